package dmrmaster;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the DMR master (a HomeBrew / MMDVM network server such as BrandMeister or HBlink)
 * that app.core.DmrClient logs in to. A UDP server on 127.0.0.1 that speaks HomeBrew as DmrClient
 * does:
 * <ul>
 * <li>RPTL + id -> RPTACK + 4-byte random salt;</li>
 * <li>RPTK + id + SHA-256(salt + password) -> RPTACK + id, or MSTNAK + id on a mismatch;</li>
 * <li>RPTC + id + configuration (callsign, frequencies, colour code...) -> RPTACK + id;</li>
 * <li>RPTO + id + options ("TS1=1,2;TS2=91"): the talkgroups named are the peer's static groups;</li>
 * <li>RPTPING + id -> MSTPONG + id; RPTCL + id ends the peer;</li>
 * <li>DMRD (voice and data, SMS too) from a logged-in peer is relayed unchanged: a private call to
 * the peers whose DMR id (repeater id, repeater id without its 2-digit ESSID, or a source id they
 * sent) is the destination; a group call to the other peers that have the talkgroup (static,
 * or dynamic once they sent to it) and to the peers that have no talkgroup at all. A group call to
 * 4000 unlinks the sender's dynamic groups.</li>
 * </ul>
 * Anything from a peer that is not logged in gets MSTNAK. A peer silent for 60 s is dropped. On
 * stop the master sends MSTCL + id to every peer, as a HomeBrew master does when it shuts down.
 * By itself: {@code java -cp <classes> dmrmaster.DmrMaster PORT PASSWORD}. In-process:
 * {@code DmrMaster m = DmrMaster.start(0, "passw0rd"); m.port(); ... m.stop();}.
 */
public final class DmrMaster {
    private static final long PEER_TIMEOUT_MS = 60_000L;

    /** One repeater / hotspot (here: one app session). */
    static final class Peer {
        final int repeaterId;
        final SocketAddress address;
        final byte[] salt = new byte[4];
        boolean authenticated;
        boolean configured;
        String callsign = "";
        final Set<Integer> staticGroups = new HashSet<>();
        final Set<Integer> dynamicGroups = new HashSet<>();
        final Set<Integer> sourceIds = new HashSet<>();
        volatile long lastSeen = System.currentTimeMillis();
        volatile long pongs;

        Peer(int repeaterId, SocketAddress address) {
            this.repeaterId = repeaterId;
            this.address = address;
        }

        boolean ownsId(int id) {
            return id == repeaterId || (repeaterId > 9_999_999 && id == repeaterId / 100) || sourceIds.contains(id);
        }

        boolean hasGroup(int tg) {
            return (staticGroups.isEmpty() && dynamicGroups.isEmpty()) || staticGroups.contains(tg) || dynamicGroups.contains(tg);
        }
    }

    private final DatagramSocket socket;
    private final byte[] password;
    private final Map<Integer, Peer> peers = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Thread thread;
    private volatile boolean running = true;
    /** Counts relayed DMRD frames (for tests and the log). */
    private volatile long relayed;
    /** The last 5000 DMRD frames received from logged-in peers, oldest first, and their total count (for tests). */
    private final java.util.Deque<byte[]> received = new java.util.ArrayDeque<>();
    private long receivedCount;

    private DmrMaster(int port, String password) throws SocketException {
        // Binds only to the loopback address, so peers on other hosts can't reach it. A network
        // master such as BrandMeister or HBlink listens for remote repeaters.
        this.socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.socket.setSoTimeout(1000);
        this.password = password.getBytes(StandardCharsets.UTF_8);
        this.thread = new Thread(this::serve, "dmr-master");
        this.thread.setDaemon(true);
    }

