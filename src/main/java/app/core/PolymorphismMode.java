package app.core;

public enum PolymorphismMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    /**
     * Built once at class load; getEntries always returns this same list.
     */
    private static final StringList ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static StringList getEntries() {
        return ENTRIES;
    }
}
