package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.ConstraintsKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Host of the main shell's widgets in the form PrefKeys calls them (parameters, composer, changed
 * bits, default mask), and the Kotlin checks the same name carries. The bodies are in ShellUi.
 */
public final class UiKit {
    /** Color.Unspecified, packed. */
    private static final long UNSPECIFIED_COLOR = 16L;

    private UiKit() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    public static long makeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Compose's Constraints throws when a bound is negative or a maximum is below its minimum.
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The logout icon of the overflow menu. */
    public static ImageVector logoutIcon() {
        return AppIcons.INSTANCE.getLogout();
    }

    /** The user agreement gate: ScreenContent case 1 (text and accept) and a decline button. */
    public static void eulaScreen(Function0 onAccept, Function0 onDecline, Composer composer, int changed) {
        // The incoming changed bits are dropped and 0 is passed. The colours come from AppTheme
        // for this composer.
        ShellUi.eulaScreen(new ScreenContent(onAccept, 1, AppTheme.colors(composer)), onDecline, composer, 0);
    }

    public static void topBar(String title, Function3 actions, Composer composer, int changed) {
        ShellUi.topBar(title, actions, composer, 0);
    }

    public static void navigationBar(List items, int selectedIndex, Function1 onSelect, boolean showConnect, boolean compact,
            Function2 trailing, Modifier modifier, Modifier background, Composer composer, int changed) {
        ShellUi.navigationBar(items, selectedIndex, onSelect, showConnect, compact, trailing, modifier, background, composer, 0);
    }

    public static void alertDialog(Function0 onDismiss, Function2 content, Composer composer, int changed) {
        ShellUi.alertDialog(onDismiss, content, composer, 0);
    }

    /** A card; default bit 2 leaves the shape at the default. */
    public static void card(Modifier modifier, Shape shape, Function3 content, Composer composer, int changed, int defaults) {
        // Bit 2 means the caller left shape out. The null passed on then lets ShellUi use its
        // default shape.
        ShellUi.card(modifier, (defaults & 2) != 0 ? null : shape, content, composer, 0);
    }

    /**
     * A line of text; default bits 4, 8 and 16 leave the colour, the modifier and the line limit at
     * their defaults (align is not used).
     */
    public static void text(String text, TextStyle style, long color, Modifier modifier, int maxLines, Object align,
            Composer composer, int changed, int defaults) {
        // A null modifier also falls back to Modifier.Companion. Integer.MAX_VALUE means no line
        // limit. Example: defaults 4 | 16 keeps the modifier, makes the colour unspecified and
        // lifts the line limit.
        ShellUi.text(text, style, (defaults & 4) != 0 ? UNSPECIFIED_COLOR : color,
                (defaults & 8) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 16) != 0 ? Integer.MAX_VALUE : maxLines, composer, 0);
    }

    /** A text button; default bits 4 and 8 leave the modifier and enabled (true) at their defaults. */
    public static void textButton(String label, Function0 onClick, Modifier modifier, boolean enabled, Composer composer,
            int changed, int defaults) {
        // A null modifier also falls back to Modifier.Companion. When bit 8 is set, enabled is
        // true whatever was passed; otherwise the given value is used.
        ShellUi.textButton(label, onClick, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 8) != 0 || enabled, composer, 0);
    }
}
