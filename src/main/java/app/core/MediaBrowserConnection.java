package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;

public final class MediaBrowserConnection {
    public final Object callback;
    public Object bounds;
    /**
     * These fields are Object and are cast at use, so they must hold the type each method expects.
     */
    public Object context;
    public Object intent;
    public Object pendingResult;
    public Object browserHolder;

    public MediaBrowserConnection(HostComponent host) {
        RectFValues defaultBounds = RectFValues.DEFAULT;
        this.callback = host;
        this.bounds = defaultBounds;
        this.context = null;
        this.intent = null;
        this.pendingResult = null;
        this.browserHolder = null;
    }

    public static void a(Menu menu, MenuItemSpec item) {
        // Show-as-action 1 puts the item in the action bar when there is room.
        menu.add(0, item.getId(), item.getOrder(), item.getTitleResource()).setShowAsAction(1);
    }

    public static void b(Menu menu, MenuItemSpec item, SnapshotScope provider) {
        // The item is added only when a provider exists and removed only when it does not, so
        // repeated calls do not duplicate it.
        if (provider != null && menu.findItem(item.getId()) == null) {
            a(menu, item);
        } else if (provider == null && menu.findItem(item.getId()) != null) {
            menu.removeItem(item.getId());
        }
    }

    public void disconnect() {
        BrowserState state = ((BrowserHolder) this.browserHolder).state;
        ServiceBinder binder = state.serviceBinder;
        if (binder != null) {
            Messenger messenger = state.clientMessenger;
            if (messenger != null) {
                try {
                    // Message 7 unregisters the client messenger; a remote error is only logged so
                    // disconnect still continues.
                    binder.send(7, null, messenger);
                } catch (RemoteException e) {
                    Log.i("MediaBrowserCompat", "Remote error unregistering client messenger.");
                }
            }
        }
        state.browser.disconnect();
        ((BroadcastReceiver.PendingResult) this.pendingResult).finish();
    }

    /**
     * This constructor is for the broadcast path; disconnect needs browserHolder set and
     * pendingResult non-null.
     */
    public MediaBrowserConnection(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.callback = new ConnectionCallback(this);
        this.context = context;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }
}
