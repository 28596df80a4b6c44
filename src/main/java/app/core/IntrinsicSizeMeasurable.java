/*
 * Wraps an IntrinsicSource so that every intrinsic query and getParentData pass straight to it for
 * every variant. measure returns a fixed box whose size along one dimension comes from the child's
 * min or max intrinsic. variant picks which enum types dimension and intrinsicMode are cast to,
 * and which tag is given to FixedLayoutBox. The values 0 and 1 choose the first two families and
 * any other value the third. The enums passed in must belong to the family that variant selects,
 * or measure fails with a ClassCastException.
 */
package app.core;

public final class IntrinsicSizeMeasurable implements IntrinsicSource {
    /**
     * 0, 1 or anything else; it also becomes the FixedLayoutBox tag, where any other value gives
     * 2.
     */
    public final int variant;
    public final Enum dimension;
    public final IntrinsicSource measurable;
    public final Enum intrinsicMode;

    public IntrinsicSizeMeasurable(IntrinsicSource intrinsicSource, Enum mode, Enum dimension, int variant) {
        this.variant = variant;
        this.measurable = intrinsicSource;
        this.intrinsicMode = mode;
        this.dimension = dimension;
    }

    @Override
    public int maxIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
                // All three cases make the same call; variant matters only in measure.
                return this.measurable.maxIntrinsicWidth(i);
            case 1:
                return this.measurable.maxIntrinsicWidth(i);
            default:
                return this.measurable.maxIntrinsicWidth(i);
        }
    }

    @Override
    public int minIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.minIntrinsicWidth(i);
            case 1:
                return this.measurable.minIntrinsicWidth(i);
            default:
                return this.measurable.minIntrinsicWidth(i);
        }
    }

    @Override
    public int minIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.minIntrinsicHeight(i);
            case 1:
                return this.measurable.minIntrinsicHeight(i);
            default:
                return this.measurable.minIntrinsicHeight(i);
        }
    }

    // Measures to the child's intrinsic size along the requested dimension; the other
    // dimension takes the incoming maximum, or 32767 when it is unbounded.
    @Override
    public LayoutBox measure(long j) {
        switch (this.variant) {
            case 0: {
                Dimension width = Dimension.Width;
                Dimension dimension = (Dimension) this.dimension;
                int unbounded = 32767;
                IntrinsicMode mode = (IntrinsicMode) this.intrinsicMode;
                IntrinsicSource measurable = this.measurable;
                FixedLayoutBox box;
                // Width mode queries the intrinsic width at the constraint's max height. Example:
                // dimension Width, mode Min, unbounded height gives a box of minIntrinsicWidth by
                // 32767.
                if (dimension == width) {
                    // Any mode other than Max falls through to the min intrinsic.
                    int intrinsicWidth = mode == IntrinsicMode.Max
                            ? measurable.maxIntrinsicWidth(ConstraintBits.maxHeight(j))
                            : measurable.minIntrinsicWidth(ConstraintBits.maxHeight(j));
                    int height = ConstraintBits.hasBoundedHeight(j) ? ConstraintBits.maxHeight(j) : unbounded;
                    box = new FixedLayoutBox(intrinsicWidth, height, 0);
                } else {
                    // Height mode mirrors the width case. Example: bounded maxWidth 200 gives a
                    // box 200 wide and minIntrinsicHeight(200) tall for mode Min.
                    int intrinsicHeight = mode == IntrinsicMode.Max
                            ? measurable.maxIntrinsicHeight(ConstraintBits.maxWidth(j))
                            : measurable.minIntrinsicHeight(ConstraintBits.maxWidth(j));
                    int width2 = ConstraintBits.hasBoundedWidth(j) ? ConstraintBits.maxWidth(j) : unbounded;
                    box = new FixedLayoutBox(width2, intrinsicHeight, 0);
                }
                return box;
            }
            case 1: {
                DimensionB width = DimensionB.Width;
                DimensionB dimension = (DimensionB) this.dimension;
                int unbounded = 32767;
                IntrinsicModeB mode = (IntrinsicModeB) this.intrinsicMode;
                IntrinsicSource measurable = this.measurable;
                FixedLayoutBox box;
                if (dimension == width) {
                    int intrinsicWidth = mode == IntrinsicModeB.Max
                            ? measurable.maxIntrinsicWidth(ConstraintBits.maxHeight(j))
                            : measurable.minIntrinsicWidth(ConstraintBits.maxHeight(j));
                    int height = ConstraintBits.hasBoundedHeight(j) ? ConstraintBits.maxHeight(j) : unbounded;
                    // Same logic as case 0, except it uses the second enum family and tags the box
                    // 1.
                    box = new FixedLayoutBox(intrinsicWidth, height, 1);
                } else {
                    int intrinsicHeight = mode == IntrinsicModeB.Max
                            ? measurable.maxIntrinsicHeight(ConstraintBits.maxWidth(j))
                            : measurable.minIntrinsicHeight(ConstraintBits.maxWidth(j));
                    int width2 = ConstraintBits.hasBoundedWidth(j) ? ConstraintBits.maxWidth(j) : unbounded;
                    box = new FixedLayoutBox(width2, intrinsicHeight, 1);
                }
                return box;
            }
            default: {
                DimensionC width = DimensionC.Width;
                DimensionC dimension = (DimensionC) this.dimension;
                int unbounded = 32767;
                IntrinsicModeC mode = (IntrinsicModeC) this.intrinsicMode;
                IntrinsicSource measurable = this.measurable;
                FixedLayoutBox box;
                if (dimension == width) {
                    int intrinsicWidth = mode == IntrinsicModeC.Max
                            ? measurable.maxIntrinsicWidth(ConstraintBits.maxHeight(j))
                            : measurable.minIntrinsicWidth(ConstraintBits.maxHeight(j));
                    int height = ConstraintBits.hasBoundedHeight(j) ? ConstraintBits.maxHeight(j) : unbounded;
                    // The third enum family is used, and the box is tagged 2, for every variant
                    // other than 0 and 1.
                    box = new FixedLayoutBox(intrinsicWidth, height, 2);
                } else {
                    int intrinsicHeight = mode == IntrinsicModeC.Max
                            ? measurable.maxIntrinsicHeight(ConstraintBits.maxWidth(j))
                            : measurable.minIntrinsicHeight(ConstraintBits.maxWidth(j));
                    int width2 = ConstraintBits.hasBoundedWidth(j) ? ConstraintBits.maxWidth(j) : unbounded;
                    box = new FixedLayoutBox(width2, intrinsicHeight, 2);
                }
                return box;
            }
        }
    }

    @Override
    public int maxIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
                return this.measurable.maxIntrinsicHeight(i);
            case 1:
                return this.measurable.maxIntrinsicHeight(i);
            default:
                return this.measurable.maxIntrinsicHeight(i);
        }
    }

    @Override
    public Object getParentData() {
        switch (this.variant) {
            case 0:
                return this.measurable.getParentData();
            case 1:
                return this.measurable.getParentData();
            default:
                return this.measurable.getParentData();
        }
    }
}
