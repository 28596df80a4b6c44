/*
 * Composes one server item in one of three layouts, chosen from compactLayout and wideLayout. The
 * compact layout is a column with the status card, audio controls and an optional call-target row.
 * The wide layout is a container that hands nearly all inputs to WideContent. The standard layout
 * is a column with a header row, a weighted status card, audio controls, an optional push-to-talk
 * button and an optional status message. invoke reads the state cells, emits layout nodes through
 * the composer and remembers callbacks in its slots. Every startReplaceGroup must be matched by
 * endReplaceGroup, and every startReusableNode by endNode, in the same order.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import ru.galsaza.smkconnect.R;
import ru.galsaza.smkconnect.data.Server;

/**
 * The type parameters only name the types that fields, locals and composer casts use; after
 * erasure, these casts go to their bounds. Fields are stored as given and read on each invoke.
 */
public final class ServerItemContent<ReadableState extends MutableState, StateCell extends ReadableState, TaskScope extends CoroutineScope, ThemePalette extends AppColors, PttController extends CallSource, StatusModel extends FrameInfo, ThemeColor extends VoiceStats, ComposeContext extends Composer, ComposeContextImpl extends Composer, UiModifier extends Modifier, ColumnPolicy extends MeasurePolicy, RowPolicy extends MeasurePolicy, BoxPolicy extends MeasurePolicy> implements ContentFunction {
    public final boolean compactLayout;
    public final boolean wideLayout;
    public final Server server;
    public final boolean isSelected;
    /**
     * items and title go unchanged to whichever status card or WideContent is shown. logEntries,
     * expandedState and detailsState reach only the header row or WideContent.
     */
    public final ArrayList items;
    public final String title;
    public final boolean showCallTarget;
    public final StateCell statusState;
    public final StateCell runningState;
    public final StateCell colorState;
    public final StateCell infoState;
    public final TaskScope scope;
    /**
     * scope and controller are shared by the audio controls, the ID callbacks and the header row
     * or WideContent.
     */
    public final MainController controller;
    public final StateCell volumeState;
    public final StateCell mutedState;
    public final StateCell monitorState;
    public final StateCell privateCallState;
    public final StateCell privateIdState;
    public final List talkgroups;
    public final StateCell groupIdState;
    public final String statusMessage;
    public final ThemePalette palette;
    public final boolean isRunning;
    public final boolean isBusy;
    public final PttController pttController;
    public final StateCell expandedState;
    public final StateCell detailsState;
    public final ArrayList logEntries;
    public final StateCell selectionState;
    public final boolean showPtt;
    public final int pttKeyCode;

