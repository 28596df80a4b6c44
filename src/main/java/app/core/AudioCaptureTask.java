package app.core;

import android.media.AudioRecord;
import android.util.Log;

import java.util.Arrays;

/**
 * While recorder.running, reads PCM, downmixes to 160-sample mono frames, filters, applies gain
 * and submits each frame.
 */
public final class AudioCaptureTask implements Runnable {
    public final MicRecorder recorder;
    public final IntHolder format;
    public final VoiceEncoder sink;
    public final int sampleRate;
    public final ValueHolder audioSource;

    public AudioCaptureTask(MicRecorder recorder, IntHolder format, VoiceEncoder sink, int sampleRate, ValueHolder audioSource) {
        this.recorder = recorder;
        this.format = format;
        this.sink = sink;
        this.sampleRate = sampleRate;
        this.audioSource = audioSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MicRecorder recorder = this.recorder;
        IntHolder format = this.format;
        VoiceEncoder sink = this.sink;
        int sampleRate = this.sampleRate;
        ValueHolder audioSource = this.audioSource;
        // Holds 160 interleaved frames, so two channels need 320 shorts.
        int total = 160 * format.value;
        short[] buffer = new short[total];
        short[] frame = new short[160];
        int frameCount = 0;
        int readCount = 0;
        while (recorder.running) {
            int filled;
            int read;
            for (filled = 0; filled < total && recorder.running; filled += read) {
                Object result;
                try {
                    result = ((AudioRecord) audioSource.value).read(buffer, filled, total - filled);
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }
                // A failed or throwing read counts as -1 and ends the fill. A partial buffer is
                // dropped and filling starts over.
                Integer fallback = -1;
                if (result instanceof ResultFailure) {
                    result = fallback;
                }
                read = ((Number) result).intValue();
                if (read <= 0) {
                    break;
                }
            }
            if (filled < total) {
                if (!recorder.running) {
                    break;
                }
                continue;
            }
            // The first two full buffers are discarded
            if (++readCount > 2) {
                if (format.value == 1) {
                    System.arraycopy(buffer, 0, frame, 0, 160);
                } else {
                    // Average the interleaved channels into one mono sample
                    int channel = 0;
                    int index = 0;
                    while (index < 160) {
                        int channels = format.value;
                        int sum = 0;
                        for (; channel < channels; channel++) {
                            sum += buffer[format.value * index + channel];
                        }
                        // Integer division truncates toward zero.
                        frame[index] = (short) (sum / format.value);
                        index++;
                        channel = 0;
                    }
                }
                float gain = recorder.gain;
                for (int i = 0; i < 160; i++) {
                    float sample = frame[i];
                    float alpha = recorder.filterAlpha;
                    // High-pass filter y = (yPrev + x - xPrev) * alpha, which removes DC offset;
                    // state carries across frames.
                    float filtered = recorder.lastOutput = (recorder.lastOutput + sample - recorder.lastInput) * alpha;
                    recorder.lastInput = sample;
                    int scaled = (int) (filtered * gain);
                    // Clamps to the 16-bit range, so 40000 becomes 32767 and -40000 becomes
                    // -32768.
                    short clamped = 32767;
                    if (scaled <= 32767) {
                        clamped = -32768;
                        if (scaled >= -32768) {
                            clamped = (short) scaled;
                        }
                    }
                    frame[i] = clamped;
                }
                // A copy is submitted because frame is overwritten by the next buffer.
                short[] copy = Arrays.copyOf(frame, 160);
                sink.submitFrame(copy);
                // Logs only the first frame and every 25th.
                if (++frameCount == 1 || frameCount % 25 == 0) {
                    Log.i("StackDMR", "mic frame #" + frameCount + " (rate=" + sampleRate + ")");
                }
            }
        }
        Log.i("StackDMR", "record loop end, frames=" + frameCount);
    }
}
