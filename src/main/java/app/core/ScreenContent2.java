/*
 * Draws one of five Compose bodies, selected by the kind that each constructor fixes, through the
 * single invoke entry point. Four generic fields carry different values per kind, so each branch
 * casts them back to the types its constructor took. Every branch first checks the change mask and
 * may skip. Otherwise it opens layout nodes with startNode, applies measure policy, locals, key
 * hash and modifier through Updater, emits children, and closes each node with a matching endNode.
 * Click handlers are stored in the composition's remembered slots so recompositions reuse them
 * until their key inputs change.
 */
package app.core;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ru.galsaza.smkconnect.R;
import ru.galsaza.smkconnect.data.CallLogEntry;
import ru.galsaza.smkconnect.data.SmsLogEntry;

// Composable bodies picked by kind: 0 call log row, 1 server menu button,
// 2 about dialog, 3 SMS thread row, anything else the thread delete confirmation.
// The type parameters are the real types under the names this file uses (raw uses erase to them).
public final class ScreenContent2<MutableValueState extends MutableState, NameList extends List, SmsThread extends ThreadSummary, ProvidedValues extends MeasurePolicy> implements ContentFunction {

    /**
     * Picks the branch in invoke. Each constructor sets it to one of 0 to 4, and the default
     * branch serves 4.
     */
    public final int kind;
    /**
     * Holds a display string for kinds 0, 3 and 4, the ArrayList handed to ToggleList for kind 1,
     * and the callback of the closing text button for kind 2.
     */
    public final Object text;
    /**
     * Holds a CallLogEntry for kind 0, a ServerMapper for kind 1, a state whose string value is
     * spliced into the description for kind 2, a thread summary for kind 3, and the confirm action
     * for kind 4.
     */
    public final Object payload;
    public final AppColors colors;
    /**
     * Holds a list of names for kind 0 and a MutableState for the other kinds; callbacks built in
     * invoke capture that state.
     */
    public final Object state;

    /**
     * Builds the kind 4 confirmation. The text is formatted into the question, the payload runs
     * from the delete button, and both buttons' callbacks share the state.
     */
    public ScreenContent2(String text, AppColors colors, SnapshotScope payload, MutableValueState state) {
        this.kind = 4;
        this.text = text;
        this.colors = colors;
        this.payload = payload;
        this.state = state;
    }

    /**
     * Builds the kind 0 call row. The text is the title line, whose color depends on call
     * direction, and the name list is joined into the caption beneath it.
     */
    public ScreenContent2(String text, CallLogEntry payload, AppColors colors, NameList state) {
        this.kind = 0;
        this.text = text;
        this.payload = payload;
        this.colors = colors;
        this.state = state;
    }

    /**
     * Builds the kind 1 menu button. The state is both the checked flag read by ToggleList and the
     * state captured by the click and toggle callbacks.
     */
    public ScreenContent2(ArrayList text, ServerMapper payload, MutableValueState state, AppColors colors) {
        this.kind = 1;
        this.text = text;
        this.payload = payload;
        this.state = state;
        this.colors = colors;
    }

    /**
     * Builds the kind 2 dialog body. The text parameter is a callback and the payload parameter is
     * a state, so their roles do not match the field names.
     */
    public ScreenContent2(AppColors colors, SnapshotScope text, MutableValueState payload, MutableValueState state) {
        this.kind = 2;
        this.colors = colors;
        this.text = text;
        this.payload = payload;
        this.state = state;
    }

