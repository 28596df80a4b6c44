/* Stand-in for Compose's TextInputSession (its service and platform service are private); only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class InputSession {
    public final Service service;
    public final Platform platform;

    public InputSession(Service service, Platform platform) {
        this.service = service;
        this.platform = platform;
    }

    /** TextInputService: the session it currently serves. */
    public static class Service {
        public final AtomicReference currentSession = new AtomicReference();
    }

    /** PlatformTextInputService. */
    public interface Platform {
        void notifyFocusedRect(FieldValue value, OffsetMap offsetMap);

        void updateTextLayoutResult(FieldValue value, OffsetMap offsetMap, TextLayout textLayout, IndexedLambda toWindow, BoundsRect visibleBounds, BoundsRect decorationBounds);
    }
}
