package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import ru.galsaza.smkconnect.data.Server;

/** The server card's wide layout (a Box's content): the values ServerItemContent hands on. */
public final class WideContent extends Lambda implements Function3 {
    public final String statusMessage;
    public final AppColors palette;
    public final Server server;
    public final boolean isSelected;
    public final boolean isRunning;
    public final boolean isBusy;
    public final CallSource pttController;
    /**
     * The constructor takes raw MutableState, so element types go unchecked; a wrong state fails
     * with ClassCastException only when read.
     */
    public final MutableState<Boolean> expandedState;
    public final MutableState<Boolean> detailsState;
    public final MutableState<Boolean> privateCallState;
    public final ArrayList logEntries;
    public final MutableState<String> privateIdState;
    public final CoroutineScope scope;
    public final MainController controller;
    public final List talkgroups;
    public final MutableState<String> groupIdState;
    public final MutableState<Boolean> selectionState;
    public final ArrayList items;
    public final String title;
    public final boolean showPtt;
    public final MutableState statusState;
    public final MutableState runningState;
    public final MutableState colorState;
    public final MutableState infoState;
    public final MutableState<Float> volumeState;
    public final MutableState<Boolean> mutedState;
    public final MutableState<Boolean> monitorState;

    /**
     * Many neighbouring parameters share the MutableState type, so swapping two in a caller still
     * compiles; keep the order exact.
     */
    public WideContent(String statusMessage, AppColors palette, Server server, boolean isSelected, boolean isRunning, boolean isBusy,
            CallSource pttController, MutableState expandedState, MutableState detailsState, MutableState privateCallState,
            ArrayList logEntries, MutableState privateIdState, CoroutineScope scope, MainController controller, List talkgroups,
            MutableState groupIdState, MutableState selectionState, ArrayList items, String title, boolean showPtt,
            MutableState statusState, MutableState runningState, MutableState colorState, MutableState infoState,
            MutableState volumeState, MutableState mutedState, MutableState monitorState) {
        // Arity 3: Box scope, composer and changed flags.
        super(3);
        this.statusMessage = statusMessage;
        this.palette = palette;
        this.server = server;
        this.isSelected = isSelected;
        this.isRunning = isRunning;
        this.isBusy = isBusy;
        this.pttController = pttController;
        this.expandedState = expandedState;
        this.detailsState = detailsState;
        this.privateCallState = privateCallState;
        this.logEntries = logEntries;
        this.privateIdState = privateIdState;
        this.scope = scope;
        this.controller = controller;
        this.talkgroups = talkgroups;
        this.groupIdState = groupIdState;
        this.selectionState = selectionState;
        this.items = items;
        this.title = title;
        this.showPtt = showPtt;
        this.statusState = statusState;
        this.runningState = runningState;
        this.colorState = colorState;
        this.infoState = infoState;
        this.volumeState = volumeState;
        this.mutedState = mutedState;
        this.monitorState = monitorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument, the Box scope, goes unused.
        Composer composer = (Composer) obj2;
        // Low bits 16 mean no input changed; a skipping composer keeps the old output.
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            // skipToGroupEnd leaves the group's content as the previous pass composed it.
            composer.skipToGroupEnd();
        } else {
            // Passes this whole holder, so wideLayout reads every field; changed flags 0 mark
            // nothing as unchanged.
            AirKt.wideLayout(this, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
