/*
 * Three polymorphism modes, with an EnumEntries list built once from values() and returned by
 * getEntries.
 */
package app.core;

import kotlin.enums.EnumEntries;

public enum PolymorphismMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    private static final EnumEntries<PolymorphismMode> ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries<PolymorphismMode> getEntries() {
        return ENTRIES;
    }
}
