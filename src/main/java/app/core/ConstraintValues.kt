package app.core

import androidx.compose.ui.unit.Constraints

/** Forwarder to androidx.compose.ui.unit.Constraints for callers that hold constraints as their packed Long. */
object ConstraintValues {
    /**
     * Each call wraps the Long in the Constraints value class and reads the bound from it.
     */
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /**
     * Bounded means the max is not Constraints.Infinity; an unbounded max reads as Int.MAX_VALUE.
     */
    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight
}
