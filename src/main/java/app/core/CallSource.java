/*
 * Runs one DMR voice channel: it owns a DmrClient session for the network link and an AudioIo for
 * playback and capture, and exposes their state as flows. connect resets counters, builds a
 * ConnectConfig from the Server, routes audio to a Bluetooth SCO device when one is available,
 * builds the 8 kHz playback track and its thread if none exists, then restarts the session's
 * connect job. pttDown keys up only while the session is online and its receive stats are empty,
 * opens a new outgoing stream and starts a capture thread that feeds VoiceEncoder. pttUp stops
 * capture and sends the end of the stream. disconnect undoes connect's audio setup, and close also
 * frees both vocoders.
 */
package app.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;
import android.util.Log;

import com.example.mbev.Vocoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.galsaza.smkconnect.data.Server;
import ru.galsaza.smkconnect.data.ServerType;

public final class CallSource {

    public final CoroutineScope scope;
    public final CallLogStore store;

    public final DmrClient session;

    public final AudioIo audio;

    public volatile Vocoder txVocoder;

    public volatile Vocoder rxVocoder;

    /**
     * Despite the names, rxStatus is the session's connection-state view and txStatus its
     * receive-stats view; pttDown refuses to transmit unless the first holds OnlineState and the
     * second is null.
     */
    public final StateFlow rxStatus;
    public final StateFlow txStatus;

    /**
     * Null until the first pttDown, which stores the FrameInfo of the outgoing call here.
     */
    public final MutableStateFlow connectionState;
    public final StateFlow connectionStatus;

    public final MutableStateFlow pttActive;
    public final StateFlow pttActiveStatus;

    public final MutableStateFlow sendAllowed;
    public final StateFlow sendAllowedStatus;

    /**
     * Holds VoiceStats; connect replaces it with a fresh instance and pttUp copies it with a zero
     * level.
     */
    public final MutableStateFlow levelMeter;
    public final StateFlow levelMeterStatus;

    public volatile float rxLevel;

    /**
     * Both are epoch milliseconds with 0 meaning unset; reportPttDuration consumes pttStartMillis
     * and pttUp consumes txStartMillis, each clearing its value first so a duration is reported
     * once.
     */
    public volatile long pttStartMillis;
    public volatile long txStartMillis;

    public volatile int txCount;
    public volatile int rxCount;
    public volatile int errorCount;

    public volatile float volume;

    /**
     * Set from the server's DMR id in connect, which is why getWho returns it.
     */
    public volatile int talkGroup;
    public volatile String serverName = "";
    public volatile String serverHost = "";
    public volatile String modeLetter = "A";

    public volatile boolean isXlx;
    /**
     * Zero for XLX servers, otherwise the server's talkgroup.
     */
    public volatile int reflector;

    /**
     * The constructor starts these as a group call to 9; pttDown and pttUp read both when they
     * run.
     */
    public volatile boolean groupCall;
    public volatile int destination;

    public final MutableStateFlow activeCall;
    public final StateFlow activeCallStatus;

    /**
     * Kept in the range 1 to 26, derived in connect from the module letter.
     */
    public volatile int zoneIndex = 1;

    public volatile int colorCode;

    public final Function0 settings;

    /**
     * Invoked by stopTransmitting after PTT is released.
     */
    public final Function0 callbacks;

    public volatile boolean xlxEnabled;

    /** The session's connection state, under the names the callers read. */
    public final StateFlow<ConnectionState> state;
    public final StateFlow<ConnectionState> status;

    /** The session's status messages; AwaitOrFailJob keeps the last one in statusMessage. */
    public final SharedFlow<String> events;
    public final MutableStateFlow<String> statusMessage = StateFlowKt.MutableStateFlow(null);

    /** True while an XLX module link runs (LinkJob). */
    public final MutableStateFlow<Boolean> active = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Notifies received SMS; null without a context. */
    public volatile SmsNotifier smsNotifier;

    /** Link quality of the last received voice frame, in percent. */
    public volatile int linkQuality;

    /** The server of the last connect, for the logs and the reconnect. */
    public volatile Server server;

