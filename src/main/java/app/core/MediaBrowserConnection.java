/*
 * Holder with Object-typed fields for two uses. One constructor stores a host callback with zero
 * bounds; the other stores a media browser connection callback with a broadcast's context, intent
 * and pending result. Static helpers a and b add or remove a menu item, and disconnect ends the
 * browser connection, then finishes the pending broadcast.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;

import android.support.v4.media.MediaBrowserCompat;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;
import kotlin.jvm.functions.Function0;

public final class MediaBrowserConnection {
    public final Object callback;
    public Object bounds;
    public Object context;
    public Object intent;
    public Object pendingResult;
    public Object browserHolder;

    public MediaBrowserConnection(Function0 host) {
        Rect defaultBounds = Rect.Companion.getZero();
        this.callback = host;
        this.bounds = defaultBounds;
        this.context = null;
        this.intent = null;
        this.pendingResult = null;
        this.browserHolder = null;
    }

    /**
     * The item is added to group 0 with its own id, order and title resource, and its
     * show-as-action value is set to 1.
     */
    public static void a(Menu menu, MenuItemOption item) {
        menu.add(0, item.getId(), item.getOrder(), item.getTitleResource()).setShowAsAction(1);
    }

    public static void b(Menu menu, MenuItemOption item, Function0 provider) {
        // Keeps the menu in step with the provider: a present provider adds the item only if it is
        // missing, and a null provider removes it only if present, so repeated calls add no
        // duplicates.
        if (provider != null && menu.findItem(item.getId()) == null) {
            a(menu, item);
        } else if (provider == null && menu.findItem(item.getId()) != null) {
            menu.removeItem(item.getId());
        }
    }

    /**
     * browserHolder must already hold a MediaBrowserCompat and pendingResult a PendingResult,
     * since neither constructor assigns a browser. The browser is disconnected before the
     * broadcast is finished.
     */
    public void disconnect() {
        // Unregisters the client messenger (a remote error is only logged) and disconnects.
        ((MediaBrowserCompat) this.browserHolder).disconnect();
        ((BroadcastReceiver.PendingResult) this.pendingResult).finish();
    }

    public MediaBrowserConnection(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.callback = new MediaBrowserCompat.ConnectionCallback();
        this.context = context;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }
}
