/*
 * Holds several two-argument Compose callbacks in one class, chosen by kind, with first and second
 * carrying the objects each one closes over. Most kinds are composable bodies that take a composer
 * and changed flags. Kinds 2 and 6 take a subcompose measure scope and packed constraints, and
 * kind 3 takes a pointer change and an offset. Kind 2 builds a kind 1 instance as its subcomposed
 * content, so those two work as a pair for constraint-aware content.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.window.PopupLayout;
import kotlin.jvm.functions.Function2;

public final class Options extends Lambda implements ContentFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public Options(Object obj, int i, Object obj2) {
        super(2);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer allows skipping; the same test guards every composable kind below.
                if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer).isSkipping()) {
                    Modifier base = ModifierChain.then(ModifierRoot.INSTANCE, BaseModifiers.DEFAULT);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    PopupLayout positionAware = (PopupLayout) this.first;
                    boolean changed = composerImpl.changed(positionAware);
                    Object callback = composerImpl.rememberedValue();
                    // The placement callback is remembered, and is rebuilt only when the popup
                    // layout changes or the slot is still empty.
                    if (changed || callback == ComposeSlots.EMPTY) {
                        callback = new PlacementCallback(positionAware, 1);
                        composerImpl.updateRememberedValue(callback);
                    }
                    Modifier placed = androidx.compose.ui.layout.a.c(base, (ServerMapper) callback);
                    float alpha;
                    // Content stays fully transparent while the popup cannot yet calculate its
                    // position, and becomes opaque once it can.
                    if (positionAware.getCanCalculatePosition()) {
                        alpha = 1.0F;
                    } else {
                        alpha = 0.0F;
                    }
                    // The graphics layer is added only when alpha is not 1, so a positioned popup
                    // keeps the plain placed modifier.
                    Modifier modifier = alpha != 1.0F ? androidx.compose.ui.graphics.a.b(placed, alpha, null, true, 126971) : placed;
                    ComposableLambda content = ComposeUtils.rememberLambda(606497925, new ContentLambda((Function2) this.second, 2), composerImpl);
                    // The content sits in a box whose measure policy aligns it to the top start.
                    MeasurePolicy policy = Boxes.boxMeasurePolicy(Defaults.topStart, false);
                    int keyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // The node is created while the composer is inserting and reused otherwise.
                    // Measure policy, locals and modifier are then written to it before the
                    // content is composed inside it.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(policy, composerImpl, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(locals, composerImpl, NodeSetters.SET_LOCALS);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it.
                    if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        UpdaterSupport.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(materialized, composerImpl, NodeSetters.SET_MODIFIER);
                    content.invoke(composerImpl, 6);
                    // Closes the node opened by startNode after its content has been composed.
                    composerImpl.end(true);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Runs the stored composable lambda with the constraints scope built in kind 2 as
                // its receiver.
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer2).isSkipping()) {
                    ((ComposableLambda) this.first).invoke((ConstraintsScope) this.second, composer2, 0);
                } else {
                    ((UiComposerImpl) composer2).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) obj;
                // The constraints arrive boxed and are unpacked to their long value, then wrapped
                // together with the measure scope into a scope for the content.
                final long constraints = ((PackedConstraints) obj2).value;
                final ConstraintsScope constraintsScope = new ConstraintsScope(measureScope, constraints);
                kotlin.Unit unit = UnitValue.INSTANCE;
                // Content is subcomposed under the Unit slot id through a kind 1 instance of this
                // class, and the resulting measurables go to the child measurer with the same
                // constraints.
                return ((ChildMeasurer) this.first).measure(measureScope, measureScope.subcompose(unit, (Function2) new ComposableLambdaImpl(-1945019079, true, new Options((ComposableLambda) this.second, 1, constraintsScope))), constraints);
            }
            case 3: {
                PointerInputChange candidate = (PointerInputChange) obj;
                final long offset = Offsets.unbox(obj2);
                // The change is recorded in the velocity tracker before the delta is sent, so the
                // tracker sees every change even when there is no channel.
                MotionTracking.addChange((VelocityTracker) this.first, candidate);
                EventChannel events = ((DragSession) this.second).events;
                if (events != null) {
                    // trySend returns without suspending, and its result is not checked.
                    events.trySend(new DragDelta(offset));
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer3).isSkipping()) {
                    Boolean value = (Boolean) ((ActiveHolder) this.first).state.getValue();
                    boolean active = value;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer3;
                    // The reusable group is keyed by the active flag, so the active and inactive
                    // states each get their own group.
                    composerImpl.startReusableGroup(value);
                    // Records whether the flag differs from the last composition; below, this
                    // decides whether an inactive group is deactivated or just skipped.
                    boolean changed = composerImpl.changedFlag(active);
                    composerImpl.startGroup(-869707859);
                    if (active) {
                        ((ContentFunction) this.second).invoke(composerImpl, 0);
                    } else {
                        // An inactive group must emit no nodes before it is deactivated, so any
                        // emitted node raises a runtime error.
                        if (composerImpl.emittedNodes != 0) {
                            ComposerErrors.runtimeError("No nodes can be emitted before calling dactivateToEndGroup");
                            throw null;
                        }
                        // While inserting there is no earlier content to deactivate, so the new
                        // inactive group stays empty.
                        if (!composerImpl.inserting) {
                            if (!changed) {
                                composerImpl.skipReaderToGroupEnd();
                            } else {
                                // On a switch to inactive, pending changes are flushed, a
                                // deactivate operation is queued, invalidations in the group's
                                // start to end range are dropped, and the reader skips past the
                                // group.
                                GroupReader reader = composerImpl.reader;
                                int start = reader.currentGroup;
                                int end = reader.groupEnd;
                                ChangeWriter writer = composerImpl.changeWriter;
                                writer.flush(false);
                                ChangeQueue queue = writer.changes;
                                queue.operations.push(DeactivateGroupOp.INSTANCE);
                                ComposerErrors.removeInRange(composerImpl.invalidations, start, end);
                                composerImpl.reader.skipToEnd();
                            }
                        }
                    }
                    // The two ends close the inner group and then the reusable group, in reverse
                    // order of opening.
                    composerImpl.end(false);
                    // Leaving the group where reuse began turns reuse mode off.
                    if (composerImpl.reusing && composerImpl.reader.parentGroup == composerImpl.reusingGroup) {
                        composerImpl.reusingGroup = -1;
                        composerImpl.reusing = false;
                    }
                    composerImpl.end(false);
                } else {
                    ((UiComposerImpl) composer3).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer4).isSkipping()) {
                    LazyItemFactory factory = (LazyItemFactory) this.first;
                    // Items are fetched fresh from the provider on each composition, because the
                    // slot's stored index can be out of date.
                    final ItemSet itemSet = (ItemSet) factory.itemProvider.invoke();
                    final ScopedSlot scopedSlot = (ScopedSlot) this.second;
                    int index = scopedSlot.index;
                    final int count = itemSet.getItemCount();
                    final Object key = scopedSlot.key;
                    // The cached index is trusted only if it is below the item count and its key
                    // still matches; otherwise the key is looked up. Example: a key that moved
                    // from index 3 to 1 updates the slot to 1, while a missing key leaves the slot
                    // unchanged and sets index to -1.
                    if (index >= count || !itemSet.getKey(index).equals(key)) {
                        index = itemSet.keyIndex.indexOf(key);
                        if (index != -1) {
                            scopedSlot.index = index;
                        }
                    }
                    UiComposerImpl composerImpl = (UiComposerImpl) composer4;
                    if (index != -1) {
                        // The two branches use different group keys, so the composer keeps an
                        // item's content apart from the empty placeholder.
                        composerImpl.startGroup(-660479623);
                        ComposeUtils.composeItem(itemSet, factory.saveableHolder, index, key, composerImpl, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startGroup(-660272047);
                        composerImpl.end(false);
                    }
                    // The effect lambda is rebuilt only when the slot object changes, and it is
                    // registered under the item key.
                    boolean changed = composerImpl.changed(scopedSlot);
                    Object effect = composerImpl.rememberedValue();
                    if (changed || effect == ComposeSlots.EMPTY) {
                        effect = new EffectLambda(21, scopedSlot);
                        composerImpl.updateRememberedValue(effect);
                    }
                    Effects.disposableEffect(key, (ServerMapper) effect, composerImpl);
                } else {
                    ((UiComposerImpl) composer4).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) obj;
                long constraints = ((PackedConstraints) obj2).value;
                // Measuring is handed to second, with a scope that pairs the item factory with the
                // measure scope; the constraints are boxed again for that call.
                return (MeasureResult) ((ContentFunction) this.second).invoke(new ItemMeasureScope((LazyItemFactory) this.first, measureScope), new PackedConstraints(constraints));
            }
            default: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer5).isSkipping()) {
                    UiComposerImpl composerImpl2 = (UiComposerImpl) composer5;
                    composerImpl2.startGroup(-796080049);
                    // The holder is remembered together with a saver and a factory inside its own
                    // group, with no input keys.
                    StateHolder holder = (StateHolder) Saveables.remember(new Object[0], StateHolder.SAVER, FactoryLambda.NEW_HOLDER, composerImpl2, 3072, 4);
                    // The registry is read from the composition local on every composition, so the
                    // holder always carries the current one.
                    holder.registry = (SaveableStateRegistry) composerImpl2.consume(RegistryLocals.LOCAL_REGISTRY);
                    composerImpl2.end(false);
                    HolderScope scope = (HolderScope) this.first;
                    // The holder is published into the scope's state before the content runs, so
                    // the content sees this composition's holder.
                    scope.holderState.setValue(holder);
                    ((ComposableLambda) this.second).invoke(scope, composer5, 0);
                } else {
                    ((UiComposerImpl) composer5).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
