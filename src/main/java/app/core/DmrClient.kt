/*
 * Runs one UDP session with a DMR master. connect starts performConnect on the IO dispatcher,
 * which logs in through performLogin and awaitAck, optionally sends options, sets Online, starts
 * the RPTPING heartbeat and then blocks in receiveLoop until running is cleared or the state
 * leaves Online. receiveLoop sends voice frames to dataListener with loss figures in rxStats, and
 * collects data bursts that parseSms turns into text for smsListener. Outgoing DMRD frames come
 * from buildPacket (pingLoop, schedule, linkWithRetries) and from smsBursts for SMS. The receive
 * coroutine, the heartbeat and callers share volatile fields and StateFlows, and disconnect stops
 * all of them.
 */
package app.core

import android.content.Context
import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.security.MessageDigest
import java.util.zip.CRC32
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.galsaza.smkconnect.R

/**
 * Клиент DMR по UDP: вход на мастер, приём голосовых кадров и SMS,
 * привязка и отвязка групп.
 */
class DmrClient(
    @JvmField val scope: CoroutineScope,
    private val context: Context?,
) {
    /**
     * With a null context every lookup gives an empty string, so status and error texts are empty
     * rather than failing.
     */
    private fun getString(resId: Int): String = context?.getString(resId).orEmpty()
    fun formatString(resId: Int, vararg args: Any?): String = context?.getString(resId, *args).orEmpty()

    /** Состояние подключения для UI. */
    private val _connState = MutableStateFlow<ConnState>(Disconnected)
    /**
     * Read-only view of the state. performConnect moves it through Connecting and Authenticating
     * to Online, emitError sets ErrorState, disconnect sets Disconnected, and markReconnecting
     * sets Reconnecting.
     */
    @JvmField val connState: StateFlow<ConnState> = _connState.asStateFlow()

    /** Поток диагностических сообщений для лога. */
    private val _events = MutableSharedFlow<String>(extraBufferCapacity = 64)
    /**
     * Has no replay, so a collector sees only messages emitted after it subscribes.
     */
    val events: SharedFlow<String> = _events.asSharedFlow()

    /** Слушатель голосовых RX-кадров. */
    @JvmField var dataListener: ChannelListener? = null

    /** Слушатель принятых SMS. */
    @JvmField var smsListener: SmsListener? = null

    private var socket: DatagramSocket? = null
    private var receiveJob: Job? = null
    private var heartbeatJob: Job? = null

    /**
     * Checked by the receive and heartbeat loops on IO threads, hence volatile. emitError and
     * disconnect clear it, so both loops end.
     */
    @Volatile @JvmField var running = false

    /**
     * Written by code outside this class. repeaterId goes as 4 big-endian bytes into every tagged
     * command, and sourceId as 3 bytes into DMRD and SMS headers.
     */
    @Volatile @JvmField var repeaterId = 0
    @Volatile @JvmField var sourceId = 0

    private var remoteAddr: InetAddress? = null
    /**
     * Replaced by cfg.port in performConnect before any send.
     */
    private var port = 62031

    fun emitStatus(message: String) {
        // tryEmit never suspends. With no collector the message is lost, and once 64 messages wait
        // for a slow collector, further ones are dropped.
        _events.tryEmit(message)
    }

    /**
     * Clearing running and leaving Online stops receiveLoop and the heartbeat at their next check.
     * Closing the socket makes a blocked receive fail, and receive then returns null. disconnect
     * keeps this ErrorState afterwards.
     */
    private fun emitError(message: String) {
        Log.w("StackDMR", "HB: $message")
        running = false
        _connState.value = ErrorState(message)
        emitStatus(formatString(R.string.core_conn_error, message))
        try { socket?.close() } catch (_: Throwable) {}
    }

    @Volatile private var flagsG = 0
    @Volatile private var hintH = 0
    @Volatile private var stateI = 0
    /**
     * Passed as the cas argument of buildPacket in pingLoop, where 2 sets the 0x80 bit of the
     * flags byte. receiveLoop declares a local of the same name, so it never reads this field.
     */
    @Volatile @JvmField var frameType = 2
    @Volatile private var heartbeatInProgress = false

    /**
     * Copied into every built DMRD packet at offset 33 and into SMS bursts by withDataSync.
     */
    private val tailKey = byteArrayOf(0x0D, 0xFF.toByte(), 0x57, 0xD7.toByte(), 0x5D, 0xF5.toByte(), 0xD0.toByte())
    @JvmField val headKey = byteArrayOf(0x07, 0x55.toByte(), 0xFD.toByte(), 0x7D.toByte(), 0xF7.toByte(), 0x5F.toByte(), 0x70)

    /** Открыть сокет и выполнить login+options. */
    fun connect(cfg: ConnectConfig) {
        // Repeated connect calls while Online, Connecting or Authenticating are ignored.
        if (connState.value is Online || connState.value is Connecting || connState.value is Authenticating) return
        Log.i("StackDMR", "connect() host=${cfg.host}:${cfg.port} ssid=${cfg.ssid} cs=${cfg.callsign} cc=${cfg.colorCode}")
        // Set before the launch so that the loops inside performConnect see it as true.
        running = true
        val io = Dispatchers.IO
        // The whole session (login, pingLoop and receiveLoop) runs in this one job, so cancelling
        // it in disconnect ends everything but the heartbeat.
        receiveJob = scope.launch(io) { performConnect(cfg) }
    }

    private suspend fun performConnect(cfg: ConnectConfig) {
        try {
            _connState.value = Connecting
            emitStatus(formatString(R.string.core_conn_connecting, cfg.host, cfg.port))
            // Name resolution can block, which is why this runs on the IO dispatcher. An unknown
            // host ends in the catch below as an ErrorState.
            remoteAddr = InetAddress.getByName(cfg.host)
            port = cfg.port
            // Unbound socket on an ephemeral local port. All traffic goes to remoteAddr:port
            // through send.
            socket = DatagramSocket()
            _connState.value = Authenticating

            // 1) RPTL + RPTK (до 3 попыток) — отказ пароля = фатал, без переподключений.
            var loginResult = LoginResult.NoAnswer
            // Only NoAnswer is retried. Accepted or Rejected makes the remaining passes do
            // nothing. Between failed tries an RPTCL is sent and 1.2 s pass, but not after the
            // third. Example: NoAnswer, NoAnswer, Accepted sends two RPTCL and waits 2.4 s in
            // total.
            for (attempt in 0 until 3) {
                if (loginResult == LoginResult.NoAnswer) {
                    loginResult = performLogin(cfg)
                    if (loginResult == LoginResult.NoAnswer && attempt < 2) {
                        try { send(tagWithId("RPTCL", repeaterId)) } catch (_: Throwable) {}
                        delay(1200)
                    }
                }
            }
            // Three unanswered tries give the "no login" error. Rejected gives the password text
            // that isFatal compares against.
            if (loginResult != LoginResult.Accepted) {
                if (loginResult == LoginResult.Rejected) emitError(getString(R.string.core_conn_pass_rejected))
                else emitError(getString(R.string.core_conn_no_login))
                return
            }

            // 2) RPTO опции (если непусто)
            if (cfg.options.isNotBlank()) {
                // A failed options send is ignored, and the status below is still emitted.
                try {
                    val enc = tagWithId("RPTO", repeaterId)
                    // Encoding as US-ASCII turns non-ASCII characters into '?'.
                    val text = cfg.options.trim().toByteArray(Charsets.US_ASCII)
                    send(enc + text)
                } catch (_: Throwable) {}
                emitStatus(getString(R.string.core_conn_options_sent))
            }

            // Must come before the heartbeat and pingLoop, because both return or stop unless the
            // state is Online.
            _connState.value = Online
            emitStatus(getString(R.string.core_conn_connected))
            Log.i("StackDMR", "CONNECTED ${cfg.host}:${cfg.port} id=$repeaterId src=$sourceId")

            // 3) Фоновый keepalive: RPTPING раз в 5 с, пока соединение активно.
            heartbeatJob = scope.launch(Dispatchers.IO) {
                // The loop condition is checked only after each 5 s sleep, so without cancellation
                // the heartbeat can outlive a disconnect by up to 5 s.
                while (running && connState.value is Online) {
                    delay(5_000)
                    if (heartbeatInProgress) continue
                    heartbeatInProgress = true
                    try {
                        send(tagWithId("RPTPING", repeaterId))
                    } catch (t: Throwable) {
                    } finally {
                        heartbeatInProgress = false
                    }
                }
            }
            // 4) Отвязка от динамических групп, если включено.
            if (cfg.pingEnabled) {
                delay(400)
                // Runs in this coroutine before receiveLoop starts. Replies that arrive during its
                // roughly 180 ms wait in the socket buffer.
                pingLoop()
            }

            // 5) Приём ответов
            receiveLoop()
            // Reached when running was cleared, the state left Online, or MSTCL ended the loop.
            Log.i("StackDMR", "receiveLoop returned, running=$running state=${connState.value}")
        } catch (t: Exception) {
            // A disconnect cancels this job; that is no error and keeps its Disconnected state.
            if (t is CancellationException) throw t
            emitError(t.message ?: getString(R.string.core_conn_net_error))
        }
    }

    /**
     * The ASCII tag is followed by the id in 4 big-endian bytes. Example: "RPTL" with id 310100
     * (0x0004BB54) gives the 8 bytes R P T L 00 04 BB 54.
     */
    fun tagWithId(tag: String, id: Int): ByteArray {
        val t = tag.toByteArray(Charsets.US_ASCII)
        return t + byteArrayOf(
            (id ushr 24).toByte(), (id ushr 16).toByte(), (id ushr 8).toByte(), id.toByte(),
        )
    }

    /**
     * Compares only the leading bytes. A packet shorter than the tag never matches.
     */
    private fun ByteArray.startsWith(tag: String): Boolean {
        val t = tag.toByteArray(Charsets.US_ASCII)
        if (this.size < t.size) return false
        for (i in t.indices) {
            if (this[i] != t[i]) return false
        }
        return true
    }

    /**
     * NoAnswer is the only result that performConnect retries.
     */
    private enum class LoginResult { Accepted, Rejected, NoAnswer }

    /**
     * A three-step handshake, each step waiting for RPTACK: RPTL requests a challenge, RPTK
     * answers it, and RPTC sends the station configuration. A missing ack after the first step
     * means NoAnswer, and after either later step it means Rejected.
     */
    private fun performLogin(cfg: ConnectConfig): LoginResult {
        // RPTL + id
        send(tagWithId("RPTL", repeaterId))
        val resp = awaitAck()
        when {
            resp == null -> return LoginResult.NoAnswer
            // RPTACK takes 6 bytes and the 4-byte challenge follows at offsets 6..9, so anything
            // shorter than 10 bytes is treated as no answer.
            resp.size < 10 -> return LoginResult.NoAnswer
        }
        val challenge = resp.copyOfRange(6, 10)

        // RPTK + id + SHA256(challenge + password)
        val pwBytes = cfg.password.toByteArray(Charsets.UTF_8)
        val merged = challenge + pwBytes
        // The 32-byte SHA-256 of the challenge followed by the UTF-8 password, sent after the
        // 8-byte RPTK tag: 40 bytes in all.
        val hash = MessageDigest.getInstance("SHA-256").digest(merged)
        send(tagWithId("RPTK", repeaterId) + hash)
        // awaitAck returns null both for MSTNAK and for silence, so a timeout here also counts as
        // a rejected password.
        if (awaitAck() == null) return LoginResult.Rejected

        // RPTC + id + конфигурация повторителя (294 байта).
        val cs = cfg.callsign.uppercase().padOrTruncate(8)
        // The RX and TX fields both take cfg.freq.
        val rx = cfg.freq.padOrTruncate(9)
        val tx = cfg.freq.padOrTruncate(9)
        val power = "01".padOrTruncate(2)
        // Decimal text padded with a space, for example colour code 1 becomes "1 ".
        val cc = cfg.colorCode.toString().padOrTruncate(2)
        val lat = "00.00000".padOrTruncate(8)
        val lon = "000.00000".padOrTruncate(9)
        val height = "001".padOrTruncate(3)
        val location = "Radio Link".padOrTruncate(20)
        val desc = "Radio Link client".padOrTruncate(19)
        // A single character that needs no padding.
        val slots = "4"
        val urlTxt = "https://radiolink.example".padOrTruncate(124)
        val model = "Radio Link".padOrTruncate(40)
        val swId = "com.example.radiolink".padOrTruncate(40)
        // The field widths add up to 8+9+9+2+2+8+9+3+20+19+1+124+40+40 = 294 bytes, plus the
        // 8-byte tag.
        val rptc = tagWithId("RPTC", repeaterId) +
            (cs + rx + tx + power + cc + lat + lon + height + location + desc + slots + urlTxt + model + swId)
                .toByteArray(Charsets.US_ASCII)
        send(rptc)
        if (awaitAck() == null) return LoginResult.Rejected
        return LoginResult.Accepted
    }

    /**
     * Pads with spaces or cuts to exactly len characters. Example: "AB" with 4 gives "AB  ", and
     * "ABCDE" with 4 gives "ABCD".
     */
    private fun String.padOrTruncate(len: Int): String =
        if (this.length >= len) this.substring(0, len) else this + " ".repeat(len - this.length)

    /**
     * Отвязка от динамических групп: один seq-номер, два кадра на 4000 и завершающий кадр.
     */
    private suspend fun pingLoop() {
        // Also called from schedule, so it rechecks Online at run time.
        if (connState.value !is Online) return
        // All three packets carry the same value in bytes 16..19, so they belong to one stream.
        val seqN = nextSequence()
        repeat(2) {
            // With frameType 2 the flags byte is 0x20|0x80|0x40|0x01 = 0xE1. The closing packet,
            // type 1 with useDst set, has 0xE2. Send failures are ignored.
            try { send(buildPacket(0, sourceId, 4000, repeaterId, seqN, false, true, frameType)) }
            catch (_: Throwable) {}
            delay(60)
        }
        delay(60)
        try { send(buildPacket(1, sourceId, 4000, repeaterId, seqN, true, true, frameType)) }
        catch (_: Throwable) {}
        emitStatus(getString(R.string.core_bm_unlink_dyn))
    }

    /** Приём DMRD/MSTPONG/MSTCL/MSTNAK. */
    private fun receiveLoop() {
        // Time of the last DMRD packet, which drives the rxStats reset at the bottom of the loop.
        var lastDataTs = 0L
        while (running && connState.value is Online) {
            // The 1 s timeout makes the loop recheck running and the state at least once a second,
            // even when nothing arrives.
            val data = receive(1000)
            val now = System.currentTimeMillis()
            if (data != null) {
                when {
                    data.startsWith("DMRD") -> {
                        lastDataTs = now
                        // Short or paused frames still refresh lastDataTs above, so rxStats is not
                        // cleared while they keep arriving. continue skips the reset check.
                        if (data.size < 53 || rxPaused) continue
                    // DMRD frame layout:
                    // 0-3 DMRD, 4 seq, 5-7 src, 8-10 dst, 11-14 repId, 15 flags, 16-19 stream, 20-52 DMR payload
                    val seqNum = data[4].toInt() and 0xFF
                    // 24-bit big-endian id. This local shadows the sourceId field within the
                    // branch.
                    val sourceId = ((data[5].toInt() and 0xFF) shl 16) or
                                   ((data[6].toInt() and 0xFF) shl 8) or
                                   (data[7].toInt() and 0xFF)
                    val dstId = ((data[8].toInt() and 0xFF) shl 16) or
                                ((data[9].toInt() and 0xFF) shl 8) or
                                (data[10].toInt() and 0xFF)

                    // Байт флагов (15): бит 7 — слот (1 = слот 2), бит 6 — 0 = групповой вызов,
                    // биты 4-5 — тип кадра (0/1 = голос, 2 = данные), биты 0-3 — тип данных.
                    val flags = data[15].toInt() and 0xFF
                    // Example: flags 0x91 gives slot 2 (0x80 set), a group call (0x40 clear),
                    // frame type (0x91 ushr 4) and 3 = 1 (voice) and data type 1.
                    val slotId = if ((flags and 0x80) != 0) 2 else 1
                    val isGroup = (flags and 0x40) == 0
                    val frameType = (flags ushr 4) and 0x3
                    val streamId = ((data[16].toInt() and 0xFF) shl 24) or
                                   ((data[17].toInt() and 0xFF) shl 16) or
                                   ((data[18].toInt() and 0xFF) shl 8) or
                                   (data[19].toInt() and 0xFF)

                    val streamTs = System.currentTimeMillis()
                    if (frameType == 0 || frameType == 1) {
                        // Кадры нового потока, пришедшие меньше чем через 300 мс после кадра текущего, отбрасываются.
                        if (streamId != lastStreamId) {
                            // lastStreamId is 0 before the first stream, so the first stream is
                            // always accepted. Later, a new stream id replaces the current one
                            // only after 300 ms of silence.
                            if (lastStreamId != 0 && streamTs - lastFrameTs < 300) {
                                continue
                            }
                            lastStreamId = streamId
                            lastSeqNum = seqNum
                            frameCount = 1
                            lostFrames = 0
                        } else {
                            // The difference wraps at 256. Example: last 254, now 1 gives
                            // (1-254-1) and 0xFF = 2 lost frames (255 and 0). A repeated number
                            // gives 255, and any gap over 10 is not counted.
                            val gap = (seqNum - lastSeqNum - 1) and 0xFF
                            if (gap in 1..10) lostFrames += gap
                            frameCount++
                            lastSeqNum = seqNum
                        }
                        lastFrameTs = streamTs
                        // Integer percent. Example: 18 received and 2 lost gives 200/20 = 10.
                        val lossPct = if (frameCount + lostFrames > 0)
                                          (lostFrames * 100 / (frameCount + lostFrames)) else 0
                        val ev = FrameEvent(isGroup, sourceId, dstId, slotId, lossPct)
                        _rxStats.value = ev
                        // The 33 DMR payload bytes at offsets 20..52.
                        val payload = data.copyOfRange(20, 53)
                        dataListener?.onData(payload, ev)
                    } else if (frameType == 2) {
                        val dataType = flags and 0xF
                        val burst = data.copyOfRange(20, 53)
                        Log.i("StackDMR", "rxData dt=$dataType from=$sourceId to=$dstId stream=$streamId nb=$smsBlockCount")
                        if (dataType == 6) {
                            // Заголовок данных: число блоков и байты дополнения.
                            val hdr = BurstDecoder.decode(burst)
                            // The inverse of smsBursts: the low 7 bits of byte 8 hold the block
                            // count and the low nibble of byte 1 the pad count. A decoded header
                            // under 12 bytes or with 0 blocks is rejected.
                            val header: Pair<Int, Int>? = if (hdr.size < 12) {
                                null
                            } else {
                                val blocks = hdr[8].toInt() and 0x7F
                                val pad = hdr[1].toInt() and 0xF
                                if (blocks in 1..127) blocks to pad else null
                            }
                            if (header == null) {
                                Log.w("StackDMR", "rxSms header parse FAIL hdr=" + hdr.joinToString("") { "%02x".format(it) })
                            } else {
                                // A valid header starts a new message and discards any blocks
                                // collected for the previous one.
                                smsStreamId = streamId
                                smsBlockCount = header.first
                                smsPadBytes = header.second
                                smsSrcId = sourceId
                                smsDstId = dstId
                                smsBlocks.clear()
                                Log.i("StackDMR", "rxSms header from=$sourceId nb=${header.first} pad=${header.second}")
                            }
                        } else if (dataType == 7 || dataType == 10) {
                            if (smsBlockCount <= 0) {
                                Log.w("StackDMR", "rxSms block без заголовка — пропуск")
                            } else if (streamId != smsStreamId) {
                                Log.w("StackDMR", "rxSms block чужой stream=$streamId ждём=$smsStreamId")
                            } else {
                                smsBlocks.add(BurstDecoder.decode(burst))
                                // After the announced count is reached the state is reset whatever
                                // parseSms returns, so the next message needs a new header.
                                if (smsBlocks.size >= smsBlockCount) {
                                    val text = parseSms(smsBlocks, smsBlockCount, smsPadBytes)
                                    val from = smsSrcId
                                    val to = smsDstId
                                    smsBlockCount = 0
                                    smsStreamId = 0
                                    smsBlocks.clear()
                                    if (text != null) {
                                        Log.i("StackDMR", "rxSms ok from=$from len=${text.length}")
                                        smsListener?.onSms(from, to, text)
                                    } else {
                                        Log.w("StackDMR", "rxSms parseSms=null (не TMS/битый CRC)")
                                    }
                                }
                            }
                        }
                    }
                    }
                    // Heartbeat replies are accepted but nothing is tracked from them.
                    data.startsWith("MSTPONG") -> {}
                    data.startsWith("MSTCL") -> {
                        // The master closed the session. emitError leaves ErrorState, and return
                        // ends performConnect.
                        emitError(getString(R.string.core_conn_master_closed))
                        return
                    }
                    data.startsWith("MSTNAK") -> {
                        // Master отказал. Не каждый NAK фатален.
                    }
                }
            }
            // Сброс статистики через 1.5 с без DMRD-пакетов
            if (rxStats.value != null && (now - lastDataTs) > 1500) {
                _rxStats.value = null
            }
        }
    }

    /** Принять до 4 пакетов подряд: вернуть RPTACK, при MSTNAK или тишине — null. */
    private fun awaitAck(): ByteArray? {
        // Each try waits up to 2 s, so the worst case is about 8 s. Packets that are neither
        // RPTACK nor MSTNAK (for example MSTPONG or DMRD) are read and dropped, and a timeout
        // moves on to the next try.
        repeat(4) {
            val r = receive(2000) ?: return@repeat
            if (r.startsWith("MSTNAK")) return null
            if (r.startsWith("RPTACK")) return r
        }
        return null
    }

    /**
     * Returns null when there is no socket, on timeout, or when the socket was closed meanwhile. A
     * datagram over 512 bytes is cut to 512.
     */
    private fun receive(timeoutMs: Int): ByteArray? {
        val s = socket ?: return null
        return try {
            s.soTimeout = timeoutMs
            val buf = ByteArray(512)
            val pkt = DatagramPacket(buf, buf.size)
            s.receive(pkt)
            // Trimmed to the received length, so callers see only the datagram bytes.
            buf.copyOf(pkt.length)
        } catch (_: Exception) { null }
    }

    /**
     * Does nothing before connect or after disconnect. I/O exceptions reach the caller, and most
     * callers here wrap the call in try.
     */
    fun send(bytes: ByteArray) {
        val s = socket ?: return
        val addr = remoteAddr ?: return
        s.send(DatagramPacket(bytes, bytes.size, addr, port))
    }

    // ── RX/quality метрика ───────────────────────────────────────────────
    private val _rxStats = MutableStateFlow<FrameEvent?>(null)
    val rxStats: StateFlow<FrameEvent?> = _rxStats.asStateFlow()

    /**
     * Per-stream loss counters. Only the receive coroutine updates them.
     */
    @Volatile private var lastStreamId = 0
    @Volatile private var lastSeqNum = -1
    @Volatile private var frameCount = 0
    @Volatile private var lostFrames = 0
    @Volatile private var lastFrameTs = 0L

    /**
     * While set, DMRD frames are dropped after their timestamp is taken. disconnect resets it.
     */
    @Volatile @JvmField var rxPaused = false

    @Volatile private var seqCounter2 = 0
    /**
     * A 16-bit counter that skips 0, placed in the upper half with 1 in the lower half. Example:
     * the first call gives 0x00010001 = 65537. After 0xFFFF the counter wraps to 0 and 1 is used
     * instead.
     */
    fun nextSequence(): Int {
        seqCounter2 = (seqCounter2 + 1) and 0xFFFF
        val seq = if (seqCounter2 == 0) 1 else seqCounter2
        return (seq shl 16) or 1
    }

    // ── SMS parsing ───────────────────────────────────────────────────
    @Volatile private var smsStreamId = 0
    @Volatile private var smsBlockCount = 0
    @Volatile private var smsPadBytes = 0
    @Volatile private var smsSrcId = 0
    @Volatile private var smsDstId = 0
    private val smsBlocks = ArrayList<ByteArray>()

    /** Собрать блоки в IP/UDP-пакет и извлечь текст SMS с порта 4007. */
    private fun parseSms(blocks: List<ByteArray>, blockCount: Int, padBytes: Int): String? {
        if (blocks.size >= blockCount && blockCount > 0) {
            val total = blockCount * 12
            val buf = ByteArray(total)
            for (idx in 0 until blockCount) {
                blocks[idx].copyInto(buf, idx * 12)
            }
            // Example: 5 blocks with pad 3 gives total 60 and len 60-4-3 = 53 bytes of IP packet.
            val len = total - 4 - padBytes
            if (len >= 30) {
                val ip = buf.copyOfRange(0, len)
                // IHL counts 4-byte words, so 0x45 gives 20. A value out of range falls back to
                // 20.
                val ihl = (ip[0].toInt() and 0xF) * 4
                val ipHeaderLen = if (ihl in 20 until ip.size) ihl else 20
                val udp = ip.copyOfRange(ipHeaderLen, ip.size)
                if (udp.size >= 11) {
                    val srcPort = ((udp[0].toInt() and 0xFF) shl 8) or (udp[1].toInt() and 0xFF)
                    val dstPort = ((udp[2].toInt() and 0xFF) shl 8) or (udp[3].toInt() and 0xFF)
                    // 4007 on either side is enough, so replies and outgoing messages both parse.
                    if (srcPort == 4007 || dstPort == 4007) {
                        val payload = udp.copyOfRange(8, udp.size)
                        if (payload.size >= 3) {
                            // The first two payload bytes give the TMS length, and 2 is added to
                            // include them. A length beyond the payload is clamped. Example: "Hi"
                            // from smsBursts has length 12, so end is 14.
                            var end = (((payload[0].toInt() and 0xFF) shl 8) or (payload[1].toInt() and 0xFF)) + 2
                            if (end > payload.size) end = payload.size
                            val tms = payload.copyOfRange(2, end)
                            if (tms.size > 8) {
                                // Skips the 8-byte TMS header. The rest is UTF-16LE with trailing
                                // NULs removed, and blank text yields null.
                                val textBytes = tms.copyOfRange(8, tms.size)
                                val text = runCatching {
                                    String(textBytes, Charsets.UTF_16LE).trimEnd('\u0000')
                                }.getOrNull()
                                if (text != null && !text.isBlank()) return text
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Clears running first so the loops stop, and sends RPTCL while the socket still exists.
     * Closing the socket also ends a receive that is blocked in the socket, which cancelling the
     * job alone does not interrupt.
     */
    fun disconnect() {
        Log.d("StackDMR", "disconnect()")
        running = false
        rxPaused = false
        try { if (repeaterId != 0) send(tagWithId("RPTCL", repeaterId)) } catch (_: Throwable) {}
        heartbeatJob?.cancel()
        heartbeatJob = null
        receiveJob?.cancel()
        receiveJob = null
        try { socket?.close() } catch (_: Throwable) {}
        socket = null
        _rxStats.value = null
        // An ErrorState stays visible so that callers can still pass it to isFatal.
        if (connState.value !is ErrorState) _connState.value = Disconnected
    }

        /**
         * Sends types 0, 1 and 2 and then type 3 with useDst set, all with one sequence value, 60
         * ms apart. The source field carries only the low 24 bits of repeaterId. Example: linkId
         * 4000 reports the unlink text.
         */
        suspend fun linkWithRetries(linkId: Int) {
            if (connState.value !is Online) return

            val seq = nextSequence()
            repeat(3) { i ->
                try {
                    send(buildPacket(type = i, src = repeaterId, dst = linkId, repeaterId = repeaterId, seq = seq, useDst = false, flags = true, cas = 2))
                } catch (_: Throwable) {}
                delay(60)
            }

            try {
                send(buildPacket(type = 3, src = repeaterId, dst = linkId, repeaterId = repeaterId, seq = seq, useDst = true, flags = true, cas = 2))
            } catch (_: Throwable) {}

            emitStatus(if (linkId == 4000) getString(R.string.core_xlx_unlink) else formatString(R.string.core_xlx_link, linkId))
        }

        /**
         * A 55-byte DMRD packet in the layout receiveLoop reads: type in byte 4, 24-bit src and
         * dst, 32-bit repeaterId, flags in byte 15, seq in bytes 16..19 and tailKey at 33..39. All
         * other bytes stay zero. Example flags: cas 2, flags true and useDst true give
         * 0x20|0x80|0x40|0x02 = 0xE2.
         */
        fun buildPacket(
            type: Int, src: Int, dst: Int, repeaterId: Int, seq: Int,
            useDst: Boolean, flags: Boolean, cas: Int
        ): ByteArray {
            val out = ByteArray(55)
            "DMRD".toByteArray(Charsets.US_ASCII).copyInto(out, 0)
            out[4] = type.toByte()
            out[5] = (src ushr 16).toByte(); out[6] = (src ushr 8).toByte(); out[7] = src.toByte()
            out[8] = (dst ushr 16).toByte(); out[9] = (dst ushr 8).toByte(); out[10] = dst.toByte()
            out[11] = (repeaterId ushr 24).toByte(); out[12] = (repeaterId ushr 16).toByte()
            out[13] = (repeaterId ushr 8).toByte(); out[14] = repeaterId.toByte()
            out[15] = (0x20 or (if (cas == 2) 0x80 else 0) or (if (flags) 0x40 else 0) or (if (useDst) 0x02 else 0x01)).toByte()
            out[16] = (seq ushr 24).toByte(); out[17] = (seq ushr 16).toByte()
            out[18] = (seq ushr 8).toByte(); out[19] = seq.toByte()
            tailKey.copyInto(out, 33)
            return out
        }

    // ── TX state and helpers used by CallSource, VoiceEncoder and the jobs ───────────

    /** The flows under the names CallSource reads. */
    @JvmField val connStateView: StateFlow<ConnState> = connState
    @JvmField val rxStatsView: StateFlow<FrameEvent?> = rxStats

    /** The job that CallSource starts a connect with. */
    @JvmField var connectJob: Job? = null

    /** TX stream id, DMRD sequence byte and voice burst counter (burst A-F = count % 6). */
    @Volatile @JvmField var streamId = 0
    @Volatile @JvmField var sequence = 0
    @Volatile @JvmField var voiceFrameCount = 0

    fun clearRxStats() {
        _rxStats.value = null
    }

    /** Shown while a new connect after a failure is pending. */
    fun markReconnecting() {
        // Only changes the state. connect refuses calls only in Online, Connecting and
        // Authenticating, so it still runs from Reconnecting.
        _connState.value = Reconnecting
    }

    /** A rejected password ends the session for good: no reconnect. */
    fun isFatal(state: ErrorState): Boolean = state.message == getString(R.string.core_conn_pass_rejected)

    private var scheduleJob: Job? = null

    /** Sends the dynamic-group unlink after [seconds] s if still online; a new call re-arms it. */
    fun schedule(seconds: Int) {
        // Cancelling the pending job means only the latest call fires. Example: schedule(30) waits
        // 30000 ms, and schedule(0) runs at once.
        scheduleJob?.cancel()
        scheduleJob = scope.launch(Dispatchers.IO) {
            delay(seconds * 1000L)
            pingLoop()
        }
    }

    /**
     * Sends [text] as a private SMS to [dst]: the inverse of parseSms, a TMS message in UDP port
     * 4007 over IP, cut into 12-byte blocks ending with a CRC-32, each BPTC-coded behind an
     * unconfirmed data header. The returned job completes once every burst is sent.
     */
    fun sendSms(dst: Int, text: String): CompletableJob {
        // Fails at once with IllegalStateException unless Online. The bursts are built on the
        // calling thread before the sender starts.
        val done = Job()
        if (connState.value !is Online) {
            done.completeExceptionally(IllegalStateException("not connected"))
            return done
        }
        val bursts = smsBursts(dst, text)
        scope.launch(Dispatchers.IO) {
            // Each message gets a fresh value from nextSequence.
            DmrSmsSender(bursts, dst, text, this@DmrClient, done, nextSequence()).invokeSuspend()
        }
        return done
    }

    private fun smsBursts(dst: Int, text: String): ArrayList<Pair<Any?, Any?>> {
        // The header block count has 7 bits: 700 characters fit in 127 blocks.
        val body = text.take(700).toByteArray(Charsets.UTF_16LE)
        // TMS header (8 bytes that parseSms skips): text message, no address, sequence, encoding.
        val tms = byteArrayOf(0xA0.toByte(), 0x00, 0x00, 0x00, 0x04, 0x0D, 0x00, 0x0A) + body
        // This length prefix is what parseSms uses to find the end of the TMS data.
        val udpData = byteArrayOf((tms.size ushr 8).toByte(), tms.size.toByte()) + tms
        val udpLen = 8 + udpData.size
        // 0x0FA7 is 4007 for both ports, followed by the UDP length and a zero checksum.
        val udp = byteArrayOf(0x0F, 0xA7.toByte(), 0x0F, 0xA7.toByte(), (udpLen ushr 8).toByte(), udpLen.toByte(), 0, 0) + udpData
        val ipLen = 20 + udp.size
        // An IPv4 header with no options (0x45), identification 1, TTL 64 and protocol 17 (UDP).
        // The checksum bytes 10..11 stay zero until computed below.
        val ip = byteArrayOf(0x45, 0, (ipLen ushr 8).toByte(), ipLen.toByte(), 0, 1, 0, 0, 64, 17, 0, 0) +
            ipAddress(sourceId) + ipAddress(dst)
        var sum = 0
        // One's-complement sum of the ten 16-bit header words, with carries folded back into 16
        // bits. Its inverse is stored in bytes 10..11.
        for (i in 0 until 20 step 2) sum += ((ip[i].toInt() and 0xFF) shl 8) or (ip[i + 1].toInt() and 0xFF)
        while (sum > 0xFFFF) sum = (sum and 0xFFFF) + (sum ushr 16)
        ip[10] = (sum.inv() ushr 8).toByte(); ip[11] = sum.inv().toByte()
        val packet = ip + udp
        // Pads so that packet plus CRC is a multiple of 12. Example: "Hi" gives a 42-byte packet,
        // (42+4)%12 = 10, so pad is 2 and the result is 48 bytes in 4 blocks.
        val pad = (12 - (packet.size + 4) % 12) % 12
        val data = packet + ByteArray(pad)
        val crc = CRC32().apply { update(data) }.value
        // The CRC-32 is computed over the padded data and appended low byte first.
        val all = data + byteArrayOf(crc.toByte(), (crc ushr 8).toByte(), (crc ushr 16).toByte(), (crc ushr 24).toByte())
        val blocks = all.size / 12
        // Unconfirmed data header: individual call, SAP 4 (IP) with the pad count, destination and
        // source, full message with the block count, CRC-CCITT masked with 0xCCCC.
        val hdr = ByteArray(12)
        hdr[0] = 0x02
        hdr[1] = (0x40 or pad).toByte()
        hdr[2] = (dst ushr 16).toByte(); hdr[3] = (dst ushr 8).toByte(); hdr[4] = dst.toByte()
        hdr[5] = (sourceId ushr 16).toByte(); hdr[6] = (sourceId ushr 8).toByte(); hdr[7] = sourceId.toByte()
        // parseSms reads this byte with mask 0x7F and the pad count from byte 1 with mask 0xF.
        hdr[8] = (0x80 or blocks).toByte()
        // A CRC-CCITT (polynomial 0x1021, initial value 0) over header bytes 0..9, then inverted
        // and masked before it is stored in bytes 10..11.
        var c = 0
        for (i in 0 until 10) {
            c = c xor ((hdr[i].toInt() and 0xFF) shl 8)
            repeat(8) { c = if ((c and 0x8000) != 0) (c shl 1) xor 0x1021 else c shl 1 }
        }
        c = (c xor 0xFFFF xor 0xCCCC) and 0xFFFF
        hdr[10] = (c ushr 8).toByte(); hdr[11] = c.toByte()
        // The header is tagged with data type 6 and each block with 7, the same types receiveLoop
        // recognises.
        val bursts = arrayListOf<Pair<Any?, Any?>>(6 to withDataSync(BurstDecoder.encode(hdr)))
        for (i in 0 until blocks) bursts.add(7 to withDataSync(BurstDecoder.encode(all.copyOfRange(i * 12, i * 12 + 12))))
        return bursts
    }

    /**
     * The first byte is 12, followed by the 24-bit id in big-endian order.
     */
    private fun ipAddress(id: Int) = byteArrayOf(12, (id ushr 16).toByte(), (id ushr 8).toByte(), id.toByte())

    /** Puts the data sync (tailKey) into burst bits 108..155. */
    private fun withDataSync(burst: ByteArray): ByteArray {
        // Bytes 13 and 19 also hold encoded payload bits, so they are ORed. Bytes 14..18 lie
        // wholly in the sync field and are overwritten.
        burst[13] = (burst[13].toInt() or tailKey[0].toInt()).toByte()
        for (i in 1..5) burst[13 + i] = tailKey[i]
        burst[19] = (burst[19].toInt() or tailKey[6].toInt()).toByte()
        return burst
    }
}
