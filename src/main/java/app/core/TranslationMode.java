/*
 * Enum with two states, SHOW_ORIGINAL and SHOW_TRANSLATED.
 */
package app.core;

public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
