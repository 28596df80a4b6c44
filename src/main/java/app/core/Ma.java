package app.core;

/** Outlined API-level marker before the notification channel is created; it has nothing to do. */
public final class Ma {
    private Ma() {
    }

    public static void z() {
    }
}
