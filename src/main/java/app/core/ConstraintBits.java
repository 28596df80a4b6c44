package app.core;

/** Constraints' bounds for a packed Long, under the name IntrinsicSizeMeasurable uses (see ConstraintValues). */
public final class ConstraintBits {
    private ConstraintBits() {
    }

    /**
     * Reads the same packed Long as ConstraintValues. Only max bounds are forwarded here; callers
     * that need min bounds use ConstraintValues.
     */
    public static int maxWidth(long constraints) {
        return ConstraintValues.maxWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return ConstraintValues.maxHeight(constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return ConstraintValues.hasBoundedWidth(constraints);
    }

    public static boolean hasBoundedHeight(long constraints) {
        return ConstraintValues.hasBoundedHeight(constraints);
    }
}
