/*
 * A two-argument lambda that reruns FloatFormatter.b with every captured argument and the composer
 * it is handed, then returns Unit. The integer second argument is only unboxed; the change flags
 * come from the captured value instead.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Lambda;

public final class ConfigurableComposable<qx extends Modifier, XO extends TextStyle> extends Lambda implements ContentFunction {
    public final String $form;
    public final qx $modifier;
    public final XO $icons;
    public final ServerMapper $label;
    public final int $icon;
    public final boolean $showAll;
    public final int $title;
    public final int $stress;
    /**
     * Captured change flags; i derives fresh flags from this value on every call rather than from
     * its argument.
     */
    public final int $$changed;
    /**
     * Defaults mask, passed to FloatFormatter.b exactly as captured.
     */
    public final int $$default;

    public ConfigurableComposable(String form, qx modifier, XO icons, ServerMapper label, int icon, boolean showAll, int title, int stress, int changed, int defaults) {
        super(2);
        this.$form = form;
        this.$modifier = modifier;
        this.$icons = icons;
        this.$label = label;
        this.$icon = icon;
        this.$showAll = showAll;
        this.$title = title;
        this.$stress = stress;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Both entry points share i, so the lambda behaves the same whichever one is called.
     */
    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        return i(composer, changedArgument);
    }

    @Override
    public final Object i(Object composer, Object changedArgument) {
        ((Number) changedArgument).intValue();
        // Bit 0 is set in the captured changed flags before updateChangedFlags, while the defaults mask passes
        // through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        FloatFormatter.b(this.$form, this.$modifier, this.$icons, this.$label, this.$icon, this.$showAll, this.$title, this.$stress, (Composer) composer, changedFlags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
