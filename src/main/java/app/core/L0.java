package app.core;

import kotlinx.coroutines.Job;

/** Forwards to kotlinx.coroutines' Job.Key. */
public final class L0 {
    public static final Job.Key C = Job.Key;

    private L0() {
    }
}
