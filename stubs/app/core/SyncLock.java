/* Stand-in for Compose's SynchronizedObject, the monitor of a cache; only the dead decompiled copy FontFamilyResolver uses it. */
package app.core;

public final class SyncLock {
}