    /**
     * Builds the session and audio I/O, points the session's data and SMS listeners back at this
     * object, and launches six jobs on scope that each hold this instance. Only scope and store
     * are checked for null; with a null context no SmsNotifier is made.
     */
    public CallSource(CoroutineScope scope, CallLogStore store, Context context, Function0 settings,
                      Function0 callbacks) {
        Intrinsics.checkParameterIsNotNull(scope, "scope");
        Intrinsics.checkParameterIsNotNull(store, "store");
        this.scope = scope;
        this.store = store;
        this.settings = settings;
        this.callbacks = callbacks;
        DmrClient dmrClient = new DmrClient(scope, context);
        this.session = dmrClient;
        this.audio = new AudioIo(context);
        this.rxStatus = dmrClient.connStateView;
        this.txStatus = dmrClient.rxStatsView;
        MutableStateFlow connectionFlow = StateFlowKt.MutableStateFlow(null);
        this.connectionState = connectionFlow;
        this.connectionStatus = FlowKt.asStateFlow(connectionFlow);
        MutableStateFlow pttFlow = StateFlowKt.MutableStateFlow(false);
        this.pttActive = pttFlow;
        this.pttActiveStatus = FlowKt.asStateFlow(pttFlow);
        MutableStateFlow sendFlow = StateFlowKt.MutableStateFlow(false);
        this.sendAllowed = sendFlow;
        this.sendAllowedStatus = FlowKt.asStateFlow(sendFlow);
        MutableStateFlow levelFlow = StateFlowKt.MutableStateFlow(new VoiceStats());
        this.levelMeter = levelFlow;
        this.levelMeterStatus = FlowKt.asStateFlow(levelFlow);
        dmrClient.dataListener = new ChannelListener(1, this);
        dmrClient.smsListener = new SmsListener(1, this);
        this.state = dmrClient.connStateView;
        this.status = dmrClient.connStateView;
        this.events = dmrClient.getEvents();
        this.smsNotifier = context != null ? new SmsNotifier(context) : null;
        Coroutines.launch(scope, null, null, new AwaitOrFailJob(this, null), 3);
        Coroutines.launch(scope, null, null, new StatusPollJob(this, null), 3);
        Coroutines.launch(scope, null, null, new HeartbeatJob(this, null), 3);
        Coroutines.launch(scope, null, null, new ConnectionWatchJob(this, null), 3);
        Coroutines.launch(scope, null, null, new ChannelJob(this, null), 3);
        Coroutines.launch(scope, null, null, new FailingSuspendBlock(this, null), 3);
        this.groupCall = true;
        this.destination = 9;
        // activeCall starts with the same group flag and destination as the fields set just above.
        MutableStateFlow activeCallFlow = StateFlowKt.MutableStateFlow(new OperatorEntry(true, 9));
        this.activeCall = activeCallFlow;
        this.activeCallStatus = FlowKt.asStateFlow(activeCallFlow);
    }

    /**
     * Reports how long PTT was held: when pttStartMillis is set it is cleared first, so repeated
     * calls report once, and the elapsed time is truncated to whole seconds, e.g. a start of 10000
     * and a current time of 12700 give 2.
     */
    public static final void reportPttDuration(CallSource callSource) {
        long start = callSource.pttStartMillis;
        if (start != 0) {
            callSource.pttStartMillis = 0L;
            int seconds = (int) ((System.currentTimeMillis() - start) / 1000);
            Coroutines.launch(callSource.scope, null, null, new ReportJob(callSource, start, seconds, null), 3);
        }
    }

