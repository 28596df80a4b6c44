package app.core

import android.content.Context
import android.media.session.MediaSession
import android.media.session.PlaybackState

/**
 * The media session of DmrService: it takes headset and media buttons while the service runs and
 * hands them to [MediaButtonHandler]. Released by [release].
 */
class ServiceMediaSession(context: Context, @JvmField val app: MainController) {
    private val session: MediaSession = PlatformHelper.createMediaSession(context)

    init {
        // The handler is given this wrapper, not the bare session, so it can reach app.
        session.setCallback(MediaButtonHandler(this))
        // A playing session with these actions is the one the system sends media buttons to.
        session.setPlaybackState(
            PlaybackState.Builder()
                .setActions(
                    PlaybackState.ACTION_PLAY or PlaybackState.ACTION_PAUSE or PlaybackState.ACTION_PLAY_PAUSE or
                        PlaybackState.ACTION_STOP or PlaybackState.ACTION_SKIP_TO_NEXT or PlaybackState.ACTION_SKIP_TO_PREVIOUS
                )
                .setState(PlaybackState.STATE_PLAYING, 0L, 1f)
                .build()
        )
        // Activated last, after the callback and playback state are set, so no button can arrive
        // before the handler is in place.
        session.isActive = true
    }

    /** Releases the media session. */
    fun release() {
        // Deactivated before release so the system stops routing buttons to it; the session must
        // not be used after release.
        session.isActive = false
        session.release()
    }
}
