/*
 * Renders the dashboard body as a composable lambda over a column scope. The tree is a scrollable
 * column holding a header row (status dot, server title and subtitle, connection controls), a row
 * of group and private chips, a section title, one text field and a directory chip. The
 * constructor supplies every input, and each invoke reads the state cells again. privateToggle
 * picks between the DMR ID field and the callsign field. Handlers are cached in the composer's
 * remembered slots and rebuilt when a captured object changes.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.smkconnect.R;
import ru.galsaza.smkconnect.data.Server;

/**
 * The type parameters only narrow the casts in invoke, whose three arguments are the column scope,
 * the composer and the change flags, in that order.
 */
public final class DashboardScreen<StateCell extends MutableState, TaskScope extends CoroutineScope, ThemeStyles extends AppColors, Callback1 extends Function1, ColumnReceiver extends ColumnScope, ComposerHandle extends Composer, ComposerState extends Composer, UiModifier extends Modifier, ColumnLayout extends MeasurePolicy, RowLayout extends MeasurePolicy> implements Function3 {
    public final Server server;
    public final boolean isTablet;
    public final boolean isLandscape;
    public final boolean isSmallScreen;
    public final ThemeStyles textStyles;
    /**
     * Holds the MainController despite its name; both field edit handlers capture it.
     */
    public final MainController fieldColors;
    /**
     * Holds the coroutine scope; both field edit handlers capture it.
     */
    public final TaskScope fieldStyle;
    public final CallSource callbacks;
    public final StateCell validationState;
    /**
     * ConnectionState cell that feeds both the status dot colour and the status text.
     */
    public final StateCell statusState;
    /**
     * Boolean cell: true shows the private chip selected, the subscriber-id title and the DMR ID
     * field.
     */
    public final StateCell privateToggle;
    /**
     * Only the directory chip's action captures it.
     */
    public final StateCell directoryState;
    /**
     * String cell shown in the DMR ID field while privateToggle is true.
     */
    public final StateCell callsignDmrState;
    /**
     * String cell shown in the unlabelled field while privateToggle is false.
     */
    public final StateCell callsignState;

