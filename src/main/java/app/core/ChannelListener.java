/*
 * Dispatches on variant to one of three callbacks over the target object. Variant 0 shows an SMS
 * notification for a sender id and text. Variant 1 takes a voice payload, unpacks three frames,
 * decodes them to PCM, shapes the audio into the output queue, and publishes error, link and level
 * stats. Any other variant is a fold step that checks one collected coroutine context element
 * against the SafeCollector's context and returns an updated count. invoke and onData both forward
 * to i, so the variant chosen at construction fixes the behavior of every call.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.example.mbev.Vocoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import ru.galsaza.smkconnect.MainActivity;
import ru.galsaza.smkconnect.R;

public final class ChannelListener implements ContentFunction {
    /**
     * Selects the branch in i: 0, 1, or anything else.
     */
    public final int variant;
    /**
     * Cast per branch: SmsNotifier for 0, CallSource for 1, SafeCollector otherwise; a mismatch
     * throws ClassCastException on the first call.
     */
    public final Object target;

    public ChannelListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object i(Object first, Object second) {
        switch (this.variant) {
            case 0:
                {
                    SmsNotifier notifier = (SmsNotifier) this.target;
                    int senderId = (Integer) first;
                    String text = (String) second;
                    // When notifications are suppressed nothing is shown and the call still
                    // returns Unit; a missing NotificationManager likewise skips everything.
                    if (!notifier.suppressNotifications) {
                        Context applicationContext = notifier.context.getApplicationContext();
                        NotificationManager manager = applicationContext.getSystemService(NotificationManager.class);
                        if (manager != null) {
                            // The sms channel is created only when absent, so later messages reuse
                            // it with its first title and importance.
                            if (manager.getNotificationChannel("sms") == null) {
                                manager.createNotificationChannel(new NotificationChannel("sms", applicationContext.getString(R.string.sms_title), NotificationManager.IMPORTANCE_DEFAULT));
                            }
                            Intent intent = new Intent(applicationContext, MainActivity.class);
                            intent.addFlags(536870912);
                            intent.putExtra("open_sms", true);
                            // Every SMS uses the same request code, and tapping the notification
                            // opens MainActivity with the open_sms extra set to true.
                            PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, 2001, intent,
                                    201326592);
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, "sms");
                            // The title shows the sender id; the big-text style lets long messages
                            // expand in full.
                            builder.setContentTitle("SMS \u00b7 " + senderId);
                            builder.setContentText(text);
                            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                            style.bigText(text);
                            builder.setStyle(style);
                            builder.setSmallIcon(R.drawable.ic_notification);
                            builder.setContentIntent(pendingIntent);
                            builder.setAutoCancel(true);
                            builder.setCategory("msg");
                            Notification notification = builder.build();
                            try {
                                // Masking the sign bit keeps the id non-negative, so sender -1
                                // becomes 2147483647. Each sender maps to one id, so a new message
                                // from the same sender replaces its earlier notification. Errors
                                // from notify are caught and dropped, so the branch returns Unit
                                // either way.
                                NotificationManagerCompat.from(applicationContext).notify(0x7fffffff & senderId, notification);
                            } catch (Throwable error) {
                                ResultKt.q(error);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CallSource receiver = (CallSource) this.target;
                    byte[] payload = (byte[]) first;
                    FrameInfo info = (FrameInfo) second;
                    // The vocoder is created lazily on the first payload. If construction throws,
                    // the field stays null, nothing is decoded or published, and the next payload
                    // tries again.
                    if (receiver.rxVocoder == null) {
                        Object created;
                        try {
                            created = new Vocoder();
                        } catch (Throwable error) {
                            created = ResultKt.q(error);
                        }
                        receiver.rxVocoder = (Vocoder) (created instanceof Result.Failure ? null : created);
                    }
                    Vocoder vocoder = receiver.rxVocoder;
                    if (vocoder != null) {
                        List frames;
                        // 33 bytes is 264 bits, the least that holds source bit 263; shorter
                        // payloads use the empty list instead of being unpacked.
                        if (payload.length < 33) {
                            frames = CollectionsKt.emptyList();
                        } else {
                            // Keeps bits 0..107 and 156..263 of the payload, then splits them into three 72-bit frames.
                            boolean[] bits = new boolean[216];
                            int bitIndex = 0;
                            int outIndex = 0;
                            while (bitIndex < 108) {
                                int nextOut = outIndex + 1;
                                int value = payload[bitIndex / 8] & 0xff;
                                // Bits are read most-significant first: bit 10 lies in byte 1 and
                                // is tested with 128 >>> 2, which is 32.
                                bits[outIndex] = (128 >>> bitIndex % 8 & value) != 0;
                                bitIndex++;
                                outIndex = nextOut;
                            }
                            // Source bits 108..155 are skipped; this second run fills output slots
                            // 108..215.
                            int secondIndex = 156;
                            while (secondIndex < 264) {
                                int nextOut = outIndex + 1;
                                bits[outIndex] = (payload[secondIndex / 8] & 0xff & 128 >>> secondIndex % 8) != 0;
                                secondIndex++;
                                outIndex = nextOut;
                            }
                            IntRange range = RangesKt.until(0, 3);
                            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                            Iterator iterator = range.iterator();
                            while (iterator.hasNext()) {
                                int index = ((IntIterator) iterator).nextInt();
                                byte[] frame = new byte[9];
                                // Frame k takes kept bits 72k..72k+71 and packs them MSB-first
                                // into 9 bytes. For example, frame 1 holds payload bits 72..107
                                // followed by 156..191.
                                for (int bit = 0; bit < 72; bit++) {
                                    if (bits[72 * index + bit]) {
                                        frame[bit / 8] |= 128 >>> bit % 8;
                                    }
                                }
                                list.add(frame);
                            }
                            frames = list;
                        }
                        // An empty list from a short payload skips decoding, but link quality is
                        // still updated and stats are still published below.
                        for (byte[] frame : (List<byte[]>) frames) {
                            Object decoded;
                            try {
                                decoded = vocoder.decode(frame);
                            } catch (Throwable error) {
                                decoded = ResultKt.q(error);
                            }
                            short[] silence = new short[160];
                            // A decode error becomes 160 zero samples, so a bad frame plays as
                            // silence and still counts toward rxCount.
                            if (decoded instanceof Result.Failure) {
                                decoded = silence;
                            }
                            short[] pcm = (short[]) decoded;
                            AudioIo output = receiver.audio;
                            // Shaping and queueing happen only while rxRunning; error counting and
                            // the level meter run regardless.
                            if (output.rxRunning) {
                                // The oldest buffers are dropped until at most 150 remain, then
                                // one is added, so this path leaves the queue at no more than 151.
                                while (output.queue.size() > 150) {
                                    output.queue.poll();
                                }
                                short[] samples;
                                // A copy is always made, so shaping never writes into the
                                // decoder's array. Output longer or shorter than 160 samples is
                                // truncated or zero-padded to 160.
                                if (pcm.length == 160) {
                                    samples = Arrays.copyOf(pcm, pcm.length);
                                } else {
                                    samples = Arrays.copyOf(pcm, 160);
                                }
                                int length = samples.length;
                                if (length != 0) {
                                    // Without AGC the samples are scaled by volume and
                                    // hard-clipped to plus or minus clipLimit; at a volume of
                                    // exactly 1.0 they pass through unchanged.
                                    if (!output.agcEnabled) {
                                        float volume = output.volume;
                                        if (volume != 1.0F) {
                                            for (int i = 0; i < length; i++) {
                                                float value = samples[i] * volume;
                                                float limit = output.clipLimit;
                                                if (!(value > limit)) {
                                                    limit = -limit;
                                                    if (value < limit) {
                                                        value = limit;
                                                    }
                                                } else {
                                                    value = limit;
                                                }
                                                // The cast truncates toward zero, so 1234.9 becomes
                                                // 1234.
                                                samples[i] = (short) (int) value;
                                            }
                                        }
                                    } else {
                                        int count = samples.length;
                                        float peak = 0.0F;
                                        double sumSquares = 0.0;
                                        for (int i = 0; i < count; i++) {
                                            float magnitude = Math.abs(samples[i]);
                                            if (magnitude > peak) {
                                                peak = magnitude;
                                            }
                                            double squared = magnitude;
                                            sumSquares = squared * squared + sumSquares;
                                        }
                                        float rms = (float) Math.sqrt(sumSquares / length);
                                        // This is hysteresis: above gateOpenThreshold the gate
                                        // opens, below gateCloseThreshold it closes, and an RMS in
                                        // between keeps the previous state.
                                        if (rms > output.gateOpenThreshold) {
                                            output.gateOpen = true;
                                        } else if (rms < output.gateCloseThreshold) {
                                            output.gateOpen = false;
                                        }
                                        boolean open = output.gateOpen;
                                        if (open) {
                                            // holdCounter restarts at holdFrames on each open
                                            // frame and counts down by one per closed frame. The
                                            // gate gain heads for gateFloorGain only once the
                                            // counter reaches 0.
                                            output.holdCounter = output.holdFrames;
                                        } else {
                                            int hold = output.holdCounter;
                                            if (hold > 0) {
                                                hold--;
                                                output.holdCounter = hold;
                                            }
                                        }
                                        float gateTarget = !open && output.holdCounter <= 0 ? output.gateFloorGain : 1.0F;
                                        float targetGain;
                                        // Example: targetRms 3000 over rms 1500 gives 2.0 and
                                        // targetPeak 24000 over peak 16000 gives 1.5, so 1.5 goes
                                        // to coerceIn with minGain and maxGain. Math.max(peak, 1)
                                        // keeps the divisor non-zero. A closed gate or rms of 1 or
                                        // less keeps the current gain.
                                        if (open && rms > 1.0F) {
                                            targetGain = RangesKt.coerceIn(Math.min(output.targetRms / rms, output.targetPeak / Math.max(peak, 1.0F)), output.minGain, output.maxGain);
                                        } else {
                                            targetGain = output.gain;
                                        }
                                        float gain = output.gain;
                                        // Gain falls at gainDownRate and rises at gainUpRate.
                                        float rate = targetGain < gain ? output.gainDownRate : output.gainUpRate;
                                        float sampleCount = length;
                                        // Steps are spread over the frame, so across one frame the
                                        // gain moves by rate times the gap. Example: gain 1.0,
                                        // target 2.0, rate 0.1 and 160 samples give a step of
                                        // 0.000625 and a gain of 1.1 after the frame. gateGain
                                        // ramps the same way using gateSmoothing.
                                        float gainStep = (targetGain - gain) * rate / sampleCount;
                                        float gateStep = (gateTarget - output.gateGain) * output.gateSmoothing / sampleCount;
                                        float volume = output.volume;
                                        for (int i = 0; i < length; i++) {
                                            // output.gain and output.gateGain are written on every
                                            // sample, so each ramp carries over into the next
                                            // frame.
                                            float currentGain = output.gain += gainStep;
                                            float currentGate = output.gateGain += gateStep;
                                            float value = samples[i] * currentGain * currentGate * volume;
                                            float magnitude;
                                            if (value < 0.0F) {
                                                magnitude = -value;
                                            } else {
                                                magnitude = value;
                                            }
                                            float knee = output.kneeLevel;
                                            // Soft clipping above the knee level.
                                            if (magnitude > knee) {
                                                // Above the knee the excess is compressed toward
                                                // clipLimit without reaching it. Example: with knee
                                                // 24000 and clipLimit 32000, a magnitude of 32000
                                                // gives 8000 times 8000 over 16000, plus 24000,
                                                // which is 28000; the sign is then restored.
                                                float excess = magnitude - knee;
                                                float headroom = output.clipLimit - knee;
                                                float compressed = excess * headroom / (excess + headroom) + knee;
                                                if (value < 0.0F) {
                                                    compressed = -compressed;
                                                }
                                                value = compressed;
                                            }
                                            float limit = output.clipLimit;
                                            if (!(value > limit)) {
                                                limit = -limit;
                                                if (value < limit) {
                                                    value = limit;
                                                }
                                            } else {
                                                value = limit;
                                            }
                                            samples[i] = (short) (int) value;
                                        }
                                    }
                                }
                                // The processed copy is queued; pcm itself stays as decoded for
                                // the level calculation below.
                                output.queue.offer(samples);
                            }
                            int errors = receiver.errorCount;
                            Object lastErrors;
                            try {
                                // Errors reported for this frame are added to the running total;
                                // if lastErrs throws, the frame adds 0.
                                lastErrors = vocoder.lastErrs();
                            } catch (Throwable error) {
                                lastErrors = ResultKt.q(error);
                            }
                            Integer zero = 0;
                            if (lastErrors instanceof Result.Failure) {
                                lastErrors = zero;
                            }
                            receiver.errorCount = ((Number) lastErrors).intValue() + errors;
                            receiver.rxCount++;
                            double energy = 0.0;
                            // Energy is computed from the raw decoder output, before volume, AGC
                            // or padding.
                            for (short sample : pcm) {
                                double amplitude = sample;
                                energy += amplitude * amplitude;
                            }
                            // Level is the RMS of the decoder output divided by 9000, passed to
                            // coerceIn with 0 and 1, then averaged half and half with the previous
                            // level. Example: RMS 4500 after a level of 0 gives 0.25.
                            receiver.volume = RangesKt.coerceIn((float) (Math.sqrt(energy / pcm.length) / 9000.0), 0.0F, 1.0F) * 0.5F + receiver.volume * 0.5F;
                        }
                        // Link quality is taken from the frame info once per payload, after all
                        // its frames.
                        receiver.linkQuality = info.linkQuality;
                        // Errors per 100 of frameCount times 49, passed to coerceIn with 0 and 100; it
                        // stays 0 until a frame is counted. Example: 49 errors over 10 frames
                        // gives 10.
                        float errorRate = receiver.rxCount > 0 ? RangesKt.coerceIn(receiver.errorCount * 100.0F / (receiver.rxCount * 49), 0.0F, 100.0F) : 0.0F;
                        MutableStateFlow stats = receiver.levelMeter;
                        VoiceStats snapshot = new VoiceStats(errorRate, receiver.linkQuality, receiver.volume, true);
                        // A new VoiceStats snapshot is published once per payload, with the last
                        // field always true.
                        stats.setValue(snapshot);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This is a fold step over the emitted context: count holds the running result
                    // and element is the next context element. Each element is compared with the
                    // element under the same key in the collector's collectContext.
                    int count = (Integer) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext.Key key = element.getKey();
                    CoroutineContext.Element current = ((SafeCollector) this.target).collectContext.get(key);
                    // For the Job key, the emitting job must resolve to the collector's own job;
                    // otherwise an IllegalStateException reports emission from another coroutine.
                    if (key == Job.Key) {
                        Job expected = (Job) current;
                        Job job = (Job) element;
                        // Walks up ScopeCoroutine parents until the collector's own element or another
                        // element is reached; a missing parent ends at null.
                        while (true) {
                            if (job == null) {
                                job = null;
                                break;
                            }
                            // The walk stops at the expected job or at any job that is not a
                            // ScopeCoroutine, so ScopeCoroutine wrappers between them are looked
                            // through.
                            if (job == expected || !(job instanceof ScopeCoroutine)) {
                                break;
                            }
                            ScopeCoroutine scope = (ScopeCoroutine) job;
                            ChildHandle handle = scope.getParentHandle$kotlinx_coroutines_core();
                            if (handle != null) {
                                job = handle.getParent();
                                continue;
                            }
                            job = null;
                        }
                        if (job != expected) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + job + ", expected child of " + expected
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A Job counts only when the collector has a job of its own.
                        if (expected != null) {
                            count++;
                        }
                    } else if (element != current) {
                        // Integer.MIN_VALUE marks a mismatch; later steps add only one each, so
                        // the total stays negative.
                        count = Integer.MIN_VALUE;
                    } else {
                        // A matching non-job element adds one.
                        count++;
                    }
                    return count;
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both entry points share i, so the variant logic is the same whichever one a caller uses.
        return i(first, second);
    }

    /** DmrClient's voice callback: variant 1 decodes and queues the payload's three frames. */
    public final void onData(byte[] payload, FrameInfo event) {
        i(payload, event);
    }
}
