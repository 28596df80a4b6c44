/*
 * Function object that returns the larger of two ints. Its shared MAX instance is registered with
 * Holder2 under arity 2, owner PrefKeys, name "max" and signature "max(II)I".
 */
package app.core;

public final class MaxIntOperator extends Holder2 implements ContentFunction {
    public static final MaxIntOperator MAX = new MaxIntOperator(2, PrefKeys.class, "max", "max(II)I", 1);
    public MaxIntOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any Number is accepted and truncated by intValue, so 3.9 and 3L both count as 3; a
        // non-Number argument throws ClassCastException.
        int a = ((Number) first).intValue();
        int b = ((Number) second).intValue();
        return Math.max(a, b);
    }
}
