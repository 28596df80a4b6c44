package app.core

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Keyboard options of a text field as the decompiled screens give them (the values of
 * KeyboardCapitalization, KeyboardType and ImeAction as Ints); toKeyboardOptions makes the real one.
 */
class TextOptions(
    val capitalization: Int,
    val autoCorrect: Boolean?,
    val keyboardType: Int,
    val imeAction: Int,
    @Suppress("UNUSED_PARAMETER") platformImeOptions: Any?,
    val showKeyboardOnFocus: Boolean?
) {
    /** The compiler's default-argument form: only [keyboardType] and [imeAction] are given. */
    constructor(keyboardType: Int, imeAction: Int, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(KeyboardCapitalization.Unspecified.hashCode(), null, keyboardType, imeAction, null, null)

    /**
     * Each first call throws NoSuchElementException when the Int matches no listed value. The
     * lists below must therefore hold every value a screen can pass.
     */
    fun toKeyboardOptions(): KeyboardOptions = KeyboardOptions(
        capitalization = CAPITALIZATIONS.first { it.hashCode() == capitalization },
        autoCorrectEnabled = autoCorrect,
        keyboardType = KEYBOARD_TYPES.first { it.hashCode() == keyboardType },
        imeAction = IME_ACTIONS.first { it.hashCode() == imeAction },
        showKeyboardOnFocus = showKeyboardOnFocus
    )

    /**
     * The lookups rely on hashCode equalling the value; a value left out of a list makes
     * toKeyboardOptions throw.
     */
    private companion object {
        // A value class's hashCode is its Int value.
        val CAPITALIZATIONS = listOf(
            KeyboardCapitalization.Unspecified, KeyboardCapitalization.None, KeyboardCapitalization.Characters,
            KeyboardCapitalization.Words, KeyboardCapitalization.Sentences
        )
        // Must cover every KeyboardType a screen passes.
        val KEYBOARD_TYPES = listOf(
            KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
            KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
        )
        // Must cover every ImeAction a screen passes.
        val IME_ACTIONS = listOf(
            ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
            ImeAction.Previous, ImeAction.Next, ImeAction.Done
        )
    }
}