    public DashboardScreen(StateCell mutableState, Server server, TaskScope taskScope,
                           MainController mainController, StateCell mutableState2, StateCell mutableState3,
                           ThemeStyles textStyles, boolean z, boolean z2, boolean z3, CallSource callSource,
                           StateCell mutableState4, StateCell mutableState5, StateCell mutableState6) {
        // Arguments map by position, not in field order. The first cell becomes callsignDmrState,
        // the second validationState, the third callsignState, then statusState, privateToggle and
        // directoryState. z, z2 and z3 become isSmallScreen, isLandscape and isTablet. Swapping
        // two cells of the same type still compiles but shows the wrong data.
        this.callsignDmrState = mutableState;
        this.server = server;
        this.fieldStyle = taskScope;
        this.fieldColors = mainController;
        this.validationState = mutableState2;
        this.callsignState = mutableState3;
        this.textStyles = textStyles;
        this.isSmallScreen = z;
        this.isLandscape = z2;
        this.isTablet = z3;
        this.callbacks = callSource;
        this.statusState = mutableState4;
        this.privateToggle = mutableState5;
        this.directoryState = mutableState6;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnReceiver scope = (ColumnReceiver) obj;
        ComposerHandle composer = (ComposerHandle) obj2;
        // The change flags; the skip test below reads only bits 1 and 16 (17 = 1 | 16).
        int intValue = ((Number) obj3).intValue();
        ChecksKt.checkNotNullParameter(scope, "$this$Quad");
        ComposerState composerImpl;
        // Nothing changed since the last composition: skip the whole group.
        if ((intValue & 17) == 16 && (composerImpl = (ComposerState) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion aVar2 = Modifier.Companion;
            UiModifier scrollModifier = ResultKt.scrollable(androidx.compose.foundation.layout.c.c, ResultKt.rememberScroll(composer));
            Arrangement.Vertical top = Arrangements.top;
            Alignment.Horizontal start = Alignments.start;
            ColumnLayout a2 = ColumnPolicy.measurePolicy(top, start, composer, 0);
            ComposerState composerImpl2 = (ComposerState) composer;
            // Every layout node repeats this setup. It reads the key hash and locals and
            // materializes the modifier. It then creates a node when inserting or reuses the
            // current one, and finally sets the measure policy, locals, key hash and modifier.
            int i = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap m = composerImpl2.getCurrentCompositionLocalMap();
            UiModifier J = ComposeUtils.materialize(composer, scrollModifier);
            NodeFactory bVar = UiNodeOps.constructor;
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(bVar);
            } else {
                composerImpl2.useNode();
            }
            SetterBlock setterBlock = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(a2, composer, setterBlock);
            SetterBlock setterBlock2 = UiNodeOps.setLocals;
            NodeUpdater.set(m, composer, setterBlock2);
            SetterBlock setterBlock3 = UiNodeOps.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged recomposition skips the update.
            if (composerImpl2.getInserting() || !ChecksKt.areEqual(composerImpl2.rememberedValue(), i)) {
                ComposerHelper.updateCompositeKeyHash(i, composerImpl2, i, setterBlock3);
            }
            SetterBlock setterBlock4 = UiNodeOps.setModifier;
            NodeUpdater.set(J, composer, setterBlock4);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Header row: children start-aligned and centred vertically.
            RowLayout b = RowPolicy.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int i2 = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap m2 = composerImpl2.getCurrentCompositionLocalMap();
            UiModifier J2 = ComposeUtils.materialize(composer, aVar2);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(bVar);
            } else {
                composerImpl2.useNode();
            }
            NodeUpdater.set(b, composer, setterBlock);
            NodeUpdater.set(m2, composer, setterBlock2);
            if (composerImpl2.getInserting() || !ChecksKt.areEqual(composerImpl2.rememberedValue(), i2)) {
                ComposerHelper.updateCompositeKeyHash(i2, composerImpl2, i2, setterBlock3);
            }
            NodeUpdater.set(J2, composer, setterBlock4);
            StateCell statusState = this.statusState;
            ThemeStyles textStyles = this.textStyles;
            // The dot colour comes from the current ConnectionState combined with textStyles.
            ChecksKt.statusDot(DashboardKt.statusColor((ConnectionState) statusState.getValue(), textStyles), 0, composer, 0);
            // A gap of 8 separates the header items and the sections; only the space under the
            // section title uses 4.
            float gap = 8;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.j(gap));
            Modifier weighted = RowModifiers.fillWeight();
            ColumnLayout a3 = ColumnPolicy.measurePolicy(top, start, composer, 0);
            int i3 = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap m3 = composerImpl2.getCurrentCompositionLocalMap();
            UiModifier J3 = ComposeUtils.materialize(composer, weighted);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(bVar);
            } else {
                composerImpl2.useNode();
            }
            NodeUpdater.set(a3, composer, setterBlock);
            NodeUpdater.set(m3, composer, setterBlock2);
            if (composerImpl2.getInserting() || !ChecksKt.areEqual(composerImpl2.rememberedValue(), i3)) {
                ComposerHelper.updateCompositeKeyHash(i3, composerImpl2, i3, setterBlock3);
            }
            NodeUpdater.set(J3, composer, setterBlock4);
            // string stays null unless a server exists, which sends the subtitle back to plain
            // status text.
            String string = null;
            Server server = this.server;
            String title;
            if (server != null) {
                title = DashboardKt.serverTitle(server);
            } else {
                title = null;
            }
            // Each startReplaceGroup/endReplaceGroup pair wraps a conditional read, with a
            // distinct key per call site, so the composer can match slots whichever branch runs.
            // The pairs must stay balanced.
            composerImpl2.startReplaceGroup(-918192937);
            // With no server, the title falls back to the dash_no_server resource.
            String titleOrPlaceholder = title == null ? ResultKt.stringResource(composer, R.string.dash_no_server) : title;
            composerImpl2.endReplaceGroup();
            ChecksKt.label(titleOrPlaceholder, TextStyles.title, 0L, null, 1, null, composer, 24624, 44);
            composerImpl2.startReplaceGroup(-918187628);
            if (server != null) {
                String callsign = server.callsign;
                // The formatted resource gets two arguments: the callsign, or a dash when it is
                // blank (for example "" or "  "), and the status text.
                string = ResultKt.stringResourceFormatted(R.string.dash_callsign_status,
                        new Object[]{StringOrEmpty.isBlank(callsign) ? "—" : callsign, DashboardKt.statusText((ConnectionState) statusState.getValue(), composer)}, composer);
            }
            composerImpl2.endReplaceGroup();
            composerImpl2.startReplaceGroup(-918187854);
            String subtitle = string == null ? DashboardKt.statusText((ConnectionState) statusState.getValue(), composer) : string;
            composerImpl2.endReplaceGroup();
            ChecksKt.label(subtitle, TextStyles.subtitle, textStyles.mutedColor, null, 1, null, composer, 24624, 40);
            // Closes the title column; the next endNode closes the header row.
            composerImpl2.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.j(gap));
            composerImpl2.startReplaceGroup(1599197916);
            // The server-selection handler is rebuilt on first composition, when the slot still
            // holds EMPTY, or when server or callbacks is a different instance.
            boolean h = composerImpl2.changedInstance(server);
            CallSource callbacks = this.callbacks;
            boolean changed = h | composerImpl2.changedInstance(callbacks);
            Object K = composerImpl2.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (changed || K == empty) {
                K = new ServerSelectionAction(server, callbacks, 1);
                composerImpl2.updateRememberedValue(K);
            }
            LambdaGroup lambdaVar4 = (LambdaGroup) K;
            composerImpl2.endReplaceGroup();
            composerImpl2.startReplaceGroup(1599199877);
            // The channel handler captures only callbacks, so only that instance is checked.
            boolean h1 = composerImpl2.changedInstance(callbacks);
            Object K2 = composerImpl2.rememberedValue();
            if (h1 || K2 == empty) {
                K2 = new ChannelAction(callbacks, 2);
                composerImpl2.updateRememberedValue(K2);
            }
            LambdaGroup lambdaVar2 = (LambdaGroup) K2;
            composerImpl2.endReplaceGroup();
            // The controls receive the three layout flags and the two cached handlers.
            DashboardKt.connectionControls(this.isSmallScreen, this.isLandscape, this.isTablet, lambdaVar4, lambdaVar2, composer, 0);
            // Closes the header row that was opened before the status dot.
            composerImpl2.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(aVar2, gap));
            RowLayout b2 = RowPolicy.measurePolicy(new ArrangementSpec(6), Alignments.top, composer, 6);
            int i4 = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap m4 = composerImpl2.getCurrentCompositionLocalMap();
            UiModifier J4 = ComposeUtils.materialize(composer, aVar2);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(bVar);
            } else {
                composerImpl2.useNode();
            }
            NodeUpdater.set(b2, composer, setterBlock);
            NodeUpdater.set(m4, composer, setterBlock2);
            if (composerImpl2.getInserting() || !ChecksKt.areEqual(composerImpl2.rememberedValue(), i4)) {
                ComposerHelper.updateCompositeKeyHash(i4, composerImpl2, i4, setterBlock3);
            }
            NodeUpdater.set(J4, composer, setterBlock4);
            String T = ResultKt.stringResource(composer, R.string.dash_group);
            StateCell mutableState = this.privateToggle;
            // The group chip is selected exactly when privateToggle is false, so the two chips are
            // never selected together.
            boolean z2 = !((Boolean) mutableState.getValue());
            composerImpl2.startReplaceGroup(1599208518);
            // The group chip's handler is rebuilt only on first composition or when the
            // privateToggle cell reports changed.
            boolean f2 = composerImpl2.changed(mutableState);
            Object K3 = composerImpl2.rememberedValue();
            if (f2 || K3 == empty) {
                K3 = new ToggleAction(mutableState, 19);
                composerImpl2.updateRememberedValue(K3);
            }
            LambdaGroup lambdaVar3 = (LambdaGroup) K3;
            composerImpl2.endReplaceGroup();
            ChecksKt.chip(T, z2, lambdaVar3, false, RowModifiers.fillWeight(), 0.0f, composer, 0, 40);
            String privateLabel = ResultKt.stringResource(composer, R.string.dash_private);
            boolean booleanValue = (Boolean) mutableState.getValue();
            composerImpl2.startReplaceGroup(1599213061);
            // The private chip's handler is cached on the same condition, in its own group.
            boolean f3 = composerImpl2.changed(mutableState);
            Object K7 = composerImpl2.rememberedValue();
            if (f3 || K7 == empty) {
                K7 = new ToggleAction(mutableState, 20);
                composerImpl2.updateRememberedValue(K7);
            }
            LambdaGroup lambdaVar7 = (LambdaGroup) K7;
            composerImpl2.endReplaceGroup();
            Modifier privateModifier = RowModifiers.fillWeight();
            ChecksKt.chip(privateLabel, booleanValue, lambdaVar7, false, privateModifier, 0.0f, composer, 0, 40);
            // Closes the chip row.
            composerImpl2.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(aVar2, gap));
            composerImpl2.startReplaceGroup(2008295837);
            // Private mode reads the dash_subscriber_id resource; otherwise the fixed text
            // "Talkgroup" is used.
            String string3 = ((Boolean) mutableState.getValue()) ? ResultKt.stringResource(composer, R.string.dash_subscriber_id) : "Talkgroup";
            composerImpl2.endReplaceGroup();
            ChecksKt.sectionTitle(string3, composer, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(aVar2, 4));
            // This read picks the field branch. Each branch has its own replace-group key, so
            // switching mode replaces the field rather than reusing the other branch's slots.
            boolean isPrivate = (Boolean) mutableState.getValue();
            StateCell validationState = this.validationState;
            TaskScope taskScope = this.fieldStyle;
            MainController mainController = this.fieldColors;
            if (isPrivate) {
                composerImpl2.startReplaceGroup(2008301737);
                StateCell mutableState2 = this.callsignDmrState;
                String str = (String) mutableState2.getValue();
                composerImpl2.startReplaceGroup(2008302074);
                // Rebuilt when the DMR cell, server, scope, controller or validationState changes,
                // which keeps the handler's captured objects current.
                boolean h2 = composerImpl2.changed(mutableState2) | composerImpl2.changedInstance(server) | composerImpl2.changedInstance(taskScope) | composerImpl2.changedInstance(mainController) | composerImpl2.changed(validationState);
                Object K4 = composerImpl2.rememberedValue();
                if (h2 || K4 == empty) {
                    K4 = new FieldAction(mutableState2, server, taskScope, mainController, validationState, 0);
                    composerImpl2.updateRememberedValue(K4);
                }
                Callback1 onValueChange = (Callback1) K4;
                composerImpl2.endReplaceGroup();
                // Labelled "DMR ID" and bound to callsignDmrState, with the variant 0 FieldAction
                // as the change handler.
                ChecksKt.textField(str, onValueChange, null, "DMR ID", new TextOptions(3, 0, 123), false, false, false, composer, 27648, 228);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(2008311527);
                StateCell mutableState4 = this.callsignState;
                String str2 = (String) mutableState4.getValue();
                composerImpl2.startReplaceGroup(2008311826);
                boolean h3 = composerImpl2.changed(mutableState4) | composerImpl2.changedInstance(server) | composerImpl2.changedInstance(taskScope) | composerImpl2.changedInstance(mainController) | composerImpl2.changed(validationState);
                Object K5 = composerImpl2.rememberedValue();
                if (h3 || K5 == empty) {
                    K5 = new FieldAction(mutableState4, server, taskScope, mainController, validationState, 1);
                    composerImpl2.updateRememberedValue(K5);
                }
                Callback1 onValueChange = (Callback1) K5;
                composerImpl2.endReplaceGroup();
                // Callsign mode has no label and passes edits to the variant 1 FieldAction, which
                // holds callsignState.
                ChecksKt.textField(str2, onValueChange, null, null, new TextOptions(3, 0, 123), false, false, false, composer, 24576, 236);
                composerImpl2.endReplaceGroup();
            }
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(aVar2, gap));
            composerImpl2.startReplaceGroup(2008324834);
            Object K6 = composerImpl2.rememberedValue();
            // Only EMPTY is checked, so this action is built once and keeps the directoryState
            // seen on first composition.
            if (K6 == empty) {
                K6 = new ToggleAction(this.directoryState, 21);
                composerImpl2.updateRememberedValue(K6);
            }
            LambdaGroup lambdaVar5 = (LambdaGroup) K6;
            composerImpl2.endReplaceGroup();
            // The directory chip is always passed false, so it is never shown selected.
            ChecksKt.chip("📇 Справочник", false, lambdaVar5, false,
                    androidx.compose.foundation.layout.c.b(aVar2, 1.0f), 0.0f, composer, 25014, 40);
            // Closes the outer scrollable column.
            composerImpl2.endNode();
        }
        // Unit is returned whether the group was skipped or emitted.
        return UnitResult.INSTANCE;
    }
}
