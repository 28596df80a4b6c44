package androidx.compose.foundation;

import app.core.GG;
import app.core.Ip;
import app.core.SimplePool;
import app.core.XL;
import app.core.fh;
import app.core.ia;
import app.core.jw;
import app.core.jy;
import app.core.Task;
import app.core.nx;
import app.core.qx;

/**
 * Helpers that each build one foundation modifier element and append it to the given modifier with
 * e().
 */
public abstract class a {
    public static qx a(long color, qx modifier) {
        SimplePool shape = jw.h;
        return modifier.e(new BackgroundElement(color, shape));
    }

    /**
     * Builds a click modifier from the given source, indication, label, role and callback, then
     * appends it after the incoming modifier.
     */
    public static final qx b(qx modifier, jy interactionSource, fh indication, boolean enabled, String onClickLabel, GG role, Task onClick) {
        qx element;
        if (indication != null) {
            element = new ClickableElement(interactionSource, indication, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            element = new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
        } else if (interactionSource != null) {
            XL defaults = Ip.a;
            element = new IndicationModifierElement(interactionSource, indication).e(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick));
        } else {
            element = jw.s(nx.a, new b(indication, enabled, onClickLabel, role, onClick));
        }
        return modifier.e(element);
    }

    public static qx c(qx modifier, jy interactionSource, boolean enabled, Task onClick, int mask) {
        // Bit value 4 in mask forces enabled to true; indication, label and role are always passed
        // as null.
        return b(modifier, interactionSource, null, (mask & 4) != 0 ? true : enabled, null, null, onClick);
    }

    public static qx d(qx modifier, boolean enabled, String label, Task onClick, int mask) {
        // Bit value 1 in mask forces enabled to true and bit value 2 drops the label to null.
        boolean resolvedEnabled = (mask & 1) != 0 ? true : enabled;
        String resolvedLabel = (mask & 2) != 0 ? null : label;
        return jw.s(modifier, new ia(resolvedEnabled, resolvedLabel, null, onClick));
    }

    public static qx e(qx modifier, jy interactionSource, Task onClick) {
        // Enabled is always true here, and every slot other than the source and the one callback
        // stays null.
        return modifier.e(new CombinedClickableElement(interactionSource, true, null, null, onClick, null, null, null));
    }

    public static qx f(qx modifier, jy interactionSource) {
        return modifier.e(new HoverableElement(interactionSource));
    }
}
