/*
 * Pairs a measure result with a placeable and acts as an owner scope that stays valid only while
 * that placeable's coordinates are attached. Equality and hashing are value-based over both
 * fields.
 */
package app.core;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.OwnerScope;

public final class PlaceableResult implements OwnerScope {
    public final MeasureResult result;
    public final LookaheadCapablePlaceable placeable;

    public PlaceableResult(MeasureResult result, LookaheadCapablePlaceable placeable) {
        this.result = result;
        this.placeable = placeable;
    }

    @Override
    public final boolean isValidOwnerScope() {
        return this.placeable.getCoordinates().isAttached();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlaceableResult)) {
            return false;
        }
        PlaceableResult placeableResult = (PlaceableResult) object;
        MeasureResult result = placeableResult.result;
        // Fields are compared in order, result first, and the first mismatch returns false.
        if (!ChecksKt.safeEquals(this.result, result)) {
            return false;
        }
        if (!ChecksKt.safeEquals(this.placeable, placeableResult.placeable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combine with result first; both fields must be non-null,
        // since hashCode is called on them directly.
        int hashCode = this.result.hashCode() * 31;
        LookaheadCapablePlaceable placeable = this.placeable;
        return placeable.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "PlaceableResult(result=" + this.result + ", placeable=" + this.placeable + ")";
    }
}