    /** Starts a master on 127.0.0.1:[port] (0 picks a free port). */
    public static DmrMaster start(int port, String password) throws SocketException {
        DmrMaster master = new DmrMaster(port, password);
        master.thread.start();
        return master;
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        for (Peer peer : peers.values()) {
            send(concat(ascii("MSTCL"), int32(peer.repeaterId)), peer.address);
        }
        peers.clear();
        running = false;
        socket.close();
        try {
            thread.join(2000L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Callsigns of the peers that are logged in and configured. */
    public List<String> onlineCallsigns() {
        List<String> list = new ArrayList<>();
        for (Peer peer : peers.values()) {
            if (peer.configured) {
                list.add(peer.callsign);
            }
        }
        return list;
    }

    public long relayedFrames() {
        return relayed;
    }

    /** How many keepalives (RPTPING -> MSTPONG) the logged-in peer [repeaterId] has had answered. */
    public long pongs(int repeaterId) {
        Peer peer = peers.get(repeaterId);
        return peer != null ? peer.pongs : 0;
    }

    /** How many DMRD frames have come from logged-in peers so far. */
    public long receivedCount() {
        synchronized (received) {
            return receivedCount;
        }
    }

    /** The DMRD frames kept (the last 5000), oldest first. */
    public List<byte[]> receivedFrames() {
        return receivedSince(0);
    }

    /** The DMRD frames that came after the first [count] ones, oldest first (of the last 5000). */
    public List<byte[]> receivedSince(long count) {
        synchronized (received) {
            List<byte[]> list = new ArrayList<>(received);
            long skip = count - (receivedCount - list.size());
            return list.subList((int) Math.max(0, Math.min(skip, list.size())), list.size());
        }
    }

    private void serve() {
        byte[] buffer = new byte[1024];
        while (running) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (java.net.SocketTimeoutException e) {
                dropSilentPeers();
                continue;
            } catch (IOException e) {
                if (running) {
                    log("receive failed: " + e);
                }
                continue;
            }
            byte[] data = Arrays.copyOf(packet.getData(), packet.getLength());
            try {
                handle(data, packet.getSocketAddress());
            } catch (RuntimeException e) {
                log("bad packet from " + packet.getSocketAddress() + ": " + e);
            }
        }
    }

    private void handle(byte[] data, SocketAddress from) {
        if (startsWith(data, "DMRD")) {
            relay(data, from);
        } else if (startsWith(data, "RPTL") && data.length >= 8) {
            int id = readInt(data, 4);
            Peer peer = new Peer(id, from);
            random.nextBytes(peer.salt);
            peers.put(id, peer);
            send(concat(ascii("RPTACK"), peer.salt), from);
        } else if (startsWith(data, "RPTK") && data.length >= 40) {
            int id = readInt(data, 4);
            Peer peer = peers.get(id);
            if (peer == null || !peer.address.equals(from)) {
                nak(id, from);
                return;
            }
            byte[] expected = sha256(concat(peer.salt, password));
            if (MessageDigest.isEqual(expected, Arrays.copyOfRange(data, 8, 40))) {
                peer.authenticated = true;
                peer.lastSeen = System.currentTimeMillis();
                ack(id, from);
            } else {
                log("password rejected for " + id);
                peers.remove(id);
                nak(id, from);
            }
        } else if (startsWith(data, "RPTCL") && data.length >= 9) {
            int id = readInt(data, 5);
            Peer peer = peers.get(id);
            if (peer != null && peer.address.equals(from)) {
                peers.remove(id);
                log("peer " + id + " (" + peer.callsign + ") closed");
            }
        } else if (startsWith(data, "RPTC") && data.length >= 16) {
            int id = readInt(data, 4);
            Peer peer = loggedIn(id, from, false);
            if (peer == null) {
                nak(id, from);
                return;
            }
            // Only the callsign is kept. The rest of the configuration (frequencies, colour code,
            // location) is ignored here, while a real master records it.
            peer.callsign = new String(data, 8, 8, StandardCharsets.US_ASCII).trim();
            peer.configured = true;
            log("peer " + id + " (" + peer.callsign + ") online");
            ack(id, from);
        } else if (startsWith(data, "RPTO") && data.length >= 8) {
            int id = readInt(data, 4);
            Peer peer = loggedIn(id, from, true);
            if (peer == null) {
                nak(id, from);
                return;
            }
            peer.staticGroups.clear();
            // Talkgroups from TS1 and TS2 go into one set, and relay never reads the slot bit of
            // flags (0x80), unlike real masters, which route each timeslot on its own.
            peer.staticGroups.addAll(parseGroups(new String(data, 8, data.length - 8, StandardCharsets.US_ASCII)));
            ack(id, from);
        } else if (startsWith(data, "RPTPING") && data.length >= 11) {
            int id = readInt(data, 7);
            Peer peer = loggedIn(id, from, true);
            if (peer == null) {
                nak(id, from);
                return;
            }
            send(concat(ascii("MSTPONG"), Arrays.copyOfRange(data, 7, 11)), from);
            peer.pongs++;
        }
    }

    /** DMRD: 0-3 tag, 4 seq, 5-7 src, 8-10 dst, 11-14 repeater, 15 flags, 16-19 stream, 20-52 burst. */
    private void relay(byte[] data, SocketAddress from) {
        if (data.length < 20) {
            return;
        }
        int repeaterId = readInt(data, 11);
        Peer sender = loggedIn(repeaterId, from, true);
        if (sender == null) {
            sender = findByAddress(from);
        }
        if (sender == null) {
            nak(repeaterId, from);
            return;
        }
        synchronized (received) {
            received.addLast(data.clone());
            receivedCount++;
            if (received.size() > 5000) {
                received.removeFirst();
            }
        }
        int src = read24(data, 5);
        int dst = read24(data, 8);
        boolean group = (data[15] & 0x40) == 0;
        sender.sourceIds.add(src);
        if (group && dst == 4000) {
            sender.dynamicGroups.clear();
            return;
        }
        if (group && !sender.staticGroups.contains(dst)) {
            // Dynamic groups never expire here; only a call to 4000 clears them. BrandMeister
            // drops an idle dynamic group after a time.
            sender.dynamicGroups.add(dst);
        }
        // Each frame is relayed on its own, with no per-stream or per-timeslot arbitration, so two
        // calls to one talkgroup interleave. Real masters hold a talkgroup for one stream at a
        // time.
        for (Peer peer : peers.values()) {
            if (peer == sender || !peer.configured) {
                continue;
            }
            if (group ? peer.hasGroup(dst) : peer.ownsId(dst)) {
                send(data, peer.address);
                relayed++;
            }
        }
    }

    private Peer loggedIn(int id, SocketAddress from, boolean mustBeConfigured) {
        Peer peer = peers.get(id);
        if (peer == null || !peer.address.equals(from) || !peer.authenticated || (mustBeConfigured && !peer.configured)) {
            return null;
        }
        peer.lastSeen = System.currentTimeMillis();
        return peer;
    }

    private Peer findByAddress(SocketAddress from) {
        for (Peer peer : peers.values()) {
            if (peer.configured && peer.address.equals(from)) {
                peer.lastSeen = System.currentTimeMillis();
                return peer;
            }
        }
        return null;
    }

    private void dropSilentPeers() {
        long now = System.currentTimeMillis();
        peers.values().removeIf(peer -> now - peer.lastSeen > PEER_TIMEOUT_MS);
    }

    /** "TS1=1,2;TS2=91,262" (also "TS2=91" alone); other options are ignored. */
    static Set<Integer> parseGroups(String options) {
        Set<Integer> groups = new HashSet<>();
        for (String part : options.trim().split(";")) {
            String[] kv = part.split("=", 2);
            if (kv.length == 2 && kv[0].trim().toUpperCase().matches("TS[12]")) {
                for (String tg : kv[1].split(",")) {
                    try {
                        groups.add(Integer.parseInt(tg.trim()));
                    } catch (NumberFormatException ignored) {
                        // Not a talkgroup number.
                    }
                }
            }
        }
        return groups;
    }

    private void ack(int id, SocketAddress to) {
        send(concat(ascii("RPTACK"), int32(id)), to);
    }

    private void nak(int id, SocketAddress to) {
        send(concat(ascii("MSTNAK"), int32(id)), to);
    }

    private void send(byte[] data, SocketAddress to) {
        try {
            socket.send(new DatagramPacket(data, data.length, to));
        } catch (IOException e) {
            if (running) {
                log("send failed: " + e);
            }
        }
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean startsWith(byte[] data, String tag) {
        byte[] t = ascii(tag);
        if (data.length < t.length) {
            return false;
        }
        for (int i = 0; i < t.length; i++) {
            if (data[i] != t[i]) {
                return false;
            }
        }
        return true;
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static int readInt(byte[] b, int off) {
        return ((b[off] & 0xFF) << 24) | ((b[off + 1] & 0xFF) << 16) | ((b[off + 2] & 0xFF) << 8) | (b[off + 3] & 0xFF);
    }

    private static int read24(byte[] b, int off) {
        return ((b[off] & 0xFF) << 16) | ((b[off + 1] & 0xFF) << 8) | (b[off + 2] & 0xFF);
    }

    private static void log(String message) {
        System.out.println("[dmr-master] " + message);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java dmrmaster.DmrMaster PORT PASSWORD");
            System.exit(2);
        }
        DmrMaster master = start(Integer.parseInt(args[0]), args[1]);
        log("listening on 127.0.0.1:" + master.port());
        Runtime.getRuntime().addShutdownHook(new Thread(master::stop));
        master.thread.join();
    }
}
