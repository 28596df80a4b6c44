/*
 * Consumes 160-sample PCM frames to build DMR voice packets and send them. Each frame updates a
 * smoothed level meter, then is encoded by the call's Vocoder. Every three encoded frames are
 * merged into a 27-byte voice block, interleaved with seven embedded bytes into a 33-byte burst,
 * and wrapped in a 55-byte packet that starts with "DMRD". The frames list persists across calls,
 * and the session's sequence and voiceFrameCount counters advance with each packet built while
 * online.
 */
package app.core;

import android.util.Log;

import com.example.mbev.Vocoder;

import java.util.ArrayList;
import java.nio.charset.StandardCharsets;

import kotlin.Result;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VoiceEncoder implements ServerMapper {
    public final int destination;
    public final boolean groupCall;
    /**
     * Supplied by the caller and changed here: it holds up to two encoded frames between calls.
     */
    public final ArrayList frames;
    public final CallSource callSource;

    public VoiceEncoder(CallSource callSource, ArrayList arrayList, int destination, boolean groupCall) {
        this.callSource = callSource;
        this.frames = arrayList;
        this.destination = destination;
        this.groupCall = groupCall;
    }

    @Override
    public final Object invoke(Object obj) {
        CallSource callSource = this.callSource;
        ArrayList<byte[]> arrayList = this.frames;
        int destination = this.destination;
        boolean groupCall = this.groupCall;
        short[] samples = (short[]) obj;
        ChecksKt.checkNotNullParameter(samples, "pcm160");
        int length = samples.length;
        double sumSquares = 0.0d;
        for (short s : samples) {
            double sample = s;
            sumSquares += sample * sample;
        }
        // RMS level. For example, an RMS of 4500 gives 0.5 after the division by 9000; with a
        // previous level of 0.2 the new level is 0.5*0.6 + 0.2*0.4 = 0.38.
        double sqrt = Math.sqrt(sumSquares / length);
        // smoothed input level: 60% of the new RMS level, 40% of the previous one
        callSource.rxLevel = FloatRanges.clamp((float) (sqrt / 9000.0d), 0.0f, 1.0f) * 0.6f + callSource.rxLevel * 0.4f;
        MutableStateFlow state = callSource.levelMeter;
        state.setValue(VoiceStats.copyWith((VoiceStats) state.getValue(), callSource.rxLevel, true));
        Vocoder vocoder = callSource.txVocoder;
        // Without a vocoder, the frame only updates the meter.
        if (vocoder != null) {
            Object result;
            try {
                result = vocoder.encode(samples);
            } catch (Throwable error) {
                result = Outcomes.failure(error);
            }
            // A thrown encode or a Result.Failure becomes null, so the frame is dropped and the
            // buffer waits for another.
            byte[] encoded = (byte[]) (result instanceof Result.Failure ? null : result);
            if (encoded != null) {
                arrayList.add(encoded);
                if (arrayList.size() == 3) {
                    byte[] voice = new byte[27];
                    // The first 9 bytes of each encoded frame are placed at offsets 0, 9 and 18.
                    ByteArrayOps.copyInto(0, 0, 9, arrayList.get(0), voice);
                    ByteArrayOps.copyInto(9, 0, 9, arrayList.get(1), voice);
                    ByteArrayOps.copyInto(18, 0, 9, arrayList.get(2), voice);
                    // The buffer is cleared even when the session is offline, so blocks built
                    // while offline are discarded.
                    arrayList.clear();
                    DmrClient dmrClient = callSource.session;
                    if (dmrClient.connState.getValue() instanceof OnlineState) {
                        // frameIndex cycles through 0 to 5; for example, a voiceFrameCount of 7
                        // gives index 1. Index 0 carries headKey, which must be at least 7 bytes
                        // long, and every other index carries zeros.
                        int frameIndex = dmrClient.voiceFrameCount % 6;
                        byte[] embedded = frameIndex == 0 ? dmrClient.headKey : new byte[7];
                        // 33-byte burst: voice bits with the embedded bits placed in the middle
                        byte[] burst = new byte[33];
                        for (int k = 0; k < 13; k++) {
                            burst[k] = voice[k];
                        }
                        // voice[13] is split across two bytes: its high nibble goes here beside
                        // embedded[0]'s low nibble, and its low nibble goes to burst[19].
                        burst[13] = (byte) ((embedded[0] & 15) | (voice[13] & 240));
                        for (int k = 1; k < 6; k++) {
                            burst[k + 13] = embedded[k];
                        }
                        burst[19] = (byte) ((embedded[6] & 240) | (voice[13] & 15));
                        for (int k = 14; k < 27; k++) {
                            burst[k + 6] = voice[k];
                        }
                        // The first frame of each six-frame cycle gets bit 4 of the flags byte.
                        int firstFrame = frameIndex == 0 ? 1 : 0;
                        byte[] packet = new byte[55];
                        byte[] bytes = "DMRD".getBytes(StandardCharsets.US_ASCII);
                        ChecksKt.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        // Writes the four ASCII tag bytes at packet[0..3].
                        ByteArrayOps.copyIntoWithDefaults(bytes, packet, 0, 0, 0, 12);
                        packet[4] = (byte) (dmrClient.sequence & 255);
                        // Source and destination are sent as 24-bit big-endian values, so bits
                        // above 23 are dropped; repeater and stream IDs use all 32 bits.
                        packet[5] = (byte) ((dmrClient.sourceId >>> 16) & 255);
                        packet[6] = (byte) ((dmrClient.sourceId >>> 8) & 255);
                        packet[7] = (byte) (dmrClient.sourceId & 255);
                        packet[8] = (byte) ((destination >>> 16) & 255);
                        packet[9] = (byte) ((destination >>> 8) & 255);
                        packet[10] = (byte) (destination & 255);
                        packet[11] = (byte) ((dmrClient.repeaterId >>> 24) & 255);
                        packet[12] = (byte) ((dmrClient.repeaterId >>> 16) & 255);
                        packet[13] = (byte) ((dmrClient.repeaterId >>> 8) & 255);
                        packet[14] = (byte) (dmrClient.repeaterId & 255);
                        // Flags byte: bit 7 is set when frameType is 2, bit 6 for private calls,
                        // bit 4 for the first frame, and the low nibble holds frameIndex. For
                        // example, a private call at index 3 gives 0x43, and a group call at index
                        // 0 gives 0x10.
                        packet[15] = (byte) (((firstFrame << 4) & 255) | ((dmrClient.frameType == 2 ? 128 : 0) & 255) | (groupCall ? 0 : 64) | (frameIndex & 15));
                        packet[16] = (byte) ((dmrClient.streamId >>> 24) & 255);
                        packet[17] = (byte) ((dmrClient.streamId >>> 16) & 255);
                        packet[18] = (byte) ((dmrClient.streamId >>> 8) & 255);
                        packet[19] = (byte) (dmrClient.streamId & 255);
                        // The burst fills packet[20..52]; the last two bytes remain zero.
                        ByteArrayOps.copyIntoWithDefaults(burst, packet, 20, 0, 0, 12);
                        // Both counters advance before sending, so a frame that fails to send or
                        // is skipped still uses up its sequence number and cycle slot.
                        dmrClient.sequence++;
                        dmrClient.voiceFrameCount++;
                        try {
                            // Under the lock that pttUp ends TX with, so no frame follows the terminator.
                            synchronized (dmrClient) {
                                if (callSource.audio.txRunning) dmrClient.send(packet);
                            }
                        } catch (Throwable error) {
                            // A send error is wrapped and dropped, so later frames keep being
                            // encoded.
                            Outcomes.failure(error);
                        }
                        // Logs frame 1 and then every 25th frame: 25, 50 and so on.
                        if (dmrClient.voiceFrameCount == 1 || dmrClient.voiceFrameCount % 25 == 0) {
                            Log.i("StackDMR", "txVoice #" + dmrClient.voiceFrameCount + " dst=" + destination);
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    /** AudioCaptureTask's sink: encodes one 160-sample frame (three make one voice burst). */
    public final void submitFrame(short[] pcm160) {
        invoke(pcm160);
    }
}
