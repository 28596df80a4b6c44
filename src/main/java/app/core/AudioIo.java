package app.core;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The audio of one channel: routing (Bluetooth SCO), playback of decoded voice (queue, RX level
 * control with AGC, noise gate and soft clip) and microphone capture (recorder, gain, DC filter).
 */
public final class AudioIo {
    // Routing.
    public final AudioManager audioManager;
    /**
     * Every field is volatile, which makes writes visible across threads. Read-modify-write steps
     * are still not atomic.
     */
    public volatile boolean bluetoothAvailable;
    public volatile boolean scoActive;
    public volatile int savedMode;

    // Playback: decoded 160-sample frames wait in the queue for RxAudioLoop.
    public final LinkedBlockingQueue<short[]> queue = new LinkedBlockingQueue<>();
    /**
     * This is another name for queue, not a second queue; a frame offered through either is seen
     * by both.
     */
    public final LinkedBlockingQueue<short[]> pendingFrames = queue;
    public volatile AudioTrack audioTrack;
    public volatile Thread rxThread;
    public volatile boolean rxRunning;
    public volatile boolean rxReady;
    public volatile boolean muted;
    public volatile float volumeL = 1.0f;
    public volatile float volumeR = 1.0f;
    /** Frames played since the track started. */
    public volatile int offset;

    // RX level: volume, then (with AGC) gate, gain towards the targets, soft knee and hard clip.
    public volatile boolean agcEnabled = true;
    public volatile float volume = 1.0f;
    public volatile float clipLimit = 30000.0f;
    public volatile float kneeLevel = 20000.0f;
    /**
     * The open threshold, 300, sits above the close threshold, 150.
     */
    public volatile float gateOpenThreshold = 300.0f;
    public volatile float gateCloseThreshold = 150.0f;
    public volatile boolean gateOpen;
    /**
     * 25 frames of 160 samples is 4000 samples.
     */
    public volatile int holdFrames = 25;
    public volatile int holdCounter;
    public volatile float gateFloorGain = 0.1f;
    public volatile float gateGain = 1.0f;
    public volatile float gateSmoothing = 0.3f;
    public volatile float targetRms = 3000.0f;
    public volatile float targetPeak = 24000.0f;
    public volatile float minGain = 0.5f;
    /**
     * Gain stays within 0.5 to 8, a 16:1 range.
     */
    public volatile float maxGain = 8.0f;
    public volatile float gain = 1.0f;
    public volatile float gainUpRate = 0.05f;
    /**
     * gainDownRate is ten times gainUpRate.
     */
    public volatile float gainDownRate = 0.5f;

    // Capture.
    public volatile AudioRecord recorder;
    public volatile boolean txRunning;
    public volatile float micGain = 1.0f;
    /** DC high-pass coefficient and its state (last input and output sample). */
    public volatile float filterAlpha = 0.995f;
    public volatile float lastInput;
    public volatile float lastOutput;

    public AudioIo(Context context) {
        // With a null context, audioManager stays null and no device is checked, so
        // bluetoothAvailable ends up false.
        this.audioManager = context != null ? (AudioManager) context.getSystemService(Context.AUDIO_SERVICE) : null;
        boolean sco = false;
        if (this.audioManager != null) {
            // Any failure while listing devices is logged and treated as "no SCO output".
            try {
                for (AudioDeviceInfo device : this.audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                    if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        sco = true;
                    }
                }
            } catch (Throwable error) {
                Log.w("StackDMR", "audio devices: " + error);
            }
        }
        // This is set only once here. Nothing in this class updates it when a headset connects
        // later.
        this.bluetoothAvailable = sco;
    }

    /** A mono 16-bit recorder at [rate] from [audioSource], or null when it cannot start. */
    public static AudioRecord createRecorder(int rate, int audioSource) {
        try {
            // getMinBufferSize returns a negative error code for an unsupported rate or format,
            // hence the check below.
            int min = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            if (min <= 0) {
                return null;
            }
            AudioRecord record = new AudioRecord(audioSource, rate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, rate / 5 * 2));
            // The constructor can return a recorder that never initialised. Release it to free its
            // native resources, then report null.
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                return null;
            }
            return record;
        } catch (Throwable error) {
            Log.w("StackDMR", "AudioRecord(" + rate + ", " + audioSource + "): " + error);
            return null;
        }
    }
}
