package app.core

import androidx.compose.foundation.layout.WindowInsetsSides

/** WindowInsetsSides.Bottom as the Int Java sees (a value class's hash code is its value). */
object InsetsDefaults {
    /**
     * Computed once at init; it depends on the value class hashing to its Int.
     */
    @JvmField
    val DEFAULT: Int = WindowInsetsSides.Bottom.hashCode()
}
