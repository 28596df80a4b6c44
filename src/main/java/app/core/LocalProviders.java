package app.core;

/** Compose UI's noLocalProvidedFor under the name CompositionLocalDefault uses. */
public final class LocalProviders {
    private LocalProviders() {
    }

    /** Fails as reading an unprovided composition local does. */
    public static void reportMissing(String name) {
        // Always throws, so a caller never gets a default value back.
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
