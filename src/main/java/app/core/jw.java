package app.core;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Forwarder: RectangleShape and Modifier.composed (without inspector info). */
public final class jw {
    public static final Shape h = RectangleShapeKt.getRectangleShape();

    private jw() {
    }

    public static Modifier s(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /** Mutex(): a new unlocked mutex (kotlinx.coroutines.sync). */
    public static Mutex i() {
        return MutexKt.Mutex(false);
    }
}
