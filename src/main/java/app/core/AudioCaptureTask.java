/*
 * Captures microphone audio while recorder.txRunning stays true and turns it into 160-sample
 * frames for sink. Each pass fills a buffer of 160 × format.factor shorts from the AudioRecord
 * held in audioSource and reduces it to 160 samples. It then runs a one-pole high-pass filter
 * whose state lives on recorder, applies recorder.micGain with 16-bit clamping, and passes a copy
 * to sink.submitFrame. txRunning, micGain and filterAlpha are read from recorder during the loop,
 * so changes made elsewhere take effect mid-run.
 */
package app.core;

import android.media.AudioRecord;
import android.util.Log;

import java.util.Arrays;

import kotlin.Result;

public final class AudioCaptureTask implements Runnable {
    public final AudioIo recorder;
    public final DecimationConfig format;
    public final VoiceEncoder sink;
    public final int sampleRate;
    public final ValueHolder audioSource;

    public AudioCaptureTask(AudioIo recorder, DecimationConfig format, VoiceEncoder sink, int sampleRate, ValueHolder audioSource) {
        this.recorder = recorder;
        this.format = format;
        this.sink = sink;
        this.sampleRate = sampleRate;
        this.audioSource = audioSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioIo recorder = this.recorder;
        DecimationConfig format = this.format;
        VoiceEncoder sink = this.sink;
        int sampleRate = this.sampleRate;
        ValueHolder audioSource = this.audioSource;
        // With factor 2 the buffer holds 320 shorts, which reduce to one 160-sample frame.
        int total = 160 * format.factor;
        short[] buffer = new short[total];
        short[] frame = new short[160];
        int frameCount = 0;
        int readCount = 0;
        while (recorder.txRunning) {
            int filled;
            int read;
            // AudioRecord.read may return fewer shorts than asked, so reading continues into the
            // unfilled tail until the buffer is full or capture stops.
            for (filled = 0; filled < total && recorder.txRunning; filled += read) {
                Object result;
                try {
                    result = ((AudioRecord) audioSource.value).read(buffer, filled, total - filled);
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }
                // An exception from read becomes a failed Result and then -1, so it ends the fill
                // loop the same way a negative error code or zero does.
                Integer fallback = -1;
                if (result instanceof Result.Failure) {
                    result = fallback;
                }
                read = ((Number) result).intValue();
                if (read <= 0) {
                    break;
                }
            }
            // A partly filled buffer is dropped and the next pass fills from index 0 again; only a
            // stop request ends the outer loop here.
            if (filled < total) {
                if (!recorder.txRunning) {
                    break;
                }
                continue;
            }
            // The first two full buffers are discarded
            if (++readCount > 2) {
                // Factor 1 needs no reduction, so the buffer is copied as the frame.
                if (format.factor == 1) {
                    System.arraycopy(buffer, 0, frame, 0, 160);
                } else {
                    // Average the interleaved channels into one mono sample
                    int channel = 0;
                    int index = 0;
                    while (index < 160) {
                        int channels = format.factor;
                        int sum = 0;
                        for (; channel < channels; channel++) {
                            sum += buffer[format.factor * index + channel];
                        }
                        // Integer division truncates toward zero: with factor 3 and samples 100,
                        // 101 and 103, the sum 304 gives 101.
                        frame[index] = (short) (sum / format.factor);
                        index++;
                        channel = 0;
                    }
                }
                float gain = recorder.micGain;
                for (int i = 0; i < 160; i++) {
                    float sample = frame[i];
                    float alpha = recorder.filterAlpha;
                    // y = (previous y + x − previous x) × alpha, so a constant input decays toward
                    // 0; lastInput and lastOutput stay on recorder across frames and across runs.
                    float filtered = recorder.lastOutput = (recorder.lastOutput + sample - recorder.lastInput) * alpha;
                    recorder.lastInput = sample;
                    int scaled = (int) (filtered * gain);
                    // Results above 32767 become 32767 and below −32768 become −32768: a filtered
                    // 20000 at gain 2.0 gives 40000, stored as 32767.
                    short clamped = 32767;
                    if (scaled <= 32767) {
                        clamped = -32768;
                        if (scaled >= -32768) {
                            clamped = (short) scaled;
                        }
                    }
                    frame[i] = clamped;
                }
                // frame is reused on the next pass, so the sink gets its own copy.
                short[] copy = Arrays.copyOf(frame, 160);
                sink.submitFrame(copy);
                // Logs frames 1, 25, 50, 75 and so on.
                if (++frameCount == 1 || frameCount % 25 == 0) {
                    Log.i("StackDMR", "mic frame #" + frameCount + " (rate=" + sampleRate + ")");
                }
            }
        }
        Log.i("StackDMR", "record loop end, frames=" + frameCount);
    }
}
