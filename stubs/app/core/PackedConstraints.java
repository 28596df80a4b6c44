package app.core;

/**
 * Stand-in (stubs/) for a boxed Constraints value (its packed value is private to the value
 * class). Only dead decompiled copies use it (Options).
 */
public final class PackedConstraints {
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }
}
