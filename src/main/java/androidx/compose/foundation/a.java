/*
 * Builds foundation modifiers and appends each to the caller's modifier: a solid background in a
 * rectangle shape, clickable variants, a combined clickable and a hoverable. The clickable helpers
 * lead into b, which decides how indication and interaction source are wired; c and d fill in
 * defaults from a bit mask.
 */
package androidx.compose.foundation;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.InspectableValueKt;
import app.core.FoundationKit;

/**
 * Helpers that each build one foundation modifier element and append it to the given modifier with
 * then().
 */
public abstract class a {
    public static Modifier a(long color, Modifier modifier) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        return modifier.then(FoundationKit.backgroundElement(color, shape));
    }

    /**
     * There are four cases. An IndicationNodeFactory goes straight into the clickable element, and
     * a null indication gives a clickable with no indication. Any other indication with a source
     * becomes a separate indication modifier that shares that source, placed ahead of the
     * clickable. With no source, a composed modifier hands off to the b lambda, which remembers
     * its own source.
     */
    public static final Modifier b(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        Modifier element;
        if (indication instanceof IndicationNodeFactory) {
            element = FoundationKit.clickableElement(interactionSource, (IndicationNodeFactory) indication, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            element = FoundationKit.clickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
        } else if (interactionSource != null) {
            element = IndicationKt.indication(Modifier.Companion, interactionSource, indication).then(FoundationKit.clickableElement(interactionSource, null, enabled, onClickLabel, role, onClick));
        } else {
            element = ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), new b(indication, enabled, onClickLabel, role, onClick));
        }
        return modifier.then(element);
    }

    /**
     * Bit 4 of mask forces enabled to true. Indication, label and role are always null, so b takes
     * its null-indication branch.
     */
    public static Modifier c(Modifier modifier, MutableInteractionSource interactionSource, boolean enabled, Function0 onClick, int mask) {
        return b(modifier, interactionSource, null, (mask & 4) != 0 ? true : enabled, null, null, onClick);
    }

    public static Modifier d(Modifier modifier, boolean enabled, String label, Function0 onClick, int mask) {
        // Bit 1 forces enabled to true and bit 2 forces a null label; for example, mask 3 ignores
        // both arguments.
        boolean resolvedEnabled = (mask & 1) != 0 ? true : enabled;
        String resolvedLabel = (mask & 2) != 0 ? null : label;
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new ClickableKt$clickable$2(resolvedEnabled, resolvedLabel, null, onClick));
    }

    public static Modifier e(Modifier modifier, MutableInteractionSource interactionSource, Function0 onClick) {
        return modifier.then(FoundationKit.combinedClickableElement(interactionSource, true, onClick));
    }

    public static Modifier f(Modifier modifier, MutableInteractionSource interactionSource) {
        return modifier.then(new HoverableElement(interactionSource));
    }
}
