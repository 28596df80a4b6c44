package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The contact picker's body (SmsScreens.contactPicker): a search field and the matching contacts. */
public final class ContactDialogContent extends Lambda implements ContentFunction {
    public final AppColors colors;
    public final List contacts;
    public final MutableState search;
    public final SnapshotScope onDismiss;
    public final ServerMapper onSelect;

    public ContactDialogContent(AppColors colors, List contacts, MutableState search, SnapshotScope onDismiss, ServerMapper onSelect) {
        super(2);
        this.colors = colors;
        this.contacts = contacts;
        this.search = search;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // (changed & 3) == 2 is Compose's flag for unchanged inputs. When the composer may also
        // skip, the previous output is kept and nothing is emitted.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // changed 0 gives contactPicker no hints, so it compares all of its arguments itself.
        SmsScreens.contactPicker(this.colors, this.contacts, this.search, this.onDismiss, this.onSelect, c, 0);
        return Unit.INSTANCE;
    }
}
