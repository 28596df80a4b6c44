package app.core;

import kotlinx.coroutines.channels.Channel;

/** Channel.CHANNEL_DEFAULT_CAPACITY under the name PrefKeys reads. */
public final class PoolLimits {
    /**
     * The value is read once at class load, so later changes to the coroutine system property are
     * not seen.
     */
    public static final int MIN_CAPACITY = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();

    private PoolLimits() {
    }
}
