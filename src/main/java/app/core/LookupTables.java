package app.core;

import kotlinx.serialization.json.internal.CharMappings;

/** The JSON lexer's character-to-token table (CharMappings.CHAR_TO_TOKEN) under the name PrefKeys reads. */
public final class LookupTables {
    /**
     * Shares the library's array, so any write changes lexing everywhere.
     */
    public static final byte[] table = CharMappings.CHAR_TO_TOKEN;

    private LookupTables() {
    }
}
