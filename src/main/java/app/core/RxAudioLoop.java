package app.core;

import android.media.AudioTrack;

import java.util.concurrent.TimeUnit;

/**
 * Plays the decoded frames of an AudioIo while rxRunning (kind 1, the only kind): the track starts
 * with the first frame, each frame is written in blocking mode, nothing is written while muted.
 */
public final class RxAudioLoop implements Runnable {
    public final AudioIo audio;
    public final int kind;
    public final AudioTrack track;

    public RxAudioLoop(AudioIo audio, int kind, AudioTrack track) {
        this.audio = audio;
        this.kind = kind;
        this.track = track;
    }

    @Override
    public final void run() {
        AudioIo audio = this.audio;
        while (audio.rxRunning) {
            short[] frame;
            try {
                // The 100 ms timeout bounds how long a cleared rxRunning goes unnoticed when no
                // frames arrive.
                frame = audio.queue.poll(100L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // An interrupt ends the loop even while rxRunning is still true.
                break;
            }
            if (frame == null) {
                continue;
            }
            try {
                // play() runs once, on the first frame, even while muted.
                if (!audio.rxReady) {
                    this.track.play();
                    audio.rxReady = true;
                }
                // A muted frame is dropped, not kept, and offset does not advance.
                if (audio.muted) {
                    continue;
                }
                this.track.write(frame, 0, frame.length);
                audio.offset++;
            } catch (Throwable error) {
                // Failures are wrapped and discarded, so the loop keeps polling.
                ResultKt.createFailure(error);
            }
        }
    }
}
