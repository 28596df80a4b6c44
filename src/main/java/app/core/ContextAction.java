package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A click that needs the context: kind 0 (agreement declined) closes the activity, kind 1 opens
 * the official site.
 */
public final class ContextAction extends Lambda implements SnapshotScope, Action {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // A context that is not an Activity is left open, so declining then has no effect.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            case 1:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://examplelabs.example"));
                // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
                // throws, so the flag is added only in that case.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // ActivityNotFoundException is thrown when no app can open the link; catching it
                // keeps the click from crashing the app.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No browser: the notice stays on screen.
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
