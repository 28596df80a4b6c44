package app.core

/** The x and y of a packed Offset (float bits of x high, of y low) under the names PrefKeys uses. */
object OffsetComponents {
    /**
     * Example: 0x3F80000040000000 gives x 1.0 from the high word and y 2.0 from the low word.
     */
    @JvmStatic
    fun getX(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())

    @JvmStatic
    fun getY(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
}
