/*
 * Holds one shared JobHolder, built when the class loads, whose delegate exists only where
 * Platform.isSupported() returns true.
 */
package app.core;

public final class SharedInstanceHolder {
    public static final JobHolder sharedInstance;

    static {
        JobHolder holder = new JobHolder(6, false);
        holder.delegate = Platform.isSupported() ? holder.createDelegate() : null;
        sharedInstance = holder;
    }
}
