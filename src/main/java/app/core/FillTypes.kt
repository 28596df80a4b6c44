package app.core

/** PathFillType values (ints) under the names PrefKeys uses. */
object FillTypes {
    /** PathFillType.NonZero. */
    @JvmField
    val NON_ZERO: Int = 0
}
