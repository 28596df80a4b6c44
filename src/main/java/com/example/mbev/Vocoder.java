/*
 * Keeps one native handle from construction until close. decode and encode need it open, lastErrs
 * reports 0 once closed, and close frees the handle once and zeroes it, so a repeated close or
 * finalize does nothing.
 */
package com.example.mbev;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Wrapper over the native AMBE vocoder; PCM frames are 160 samples. */
public final class Vocoder implements AutoCloseable {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Zero means closed; every native call after construction takes this value.
     */
    private long handle;

    public Vocoder() {
        handle = nNew();
    }

    public short[] decode(byte[] ambe) {
        if (handle == 0) throw new IllegalStateException("Vocoder is closed");
        return nDecode(handle, ambe);
    }

    public byte[] encode(short[] pcm160) {
        // Only encode checks the PCM length; decode passes any byte array to the native side.
        if (pcm160.length != 160)
            throw new IllegalArgumentException("PCM frame must be 160 samples, got " + pcm160.length);
        if (handle == 0) throw new IllegalStateException("Vocoder is closed");
        return nEncode(handle, pcm160);
    }

    public int lastErrs() { return handle != 0 ? nLastErrs(handle) : 0; }

    @Override
    public void close() {
        if (handle != 0) {
            nFree(handle);
            handle = 0;
        }
    }

    @Override
    public final void finalize() {
        close();
    }

    static { System.loadLibrary("mbevocoder"); }

    private native long nNew();
    private native byte[] nEncode(long handle, short[] pcm160);
    private native short[] nDecode(long handle, byte[] ambe);
    private native int nLastErrs(long handle);
    private native void nFree(long handle);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
