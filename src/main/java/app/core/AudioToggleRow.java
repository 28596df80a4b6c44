/*
 * Renders a horizontal row of three toggle chips labelled AGC, VOL and MIC, each showing the
 * current boolean held in its own MutableState. invoke either skips the group when the composer
 * says nothing changed, or emits one row layout node and composes the three chips inside it in
 * that order. Each chip's click action is remembered across recompositions. The AGC action is
 * rebuilt whenever the controller, the callbacks or the AGC state instance changes, while the VOL
 * and MIC actions are built once and then reused.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the coroutine scope, the MainController callbacks and the three boolean states that the
 * row reads. invoke is the Function3 entry point and receives the row scope, the composer and the
 * changed bits.
 */
public final class AudioToggleRow<ActionScope extends CoroutineScope, QuadScope extends RowScope> implements Function3 {
    public final ActionScope controller;
    public final MainController callbacks;
    public final MutableState agcEnabled;
    public final MutableState volumeEnabled;
    public final MutableState micEnabled;

    public AudioToggleRow(ActionScope controller, MainController callbacks, MutableState agcEnabled, MutableState volumeEnabled, MutableState micEnabled) {
        this.controller = controller;
        this.callbacks = callbacks;
        this.agcEnabled = agcEnabled;
        this.volumeEnabled = volumeEnabled;
        this.micEnabled = micEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        QuadScope Row = (QuadScope) obj;
        Composer composer = (Composer) obj2;
        // The changed bitmask the caller passed in, which is used below to decide whether skipping
        // is possible.
        int i = ((Number) obj3).intValue();
        ChecksKt.checkNotNullParameter(Row, "$this$Quad");
        ComposerImpl composer2;
        // Skip the row when the composer reports nothing has changed.
        if ((i & 17) == 16 && (composer2 = (ComposerImpl) composer).getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier Modifier = androidx.compose.foundation.layout.c.c;
            Object arrangement = Arrangements.DEFAULT;
            RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(new SpacedArrangement(4), Alignments.CENTER_VERTICALLY, composer, 54);
            ComposerImpl composer3 = (ComposerImpl) composer;
            int compoundKey = composer3.getCompoundKeyHash();
            CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUi.materializeModifier(composer, Modifier);
            NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
            // Starts the row node: a new node is created on first insertion, and the existing one
            // is reused on later passes. The endNode call below closes it.
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(nodeFactory);
            } else {
                composer3.useNode();
            }
            NodeUpdates.apply(measurePolicy, composer, UiNodeOps.SET_MEASURE_POLICY);
            NodeUpdates.apply(localMap, composer, UiNodeOps.SET_LOCALS);
            NodeSetter setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash is not set again.
            if (composer3.getInserting() || !ChecksKt.areEqual(composer3.rememberedValue(), compoundKey)) {
                CommonOps.updateCompositeKeyHash(compoundKey, composer3, compoundKey, setKeyHash);
            }
            NodeUpdates.apply(materialized, composer, UiNodeOps.SET_MODIFIER);
            boolean booleanValue = ((Boolean) this.agcEnabled.getValue()).booleanValue();
            // Each chip's remember slot sits in its own replace group with a distinct key, so the
            // three stored actions never collide.
            composer3.startReplaceGroup(2008356657);
            ActionScope store = this.controller;
            boolean storeChanged = composer3.changedInstance(store);
            MainController callbacks = this.callbacks;
            // The non-short-circuit | makes every changed check run on every pass, so the
            // composer's stored comparisons stay in step.
            boolean invalid = composer3.changedInstance(callbacks) | storeChanged | composer3.changed(this.agcEnabled);
            final MutableState stateAgc = this.agcEnabled;
            Object remembered = composer3.rememberedValue();
            Object empty = ComposerValues.EMPTY;
            // The action is rebuilt when any input changed or when the slot still holds the EMPTY
            // sentinel, as it does on the first composition.
            if (invalid || remembered == empty) {
                remembered = new ScopedStateAction(store, callbacks, stateAgc, 1);
                composer3.updateRememberedValue(remembered);
            }
            SnapshotScope snapshotScope = (SnapshotScope) remembered;
            composer3.endReplaceGroup();
            ChecksKt.toggleChip("AGC", booleanValue, snapshotScope, false, ToggleDefaults.style(), 4, composer, 196614, 8);
            boolean booleanValue2 = ((Boolean) this.volumeEnabled.getValue()).booleanValue();
            composer3.startReplaceGroup(2008361634);
            final MutableState stateVol = this.volumeEnabled;
            Object remembered2 = composer3.rememberedValue();
            // Only the empty check applies here, so this action is created once and keeps the
            // state it captured at that time.
            if (remembered2 == empty) {
                remembered2 = new StateAction(stateVol, 22);
                composer3.updateRememberedValue(remembered2);
            }
            SnapshotScope snapshotScope2 = (SnapshotScope) remembered2;
            composer3.endReplaceGroup();
            ChecksKt.toggleChip("VOL", booleanValue2, snapshotScope2, false, ToggleDefaults.style(), 4, composer, 196998, 8);
            boolean booleanValue3 = ((Boolean) this.micEnabled.getValue()).booleanValue();
            composer3.startReplaceGroup(2008365154);
            final MutableState stateMic = this.micEnabled;
            Object remembered3 = composer3.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new StateAction(stateMic, 23);
                composer3.updateRememberedValue(remembered3);
            }
            SnapshotScope snapshotScope3 = (SnapshotScope) remembered3;
            composer3.endReplaceGroup();
            ChecksKt.toggleChip("MIC", booleanValue3, snapshotScope3, false, ToggleDefaults.style(), 4, composer, 196998, 8);
            // Closes the row node opened by startReusableNode.
            composer3.endNode();
        }
        // Returns Unit because Function3 must return an Object.
        return Unit.INSTANCE;
    }
}
