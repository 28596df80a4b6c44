/*
 * Jetpack Compose UI for a per-server SMS log: a thread list screen, a one-to-one conversation
 * view with a message composer, a contact picker dialog, and the row and bubble items they draw.
 * SmsLogScreen collects the server list, selected server id, contacts and SMS entries from the
 * controller's store as Compose state, and picks the active server. It then either hands one
 * thread to ThreadDetails or groups the server's entries into ThreadSummary rows. The remembered
 * destinationId state is the switch between the two views: null shows the list and a number opens
 * that thread. The picker, the thread list content and the back actions all receive that state.
 * Every composable opens a restart group, skips its body when its change bitmask reports all
 * inputs unchanged, and registers a lambda that calls it again with the same arguments on
 * recomposition.
 */
package app.core;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import ru.galsaza.smkconnect.R;
import ru.galsaza.smkconnect.data.Contact;
import ru.galsaza.smkconnect.data.Server;
import ru.galsaza.smkconnect.data.ServerType;
import ru.galsaza.smkconnect.data.SmsLogEntry;

public abstract class SmsLogScreens {

    /**
     * Shared formatter for bubble timestamps: 24-hour hours and minutes, a middle dot, then day
     * and month with no year. It takes the default locale once, when the class is initialised, and
     * every SmsLogEntryItem reuses it.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm · dd.MM", Locale.getDefault());

    /**
     * Draws one message bubble: a row whose horizontal arrangement depends on direction, holding a
     * rounded, colored column with the message text, a small gap and the formatted time. Outgoing
     * entries use the accent color with on-accent text, and incoming ones use the surface color
     * with primary text.
     */
    public static final void SmsLogEntryItem(SmsLogEntry entry, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2034748911);
        // Skip test on Compose's change bitmask. If the caller left entry's slot undecided (bits 1
        // and 2 zero), the composer is asked, and the slot becomes 4 for changed or 2 for same.
        // Masking with 3 keeps the force bit and the "same" bit. For example, changed = 0 with an
        // equal entry gives 2, so the body is skipped while the composer is skipping. A changed
        // entry gives 4 & 3 = 0, and the body runs.
        if ((((changed & 6) == 0 ? (composerImpl.changed(entry) ? 4 : 2) | changed : changed) & 3) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Colors are read from the theme on every run of the body, so a theme change reaches
            // both the bubble fill and the text colors.
            AppColors colors = AppTheme.colors(composerImpl);
            boolean outgoing = entry.outgoing;
            long bgColor = outgoing ? colors.accent : colors.surface;
            long textColor = outgoing ? colors.onAccent : colors.textPrimary;
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
            boolean isOutgoing = entry.outgoing;
            // Outgoing messages are aligned to the end of the row, incoming ones to the start
            MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(isOutgoing ? Arrangements.end : Arrangements.start,
                    UiConstants.top, composerImpl, 0);
            // Node emission pattern used for every row, column and box in this file. Capture the
            // key hash and the composition locals, resolve the modifier, then create a node on
            // first insertion or reuse the existing one. After that, push the measure policy,
            // locals, key hash and modifier into the node. The key hash is written only when
            // inserting or when it differs from the remembered value.
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCombined = ModifierUtils.materialize(composerImpl, rowModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // Each startReusableNode must be matched by an endNode once its children are emitted;
            // this outer row is closed by the last endNode of the else branch.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter measurePolicyFactory = UiNodeSetters.setMeasurePolicy;
            Updaters.set(measurePolicy, composerImpl, measurePolicyFactory);
            NodeSetter densityFactory = UiNodeSetters.setLocals;
            Updaters.set(localMap, composerImpl, densityFactory);
            NodeSetter compositionFactory = UiNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !Widgets.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash,
                        compositionFactory);
            }
            NodeSetter modifierFactory = UiNodeSetters.setModifier;
            Updaters.set(modifierCombined, composerImpl, modifierFactory);
            // The bubble chain is built from the inside out. It starts from the bare modifier,
            // then UiHelpers.clip adds the 14-unit rounded shape. bgColor and the values 12 and 8
            // are applied by the outer calls, so the direction-dependent color sits on the clipped
            // chain.
            Modifier modifier2 = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.a.a(bgColor,
                    UiHelpers.clip(androidx.compose.foundation.layout.c.k(modifier, 0.0F, 320, 1), Shapes.rounded(14))),
                    12, 8);
            // The bubble's inner column stacks children from the top and aligns them to the start
            // edge, so the text and time line up the same way in both directions.
            MeasurePolicy measurePolicy2 = ColumnLayouts.columnMeasurePolicy(Arrangements.top, UiConstants.start,
                    composerImpl, 0);
            int currentCompositeKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCombined2 = ModifierUtils.materialize(composerImpl, modifier2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(measurePolicy2, composerImpl, measurePolicyFactory);
            Updaters.set(localMap2, composerImpl, densityFactory);
            if (composerImpl.getInserting() || !Widgets.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash2)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2,
                        compositionFactory);
            }
            Updaters.set(modifierCombined2, composerImpl, modifierFactory);
            TextStyle bodyStyle = AppTypography.body;
            // Message body first, in the direction-dependent text color chosen above.
            Widgets.text(entry.text, bodyStyle, textColor, null, 0, null, composerImpl, 48, 56);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.c(modifier, 2));
            // timeMillis is read as epoch milliseconds and rendered in the device's default time
            // zone through the shared formatter.
            String time = timeFormat.format(new Date(entry.timeMillis));
            // The timestamp uses on-accent over outgoing bubbles so it stays readable on the
            // accent fill, and the secondary text color over incoming ones.
            Widgets.text(time, AppTypography.caption, isOutgoing ? colors.onAccent : colors.textSecondary, null, 0, null,
                    composerImpl, 48, 56);
            // Closes the bubble column first, then the outer row, in reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the registered
        // lambda re-runs this composable with the same entry and the original changed bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(changed, 3, entry));
        }
    }

    // The type parameters are the real types under the names this method uses.
    public static final <CoroutineScope2 extends CoroutineScope, RowPolicy extends MeasurePolicy, ColumnPolicy extends MeasurePolicy, BoxPolicy extends MeasurePolicy> void ThreadDetails(MainController container, CoroutineScope2 coroutineScope, List contacts,
            List entries, String serverId, int destinationId, boolean isHblink, boolean isConnected,
            SnapshotScope onBack, Composer composer, int changed) {
        // Shows one one-to-one conversation: a header with back button and title, a divider, a
        // weighted lazy list of messages, an optional not-connected hint, and a rounded input row
        // with a text field and a circular send button. Messages are the entries for serverId that
        // are not group messages and whose destination equals destinationId, ordered by
        // SortComparator(11). The draft text lives in state remembered by this call. Sending is
        // allowed only when isHblink is set and the draft is not blank.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-33494187);
        int dirty;
        // Each parameter owns a three-bit slot, and slot n starts at bit 3n+1. Where the caller
        // left a slot at zero, the composer is consulted, and the slot gets the higher value for
        // changed or the lower for same. For example, container in slot 0 gives 4 or 2, and
        // contacts in slot 2 gives 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(container) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(contacts) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(entries) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(serverId) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(destinationId) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changed(isHblink) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            // This slot is filled from the constant true rather than from a parameter; its bits
            // are later forwarded as the enabled argument of the text field.
            dirty |= composerImpl.changed(true) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImpl.changed(isConnected) ? 67108864 : 33554432;
        }
        int dirtyAll = (805306368 & changed) == 0 ? dirty | (composerImpl.changedInstance(onBack) ? 536870912 : 268435456)
                : dirty;
        // The mask keeps the force bit plus the lowest bit of each of the ten slots, and 306783362
        // is that mask without the force bit. Equality therefore means every slot reports same or
        // static and recomposition was not forced, and only then is the body skipped.
        if ((dirtyAll & 306783363) == 306783362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            AppColors colors = AppTheme.colors(composerImpl);
            // The group flag is passed as false because this view only shows non-group messages,
            // which matches the filter below.
            String threadName = UiHelpers.findThreadName(contacts, serverId, destinationId, false);
            composerImpl.startReplaceGroup(-894438957);
            // Without a matching contact name, the title falls back to the sms_id string formatted
            // with the number; destination 1234, for example, is passed as the text 1234.
            String title = threadName == null
                    ? StateHelpers.formattedString(R.string.sms_id, new Object[]{String.valueOf(destinationId)},
                            composerImpl)
                    : threadName;
            composerImpl.endReplaceGroup();
            // Linear filter over all entries, run on every execution of the body. An entry belongs
            // to this thread only if its serverId equals serverId, it is not a group message, and
            // its destination equals destinationId.
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                SmsLogEntry entry = (SmsLogEntry) next;
                if (Widgets.areEqual(entry.serverId, serverId) && !entry.group && entry.destination == destinationId) {
                    filtered.add(next);
                }
            }
            // The filtered list keeps the store's order until SortComparator(11) reorders it; the
            // sorted list feeds both the effect key and the lazy list.
            List messages = ListUtils.sortedWith(filtered, new SortComparator(11));
            composerImpl.startReplaceGroup(-894428719);
            // The draft starts empty and is remembered in this call's slot, so it survives
            // recompositions but is lost when ThreadDetails leaves the composition, for example
            // when the thread is closed.
            Object draftValue = composerImpl.rememberedValue();
            Object emptyComposer = ComposerCompanion.EMPTY;
            if (draftValue == emptyComposer) {
                draftValue = StateHelpers.mutableStateOf("", UiConstants.structuralPolicy);
                composerImpl.updateRememberedValue(draftValue);
            }
            MutableState draft = (MutableState) draftValue;
            composerImpl.endReplaceGroup();
            Integer destinationKey = destinationId;
            // The message count is boxed so it can serve as an effect key together with the
            // destination.
            Integer messageCount = messages.size();
            composerImpl.startReplaceGroup(-894424726);
            // The opened-effect object is rebuilt when container is a different instance, or when
            // the serverId or destinationId slot reads as changed. 16384 is the changed value of
            // slot 4 (bits 13 to 15), and 131072 is the changed value of slot 5 (bits 16 to 18).
            boolean effectChanged = composerImpl.changedInstance(container) | (dirtyAll & 0xe000) == 16384;
            int destinationBits = dirtyAll & 0x70000;
            boolean effectKeysChanged = effectChanged | destinationBits == 131072;
            Object effectValue = composerImpl.rememberedValue();
            if (effectKeysChanged || effectValue == emptyComposer) {
                effectValue = new ThreadOpenedEffect(container, serverId, destinationId, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            ContentFunction openedEffect = (ContentFunction) effectValue;
            composerImpl.endReplaceGroup();
            // The effect is keyed on the destination and the current message count. Its coroutine
            // is cancelled and relaunched when another thread is shown or the number of messages
            // in this thread changes.
            EffectHelpers.launchedEffectWithKeys(destinationKey, messageCount, openedEffect, composerImpl);
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            // The screen column starts from a shared base modifier with status bar padding, so the
            // header sits below the status bar.
            Modifier screenModifier = InsetsModifiers.statusBarsPadding(androidx.compose.foundation.layout.c.c);
            Arrangement.Vertical top = Arrangements.top;
            Alignment.Horizontal start = UiConstants.start;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composerImpl, 0);
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCombined = ModifierUtils.materialize(composerImpl, screenModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter measurePolicyFactory = UiNodeSetters.setMeasurePolicy;
            Updaters.set(columnPolicy, composerImpl, measurePolicyFactory);
            NodeSetter densityFactory = UiNodeSetters.setLocals;
            Updaters.set(localMap, composerImpl, densityFactory);
            NodeSetter compositionFactory = UiNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !Widgets.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash,
                        compositionFactory);
            }
            NodeSetter modifierFactory = UiNodeSetters.setModifier;
            Updaters.set(modifierCombined, composerImpl, modifierFactory);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerWidth = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
            float horizontalPadding = 8;
            float verticalPadding = 6;
            Modifier headerModifier = androidx.compose.foundation.layout.b.e(headerWidth, horizontalPadding,
                    verticalPadding);
            Alignment.Vertical centerVertically = UiConstants.centerVertically;
            Arrangement.Horizontal startArrangement = Arrangements.start;
            // Header row: the back button, an 8-unit gap, then the title laid out with
            // RowModifiers.fillWeight(), with children centered vertically.
            RowPolicy headerPolicy = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int currentCompositeKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCombined2 = ModifierUtils.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(headerPolicy, composerImpl, measurePolicyFactory);
            Updaters.set(localMap2, composerImpl, densityFactory);
            if (composerImpl.getInserting() || !Widgets.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash2)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2,
                        compositionFactory);
            }
            Updaters.set(modifierCombined2, composerImpl, modifierFactory);
            // dirtyAll >> 24 & 0x70 moves onBack's slot (bits 28 to 30) into bits 4 to 6. That is
            // the slot of the iconButton argument that receives onBack, so the button sees the
            // same change state as this method.
            Widgets.iconButton(UiHelpers.backArrowIcon(), onBack, colors.textPrimary, composerImpl,
                    dirtyAll >> 24 & 0x70, 0);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.j(horizontalPadding));
            TextStyle titleStyle = AppTypography.title;
            Modifier titleModifier = RowModifiers.fillWeight();
            Widgets.text(title, titleStyle, colors.textPrimary, titleModifier, 0, null, composerImpl, 48, 48);
            // Closes the header row; the screen column stays open for the divider, the list and
            // the input area.
            composerImpl.endNode();
            Modifier dividerWidth = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
            float borderWidth = 1;
            Modifier dividerModifier = androidx.compose.foundation.layout.c.c(dividerWidth, borderWidth);
            long dividerColor = colors.divider;
            // A box built from dividerWidth, the 1-unit borderWidth and the divider color
            // separates the header from the message list.
            BoxLayouts.box(androidx.compose.foundation.a.a(dividerColor, dividerModifier), composerImpl, 0);
            // The list takes the column's remaining height through ColumnScopeHolder.weight with
            // weight 1, which leaves the input area at the bottom of the screen.
            Modifier listModifier = androidx.compose.foundation.layout.c.b(
                    ColumnScopeHolder.weight(columnScope, modifier, 1.0F), 1.0F);
            float itemSpacing = verticalPadding;
            // Messages are spaced by the same 6 units used as the header's vertical padding,
            // inside 12 units of padding on every side.
            SpacedArrangement listArrangement = new SpacedArrangement(itemSpacing);
            float contentPadding = 12;
            PaddingSpec listPadding = new PaddingSpec(contentPadding, contentPadding, contentPadding, contentPadding);
            composerImpl.startReplaceGroup(-480672473);
            // The list content lambda captures messages and is rebuilt only when a different list
            // instance arrives; otherwise the remembered lambda is reused.
            boolean messagesChanged = composerImpl.changedInstance(messages);
            Object listContentValue = composerImpl.rememberedValue();
            if (messagesChanged || listContentValue == emptyComposer) {
                listContentValue = new FunctionAdapter(7, messages);
                composerImpl.updateRememberedValue(listContentValue);
            }
            ServerMapper listContent = (ServerMapper) listContentValue;
            composerImpl.endReplaceGroup();
            EffectHelpers.lazyColumn(listModifier, null, listPadding, true, listArrangement, null, null, false,
                    listContent, composerImpl, 28032, 226);
            // The hosting Android View is read from LocalView so the send action can work with it.
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean canSend;
            // Sending needs an HBLINK thread and a draft with something besides whitespace; a
            // draft of three spaces, for example, keeps the button disabled.
            if (isHblink && !StringUtils.isBlank((String) draft.getValue())) {
                canSend = true;
            } else {
                canSend = false;
            }
            composerImpl.startReplaceGroup(-480661585);
            // The send action is rebuilt when canSend flips, when the view or container instance
            // changes, or when the destinationId slot reads as changed (131072). draft is not a
            // key because the same MutableState object is captured each time.
            boolean sendChanged = composerImpl.changed(canSend) | composerImpl.changedInstance(view)
                    | composerImpl.changedInstance(container) | destinationBits == 131072;
            Object sendValue = composerImpl.rememberedValue();
            if (sendChanged || sendValue == emptyComposer) {
                // The action captures the current canSend value, so a stale copy would misjudge
                // whether sending is allowed; this is why canSend is one of its keys.
                SendMessageAction sendAction = new SendMessageAction(canSend, view, container, destinationId, draft);
                composerImpl.updateRememberedValue(sendAction);
                sendValue = sendAction;
            }
            SnapshotScope onSend = (SnapshotScope) sendValue;
            composerImpl.endReplaceGroup();
            WeakHashMap viewMap = InsetsHolder.viewMap;
            WindowInsetsHolder insets = InsetsHolderCompanion.current(composerImpl);
            WindowInsetsHolder insets2 = InsetsHolderCompanion.current(composerImpl);
            // Bottom padding is the union of the navigation bar and IME insets, so the input area
            // rises above the on-screen keyboard when it opens and otherwise clears the navigation
            // bar.
            WindowInsets bottomInsets = WindowInsetsKt.union(insets.getNavigationBars(), insets2.getIme());
            int sides = InsetsDefaults.DEFAULT;
            Modifier inputColumnModifier = androidx.compose.foundation.layout.b.e(
                    ModifierUtils.insetsPadding(modifier, new InsetsLambda(4, bottomInsets)), 10, horizontalPadding);
            // The input column holds the optional hint above the input row, both aligned to the
            // start edge.
            ColumnPolicy inputColumnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composerImpl, 0);
            int currentCompositeKeyHash3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCombined3 = ModifierUtils.materialize(composerImpl, inputColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(inputColumnPolicy, composerImpl, measurePolicyFactory);
            Updaters.set(localMap3, composerImpl, densityFactory);
            if (composerImpl.getInserting() || !Widgets.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash3)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash3, composerImpl, currentCompositeKeyHash3,
                        compositionFactory);
            }
            Updaters.set(modifierCombined3, composerImpl, modifierFactory);
            // When not connected, a caption with sms_not_connected appears above the input row.
            // The empty replace group in the other branch keeps the group structure in the same
            // shape for both states.
            if (!isConnected) {
                composerImpl.startReplaceGroup(-11733225);
                String notConnected = StateHelpers.string(composerImpl, R.string.sms_not_connected);
                TextStyle captionStyle = AppTypography.caption;
                Modifier hintModifier = androidx.compose.foundation.layout.b.h(16, 0.0F, 0.0F, itemSpacing, 6);
                Widgets.text(notConnected, captionStyle, colors.textSecondary, hintModifier, 0, null, composerImpl, 3120,
                        48);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-11553518);
                composerImpl.endReplaceGroup();
            }
            Modifier inputWidth = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
            float cornerRadius = 24;
            Modifier inputClip = UiHelpers.clip(inputWidth, Shapes.rounded(cornerRadius));
            // colors.surface is applied to the chain clipped to a 24-unit rounded shape.
            // ModifierUtils.border then draws a 1-unit outline in the divider color with the same
            // shape, so the outline follows the clipped corners.
            Modifier inputModifier = ModifierUtils.border(androidx.compose.foundation.a.a(colors.surface, inputClip),
                    borderWidth, dividerColor, Shapes.rounded(cornerRadius));
            // Children align to the row's bottom, which keeps the send button level with the
            // bottom edge when the text field is taller than the button.
            RowPolicy inputRowPolicy = RowLayouts.rowMeasurePolicy(startArrangement, UiConstants.bottom, composerImpl,
                    48);
            int currentCompositeKeyHash4 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCombined4 = ModifierUtils.materialize(composerImpl, inputModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(inputRowPolicy, composerImpl, measurePolicyFactory);
            Updaters.set(localMap4, composerImpl, densityFactory);
            if (composerImpl.getInserting() || !Widgets.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash4)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash4, composerImpl, currentCompositeKeyHash4,
                        compositionFactory);
            }
            Updaters.set(modifierCombined4, composerImpl, modifierFactory);
            TextStyle bodyStyle = AppTypography.body;
            // PlatformTextStyle(false) turns off font padding. The copy also sets the text color
            // to primary and keeps the body style's other values.
            PlatformTextStyle textOption = new PlatformTextStyle(false);
            TextStyle textStyle = TextStyleCopy.copy(bodyStyle, colors.textPrimary, 0L, null, 0, 0L, textOption, null,
                    16252926);
            // The field always shows the current draft value; edits come back through
            // onValueChange and are written into the same state.
            String draftText = (String) draft.getValue();
            long accentColor = colors.accent;
            // The text cursor is drawn with a solid brush in the accent color, the same color the
            // enabled send button uses.
            SolidBrush cursorBrush = new SolidBrush(accentColor);
            Modifier fieldHeight = androidx.compose.foundation.layout.c.e(RowModifiers.fillWeight(), 48, 0.0F, 2);
            float fieldVerticalPadding = 13;
            Modifier fieldModifier = androidx.compose.foundation.layout.b.g(fieldHeight, 16, fieldVerticalPadding,
                    itemSpacing, fieldVerticalPadding);
            composerImpl.startReplaceGroup(1045516028);
            Object changeValue = composerImpl.rememberedValue();
            // The change handler is remembered once with no keys; it writes only into draft, and
            // that state object never changes for this call site.
            if (changeValue == emptyComposer) {
                changeValue = new TextChangeHandler(draft, 11);
                composerImpl.updateRememberedValue(changeValue);
            }
            ServerMapper onValueChange = (ServerMapper) changeValue;
            composerImpl.endReplaceGroup();
            // dirtyAll >> 12 & 0x1c00 moves the slot filled from the constant true (bits 22 to 24)
            // into bits 10 to 12, the slot of the fourth argument, which is also the literal true.
            // 0x30 marks the second slot, onValueChange, as static because it is a remembered
            // handler.
            TextFields.basicTextField(draftText, onValueChange, fieldModifier, true, false, textStyle, null, null, false,
                    0, 0, null, null, null, cursorBrush,
                    UiHelpers.composableLambda(262849896, new PlaceholderContent(textStyle, colors, draft, 1),
                            composerImpl),
                    composerImpl, dirtyAll >> 12 & 0x1c00 | 0x30, 196608, 16336);
            // The send button is clipped to Shapes.circle and colored with the accent when sending
            // is possible, or the divider color otherwise. The icon tint below follows the same
            // condition.
            Modifier sendButtonModifier = androidx.compose.foundation.a.a(canSend ? accentColor : dividerColor,
                    UiHelpers.clip(androidx.compose.foundation.layout.c.g(
                            androidx.compose.foundation.layout.b.d(modifier, 4), 40), Shapes.circle));
            composerImpl.startReplaceGroup(1045543702);
            Object sourceValue = composerImpl.rememberedValue();
            // The interaction source is taken from the remembered slot when one exists, and
            // otherwise comes from ComposerHelpers.rememberInteractionSource.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceValue == emptyComposer
                    ? ComposerHelpers.rememberInteractionSource(composerImpl)
                    : sourceValue);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1045545593);
            // The click wrapper is rebuilt only when onSend changes, and onSend itself follows the
            // send action's keys above.
            boolean onSendChanged = composerImpl.changed(onSend);
            Object clickValue = composerImpl.rememberedValue();
            if (onSendChanged || clickValue == emptyComposer) {
                clickValue = new WrappedAction(onSend, 1);
                composerImpl.updateRememberedValue(clickValue);
            }
            SnapshotScope onSendClick = (SnapshotScope) clickValue;
            composerImpl.endReplaceGroup();
            // canSend is passed together with onSendClick and the interaction source, so click
            // handling depends on the same condition that sets the button's colors.
            Modifier clickableModifier = androidx.compose.foundation.a.c(sendButtonModifier, interactionSource, canSend,
                    onSendClick, 24);
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(UiConstants.center, false);
            int currentCompositeKeyHash5 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCombined5 = ModifierUtils.materialize(composerImpl, clickableModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(boxPolicy, composerImpl, measurePolicyFactory);
            Updaters.set(localMap5, composerImpl, densityFactory);
            if (composerImpl.getInserting() || !Widgets.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash5)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash5, composerImpl, currentCompositeKeyHash5,
                        compositionFactory);
            }
            Updaters.set(modifierCombined5, composerImpl, modifierFactory);
            // The send icon vector is built on first use and kept in the static SendIcon.cached
            // field, and later compositions reuse it. The path is one closed polygon on a 24 by 24
            // viewport filled black, and the color passed to Widgets.icon decides the visible
            // tint.
            ImageVector sendIcon = SendIcon.cached;
            if (sendIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush fill = new SolidBrush(Colors.BLACK);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new PathNode.MoveTo(2.01F, 21.0F));
                pathNodes.add(new PathNode.LineTo(23.0F, 12.0F));
                pathNodes.add(new PathNode.LineTo(2.01F, 3.0F));
                pathNodes.add(new PathNode.LineTo(2.0F, 10.0F));
                pathNodes.add(new PathNode.RelativeLineTo(15.0F, 2.0F));
                pathNodes.add(new PathNode.RelativeLineTo(-15.0F, 2.0F));
                pathNodes.add(CloseNode.INSTANCE);
                VectorBuilder.addPath(builder, pathNodes, fill);
                sendIcon = builder.build();
                SendIcon.cached = sendIcon;
            }
            // The icon tint mirrors the button fill: on-accent over the accent fill, and the
            // secondary text color over the divider fill.
            Widgets.icon(sendIcon, null, canSend ? colors.onAccent : colors.textSecondary, 20, composerImpl, 3072);
            // Closes, in order, the send button box, the input row, the input column and the
            // screen column.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures every argument, including coroutineScope, together with
            // the caller's changed bits, so a recomposition of this scope alone redraws the same
            // thread.
            scope.updateScope(new ThreadDetailsRestart(container, coroutineScope, contacts, entries, serverId, destinationId,
                    isHblink, isConnected, onBack, changed));
        }
    }

    /**
     * Shows a dialog for choosing a contact of one server. Contacts are kept only when their
     * serverId equals serverId and they are not hidden. The filtered list, a remembered text state
     * that starts empty, and both callbacks are handed to ContactDialogContent.
     */
    public static final void ContactList(List contacts, String serverId, SnapshotScope onDismiss, ServerMapper onSelect,
            Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1365649272);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(contacts) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(serverId) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(onSelect) ? 2048 : 1024;
        }
        // 1171 keeps the force bit and the lowest bit of the four slots, and 1170 is the same
        // value without the force bit. The body therefore runs unless all four inputs report same
        // and the composer is skipping.
        if ((i2 & 1171) != 1170 || !composerImpl.getSkipping()) {
            AppColors colors = AppTheme.colors(composerImpl);
            composerImpl.startReplaceGroup(357614506);
            Object stateValue = composerImpl.rememberedValue();
            if (stateValue == ComposerCompanion.EMPTY) {
                stateValue = StateHelpers.mutableStateOf("", UiConstants.structuralPolicy);
                composerImpl.updateRememberedValue(stateValue);
            }
            // The text state is remembered across recompositions of this dialog but starts empty
            // each time ContactList enters the composition again.
            MutableState mutableState = (MutableState) stateValue;
            composerImpl.endReplaceGroup();
            ArrayList arrayList = new ArrayList<>();
            Iterator it = contacts.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Contact contact = (Contact) next;
                // Filtering runs on every execution of the body, so a contact marked hidden in the
                // store drops out as soon as the contacts list updates.
                if (Widgets.areEqual(contact.serverId, serverId) && !contact.hidden) {
                    arrayList.add(next);
                }
            }
            // ((i2 >> 6) & 14) moves onDismiss's slot (bits 7 to 9) into bits 1 to 3, the first
            // argument of dialog, which is also onDismiss. 48 marks the content lambda's slot as
            // static.
            Widgets.dialog(onDismiss, UiHelpers.composableLambda(-569981525,
                    new ContactDialogContent(colors, arrayList, mutableState, onDismiss, onSelect), composerImpl),
                    composerImpl, ((i2 >> 6) & 14) | 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRestartLambda(contacts, serverId, onDismiss, onSelect, i));
        }
    }

    // The type parameters are the real types under the names this method uses.
    public static final <CoroutineScope2 extends CoroutineScope, ValueState extends State, RowPolicy extends MeasurePolicy, ColumnPolicy extends MeasurePolicy> void SmsLogScreen(MainController container, SnapshotScope onBack, ServerMapper onMenu,
            Composer composer, int changed) {
        // Entry screen of the SMS log. It collects store flows as state, chooses the active
        // server, and keeps three remembered states: the open destination, the contact picker flag
        // and the menu dialog flag. It then either draws ThreadDetails for the open destination
        // and returns early, or builds the thread summaries and draws the header, the hint and the
        // thread list.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1630296064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(container) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onMenu) ? 256 : 128;
        }
        // 147 keeps the force bit and the lowest bit of the three slots, and 146 is the all-same
        // value without the force bit.
        if ((dirty & 147) != 146 || !composerImpl.getSkipping()) {
            Object emptyComposer = ComposerCompanion.EMPTY;
            AppColors colors = AppTheme.colors(composerImpl);
            // The coroutine scope is stored through CompositionScopedCoroutineScopeCanceller,
            // which Compose uses to cancel a remembered scope when it leaves the composition. Work
            // launched through it from the list or the clear action therefore stops with the
            // screen.
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == emptyComposer) {
                CoroutineScope2 newScope = EffectHelpers.createCompositionScope(composerImpl);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(newScope);
                composerImpl.updateRememberedValue(scopeHolder);
                scopeValue = scopeHolder;
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            CallLogStore callLogStore = container.store;
            Flow serverSource = callLogStore.servers;
            EmptyList emptyList = EmptyList.INSTANCE;
            // Servers, contacts and SMS entries read as an empty list until their flows emit, and
            // the selected server id starts as null.
            ValueState servers = StateHelpers.collectAsState(serverSource, emptyList, null, composerImpl, 48, 2);
            ValueState selectedServerId = StateHelpers.collectAsState(callLogStore.selectedServerId, null, null,
                    composerImpl, 48, 2);
            // Linear search for the server whose id equals the selected id.
            Iterator it = ((List) servers.getValue()).iterator();
            Object found;
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!Widgets.areEqual(((Server) found).id, (String) selectedServerId.getValue()));
            Server server = (Server) found;
            // When no server matches, the first server is used; with an empty server list, server
            // stays null and every server id derived from it below is null.
            if (server == null) {
                server = (Server) ListUtils.firstOrNull((List) servers.getValue());
            }
            MutableState contacts = StateHelpers.collectAsState(callLogStore.contacts, emptyList, null, composerImpl, 48,
                    2);
            ValueState smsEntries = StateHelpers.collectAsState(callLogStore.smsLog, emptyList, null, composerImpl, 48,
                    2);
            boolean isConnected;
            // isConnected needs both an OnlineState connection and an active server of type
            // HBLINK. With no server, the type reads as null and the result is false. The same
            // value is later passed to ThreadDetails as both isHblink and isConnected.
            if ((ConnectionState) StateHelpers.collectState(container.connection.state, composerImpl)
                    .getValue() instanceof OnlineState
                    && (server != null ? server.type : null) == ServerType.HBLINK) {
                isConnected = true;
            } else {
                isConnected = false;
            }
            // Three remembered states sit in consecutive replace groups: destinationId (null shows
            // the thread list), showThreads for the contact picker, and showDraft for the menu
            // dialog. endAndStartReplaceGroup closes one group, opens the next and returns that
            // group's remembered value.
            composerImpl.startReplaceGroup(1713790359);
            Object destinationValue = composerImpl.rememberedValue();
            SnapshotMutationPolicy policy = UiConstants.structuralPolicy;
            if (destinationValue == emptyComposer) {
                destinationValue = StateHelpers.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(destinationValue);
            }
            MutableState destinationId = (MutableState) destinationValue;
            Object showThreadsValue = ComposerHelpers.endAndStartReplaceGroup(composerImpl, false, 1713792370);
            if (showThreadsValue == emptyComposer) {
                showThreadsValue = StateHelpers.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(showThreadsValue);
            }
            MutableState showThreads = (MutableState) showThreadsValue;
            Object showDraftValue = ComposerHelpers.endAndStartReplaceGroup(composerImpl, false, 1713794194);
            if (showDraftValue == emptyComposer) {
                showDraftValue = StateHelpers.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(showDraftValue);
            }
            MutableState showDraft = (MutableState) showDraftValue;
            composerImpl.endReplaceGroup();
            Integer selected = (Integer) destinationId.getValue();
            composerImpl.startReplaceGroup(1713799599);
            // menuBits isolates onMenu's slot (bits 7 to 9), and 256 is its changed value, so both
            // effect objects below are rebuilt only when the caller passes a different onMenu.
            int menuBits = dirty & 0x380;
            boolean menuChanged = menuBits == 256;
            Object selectionValue = composerImpl.rememberedValue();
            if (menuChanged || selectionValue == emptyComposer) {
                selectionValue = new SelectionEffect(onMenu, destinationId, null);
                composerImpl.updateRememberedValue(selectionValue);
            }
            ContentFunction selectionEffect = (ContentFunction) selectionValue;
            composerImpl.endReplaceGroup();
            // Keyed on the open destination, so the effect relaunches each time a thread is
            // opened, switched or closed. It has access to onMenu and destinationId.
            EffectHelpers.launchedEffect(selected, composerImpl, selectionEffect);
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceGroup(1713801491);
            boolean menuChanged2 = menuBits == 256;
            Object disposeValue = composerImpl.rememberedValue();
            if (menuChanged2 || disposeValue == emptyComposer) {
                disposeValue = new FunctionAdapter(8, onMenu);
                composerImpl.updateRememberedValue(disposeValue);
            }
            ServerMapper disposeEffect = (ServerMapper) disposeValue;
            composerImpl.endReplaceGroup();
            // Keyed on Unit, so this effect starts once when the screen enters the composition and
            // is disposed once when it leaves.
            EffectHelpers.disposableEffect(unit, disposeEffect, composerImpl);
            composerImpl.startReplaceGroup(1713806380);
            // The menu dialog shows while showDraft is true. Its dismiss action is remembered once
            // over showDraft, and its content receives onBack.
            if ((Boolean) showDraft.getValue()) {
                composerImpl.startReplaceGroup(1713806598);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == emptyComposer) {
                    dismissValue = new StateResetAction(showDraft, 3);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                SnapshotScope dismissDraft = (SnapshotScope) dismissValue;
                composerImpl.endReplaceGroup();
                Widgets.dialog(dismissDraft, UiHelpers.composableLambda(-1768417064,
                        new MenuDialogContent(colors, showDraft, onBack), composerImpl), composerImpl, 54);
            }
            composerImpl.endReplaceGroup();
            Integer openDestination = (Integer) destinationId.getValue();
            composerImpl.startReplaceGroup(1713849261);
            // Thread view branch. A back handler bound to closeThread is registered, ThreadDetails
            // is drawn with the current contacts, entries and server id, and the list is not built
            // at all.
            if (openDestination != null) {
                composerImpl.startReplaceGroup(1713853250);
                Object closeValue = composerImpl.rememberedValue();
                if (closeValue == emptyComposer) {
                    closeValue = new StateResetAction(destinationId, 4);
                    composerImpl.updateRememberedValue(closeValue);
                }
                SnapshotScope closeThread = (SnapshotScope) closeValue;
                composerImpl.endReplaceGroup();
                ModifierUtils.backHandler(true, closeThread, composerImpl, 54, 0);
                List contactList = (List) contacts.getValue();
                List entries = (List) smsEntries.getValue();
                String serverId = server != null ? server.id : null;
                // The boxed destination is unboxed only inside the non-null branch, so this
                // conversion cannot meet a null value.
                int destId = openDestination;
                composerImpl.startReplaceGroup(1713861474);
                Object threadBackValue = composerImpl.rememberedValue();
                if (threadBackValue == emptyComposer) {
                    // The header back button and the system back handler are built from separate
                    // remembered actions over the same destinationId state.
                    threadBackValue = new StateResetAction(destinationId, 5);
                    composerImpl.updateRememberedValue(threadBackValue);
                }
                SnapshotScope onThreadBack = (SnapshotScope) threadBackValue;
                composerImpl.endReplaceGroup();
                // dirty & 0xe forwards container's slot. 0x30c00000 marks slots 7 and 9 of
                // ThreadDetails, the constant-true slot and onBack, as static, since onThreadBack
                // is remembered.
                ThreadDetails(container, coroutineScope, contactList, entries, serverId, destId, isConnected, isConnected,
                        onThreadBack, composerImpl, dirty & 0xe | 0x30c00000);
                // Because the method returns here, the open replace group and the restart group
                // are ended by hand and a restart lambda is registered, matching the normal exit
                // at the bottom. Without this, the composer's groups would be left unbalanced.
                composerImpl.endReplaceGroup();
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScreenRestartLambda(container, onBack, onMenu, changed, 1));
                }
                return;
            }
            composerImpl.endReplaceGroup();
            // Only entries of the active server are kept; with no server, each entry's serverId is
            // compared with null.
            Iterable allEntries = (List) smsEntries.getValue();
            ArrayList serverEntries = new ArrayList<>();
            for (Object item : allEntries) {
                if (Widgets.areEqual(((SmsLogEntry) item).serverId, server != null ? server.id : null)) {
                    serverEntries.add(item);
                }
            }
            // Group the server's entries by (group flag, destination) into threads
            LinkedHashMap threadEntries = new LinkedHashMap<>();
            // Keys are (group, destination) pairs, so a group thread and a one-to-one thread with
            // the same number stay separate. LinkedHashMap keeps first-seen order until the sort
            // below. A bucket is created only when an entry is about to be added, so no bucket is
            // empty.
            for (Object item : serverEntries) {
                SmsLogEntry entry = (SmsLogEntry) item;
                Boolean group = entry.group;
                Integer destination = entry.destination;
                Pair key = new Pair(group, destination);
                Object bucket = threadEntries.get(key);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    threadEntries.put(key, bucket);
                }
                ((List) bucket).add(item);
            }
            // One summary is built per bucket, holding the group flag, the destination, the newest
            // entry by timeMillis and the number of unread incoming entries.
            ArrayList summaries = new ArrayList<>(threadEntries.size());
            for (Map.Entry mapEntry : (Set<Map.Entry>) threadEntries.entrySet()) {
                Pair key = (Pair) mapEntry.getKey();
                List bucket = (List) mapEntry.getValue();
                boolean isGroup = (Boolean) key.getFirst();
                int destination = ((Number) key.getSecond()).intValue();
                Iterator bucketIterator = bucket.iterator();
                Object newest;
                if (!bucketIterator.hasNext()) {
                    newest = null;
                } else {
                    // Maximum search by timeMillis. The strict less-than keeps the earliest-added
                    // entry on ties; for example, times 5, 9, 9 select the first entry with 9.
                    newest = bucketIterator.next();
                    if (bucketIterator.hasNext()) {
                        long newestTime = ((SmsLogEntry) newest).timeMillis;
                        do {
                            Object candidate = bucketIterator.next();
                            long candidateTime = ((SmsLogEntry) candidate).timeMillis;
                            if (newestTime < candidateTime) {
                                newestTime = candidateTime;
                                newest = candidate;
                            }
                        } while (bucketIterator.hasNext());
                    }
                }
                // The check cannot fail here, since every bucket holds at least one entry.
                Widgets.checkNotNull(newest);
                SmsLogEntry latest = (SmsLogEntry) newest;
                int unreadCount;
                if (bucket.isEmpty()) {
                    unreadCount = 0;
                } else {
                    Iterator countIterator = bucket.iterator();
                    unreadCount = 0;
                    while (countIterator.hasNext()) {
                        SmsLogEntry counted = (SmsLogEntry) countIterator.next();
                        // Counts entries that are unread and not outgoing, and throws if the int
                        // counter wraps negative. For example, a bucket with one unread incoming,
                        // one read incoming and one unread outgoing entry gives 1.
                        if (!counted.read && !counted.outgoing && ++unreadCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                summaries.add(new ThreadSummary(isGroup, destination, latest, unreadCount));
            }
            // The summaries are reordered by SortComparator(12) before they are displayed and
            // before the empty check below.
            List sortedSummaries = ListUtils.sortedWith(summaries, new SortComparator(12));
            composerImpl.startReplaceGroup(1713873839);
            // The contact picker shows while showThreads is true. The close and pick actions are
            // remembered once each over the same state objects, and the pick action receives both
            // showThreads and destinationId.
            if ((Boolean) showThreads.getValue()) {
                List contactList = (List) contacts.getValue();
                String serverId = server != null ? server.id : null;
                composerImpl.startReplaceGroup(1713876775);
                Object closePickerValue = composerImpl.rememberedValue();
                if (closePickerValue == emptyComposer) {
                    closePickerValue = new StateResetAction(showThreads, 6);
                    composerImpl.updateRememberedValue(closePickerValue);
                }
                SnapshotScope closePicker = (SnapshotScope) closePickerValue;
                Object pickValue = ComposerHelpers.endAndStartReplaceGroup(composerImpl, false, 1713877615);
                if (pickValue == emptyComposer) {
                    pickValue = new ContactPickedAction(showThreads, destinationId, 3);
                    composerImpl.updateRememberedValue(pickValue);
                }
                ServerMapper onContactPicked = (ServerMapper) pickValue;
                composerImpl.endReplaceGroup();
                // 3456 marks the onDismiss and onSelect slots of ContactList (bits 7 to 9 and 10
                // to 12) as static, because both arguments are remembered objects.
                ContactList(contactList, serverId, closePicker, onContactPicked, composerImpl, 3456);
            }
            composerImpl.endReplaceGroup();
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            Modifier screenModifier = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.c.c, 16);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, UiConstants.start,
                    composerImpl, 0);
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCombined = ModifierUtils.materialize(composerImpl, screenModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter measurePolicyFactory = UiNodeSetters.setMeasurePolicy;
            Updaters.set(columnPolicy, composerImpl, measurePolicyFactory);
            NodeSetter densityFactory = UiNodeSetters.setLocals;
            Updaters.set(localMap, composerImpl, densityFactory);
            NodeSetter compositionFactory = UiNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !Widgets.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash,
                        compositionFactory);
            }
            NodeSetter modifierFactory = UiNodeSetters.setModifier;
            Updaters.set(modifierCombined, composerImpl, modifierFactory);
            Alignment.Vertical centerVertically = UiConstants.centerVertically;
            // Title row: the headline text laid out with RowModifiers.fillWeight(), then the edit
            // button, and the delete button when the server has entries, all centered vertically.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int currentCompositeKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCombined2 = ModifierUtils.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(rowPolicy, composerImpl, measurePolicyFactory);
            Updaters.set(localMap2, composerImpl, densityFactory);
            if (composerImpl.getInserting() || !Widgets.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash2)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2,
                        compositionFactory);
            }
            Updaters.set(modifierCombined2, composerImpl, modifierFactory);
            Widgets.text(StateHelpers.string(composerImpl, R.string.sms_title), AppTypography.headline, 0L,
                    RowModifiers.fillWeight(), 0, null, composerImpl, 48, 52);
            // The edit icon vector is built once, stored in EffectHelpers.editIcon and reused
            // afterwards. Its path has two closed parts on a 24 by 24 viewport, filled black, with
            // the tint supplied by the icon button.
            ImageVector editIcon = EffectHelpers.editIcon;
            if (editIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush fill = new SolidBrush(Colors.BLACK);
                PathBuilder path = new PathBuilder();
                path.moveTo(3.0F, 17.25F);
                path.verticalLineTo(21.0F);
                path.horizontalLineToRelative(3.75F);
                path.lineTo(17.81F, 9.94F);
                path.lineToRelative(-3.75F, -3.75F);
                path.lineTo(3.0F, 17.25F);
                path.close();
                path.moveTo(20.71F, 7.04F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineToRelative(-2.34F, -2.34F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineToRelative(-1.83F, 1.83F);
                path.lineToRelative(3.75F, 3.75F);
                path.lineToRelative(1.83F, -1.83F);
                path.close();
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                editIcon = builder.build();
                EffectHelpers.editIcon = editIcon;
            }
            long tintColor = colors.accent;
            composerImpl.startReplaceGroup(-536277564);
            Object openPickerValue = composerImpl.rememberedValue();
            if (openPickerValue == emptyComposer) {
                // The edit button's action is built over showThreads, the flag that shows the
                // contact picker, and is remembered with no keys.
                openPickerValue = new StateResetAction(showThreads, 1);
                composerImpl.updateRememberedValue(openPickerValue);
            }
            SnapshotScope openPicker = (SnapshotScope) openPickerValue;
            composerImpl.endReplaceGroup();
            Widgets.iconButton(editIcon, openPicker, tintColor, composerImpl, 48, 0);
            composerImpl.startReplaceGroup(-536276280);
            // The delete button appears only when the active server has at least one entry. Its
            // action captures the coroutine scope and the container and is rebuilt when either
            // instance changes.
            if (!serverEntries.isEmpty()) {
                ImageVector deleteIcon = IconSet.deleteIcon();
                composerImpl.startReplaceGroup(-536273536);
                boolean clearChanged = composerImpl.changedInstance(coroutineScope)
                        | composerImpl.changedInstance(container);
                Object clearValue = composerImpl.rememberedValue();
                if (clearChanged || clearValue == emptyComposer) {
                    clearValue = new ScopedAction(coroutineScope, container, 7);
                    composerImpl.updateRememberedValue(clearValue);
                }
                SnapshotScope onClear = (SnapshotScope) clearValue;
                composerImpl.endReplaceGroup();
                Widgets.iconButton(deleteIcon, onClear, 0L, composerImpl, 0, 4);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.c(modifier, 2));
            // The hint caption uses the accent color and sits between the title row and the thread
            // list, with 2 and 12 units of spacing around it.
            Widgets.text(StateHelpers.string(composerImpl, R.string.sms_motorola_hint), AppTypography.caption,
                    colors.accent, null, 0, null, composerImpl, 48, 56);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.c(modifier, 12));
            composerImpl.startReplaceGroup(-81417349);
            // With no threads, the empty-state text appears above the list, and the list then has
            // no summaries to draw.
            if (sortedSummaries.isEmpty()) {
                Widgets.text(StateHelpers.string(composerImpl, R.string.sms_threads_empty), AppTypography.body,
                        colors.textSecondary, null, 0, null, composerImpl, 48, 56);
            }
            composerImpl.endReplaceGroup();
            SpacedArrangement listArrangement = new SpacedArrangement(8);
            PaddingSpec contentPadding = androidx.compose.foundation.layout.b.a(96);
            composerImpl.startReplaceGroup(-81406812);
            // The thread list content is rebuilt when the summaries, the contacts state, the
            // scope, the container or the active server change. It also receives destinationId,
            // the state that switches this screen into the thread view.
            boolean listChanged = composerImpl.changedInstance(sortedSummaries) | composerImpl.changed(contacts)
                    | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(container)
                    | composerImpl.changedInstance(server);
            Object listContentValue = composerImpl.rememberedValue();
            if (listChanged || listContentValue == emptyComposer) {
                ThreadListContent threadListContent = new ThreadListContent(sortedSummaries, coroutineScope, container,
                        server, contacts, destinationId);
                composerImpl.updateRememberedValue(threadListContent);
                listContentValue = threadListContent;
            }
            ServerMapper listContent = (ServerMapper) listContentValue;
            composerImpl.endReplaceGroup();
            EffectHelpers.lazyColumn(null, null, contentPadding, false, listArrangement, null, null, false, listContent,
                    composerImpl, 24960, 235);
            // Closes the screen column; the title row was closed after its buttons.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Variant 0 of the restart lambda is the normal exit, and the early return from the
            // thread branch registers variant 1.
            scope.updateScope(new ScreenRestartLambda(container, onBack, onMenu, changed, 0));
        }
    }

    /**
     * Draws one thread summary as a full-width clickable card and, while a per-row flag is true, a
     * dialog. The title is looked up from the list using the latest entry's server id, the
     * destination and the group flag, with the sms_id string as fallback. onClick goes to the
     * card, and onLongClick is handed to the dialog content.
     */
    public static final void SmsThreadRow(ThreadSummary thread, List list, SnapshotScope onClick,
            SnapshotScope onLongClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-837337658);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(thread) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(onLongClick) ? 2048 : 1024;
        }
        // Same four-slot skip test as ContactList: the mask 1171 compared with 1170.
        if ((i2 & 1171) != 1170 || !composerImpl.getSkipping()) {
            AppColors colors = AppTheme.colors(composerImpl);
            composerImpl.startReplaceGroup(1819753181);
            Object stateValue = composerImpl.rememberedValue();
            Object emptyComposer = ComposerCompanion.EMPTY;
            if (stateValue == emptyComposer) {
                // Per-row flag that controls the dialog. It starts false and is remembered for as
                // long as this row stays in the composition.
                stateValue = StateHelpers.mutableStateOf(Boolean.FALSE, UiConstants.structuralPolicy);
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState mutableState = (MutableState) stateValue;
            composerImpl.endReplaceGroup();
            SmsLogEntry latest = thread.latest;
            boolean group = thread.group;
            // The server id comes from the latest entry; the summary is built only from the group
            // flag, the destination, the latest entry and the unread count.
            String serverId = latest.serverId;
            int destinationId = thread.destinationId;
            // Unlike ThreadDetails, the real group flag is passed, so group threads and one-to-one
            // threads can resolve to different names.
            String threadName = UiHelpers.findThreadName(list, serverId, destinationId, group);
            composerImpl.startReplaceGroup(1819754849);
            String title = threadName == null
                    ? StateHelpers.formattedString(R.string.sms_id, new Object[]{String.valueOf(destinationId)},
                            composerImpl)
                    : threadName;
            composerImpl.endReplaceGroup();
            // ScreenContent2 receives the thread, the colors, the title and the dialog flag. The
            // same class is used again below with the title, colors, onLongClick and flag for the
            // dialog content.
            Widgets.card(androidx.compose.foundation.a.d(
                    androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 1.0F), false, null, onClick, 7),
                    null, UiHelpers.composableLambda(2045876239, new ScreenContent2(thread, colors, title, mutableState),
                            composerImpl),
                    composerImpl, 384, 2);
            // The dialog shows while the flag is true. Its dismiss action is a StateResetAction
            // over the flag, remembered once with no keys.
            if ((Boolean) mutableState.getValue()) {
                composerImpl.startReplaceGroup(1819802606);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == emptyComposer) {
                    dismissValue = new StateResetAction(mutableState, 2);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                SnapshotScope dismissMenu = (SnapshotScope) dismissValue;
                composerImpl.endReplaceGroup();
                Widgets.dialog(dismissMenu, UiHelpers.composableLambda(1953869294,
                        new ScreenContent2(title, colors, onLongClick, mutableState), composerImpl), composerImpl, 54);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRestartLambda(thread, list, onClick, onLongClick, i));
        }
    }
}
