package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The SMS screen's menu body (SmsScreens.menuDialog): back to the air tab, or close. */
public final class MenuDialogContent extends Lambda implements ContentFunction {
    public final AppColors colors;
    public final MutableState showMenu;
    public final SnapshotScope onBack;

    public MenuDialogContent(AppColors colors, MutableState showMenu, SnapshotScope onBack) {
        super(2);
        this.colors = colors;
        this.showMenu = showMenu;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Bits 0–1 equal to 2 mean the caller reports no change. Only then, and if the composer
        // allows it, is the body skipped.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SmsScreens.menuDialog(this.colors, this.showMenu, this.onBack, c, 0);
        return Unit.INSTANCE;
    }
}