    /**
     * Takes all 31 inputs positionally, so callers must pass them in exactly this order. Several
     * neighbours share types, such as the StateCell and boolean runs, so a swap still compiles.
     */
    public ServerItemContent(boolean compactLayout, boolean wideLayout, Server server, boolean isSelected, ArrayList items, String title,
            boolean showCallTarget, StateCell statusState, StateCell runningState, StateCell colorState, StateCell infoState,
            TaskScope scope, MainController controller, StateCell volumeState, StateCell mutedState, StateCell monitorState,
            StateCell privateCallState, StateCell privateIdState, List talkgroups, StateCell groupIdState, String statusMessage,
            ThemePalette palette, boolean isRunning, boolean isBusy, PttController pttController, StateCell expandedState,
            StateCell detailsState, ArrayList logEntries, StateCell selectionState, boolean showPtt, int pttKeyCode) {
        this.compactLayout = compactLayout;
        this.wideLayout = wideLayout;
        this.server = server;
        this.isSelected = isSelected;
        this.items = items;
        this.title = title;
        this.showCallTarget = showCallTarget;
        this.statusState = statusState;
        this.runningState = runningState;
        this.colorState = colorState;
        this.infoState = infoState;
        this.scope = scope;
        this.controller = controller;
        this.volumeState = volumeState;
        this.mutedState = mutedState;
        this.monitorState = monitorState;
        this.privateCallState = privateCallState;
        this.privateIdState = privateIdState;
        this.talkgroups = talkgroups;
        this.groupIdState = groupIdState;
        this.statusMessage = statusMessage;
        this.palette = palette;
        this.isRunning = isRunning;
        this.isBusy = isBusy;
        this.pttController = pttController;
        this.expandedState = expandedState;
        this.detailsState = detailsState;
        this.logEntries = logEntries;
        this.selectionState = selectionState;
        this.showPtt = showPtt;
        this.pttKeyCode = pttKeyCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext context = (ComposeContext) obj;
        ComposeContextImpl impl;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // whole group is skipped without reading any state.
        if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposeContextImpl) context).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Alignment.Horizontal start = Defaults.start;
            // Remembered values are compared against this marker below to detect a slot that has
            // never been filled.
            Object empty = Slots.EMPTY;
            Modifier.Companion modifier = Modifier.Companion;
            StateCell groupIdState = this.groupIdState;
            StateCell privateIdState = this.privateIdState;
            StateCell privateCallState = this.privateCallState;
            TaskScope scope = this.scope;
            ArrayList items = this.items;
            boolean compactLayout = this.compactLayout;
            ReadableState infoState = this.infoState;
            ReadableState colorState = this.colorState;
            ReadableState runningState = this.runningState;
            ReadableState statusState = this.statusState;
            boolean wideLayout = this.wideLayout;
            // The compact layout applies only when wideLayout is false; wideLayout true wins even
            // if compactLayout is also true.
            if (compactLayout && !wideLayout) {
                ComposeContextImpl composer = (ComposeContextImpl) context;
                // Each layout branch opens its own keyed replace group, so switching layouts
                // discards the other branch's slots instead of reusing them.
                composer.startReplaceGroup(-347739524);
                composer.startReplaceGroup(166266297);
                Modifier fillWidth = androidx.compose.foundation.layout.c.b;
                ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, start, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                UiModifier columnModifier = Modifiers.materialize(composer, fillWidth);
                NodeFactory factory = NodeUpdates.CONSTRUCTOR;
                // Column node emission: a new node is created while inserting, otherwise the
                // existing one is reused. Its measure policy, locals, key hash and modifier are
                // then applied in this order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = NodeUpdates.SET_MEASURE_POLICY;
                Nodes.update(columnPolicy, composer, setPolicy);
                NodeSetter setLocals = NodeUpdates.SET_LOCALS;
                Nodes.update(locals, composer, setLocals);
                NodeSetter setKeyHash = NodeUpdates.SET_KEY_HASH;
                // The key hash is rewritten only on first insertion or when it differs from the
                // remembered one.
                if (composer.getInserting() || !ChecksKt.areEqual(composer.rememberedValue(), keyHash)) {
                    Util.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeSetter setModifier = NodeUpdates.SET_MODIFIER;
                Nodes.update(columnModifier, composer, setModifier);
                Modifier fullWidth = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
                // These state cells are read during composition, so a change to any of them
                // recomposes this content.
                StatusModel status = (StatusModel) statusState.getValue();
                boolean running = DashboardKt.isOn(runningState);
                ThemeColor color = (ThemeColor) colorState.getValue();
                StatusModel info = (StatusModel) infoState.getValue();
                Server server = this.server;
                DashboardKt.statusCard(fullWidth, false, server, status, running, this.isSelected, color, items, this.title, false, info, true, composer, 54, 48, 512);
                // A gap of 6 is shared by the spacers and the row's SpacedBy arrangement in this
                // compact layout.
                float spacing = 6;
                Spacers.space(composer, androidx.compose.foundation.layout.c.c(modifier, spacing));
                StateCell volumeState = this.volumeState;
                MainController controller = this.controller;
                DashboardKt.audioControls(scope, controller, volumeState, this.mutedState, this.monitorState, composer);
                // Wrapping the optional call-target row in its own replace group keeps later slots
                // aligned whether or not the row is shown.
                composer.startReplaceGroup(1460209516);
                if (this.showCallTarget) {
                    Spacers.space(composer, androidx.compose.foundation.layout.c.c(modifier, spacing));
                    Alignment.Vertical centerVertically = Defaults.centerVertically;
                    // The row holds a box with the ID input, followed by the group and private
                    // radio options, all centered vertically.
                    RowPolicy rowPolicy = Rows.measurePolicy(new SpacedBy(spacing), centerVertically, composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier rowModifier = Modifiers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.update(rowPolicy, composer, setPolicy);
                    Nodes.update(rowLocals, composer, setLocals);
                    if (composer.getInserting() || !ChecksKt.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        Util.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Nodes.update(rowModifier, composer, setModifier);
                    UiModifier boxWeight = RowItems.weighted();
                    // The box, built on RowItems.weighted(), wraps the single ID input field
                    // aligned top-start.
                    BoxPolicy boxPolicy = Boxes.measurePolicy(Defaults.topStart, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier boxModifier = Modifiers.materialize(composer, boxWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.update(boxPolicy, composer, setPolicy);
                    Nodes.update(boxLocals, composer, setLocals);
                    if (composer.getInserting() || !ChecksKt.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        Util.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    Nodes.update(boxModifier, composer, setModifier);
                    // privateCall picks which ID the box edits. True shows the DMRID field bound
                    // to privateIdState; false shows the group field bound to groupIdState. Both
                    // fields use TextOptions(3, 0, 123).
                    boolean privateCall = (Boolean) privateCallState.getValue();
                    List talkgroups = this.talkgroups;
                    if (privateCall) {
                        composer.startReplaceGroup(1961902659);
                        String privateId = (String) privateIdState.getValue();
                        composer.startReplaceGroup(617477771);
                        // Non-short-circuit | makes every changed and changedInstance call run and
                        // record its value in the slot table. Using || would skip later checks and
                        // shift the slots.
                        boolean invalid = composer.changed(privateIdState) | composer.changedInstance(server) | composer.changedInstance(scope) | composer.changedInstance(controller) | composer.changedInstance(talkgroups);
                        Object remembered = composer.rememberedValue();
                        // A new TargetIdChange is built only when an input changed or the slot is
                        // still empty; otherwise the remembered callback is reused across
                        // recompositions.
                        if (invalid || remembered == empty) {
                            TargetIdChange change;
                            remembered = change = new TargetIdChange(2, talkgroups, controller, scope, privateIdState, server);
                            composer.updateRememberedValue(change);
                        }
                        ServerMapper onValueChange = (ServerMapper) remembered;
                        composer.endReplaceGroup();
                        // The private field carries the DMRID label, while the group field passes
                        // null in that position.
                        ChecksKt.inputField(privateId, onValueChange, null, "DMRID", new TextOptions(3, 0, 123), false, true, false, composer, 1600512, 164);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1962191300);
                        String groupId = (String) groupIdState.getValue();
                        composer.startReplaceGroup(617487043);
                        boolean invalid = composer.changed(groupIdState) | composer.changedInstance(server) | composer.changedInstance(scope) | composer.changedInstance(controller) | composer.changedInstance(talkgroups);
                        Object remembered = composer.rememberedValue();
                        // Follows the same remember rule as the private branch, with mode 3 and
                        // groupIdState in place of mode 2 and privateIdState.
                        if (invalid || remembered == empty) {
                            composer.updateRememberedValue(remembered = new TargetIdChange(3, talkgroups, controller, scope, groupIdState, server));
                        }
                        ServerMapper onValueChange = (ServerMapper) remembered;
                        composer.endReplaceGroup();
                        ChecksKt.inputField(groupId, onValueChange, null, null, new TextOptions(3, 0, 123), false, true, false, composer, 1597440, 172);
                        composer.endReplaceGroup();
                    }
                    // Closes the box; the radio options that follow are children of the row, which
                    // is closed after them.
                    composer.endNode();
                    String groupLabel = UiUtils.getString(composer, R.string.dash_group);
                    // The group option is selected exactly when privateCallState is false, and the
                    // private option when it is true, so the two always show opposite states.
                    boolean groupSelected = !(Boolean) privateCallState.getValue();
                    composer.startReplaceGroup(-2107932135);
                    boolean groupChanged = composer.changed(privateCallState);
                    Object groupAction = composer.rememberedValue();
                    // The toggle callbacks are rebuilt only when privateCallState changes or the
                    // slot is empty.
                    if (groupChanged || groupAction == empty) {
                        groupAction = new StateToggle(privateCallState, 13);
                        composer.updateRememberedValue(groupAction);
                    }
                    SnapshotScope onGroupClick = (SnapshotScope) groupAction;
                    composer.endReplaceGroup();
                    ChecksKt.radioOption(groupLabel, groupSelected, onGroupClick, false, null, 0.0F, composer, 0, 56);
                    String privateLabel = UiUtils.getString(composer, R.string.dash_private);
                    boolean privateSelected = (Boolean) privateCallState.getValue();
                    composer.startReplaceGroup(-2107928872);
                    boolean privateChanged = composer.changed(privateCallState);
                    Object privateAction = composer.rememberedValue();
                    if (privateChanged || privateAction == empty) {
                        privateAction = new StateToggle(privateCallState, 14);
                        composer.updateRememberedValue(privateAction);
                    }
                    SnapshotScope onPrivateClick = (SnapshotScope) privateAction;
                    composer.endReplaceGroup();
                    ChecksKt.radioOption(privateLabel, privateSelected, onPrivateClick, false, null, 0.0F, composer, 0, 56);
                    composer.endNode();
                }
                // These ends close, in order, the optional-row group, the column node and the two
                // groups opened at the start of the compact branch.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // In the non-compact path, wideLayout selects the container; otherwise the
                // standard column is built.
                ArrayList logEntries = this.logEntries;
                StateCell expandedState = this.expandedState;
                if (wideLayout) {
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    composer.startReplaceGroup(-347602845);
                    Modifier fillSize = androidx.compose.foundation.layout.c.c;
                    // The wide layout delegates to WideContent inside a container. showCallTarget,
                    // pttKeyCode and the two layout flags are not passed on.
                    Surfaces.container(fillSize, null, false,
                            Surfaces.composable(-1704849070,
                            new WideContent(this.statusMessage, this.palette, this.server, this.isSelected, this.isRunning, this.isBusy,
                            this.pttController, expandedState, this.detailsState, privateCallState, logEntries, privateIdState, scope,
                            this.controller, this.talkgroups, groupIdState, this.selectionState, items, this.title, this.showPtt,
                            this.statusState, this.runningState, this.colorState, this.infoState, this.volumeState, this.mutedState,
                            this.monitorState), composer), composer, 3078, 6);
                    composer.endReplaceGroup();
                } else {
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    composer.startReplaceGroup(-345280821);
                    Modifier fillWidth = androidx.compose.foundation.layout.c.b;
                    // Uses the same node emission as the compact column: create or reuse the node,
                    // then apply measure policy, locals, key hash and modifier.
                    ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, start, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier columnModifier = Modifiers.materialize(composer, fillWidth);
                    NodeFactory factory = NodeUpdates.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.update(columnPolicy, composer, NodeUpdates.SET_MEASURE_POLICY);
                    Nodes.update(locals, composer, NodeUpdates.SET_LOCALS);
                    NodeSetter setKeyHash = NodeUpdates.SET_KEY_HASH;
                    if (composer.getInserting() || !ChecksKt.areEqual(composer.rememberedValue(), keyHash)) {
                        Util.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Nodes.update(columnModifier, composer, NodeUpdates.SET_MODIFIER);
                    ColumnArea columnScope = ColumnArea.INSTANCE;
                    List talkgroups = this.talkgroups;
                    Server server = this.server;
                    ThemePalette palette = this.palette;
                    boolean isSelected = this.isSelected;
                    boolean isRunning = this.isRunning;
                    boolean isBusy = this.isBusy;
                    PttController pttController = this.pttController;
                    StateCell detailsState = this.detailsState;
                    MainController controller = this.controller;
                    StateCell selectionState = this.selectionState;
                    // The header row gets the expand, details, selection and call-target states,
                    // the log entries and the talkgroups; this layout shows no separate
                    // call-target row.
                    DashboardKt.headerRow(server, palette, isSelected, isRunning, isBusy, pttController, expandedState, detailsState, privateCallState, logEntries, privateIdState, scope, controller, talkgroups, groupIdState, selectionState, composer);
                    // The spacers in this column are 10 after the header, 8 before the audio
                    // controls, 10 before the PTT button and 5 before the status message.
                    float spacing = 10;
                    Spacers.space(composer, androidx.compose.foundation.layout.c.c(modifier, spacing));
                    // Weight 1 in the column lets the status card take the height left after the
                    // header, spacers and controls.
                    UiModifier statusModifier = ColumnArea.weight(columnScope, androidx.compose.foundation.layout.c.b(modifier, 1.0F), 1.0F);
                    StatusModel status = (StatusModel) statusState.getValue();
                    boolean running = DashboardKt.isOn(runningState);
                    ThemeColor color = (ThemeColor) colorState.getValue();
                    StatusModel info = (StatusModel) infoState.getValue();
                    DashboardKt.statusCard(statusModifier, true, server, status, running, isSelected, color, items, this.title, false, info, false, composer, 0, 0, 2560);
                    Spacers.space(composer, androidx.compose.foundation.layout.c.c(modifier, 8));
                    DashboardKt.audioControls(scope, controller, this.volumeState, this.mutedState, this.monitorState, composer);
                    composer.startReplaceGroup(-1216542370);
                    // The PTT button and its spacer sit in a replace group, so toggling showPtt
                    // does not shift later slots.
                    if (this.showPtt) {
                        Spacers.space(composer, androidx.compose.foundation.layout.c.c(modifier, spacing));
                        // The button receives runningState's raw value, whereas the status card
                        // uses DashboardKt.isOn on the same cell.
                        boolean runningNow = (Boolean) runningState.getValue();
                        composer.startReplaceGroup(-1216536251);
                        boolean pressChanged = composer.changedInstance(pttController);
                        Object pressAction = composer.rememberedValue();
                        // Press and release callbacks are remembered separately and rebuilt only
                        // when pttController changes instance. Modes 3 and 4 distinguish the two
                        // PttAction callbacks.
                        if (pressChanged || pressAction == empty) {
                            pressAction = new PttAction(pttController, 3);
                            composer.updateRememberedValue(pressAction);
                        }
                        SnapshotScope onPress = (SnapshotScope) pressAction;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1216534861);
                        boolean releaseChanged = composer.changedInstance(pttController);
                        Object releaseAction = composer.rememberedValue();
                        if (releaseChanged || releaseAction == empty) {
                            releaseAction = new PttAction(pttController, 4);
                            composer.updateRememberedValue(releaseAction);
                        }
                        SnapshotScope onRelease = (SnapshotScope) releaseAction;
                        composer.endReplaceGroup();
                        // pttKeyCode is used only here, passed straight to the button.
                        DashboardKt.pttButton(runningNow, isSelected, onPress, onRelease, this.pttKeyCode, composer, 6);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1216530927);
                    String statusMessage = this.statusMessage;
                    // The caption, with a spacer of 5 above it, appears only when statusMessage is
                    // non-null; an empty string still shows an empty label.
                    if (statusMessage != null) {
                        Spacers.space(composer, androidx.compose.foundation.layout.c.c(modifier, 5));
                        ChecksKt.label(statusMessage, TextStyles.caption, palette.muted, null, 0, null, composer, 48, 56);
                    }
                    composer.endReplaceGroup();
                    // Closes the standard column node and then its branch group.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
        }
        // Returns the Unit instance on every path, including the skipped one.
        return UnitValue.INSTANCE;
    }
}
