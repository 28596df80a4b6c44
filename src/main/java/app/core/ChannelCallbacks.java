package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.galsaza.smkconnect.data.ServerType;

/** Zero-argument factory lambdas; kind 9 builds the ServerType serializer on first use. */
public final class ChannelCallbacks extends Lambda implements Function0 {
    public final int kind;

    public ChannelCallbacks(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 9 is known, and any other kind throws IllegalStateException. A new kind needs
        // its own case here.
        switch (this.kind) {
            case 9:
                // Each invoke calls buildSerializer again, so any caching is up to the caller.
                return ServerType.buildSerializer();
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
