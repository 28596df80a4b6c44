package app.core;

import java.util.List;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Forwards to CollectionsKt and Compose's gesture helpers under the name the decompiled code calls. */
public final class QP {
    private QP() {
    }

    /** listOf(element). */
    public static List H(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** PointerInputScope.awaitEachGesture(block). */
    public static Object o(PointerInputScope scope, Function2 block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }
}
