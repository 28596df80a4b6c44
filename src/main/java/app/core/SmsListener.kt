package app.core

import android.content.Context
import kotlinx.coroutines.launch
import ru.galsaza.smkconnect.data.SmsLogEntry

/**
 * Receives the SMS that DmrClient decodes. Kind 1 serves a CallSource: the message is stored in
 * the SMS log and then notified.
 */
class SmsListener(private val kind: Int, private val target: Any) {
    fun onSms(from: Int, to: Int, text: String) {
        when (kind) {
            1 -> {
                // A target that is not a CallSource throws ClassCastException here.
                val source = target as CallSource
                val session = source.session
                // A message to the own id (or the repeater id) is private: its thread is the
                // sender. Anything else went to a talkgroup.
                val group = to != session.sourceId && to != session.repeaterId
                val entry = SmsLogEntry(
                    System.currentTimeMillis(), source.serverName, if (group) to else from, text,
                    false, source.serverId, group, from, false, "received",
                )
                // Storing is launched, not awaited, so the notification can appear before the
                // entry is saved; any other kind does nothing.
                session.scope.launch { source.store.addSmsLog(entry) }
                // With no notifier the message is stored but not notified.
                source.smsNotifier?.show(from, text)
            }
        }
    }
}

/**
 * Posts the notification of a received SMS (ChannelListener variant 0), unless
 * [suppressNotifications] is set while the app is in front.
 */
class SmsNotifier(@JvmField val context: Context) {
    /**
     * Volatile so a write from one thread is seen by readers on other threads.
     */
    @Volatile
    @JvmField
    var suppressNotifications = false

    fun show(senderId: Int, text: String) {
        // A new ChannelListener is made for each message.
        ChannelListener(0, this).i(senderId, text)
    }
}