    /**
     * Builds the kind 3 thread row. The payload supplies the unread count and latest message, and
     * the text is the title shown beside the badge.
     */
    public ScreenContent2(SmsThread payload, AppColors colors, String text, MutableValueState state) {
        this.kind = 3;
        this.payload = payload;
        this.colors = colors;
        this.text = text;
        this.state = state;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) $composer;
                ComposerImpl impl = (ComposerImpl) composer;
                // When the low two bits of the mask equal 2, the caller reports no changed inputs;
                // with 6, for example, 6 & 3 gives 2. If the composer is also skipping, the group
                // is skipped and the nodes emitted earlier are kept.
                if ((((Number) $changed).intValue() & 3) == 2 && impl.getSkipping()) {
                    impl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Opens the outer row, which is start-arranged and vertically centered. The left
                // text column and the right date column are both placed inside it.
                ProvidedValues rowPolicy = CompositionLocalProviderKt.CompositionLocalProvider(Arrangements.start, Alignments.centerVertically, composer, 48);
                int rowHash = impl.getCompoundKeyHash();
                CompositionLocalMap rowContext = impl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedKt.materialize(composer, ModifierCompanion.INSTANCE);
                ConstructorFactory factory = ComposeUiNodeSetters.Constructor;
                // On first composition the composer is inserting, so a new node is created through
                // the factory; on later passes the existing node in this slot is reused. Each
                // startNode must be balanced by an endNode further down.
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                UpdaterBlock setMeasurePolicy = ComposeUiNodeSetters.SetLocalProviders;
                // The node's setters run in a fixed order: policy, composition locals, key hash,
                // then modifier. Every node in this method repeats that order.
                Updater.set(rowPolicy, composer, setMeasurePolicy);
                UpdaterBlock setLocalProviders = ComposeUiNodeSetters.SetCompositionContext;
                Updater.set(rowContext, composer, setLocalProviders);
                UpdaterBlock setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged node keeps its stored hash without a redundant update.
                if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), rowHash)) {
                    ComposerHelpers.updateCompositeKeyHash(rowHash, impl, rowHash, setCompositeKeyHash);
                }
                UpdaterBlock setModifier = ComposeUiNodeSetters.SetModifier;
                Updater.set(rowModifier, composer, setModifier);
                Modifier weighted = FillKt.fillMax();
                // The inner left column is top-arranged and start-aligned. It receives the
                // modifier from FillKt.fillMax, whereas the right column gets the plain companion
                // modifier.
                ColumnMeasurePolicy columnPolicy = ColumnMeasureRemember.rememberColumnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                int columnHash = impl.getCompoundKeyHash();
                CompositionLocalMap columnContext = impl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedKt.materialize(composer, weighted);
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Updater.set(columnPolicy, composer, setMeasurePolicy);
                Updater.set(columnContext, composer, setLocalProviders);
                if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), columnHash)) {
                    ComposerHelpers.updateCompositeKeyHash(columnHash, impl, columnHash, setCompositeKeyHash);
                }
                Updater.set(columnModifier, composer, setModifier);
                CallLogEntry call = (CallLogEntry) payload;
                AppColors colors = this.colors;
                long titleColor;
                // Outgoing calls draw the title in the accent color and incoming calls in the
                // muted color.
                if (call.outgoing) {
                    titleColor = colors.accent;
                } else {
                    titleColor = colors.muted;
                }
                ChecksKt.Text((String) text, TextStyles.label, titleColor, null, 0, null, composer, 48, 56);
                float gap = 2;
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, gap));
                // Names are joined with a middle-dot separator, so a list of A and B yields "A ·
                // B".
                String joinedNames = CollectionHelpers.joinToString((NameList) state, " · ", null, null, null, 62);
                ChecksKt.Text(joinedNames, TextStyles.caption, colors.text, null, 0, null, composer, 48, 56);
                // Closes the left column. The next node opens as a sibling inside the row rather
                // than inside the column.
                impl.endNode();
                // Opens the right column, which is top-arranged and end-aligned, for the date and
                // the optional duration.
                ColumnMeasurePolicy endPolicy = ColumnMeasureRemember.rememberColumnMeasurePolicy(Arrangements.top, Alignments.end, composer, 48);
                int endHash = impl.getCompoundKeyHash();
                CompositionLocalMap endContext = impl.getCurrentCompositionLocalMap();
                Modifier endModifier = ComposedKt.materialize(composer, ModifierCompanion.INSTANCE);
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Updater.set(endPolicy, composer, setMeasurePolicy);
                Updater.set(endContext, composer, setLocalProviders);
                if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), endHash)) {
                    ComposerHelpers.updateCompositeKeyHash(endHash, impl, endHash, setCompositeKeyHash);
                }
                Updater.set(endModifier, composer, setModifier);
                // The timestamp is formatted with the shared formatter in CallLogScreens from the
                // entry's epoch milliseconds.
                String dateText = CallLogScreens.callTimeFormat.format(new Date(call.timeMillis));
                ChecksKt.Text(dateText, TextStyles.caption, colors.text, null, 0, null, composer, 48, 56);
                // A replaceable group wraps the optional duration so the slot layout stays
                // consistent whether or not the branch emits anything.
                impl.startReplaceableGroup(-1964355966);
                int duration = call.durationSec;
                // A duration of zero or less adds nothing below the date.
                if (duration > 0) {
                    Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, gap));
                    // Durations of an hour or more use hours:minutes:seconds, so 3725 gives
                    // 1:02:05. Shorter ones use minutes:seconds, so 125 gives 2:05; 3600 already
                    // takes the long form, 1:00:00.
                    String dur = duration >= 3600 ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(duration / 3600), Integer.valueOf((duration % 3600) / 60), Integer.valueOf(duration % 60)}, 3)) : String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(duration / 60), Integer.valueOf(duration % 60)}, 2));
                    ChecksKt.Text(dur, TextStyles.caption, colors.accent, null, 0, null, composer, 48, 56);
                }
                impl.endReplaceableGroup();
                // The two endNode calls close the right column and then the outer row, mirroring
                // the order in which they were started.
                impl.endNode();
                impl.endNode();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) $composer;
                ComposerImpl impl = (ComposerImpl) composer;
                if ((((Number) $changed).intValue() & 3) == 2 && impl.getSkipping()) {
                    impl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The current Android View comes from the composition local. The click callback is
                // keyed on it, so a different view rebuilds that callback.
                View view = (View) impl.consume(AndroidCompositionLocals_androidKt.getLocalView());
                Modifier outerModifier = androidx.compose.foundation.layout.b.h(0.0F, 0.0F, 6, 0.0F, 11);
                // The outer box centers its content and holds both the icon button and the toggle
                // list.
                MeasurePolicy boxPolicy = BoxMeasureRemember.rememberBoxMeasurePolicy(Alignments.center, false);
                int boxHash = impl.getCompoundKeyHash();
                CompositionLocalMap boxContext = impl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedKt.materialize(impl, outerModifier);
                ConstructorFactory factory = ComposeUiNodeSetters.Constructor;
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                UpdaterBlock setMeasurePolicy = ComposeUiNodeSetters.SetLocalProviders;
                Updater.set(boxPolicy, impl, setMeasurePolicy);
                UpdaterBlock setLocalProviders = ComposeUiNodeSetters.SetCompositionContext;
                Updater.set(boxContext, impl, setLocalProviders);
                UpdaterBlock setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
                if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), boxHash)) {
                    ComposerHelpers.updateCompositeKeyHash(boxHash, impl, boxHash, setCompositeKeyHash);
                }
                UpdaterBlock setModifier = ComposeUiNodeSetters.SetModifier;
                Updater.set(boxModifier, impl, setModifier);
                Modifier clipped = ClipKt.clip(ModifierCompanion.INSTANCE, Shapes.rectangle);
                impl.startReplaceableGroup(-770165021);
                // The interaction source is created once, when the slot is empty, and reused on
                // every recomposition.
                Object remembered = impl.rememberedValue();
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == ComposerCompanion.Empty ? ComposerHelpers.createRemembered(impl) : remembered);
                impl.endReplaceableGroup();
                impl.startReplaceableGroup(-770159616);
                // impl.changed is called before the remembered value is read so that the slot
                // order stays stable. The callback is rebuilt on first composition or whenever the
                // view differs from the last one seen.
                boolean viewChanged = impl.changed(view);
                Object clickCallback = impl.rememberedValue();
                MutableValueState state = (MutableValueState) this.state;
                if (viewChanged || clickCallback == ComposerCompanion.Empty) {
                    clickCallback = new IndexedCallback(view, 4, state);
                    impl.updateRememberedValue(clickCallback);
                }
                SnapshotScope onClick = (SnapshotScope) clickCallback;
                impl.endReplaceableGroup();
                // The clickable icon area is built from the clipped modifier, the remembered
                // interaction source and the remembered click callback.
                Modifier buttonModifier = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.a.c(clipped, interactionSource, false, onClick, 28), 8);
                MeasurePolicy iconPolicy = BoxMeasureRemember.rememberBoxMeasurePolicy(Alignments.center, false);
                int iconHash = impl.getCompoundKeyHash();
                CompositionLocalMap iconContext = impl.getCurrentCompositionLocalMap();
                Modifier iconModifier = ComposedKt.materialize(impl, buttonModifier);
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Updater.set(iconPolicy, impl, setMeasurePolicy);
                Updater.set(iconContext, impl, setLocalProviders);
                if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), iconHash)) {
                    ComposerHelpers.updateCompositeKeyHash(iconHash, impl, iconHash, setCompositeKeyHash);
                }
                Updater.set(iconModifier, impl, setModifier);
                // Draws the default icon at size 20 in the text color, inside a box that centers
                // it.
                ChecksKt.Icon(DelayKt.defaultIcon(), null, this.colors.text, 20, impl, 3072);
                impl.endNode();
                // Reading the state value during composition makes this body recompose when the
                // flag changes.
                boolean checked = ((Boolean) state.getValue()).booleanValue();
                impl.startReplaceableGroup(-770152248);
                Object toggleCallback = impl.rememberedValue();
                // The toggle callback is created only when the slot is empty and is not keyed on
                // the state. It keeps whichever state instance was present on first composition.
                if (toggleCallback == ComposerCompanion.Empty) {
                    toggleCallback = new ValueCallback(state, 19);
                    impl.updateRememberedValue(toggleCallback);
                }
                SnapshotScope onToggle = (SnapshotScope) toggleCallback;
                impl.endReplaceableGroup();
                // ToggleList receives the checked flag, the toggle callback, the list held in text
                // and the mapper held in payload.
                ChecksKt.ToggleList(checked, onToggle, (ArrayList) this.text, (ServerMapper) this.payload, true, impl, 24624, 0);
                // Closes the outer box; the icon box inside it was already closed after the icon.
                impl.endNode();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) $composer;
                ComposerImpl impl = (ComposerImpl) composer;
                if ((((Number) $changed).intValue() & 3) == 2 && impl.getSkipping()) {
                    impl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Kind 2 stacks all of its content in one top-arranged, start-aligned column.
                ColumnMeasurePolicy columnPolicy = ColumnMeasureRemember.rememberColumnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                int columnHash = impl.getCompoundKeyHash();
                CompositionLocalMap columnContext = impl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedKt.materialize(composer, ModifierCompanion.INSTANCE);
                ConstructorFactory factory = ComposeUiNodeSetters.Constructor;
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                UpdaterBlock setMeasurePolicy = ComposeUiNodeSetters.SetLocalProviders;
                Updater.set(columnPolicy, composer, setMeasurePolicy);
                UpdaterBlock setLocalProviders = ComposeUiNodeSetters.SetCompositionContext;
                Updater.set(columnContext, composer, setLocalProviders);
                UpdaterBlock setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
                if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), columnHash)) {
                    ComposerHelpers.updateCompositeKeyHash(columnHash, impl, columnHash, setCompositeKeyHash);
                }
                UpdaterBlock setModifier = ComposeUiNodeSetters.SetModifier;
                Updater.set(columnModifier, composer, setModifier);
                ChecksKt.Text("Relay Talk", TextStyles.title, 0L, null, 0, null, composer, 6, 60);
                float gap = 10;
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, gap));
                // The description embeds the current string value of the payload state, so
                // recomposition picks up any change to it.
                String description = "Клиент цифровой голосовой связи DMR для сети " + ((String) ((MutableValueState) this.payload).getValue()) + ". Вход по логину и паролю, контакты и группы подтягиваются с сервера relaynet.example.";
                AppColors colors = this.colors;
                ChecksKt.Text(description, TextStyles.bodyMedium, colors.text, null, 0, null, composer, 0, 56);
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, gap));
                ChecksKt.Text("Версия 0.1.0 · вокодер AMBE+2 · 73!", TextStyles.caption, colors.text, null, 0, null, composer, 0, 56);
                float sectionGap = 16;
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, sectionGap));
                // Builds the divider's modifier, which gets the surface color as its background.
                Modifier dividerModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 1.0F), 1);
                BoxMeasureRemember.Divider(androidx.compose.foundation.a.a(colors.surface, dividerModifier), composer, 0);
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, sectionGap));
                ChecksKt.Text("© Northbyte, 2026. Все права защищены.", TextStyles.label, 0L, null, 0, null, composer, 6, 60);
                float smallGap = 4;
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, smallGap));
                ChecksKt.Text("Relay Talk, его интерфейс и дизайн — собственность Northbyte. Использование с другими сетями/серверами, перепаковка и распространение запрещены.", TextStyles.caption, colors.text, null, 0, null, composer, 6, 56);
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, gap));
                // Opens a top-aligned row holding the two link entries.
                ProvidedValues linksRow = CompositionLocalProviderKt.CompositionLocalProvider(new ProvidedValueFactory(18), Alignments.top, composer, 6);
                int linksHash = impl.getCompoundKeyHash();
                CompositionLocalMap linksContext = impl.getCurrentCompositionLocalMap();
                Modifier linksModifier = ComposedKt.materialize(composer, ModifierCompanion.INSTANCE);
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Updater.set(linksRow, composer, setMeasurePolicy);
                Updater.set(linksContext, composer, setLocalProviders);
                if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), linksHash)) {
                    ComposerHelpers.updateCompositeKeyHash(linksHash, impl, linksHash, setCompositeKeyHash);
                }
                Updater.set(linksModifier, composer, setModifier);
                ChecksKt.Link("northbyte.example", "https://northbyte.example", TextStyles.label, composer, 54);
                ChecksKt.Link("relaynet.example", "https://relaynet.example", TextStyles.label, composer, 54);
                // Closes the link row before the software notice section continues in the column.
                impl.endNode();
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 14));
                ChecksKt.Text("Открытый софт", TextStyles.sectionTitle, colors.text, null, 0, null, composer, 6, 56);
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, smallGap));
                ChecksKt.Text("Вокодер mbe-vocoder (mbelib / DroidStar) — GNU GPL v3. Jetpack Compose и Haze — Apache License 2.0.", TextStyles.caption, colors.text, null, 0, null, composer, 6, 56);
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, sectionGap));
                Modifier fullWidth = androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 1.0F);
                // The license callback wraps the state field and is created only on first
                // composition.
                impl.startReplaceableGroup(1567897457);
                Object licenseCallback = impl.rememberedValue();
                if (licenseCallback == ComposerCompanion.Empty) {
                    licenseCallback = new ValueCallback((MutableValueState) this.state, 25);
                    impl.updateRememberedValue(licenseCallback);
                }
                SnapshotScope onLicense = (SnapshotScope) licenseCallback;
                impl.endReplaceableGroup();
                ChecksKt.Button("Лицензионное соглашение", onLicense, fullWidth, false, composer, 438, 8);
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 8));
                // The button label comes from a string resource, so it follows the device locale.
                String understoodText = ResultKt.stringResource(composer, R.string.more_understood);
                Modifier understoodWidth = androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 1.0F);
                // The last button runs the callback stored in the text field directly, without
                // remembering it, because the field itself stays fixed for this instance.
                ChecksKt.TextButton(understoodText, (SnapshotScope) this.text, understoodWidth, false, 0L, composer, 384, 24);
                // Closes the dialog column opened at the start of this branch.
                impl.endNode();
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) $composer;
                ComposerImpl impl = (ComposerImpl) composer;
                if ((((Number) $changed).intValue() & 3) == 2 && impl.getSkipping()) {
                    impl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Kind 3 opens a vertically centered outer row containing the text column, time,
                // and menu button in that order.
                ProvidedValues rowPolicy = CompositionLocalProviderKt.CompositionLocalProvider(Arrangements.start, Alignments.centerVertically, composer, 48);
                int rowHash = impl.getCompoundKeyHash();
                CompositionLocalMap rowContext = impl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedKt.materialize(composer, ModifierCompanion.INSTANCE);
                ConstructorFactory factory = ComposeUiNodeSetters.Constructor;
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                UpdaterBlock setMeasurePolicy = ComposeUiNodeSetters.SetLocalProviders;
                Updater.set(rowPolicy, composer, setMeasurePolicy);
                UpdaterBlock setLocalProviders = ComposeUiNodeSetters.SetCompositionContext;
                Updater.set(rowContext, composer, setLocalProviders);
                UpdaterBlock setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
                if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), rowHash)) {
                    ComposerHelpers.updateCompositeKeyHash(rowHash, impl, rowHash, setCompositeKeyHash);
                }
                UpdaterBlock setModifier = ComposeUiNodeSetters.SetModifier;
                Updater.set(rowModifier, composer, setModifier);
                Modifier weighted = FillKt.fillMax();
                // The inner column stacks the title row above the preview line.
                ColumnMeasurePolicy columnPolicy = ColumnMeasureRemember.rememberColumnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                int columnHash = impl.getCompoundKeyHash();
                CompositionLocalMap columnContext = impl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedKt.materialize(composer, weighted);
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Updater.set(columnPolicy, composer, setMeasurePolicy);
                Updater.set(columnContext, composer, setLocalProviders);
                if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), columnHash)) {
                    ComposerHelpers.updateCompositeKeyHash(columnHash, impl, columnHash, setCompositeKeyHash);
                }
                Updater.set(columnModifier, composer, setModifier);
                // Opens the title row, which holds the thread title and, when there are unread
                // messages, the badge.
                ProvidedValues titleRow = CompositionLocalProviderKt.CompositionLocalProvider(Arrangements.start, Alignments.centerVertically, composer, 48);
                int titleHash = impl.getCompoundKeyHash();
                CompositionLocalMap titleContext = impl.getCurrentCompositionLocalMap();
                Modifier titleRowModifier = ComposedKt.materialize(composer, ModifierCompanion.INSTANCE);
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Updater.set(titleRow, composer, setMeasurePolicy);
                Updater.set(titleContext, composer, setLocalProviders);
                if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), titleHash)) {
                    ComposerHelpers.updateCompositeKeyHash(titleHash, impl, titleHash, setCompositeKeyHash);
                }
                Updater.set(titleRowModifier, composer, setModifier);
                AppColors colors2 = this.colors;
                // The title receives the modifier from FillKt.fillMax ahead of the optional badge.
                ChecksKt.Text((String) this.text, TextStyles.label, colors2.muted, FillKt.fillMax(), 0, null, composer, 48, 48);
                // A replaceable group wraps the badge so that toggling between zero and nonzero
                // unread counts keeps the slots aligned.
                impl.startReplaceableGroup(-1017029452);
                SmsThread thread = (SmsThread) this.payload;
                // No badge appears when the unread count is zero or negative.
                if (thread.unreadCount > 0) {
                    // The badge is clipped to a rounded shape and filled with the accent color.
                    Modifier backgroundClipped = ClipKt.clip(ModifierCompanion.INSTANCE, Shapes.rounded(10));
                    Modifier badgeBackground = androidx.compose.foundation.a.a(colors2.accent, backgroundClipped);
                    float badgeMinSize = 18;
                    Modifier badgeModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.c.e(badgeBackground, badgeMinSize, 0.0F, 2), badgeMinSize, 0.0F, 2), 5, 0.0F, 2);
                    MeasurePolicy badgePolicy = BoxMeasureRemember.rememberBoxMeasurePolicy(Alignments.topStart, false);
                    int badgeHash = impl.getCompoundKeyHash();
                    CompositionLocalMap badgeContext = impl.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = ComposedKt.materialize(composer, badgeModifier);
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    Updater.set(badgePolicy, composer, setMeasurePolicy);
                    Updater.set(badgeContext, composer, setLocalProviders);
                    if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), badgeHash)) {
                        ComposerHelpers.updateCompositeKeyHash(badgeHash, impl, badgeHash, setCompositeKeyHash);
                    }
                    Updater.set(badgeMaterialized, composer, setModifier);
                    int unreadCount = thread.unreadCount;
                    // Counts of 99 or less show as written, so 7 gives "7", while 100 or more show
                    // "99+".
                    String unreadText = unreadCount > 99 ? "99+" : String.valueOf(unreadCount);
                    ChecksKt.Text(unreadText, TextStyles.caption, colors2.badgeText, null, 1, null, composer, 24624, 40);
                    impl.endNode();
                }
                impl.endReplaceableGroup();
                // Closes the title row, so the spacer and preview below it go into the column.
                impl.endNode();
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 2));
                SmsLogEntry last = thread.latest;
                // The preview is the latest message's text, prefixed with an arrow when that
                // message was outgoing. An outgoing "ok" reads "→ ok".
                String preview = (last.outgoing ? "→ " : "") + last.text;
                ChecksKt.Text(preview, TextStyles.caption, colors2.text, null, 1, null, composer, 24624, 40);
                // Closes the column; the time and the menu button are then placed in the outer
                // row.
                impl.endNode();
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.j(8));
                // The time comes from the latest message's epoch milliseconds, formatted with the
                // shared formatter in SmsLogScreens.
                String timeText = SmsLogScreens.timeFormat.format(new Date(last.timeMillis));
                ChecksKt.Text(timeText, TextStyles.caption, colors2.text, null, 0, null, composer, 48, 56);
                ImageVector icon = LaunchKt.defaultIconSource();
                impl.startReplaceableGroup(1386474955);
                // The menu callback captures the state field and is created only when the slot is
                // empty.
                Object menuCallback = impl.rememberedValue();
                if (menuCallback == ComposerCompanion.Empty) {
                    menuCallback = new StateCallback((MutableValueState) this.state, 8);
                    impl.updateRememberedValue(menuCallback);
                }
                SnapshotScope onMenu = (SnapshotScope) menuCallback;
                impl.endReplaceableGroup();
                ChecksKt.FloatingButton(icon, onMenu, 0L, composer, 48, 4);
                // Closes the outer row, which is the last open node in this branch.
                impl.endNode();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) $composer;
                ComposerImpl impl = (ComposerImpl) composer;
                if ((((Number) $changed).intValue() & 3) == 2 && impl.getSkipping()) {
                    impl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The confirmation branch stacks the question above a row of two buttons.
                ColumnMeasurePolicy columnPolicy = ColumnMeasureRemember.rememberColumnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                int columnHash = impl.getCompoundKeyHash();
                CompositionLocalMap columnContext = impl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedKt.materialize(composer, ModifierCompanion.INSTANCE);
                ConstructorFactory factory = ComposeUiNodeSetters.Constructor;
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                UpdaterBlock setMeasurePolicy = ComposeUiNodeSetters.SetLocalProviders;
                Updater.set(columnPolicy, composer, setMeasurePolicy);
                UpdaterBlock setLocalProviders = ComposeUiNodeSetters.SetCompositionContext;
                Updater.set(columnContext, composer, setLocalProviders);
                UpdaterBlock setCompositeKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
                if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), columnHash)) {
                    ComposerHelpers.updateCompositeKeyHash(columnHash, impl, columnHash, setCompositeKeyHash);
                }
                UpdaterBlock setModifier = ComposeUiNodeSetters.SetModifier;
                Updater.set(columnModifier, composer, setModifier);
                // The localized question is formatted with the text field as its single argument.
                ChecksKt.Text(ResultKt.formatStringResource(R.string.sms_thread_delete_q, new Object[]{(String) this.text}, composer), TextStyles.body, this.colors.muted, null, 0, null, composer, 48, 56);
                Spacer.Spacer(composer, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 16));
                // Opens the button row, with cancel placed first and delete second.
                ProvidedValues buttonsRow = CompositionLocalProviderKt.CompositionLocalProvider(new ProvidedValueFactory(10), Alignments.top, composer, 6);
                int buttonsHash = impl.getCompoundKeyHash();
                CompositionLocalMap buttonsContext = impl.getCurrentCompositionLocalMap();
                Modifier buttonsModifier = ComposedKt.materialize(composer, ModifierCompanion.INSTANCE);
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                Updater.set(buttonsRow, composer, setMeasurePolicy);
                Updater.set(buttonsContext, composer, setLocalProviders);
                if (impl.getInserting() || !ChecksKt.areEqual(impl.rememberedValue(), buttonsHash)) {
                    ComposerHelpers.updateCompositeKeyHash(buttonsHash, impl, buttonsHash, setCompositeKeyHash);
                }
                Updater.set(buttonsModifier, composer, setModifier);
                String cancelText = ResultKt.stringResource(composer, R.string.sms_cancel);
                Modifier cancelModifier = FillKt.fillMax();
                // The cancel callback captures the shared state and is created only once.
                impl.startReplaceableGroup(-560857685);
                Object cancelCallback = impl.rememberedValue();
                MutableValueState state = (MutableValueState) this.state;
                if (cancelCallback == ComposerCompanion.Empty) {
                    cancelCallback = new StateCallback(state, 9);
                    impl.updateRememberedValue(cancelCallback);
                }
                SnapshotScope onCancel = (SnapshotScope) cancelCallback;
                impl.endReplaceableGroup();
                ChecksKt.Button(cancelText, onCancel, cancelModifier, false, composer, 48, 8);
                String deleteText = ResultKt.stringResource(composer, R.string.sms_delete);
                Modifier deleteModifier = FillKt.fillMax();
                impl.startReplaceableGroup(-560853385);
                SnapshotScope onConfirm = (SnapshotScope) this.payload;
                // The delete callback is keyed on the confirm action's instance. When the caller
                // supplies a different action object, a new callback wrapping it replaces the old
                // one.
                boolean confirmChanged = impl.changedInstance(onConfirm);
                Object deleteCallback = impl.rememberedValue();
                if (confirmChanged || deleteCallback == ComposerCompanion.Empty) {
                    // Wraps both the confirm action and the shared state, so the delete button can
                    // act on each of them.
                    deleteCallback = new IndexedCallback(onConfirm, 7, state);
                    impl.updateRememberedValue(deleteCallback);
                }
                SnapshotScope onDelete = (SnapshotScope) deleteCallback;
                impl.endReplaceableGroup();
                ChecksKt.TextButton(deleteText, onDelete, deleteModifier, false, 0L, composer, 0, 24);
                // Closes the button row and then the column, in the reverse of the order they were
                // opened.
                impl.endNode();
                impl.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
