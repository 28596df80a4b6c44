package app.core;

/**
 * Three nullable references held together (PrefKeys.EMPTY_STATE and currentState); the library
 * holder these names stood for is not identified and nothing reads the fields.
 */
public final class SharedState {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Any of the three may be null; they are stored as given, with no checks.
     */
    public SharedState(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
