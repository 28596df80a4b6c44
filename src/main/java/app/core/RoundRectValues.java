/*
 * Holds an immutable rounded rectangle as four edge coordinates plus four corner radii, each
 * corner packed into one long whose x and y radii are read back through FloatBits. Width and
 * height are derived from the edges. equals, hashCode and toString cover all eight fields.
 */
package app.core;

public final class RoundRectValues {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    static {
        long radius = FloatBits.DEFAULT;
        float x = FloatBits.getX(radius);
        float y = FloatBits.getY(radius);
        PrefKeys.packFloats(x, y);
    }

    public RoundRectValues(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRectValues)) {
            return false;
        }
        RoundRectValues roundRectValues = (RoundRectValues) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, unlike ==; the
        // packed corners are compared as whole values through FloatBits.areEqual.
        if (Float.compare(this.left, roundRectValues.left) != 0 || Float.compare(this.top, roundRectValues.top) != 0 || Float.compare(this.right, roundRectValues.right) != 0 || Float.compare(this.bottom, roundRectValues.bottom) != 0 || !FloatBits.areEqual(this.topLeft, roundRectValues.topLeft) || !FloatBits.areEqual(this.topRight, roundRectValues.topRight) || !FloatBits.areEqual(this.bottomRight, roundRectValues.bottomRight) || !FloatBits.areEqual(this.bottomLeft, roundRectValues.bottomLeft)) {
            return false;
        }
        return true;
    }

    public final float getHeight() {
        // Not clamped, so a top of 10 and a bottom of 4 gives -6.
        return this.bottom - this.top;
    }

    public final float getWidth() {
        // Also unclamped: a left of 10 and a right of 30 gives 20, while swapped edges give -20.
        return this.right - this.left;
    }

    @Override
    public final int hashCode() {
        // Folds left, then top, right, bottom and three corners into a running hash with
        // multiplier 31; the hash of bottomLeft is added last, unmultiplied.
        int hash = HashUtil.addFloatHash(this.top, Float.hashCode(this.left) * 31, 31);
        int stable = FloatBits.STABLE;
        return Long.hashCode(this.bottomLeft) + HashUtil.addLongHash(HashUtil.addLongHash(HashUtil.addLongHash(HashUtil.addFloatHash(this.bottom, HashUtil.addFloatHash(this.right, hash, 31), 31), 31, this.topLeft), 31, this.topRight), 31, this.bottomRight);
    }

    @Override
    public final String toString() {
        String str = FloatFormatter.format(this.left) + ", " + FloatFormatter.format(this.top) + ", " + FloatFormatter.format(this.right) + ", " + FloatFormatter.format(this.bottom);
        long topLeft = this.topLeft;
        long topRight = this.topRight;
        long bottomRight = this.bottomRight;
        long bottomLeft = this.bottomLeft;
        // Picks the shortest form. If all four corners are equal and x equals y, one radius is
        // printed; if they are equal but x differs from y, both values are printed; otherwise each
        // corner is written out. For example, every corner (4,4) gives the radius form and every
        // corner (4,2) gives the x/y form.
        if (FloatBits.areEqual(topLeft, topRight) && FloatBits.areEqual(topRight, bottomRight) && FloatBits.areEqual(bottomRight, bottomLeft)) {
            if (FloatBits.getX(topLeft) == FloatBits.getY(topLeft)) {
                return "RoundRect(rect=" + str + ", radius=" + FloatFormatter.format(FloatBits.getX(topLeft)) + ")";
            }
            return "RoundRect(rect=" + str + ", x=" + FloatFormatter.format(FloatBits.getX(topLeft)) + ", y=" + FloatFormatter.format(FloatBits.getY(topLeft)) + ")";
        }
        return "RoundRect(rect=" + str + ", topLeft=" + FloatBits.format(topLeft) + ", topRight=" + FloatBits.format(topRight) + ", bottomRight=" + FloatBits.format(bottomRight) + ", bottomLeft=" + FloatBits.format(bottomLeft) + ")";
    }
}
