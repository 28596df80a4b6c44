/*
 * Immutable value holding one horizontal offset, with equality and hashing on that offset.
 */
package app.core;

public final class RelativeHorizontalTo {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        this.dx = dx;
    }

    public String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ')';
    }

    public int hashCode() {
        return Float.hashCode(this.dx);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
            // Float.hashCode.
            return (obj instanceof RelativeHorizontalTo) && Float.compare(this.dx, ((RelativeHorizontalTo) obj).dx) == 0;
        }
        return true;
    }
}
