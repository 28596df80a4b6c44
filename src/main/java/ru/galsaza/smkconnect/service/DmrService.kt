package ru.galsaza.smkconnect.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import android.view.KeyEvent
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import kotlinx.coroutines.launch

import app.core.ServiceMediaSession
import app.core.OnlineState

import ru.galsaza.smkconnect.MainActivity
import ru.galsaza.smkconnect.R
import ru.galsaza.smkconnect.StackDmrApp

/**
 * The background connection foreground service. It keeps the shared controller's
 * DMR connection alive while the activity is in the background.
 *
 *  - persistent notification with an Open action on an IMPORTANCE_LOW channel;
 *  - partial CPU [PowerManager] wake lock, released in [onDestroy];
 *  - START_NOT_STICKY on every path;
 *  - foreground gating: the notification is posted (typed FGS start, then plain
 *    fallback) and only then is the wake lock acquired and the connection started.
 *
 * Old notification channels are deleted in [onCreate].
 */
class DmrService : Service() {

    private var mediaSession: ServiceMediaSession? = null
    private var wakeLock: PowerManager.WakeLock? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // One persistent channel ("dmr_conn2"); older channels are removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(NotificationManager::class.java)!!
            // Deleting channels that do not exist must not abort channel setup, so failures here
            // are swallowed.
            kotlin.runCatching {
                nm.deleteNotificationChannel("dmr_conn")
                nm.deleteNotificationChannel("key_actions")
            }
            // The channel is created only if missing, so settings the user changed on an existing
            // channel are kept.
            if (nm.getNotificationChannel(CONN_CHANNEL_ID) == null) {
                val ch = NotificationChannel(
                    CONN_CHANNEL_ID,
                    getString(R.string.core_notif_channel),
                    NotificationManager.IMPORTANCE_LOW,
                ).apply {
                    setSound(null, null)
                    enableVibration(false)
                    setShowBadge(false)
                }
                nm.createNotificationChannel(ch)
            }
        }
    }

    override fun onDestroy() {
        // Both teardown steps are guarded, so a failure stopping the connection still lets the
        // wake lock be released and super.onDestroy run.
        kotlin.runCatching { mediaSession?.release() }
        mediaSession = null
        kotlin.runCatching { wakeLock?.release() }
        wakeLock = null
        super.onDestroy()
    }

    /**
     * Posts the persistent foreground notification. Returns false only if both the
     * typed foreground start and the plain fallback failed.
     */
    private fun startForegroundNotification(): Boolean {
        val open = Intent(this, MainActivity::class.java)
        // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent for every post of the
        // notification.
        val openPi = PendingIntent.getActivity(
            this, 0, open,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val builder = NotificationCompat.Builder(this, CONN_CHANNEL_ID)
            .setContentTitle("DMRConnect")
            .setContentText(getString(R.string.core_notif_text))
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .setContentIntent(openPi)
            .setOnlyAlertOnce(true)
        // API 29+ gets the dataSync foreground-service type; older versions use none.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        val notification = builder.build()
        // Typed first, plain fallback; the caller does not proceed if both fail.
        val typed = runCatching {
            ServiceCompat.startForeground(this, 1001, notification, type)
        }
        // The plain start runs only if the typed start threw; success of either lets the caller
        // proceed.
        val ok = if (typed.isFailure) {
            // if typed threw, try the legacy plain foreground start once more.
            val plain = runCatching { startForeground(1001, notification) }
            plain.isSuccess
        } else {
            true
        }
        return ok
    }

    companion object {
        private const val CONN_CHANNEL_ID = "dmr_conn2"
        private const val EXTRA_RECONNECT = "reconnect"

        /** Stops the service. */
        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, DmrService::class.java))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A media remote sends MEDIA_BUTTON to this service; go foreground and pass
        // the key event to the controller.
        if (intent != null && intent.action == Intent.ACTION_MEDIA_BUTTON) {
            // A media-button start goes foreground first, even if the service then stops straight
            // away below.
            startForegroundNotification()
            val ev: KeyEvent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)
            }
            // Unhandled key-down events are reported with their key code.
            if (ev != null) {
                val controller = (application as StackDmrApp).container
                // The raw key code is passed on only when the controller did not handle the event
                // and it is a key-down, so each press is reported once, not again on key-up.
                if (!controller.onKeyEvent(ev) && ev.action == KeyEvent.ACTION_DOWN) {
                    controller.onHeadsetChanged("KEY ${ev.keyCode}")
                }
            }
            // The service must not stop while either channel is online.
            val anyOnline = runCatching {
                // Any failure reading the container or channel states counts as offline, so the
                // service stops rather than staying foreground.
                val c = (application as StackDmrApp).container
                c.primaryChannel.state.value is OnlineState || c.secondaryChannel.state.value is OnlineState
            }.getOrDefault(false)
            if (anyOnline) {
                return android.app.Service.START_NOT_STICKY
            }
            runCatching {
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            }
            runCatching { stopSelf() }
            return android.app.Service.START_NOT_STICKY
        }
        // If the service cannot go foreground, do not take the wake lock or start
        // the connection; stop instead.
        if (!startForegroundNotification()) {
            Log.w("StackDMR", "startForeground failed (typed+plain) — stopping")
            runCatching { stopSelf() }
            return (Service.START_NOT_STICKY)
        }
        // The wake lock is acquired only once per service instance.
        if (wakeLock == null) {
            val pm = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DMRConnect:connection")
                .apply { setReferenceCounted(false); runCatching { acquire() } }
        }
        // The connection is started only after the service is foreground.
        if (mediaSession == null) {
            val container = (application as StackDmrApp).container
            // Needed only with PTT enabled, hotkey mode off and the PTT key among
            // the supported key codes.
            val keyToTalkNeeded = container.pttEnabled &&
                !container.hotkeyEnabled &&
                container.pttKeyCodes.contains(container.pttKeyCode)
            // When the conditions are false, no media session is created and the field stays null, so a
            // later start command checks them again.
            if (keyToTalkNeeded) {
                // A failed media session construction leaves the field null, and the next start command
                // tries again.
                mediaSession = runCatching { ServiceMediaSession(this, (application as StackDmrApp).container) }.getOrNull()
            }
        }
        // An explicit reconnect request is run on the controller's scope.
        if (intent?.getBooleanExtra(EXTRA_RECONNECT, false) == true) {
            val c = (application as StackDmrApp).container
            c.scope.launch { c.scheduleReconnect() }
        }
        return (Service.START_NOT_STICKY)
    }

}