    public final void connect(Server server) {
        Intrinsics.checkParameterIsNotNull(server, "server");
        // The server is kept for getServerId and the logs, and the per-connection counters and
        // level meter start again from zero.
        this.server = server;
        this.rxCount = 0;
        this.txCount = 0;
        this.errorCount = 0;
        this.volume = 0.0f;
        this.levelMeter.setValue(new VoiceStats());
        this.serverName = server.name;
        this.serverHost = server.host;
        this.talkGroup = server.dmrId;
        boolean xlx = server.type == ServerType.XLX;
        this.isXlx = xlx;
        this.modeLetter = server.module;
        String m = server.module;
        String paramName = "m";
        Intrinsics.checkParameterIsNotNull(m, paramName);
        // Module letter to index: the upper-cased first character minus '@' (code 64), so 'A'
        // gives 1 and 'c' gives 3, with 1 and 26 as the bounds passed to UnitHelper.clamp; an
        // empty module gives 1.
        this.zoneIndex = m.length() > 0 ? UnitHelper.clamp(Character.toUpperCase(m.charAt(0)) - '@', 1, 26) : 1;
        this.xlxEnabled = xlx;
        this.reflector = xlx ? 0 : server.talkgroup;
        // Per-type settings: XLX replaces an empty password with a fixed default and sends no
        // options; only BRANDMEISTER passes essid and auto-unlink, others get -1 and false; only
        // HBLINK sends its frequency as nine zero-padded digits, falling back to 438800000 outside
        // 1..999999999, so 0 becomes "438800000"; other types send nine zeros.
        ConnectConfig params = new ConnectConfig(server.callsign, server.dmrId, server.host, server.port, xlx ? StringUtil.isEmptyString(server.password) ? "passw0rd" : server.password : server.password, server.colorCode, server.slot, server.type == ServerType.XLX ? "" : server.options, server.type == ServerType.BRANDMEISTER ? server.essid : -1, server.type == ServerType.BRANDMEISTER ? server.bmAutoUnlink : false, server.type == ServerType.HBLINK ? String.format("%09d", Arrays.copyOf(new Object[]{(1 <= server.hbFreqHz && server.hbFreqHz < 1000000000) ? server.hbFreqHz : 438800000}, 1)) : "000000000");
        // SCO routing is set up only when none is active: the current mode is saved for disconnect
        // to restore, mode 3 is set, and scoActive becomes true only when a device was actually
        // selected on API 31+ or SCO was started on older releases.
        if (this.audio.bluetoothAvailable) {
            AudioIo audioIo = this.audio;
            AudioManager audioManager = audioIo.audioManager;
            if (audioManager != null && !audioIo.scoActive) {
                try {
                    audioIo.savedMode = audioManager.getMode();
                    audioManager.setMode(3);
                    if (Build.VERSION.SDK_INT >= 31) {
                        Iterable availableCommunicationDevices = audioManager.getAvailableCommunicationDevices();
                        String expression = "getAvailableCommunicationDevices(...)";
                        Intrinsics.checkNotNullExpressionValue(availableCommunicationDevices, expression);
                        Iterator it = availableCommunicationDevices.iterator();
                        Object found;
                        // first device of type 7 (Bluetooth SCO)
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            Object next = it.next();
                            if (((AudioDeviceInfo) next).getType() == 7) {
                                found = next;
                                break;
                            }
                        }
                        AudioDeviceInfo device = (AudioDeviceInfo) found;
                        if (device != null && audioManager.setCommunicationDevice(device)) {
                            audioIo.scoActive = true;
                        }
                    } else {
                        audioManager.startBluetoothSco();
                        audioManager.setBluetoothScoOn(true);
                        audioIo.scoActive = true;
                    }
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                Log.i("StackDMR", "headset SCO start active=" + audioIo.scoActive);
            }
        }
        AudioIo audio = this.audio;
        // The playback track is built only when none exists, so a second connect reuses it; its
        // buffer is the platform minimum for 8 kHz mono 16-bit output but at least 8000 bytes, and
        // its attributes depend on whether SCO routing took effect.
        if (audio.audioTrack == null) {
            boolean scoActive = audio.scoActive;
            int sampleRate = 8000;
            int minBufferSize = Math.max(AudioTrack.getMinBufferSize(8000, 4, 2), 8000);
            AudioAttributes build = scoActive ? new AudioAttributes.Builder().setUsage(2).setContentType(1).build() : new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
            AudioTrack audioTrack = new AudioTrack(build, new AudioFormat.Builder().setSampleRate(sampleRate).setEncoding(2).setChannelMask(4).build(), minBufferSize, 1, 0);
            try {
                audioTrack.setVolume(AudioTrack.getMaxVolume());
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
            // Playback state is reset before the track is published and the daemon thread started,
            // so RxAudioLoop begins from an empty queue at full volume.
            audio.pendingFrames.clear();
            audio.volumeL = 1.0f;
            audio.volumeR = 1.0f;
            audio.muted = false;
            audio.offset = 0;
            audio.rxRunning = true;
            audio.audioTrack = audioTrack;
            audio.rxReady = false;
            Thread thread = new Thread(new RxAudioLoop(audio, 1, audioTrack));
            thread.setDaemon(true);
            thread.setName("dmr-rx-audio");
            thread.start();
            audio.rxThread = thread;
        }
        DmrClient dmrClient = this.session;
        // Any earlier link is torn down before the new connect job starts.
        dmrClient.disconnect();
        dmrClient.running = true;
        dmrClient.sourceId = params.dmrId;
        int i = params.essid;
        // An essid of 0 to 99 is appended as two decimal digits, e.g. id 2501234 with essid 5
        // gives 250123405; the -1 sent for non-BRANDMEISTER servers keeps the bare id.
        dmrClient.repeaterId = (i < 0 || i >= 100) ? params.dmrId : (params.dmrId * 100) + i;
        dmrClient.frameType = 2;
        dmrClient.connectJob = Coroutines.launch(dmrClient.scope, Schedulers.Default, null, new ConnectJob(dmrClient, params, null), 2);
    }

    /**
     * Stops in dependency order: the session first, then the receive loop, which gets up to 200 ms
     * to finish before its track is paused, flushed, stopped and released, each step in its own
     * try so one failure does not skip the rest.
     */
    public final void disconnect() {
        this.session.disconnect();
        AudioIo audioIo = this.audio;
        audioIo.rxRunning = false;
        Thread thread = audioIo.rxThread;
        if (thread != null) {
            try {
                thread.join(200L);
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        audioIo.rxThread = null;
        audioIo.pendingFrames.clear();
        AudioTrack audioTrack = audioIo.audioTrack;
        if (audioTrack != null) {
            try {
                audioTrack.pause();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
            try {
                audioTrack.flush();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
            try {
                audioTrack.stop();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
            try {
                audioTrack.release();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        audioIo.audioTrack = null;
        // Routing is undone to match connect: without SCO only a mode of 3 is reset to 0; with SCO
        // the device or SCO link is released and the mode saved in connect is restored.
        AudioManager audioManager = audioIo.audioManager;
        if (audioManager != null) {
            if (!audioIo.scoActive) {
                try {
                    if (audioManager.getMode() == 3) {
                        audioManager.setMode(0);
                    }
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            } else {
                try {
                    if (Build.VERSION.SDK_INT >= 31) {
                        audioManager.clearCommunicationDevice();
                    } else {
                        audioManager.setBluetoothScoOn(false);
                        audioManager.stopBluetoothSco();
                    }
                    audioManager.setMode(audioIo.savedMode);
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                audioIo.scoActive = false;
                Log.i("StackDMR", "headset SCO stop");
            }
        }
        // Both PTT flags are reset so a later pttDown is not rejected as already keyed.
        this.pttActive.setValue(Boolean.FALSE);
        this.sendAllowed.setValue(Boolean.FALSE);
    }

    /**
     * Each guard returns without changing state: a repeated press, an offline session and a busy
     * line are all ignored.
     */
    public final void pttDown(boolean muted) {
        if (((Boolean) this.pttActive.getValue()).booleanValue()) {
            return;
        }
        if (!(this.rxStatus.getValue() instanceof OnlineState)) {
            Log.i("StackDMR", "pttDown ignored: not connected");
            return;
        }
        if (this.txStatus.getValue() != null) {
            Log.i("StackDMR", "pttDown blocked: линия занята");
            return;
        }
        // sendAllowed is the negation of muted, so a muted press keys the channel without
        // permitting sending.
        this.pttActive.setValue(Boolean.TRUE);
        this.sendAllowed.setValue(Boolean.valueOf(!muted));
        int dst = this.destination;
        boolean group = this.groupCall;
        this.connectionState.setValue(new FrameInfo(group, this.talkGroup, dst, 2, 0));
        long currentTimeMillis = System.currentTimeMillis();
        this.txStartMillis = currentTimeMillis;
        // The call is logged with its start time, destination and group flag.
        Coroutines.launch(this.scope, null, null, new LogCallJob(this, currentTimeMillis, dst, group, null), 3);
        // The transmit vocoder is created once and kept; if construction throws it stays null and
        // keying continues, which the log below shows as voc=false.
        if (this.txVocoder == null) {
            Object result;
            try {
                result = new Vocoder();
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            this.txVocoder = (Vocoder) (result instanceof Result.Failure ? null : result);
        }
        Log.i("StackDMR", "pttDown dst=" + dst + " group=" + group + " voc=" + (this.txVocoder != null));
        DmrClient dmrClient = this.session;
        // The session's outgoing stream starts once per press: rxPaused marks it, receive stats
        // are cleared, and a fresh stream id with sequence 1 is used for the frames that follow.
        if ((dmrClient.connState.getValue() instanceof OnlineState) && !dmrClient.rxPaused) {
            dmrClient.rxPaused = true;
            dmrClient.clearRxStats();
            int nextSequence = dmrClient.nextSequence();
            dmrClient.streamId = nextSequence;
            dmrClient.sequence = 1;
            dmrClient.voiceFrameCount = 0;
            Log.i("StackDMR", "txStart dst=" + dst + " group=" + group + " sid=" + nextSequence);
            Coroutines.launch(dmrClient.scope, Schedulers.Default, null, new RetryBatchJob(dmrClient, dst, nextSequence, group, null), 2);
        }
        AudioIo audio = this.audio;
        ArrayList arrayList = new ArrayList(3);
        // Captured chunks go to VoiceEncoder with the destination and group fixed at press time;
        // if capture is already running nothing new is started.
        VoiceEncoder onChunk = new VoiceEncoder(this, arrayList, dst, group);
        if (audio.txRunning) {
            return;
        }
        audio.lastInput = 0.0f;
        audio.lastOutput = 0.0f;
        DecimationConfig decimationConfig = new DecimationConfig();
        decimationConfig.factor = 6;
        ValueHolder valueHolder = new ValueHolder();
        // try capture formats from best to worst, recording the decimation factor down to 8 kHz
        valueHolder.value = AudioIo.createRecorder(48000, 6);
        if (((AudioRecord) valueHolder.value) == null) {
            valueHolder.value = AudioIo.createRecorder(48000, 7);
        }
        if (((AudioRecord) valueHolder.value) == null) {
            valueHolder.value = AudioIo.createRecorder(48000, 1);
        }
        if (((AudioRecord) valueHolder.value) == null) {
            // Fallback rates decimate less: 16 kHz uses a factor of 2 and 8 kHz a factor of 1, so
            // recordedRate below is 16000 or 8000, while the 48 kHz attempts keep 6 and give
            // 48000.
            valueHolder.value = AudioIo.createRecorder(16000, 6);
            decimationConfig.factor = 2;
        }
        if (((AudioRecord) valueHolder.value) == null) {
            valueHolder.value = AudioIo.createRecorder(8000, 6);
            decimationConfig.factor = 1;
        }
        if (((AudioRecord) valueHolder.value) == null) {
            valueHolder.value = AudioIo.createRecorder(8000, 1);
            decimationConfig.factor = 1;
        }
        AudioRecord audioRecord = (AudioRecord) valueHolder.value;
        if (audioRecord == null) {
            Log.w("StackDMR", "AudioRecord init failed");
            return;
        }
        // The recorder and txRunning are published before recording starts because pttUp reads
        // both to stop capture; a startRecording failure is swallowed and shows only in the states
        // logged next.
        audio.recorder = audioRecord;
        audio.txRunning = true;
        int recordedRate = 8000 * decimationConfig.factor;
        try {
            ((AudioRecord) valueHolder.value).startRecording();
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        Log.i("StackDMR", "record started rate=" + recordedRate + " decim=" + decimationConfig.factor + " state=" + ((AudioRecord) valueHolder.value).getState() + " recState=" + ((AudioRecord) valueHolder.value).getRecordingState());
        // ValueHolder hands the recorder to AudioCaptureTask together with the decimation factor
        // and the actual capture rate.
        new Thread(new AudioCaptureTask(audio, decimationConfig, onChunk, recordedRate, valueHolder)).start();
    }

    public final void pttUp() {
        // Returns unless the channel is keyed, so extra releases do nothing.
        if (!((Boolean) this.pttActive.getValue()).booleanValue()) {
            return;
        }
        this.pttActive.setValue(Boolean.FALSE);
        this.sendAllowed.setValue(Boolean.FALSE);
        AudioIo audioIo = this.audio;
        // Cleared before the recorder is stopped and released, under the encoder's send lock, so
        // the terminator below follows the last voice frame.
        synchronized (this.session) {
            audioIo.txRunning = false;
        }
        // Stop and release are wrapped separately so release still runs if stop throws.
        AudioRecord audioRecord = audioIo.recorder;
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
            try {
                audioRecord.release();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        audioIo.recorder = null;
        DmrClient dmrClient = this.session;
        int dst = this.destination;
        boolean group = this.groupCall;
        // Receiving resumes even when offline; the end-of-stream job runs only while online, using
        // the stream id and the sequence reached while sending.
        dmrClient.rxPaused = false;
        if (dmrClient.connState.getValue() instanceof OnlineState) {
            int streamId = dmrClient.streamId;
            Coroutines.launch(dmrClient.scope, Schedulers.Default, null, new RetrySuspendBlock(dmrClient, dmrClient.sequence, dst, streamId, group, null), 2);
        }
        // The level meter is copied with a zero level.
        this.rxLevel = 0.0f;
        this.levelMeter.setValue(VoiceStats.copyWith((VoiceStats) this.levelMeter.getValue(), 0.0f, false));
        // Transmit time in whole seconds is logged once, txStartMillis being cleared first.
        long start = this.txStartMillis;
        if (start != 0) {
            this.txStartMillis = 0L;
            int seconds = (int) ((System.currentTimeMillis() - start) / 1000);
            Coroutines.launch(this.scope, null, null, new PttStopLogJob(this, start, seconds, null), 3);
        }
    }

    // ── Members that MainController, the UI and the jobs use ─────────────────────

    /** Connects the channel to [server]. */
    public final void register(Server server) {
        connect(server);
    }

    /** Disconnects and releases both vocoders. */
    public final void close() {
        disconnect();
        Vocoder tx = this.txVocoder;
        this.txVocoder = null;
        if (tx != null) {
            tx.close();
        }
        Vocoder rx = this.rxVocoder;
        this.rxVocoder = null;
        if (rx != null) {
            rx.close();
        }
    }

    /**
     * Alias for pttDown.
     */
    public final void setTransmitting(boolean muted) {
        pttDown(muted);
    }

    /** Releases PTT, then tells the owner that the transmission ended. */
    public final void stopTransmitting() {
        pttUp();
        this.callbacks.invoke();
    }

    /**
     * Read-only typed view of pttActive; it is the same flow, so it follows every PTT change.
     */
    public final StateFlow<Boolean> getIsTransmitting() {
        return (StateFlow<Boolean>) (StateFlow) this.pttActive;
    }

    /** Line busy: a call is being received or sent, so nothing is scheduled. */
    public final boolean getBlocked() {
        return this.session.rxStatsView.getValue() != null || Boolean.TRUE.equals(this.pttActive.getValue());
    }

    /** The own id that calls are logged under. */
    public final int getWho() {
        return this.talkGroup;
    }

    /**
     * Null until the first connect.
     */
    public final String getServerId() {
        Server s = this.server;
        return s != null ? s.id : null;
    }

    public final boolean getHasModule() {
        return this.isXlx;
    }

    public final String getModule() {
        return this.modeLetter;
    }

    public final CallLogStore getRepo() {
        return this.store;
    }

    /** Links XLX module [linkId] (4000 unlinks); active is true meanwhile. */
    public final void link(int linkId) {
        Coroutines.launch(this.scope, Schedulers.Default, null, new LinkJob(this, linkId), 2);
    }
}
