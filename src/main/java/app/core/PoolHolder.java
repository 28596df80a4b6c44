package app.core;

import kotlinx.coroutines.channels.Channel;

/** Channel.Factory under the name PrefKeys reads. */
public final class PoolHolder {
    /**
     * Channel.Factory is the companion of the Channel interface, so this creates no new object.
     */
    public static final Channel.Factory INSTANCE = Channel.Factory;

    private PoolHolder() {
    }
}
