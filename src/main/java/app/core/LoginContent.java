/*
 * Composable body with two layouts, chosen by variant and fixed by which constructor is used: a
 * sign-in form and an update prompt. Both branches emit their nodes by hand through ComposerImpl
 * (startNode, create or reuse, then set measure policy, locals, key hash and modifier, then
 * endNode). They read screen state from MutableState fields, so recomposition follows those
 * states. The sign-in form writes text edits through remembered TextFieldUpdate listeners, toggles
 * consent through StateAction, and enables its button only when every input is valid. The update
 * prompt shows progress while downloading, and otherwise shows buttons that run an UpdateAction or
 * defer through onAction.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;

/** Содержимое экрана: форма входа (variant 0) или предложение обновления (variant 1). */
public final class LoginContent implements ContentFunction {

    public final int variant;                          // 0 — форма входа, 1 — обновление
    public final SnapshotScope onAction;               // «Войти» / «Позже»
    public final MutableState callsignState;           // логин / идёт загрузка
    public final MutableState progress;                // текст ошибки / прогресс загрузки
    public final MutableState errorState;              // пароль / ошибка загрузки
    public final AppColors colors;
    public final Object payload;   // согласие (MutableState) / сведения об обновлении
    public final Object extra;     // состояние ссылки на соглашение / область запуска
    public final Object callback;  // идёт вход (MutableState) / сервис обновления

    /**
     * Builds the sign-in variant. payload, extra and callback must be MutableStates because invoke
     * casts them to MutableState; it reads Boolean values from payload and callback.
     */
    public LoginContent(SnapshotScope onAction, MutableState callsignState,
                 MutableState progress, MutableState errorState, AppColors colors,
                 MutableState payload, MutableState extra, MutableState callback) {
        this.variant = 0;
        this.onAction = onAction;
        this.callsignState = callsignState;
        this.progress = progress;
        this.errorState = errorState;
        this.colors = colors;
        this.payload = payload;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg0, Object p) {
        Unit unit = Unit.INSTANCE;
        Object empty = Slots.EMPTY;
        Object callback = this.callback;
        Object extra = this.extra;
        MutableState progress = this.progress;
        AppColors colors = this.colors;
        Object payload = this.payload;
        Modifier modifier = Modifier.Companion;
        // Any variant other than 0 takes the update branch, although the constructors can only set
        // 0 or 1.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) arg0;
                // This is the usual Compose change-flags check: low bits equal to 2 mean nothing
                // changed, and if the composer is also skipping, the whole group is skipped
                // without re-emitting anything. For example, p = 6 gives 6 & 3 = 2.
                if ((((Number) p).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // A column with top arrangement and start alignment holds every child emitted
                // below, up to the endNode at the end of this branch.
                MeasurePolicy column = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierSupport.materialize(composer, modifier);
                NodeFactory constructor = UiNodes.constructor;
                composerImpl.startNode();
                // On the first composition a new layout node is created from UiNodes.constructor.
                // On later passes the node already at this position is reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
                NodeUpdates.set(column, composer, setMeasurePolicy);
                NodeSetter setLocalMap = UiNodes.setLocalMap;
                NodeUpdates.set(locals, composer, setLocalMap);
                NodeSetter setKeyHash = UiNodes.setKeyHash;
                // The compound key hash is reapplied only when inserting, or when the remembered
                // value differs from the current hash. This avoids a node write on every
                // recomposition.
                if (composerImpl.getInserting() || !ComposeHelpers.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeSupport.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                NodeSetter setModifier = UiNodes.setModifier;
                NodeUpdates.set(columnModifier, composer, setModifier);
                ComposeHelpers.SectionLabel("Логин или позывной", composer, 6);
                float spacing = 6;
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c.c(modifier, spacing));
                MutableState email = this.callsignState;
                String str = (String) email.getValue();
                // A replace group with a fixed key keeps the remembered listener in a stable slot.
                // The slot reads Slots.EMPTY only on the first pass, so the listener is built once
                // and then reused.
                composerImpl.startReplaceGroup(925779318);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    // The listener gets the login state and the progress state, which holds the
                    // error text here, with mode 1. The password listener below uses mode 2 with
                    // the same error state.
                    remembered = new TextFieldUpdate(email, progress, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                TextChangeListener onLoginChange = (TextChangeListener) remembered;
                composerImpl.endReplaceGroup();
                ComposeHelpers.textInput(str, onLoginChange, null, "callsign / login",
                        new TextOptions(0, Boolean.FALSE, 0, 6, null, null), false, false,
                        false, composer, 27696, 228);
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 14));
                ComposeHelpers.SectionLabel("Пароль", composer, 6);
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c.c(modifier, spacing));
                // In this variant the field named errorState holds the password text; the error
                // message comes from progress instead.
                MutableState passwordState = this.errorState;
                String str2 = (String) passwordState.getValue();
                // login is kept as State so the enabled check at the end reads the same state the
                // field edits.
                State login = email;
                TextOptions bottom$default = new TextOptions(7, 7, 115);
                composerImpl.startReplaceGroup(925795382);
                Object remembered2 = composerImpl.rememberedValue();
                if (remembered2 == empty) {
                    remembered2 = new TextFieldUpdate(passwordState, progress, 2);
                    composerImpl.updateRememberedValue(remembered2);
                }
                TextChangeListener onPasswordChange = (TextChangeListener) remembered2;
                composerImpl.endReplaceGroup();
                ComposeHelpers.textInput(str2, onPasswordChange, null, "\u2022\u2022\u2022\u2022\u2022\u2022",
                        bottom$default, false, false, true, composer, 12610608, 100);
                // A null message means no error, and the spacer and error row are skipped
                // entirely. Any non-null string, even an empty one, draws the row.
                String errMsg = (String) progress.getValue();
                composerImpl.startReplaceGroup(925805784);
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                // password is assigned on both sides of the error check, so it is always set
                // before the enabled check reads it.
                State password;
                if (errMsg == null) {
                    password = passwordState;
                } else {
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 12));
                    // Строка с ошибкой: красная точка и текст
                    MeasurePolicy row = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowKeyHash = composerImpl.getCompoundKeyHash();
                    password = passwordState;
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierSupport.materialize(composer, modifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(row, composer, setMeasurePolicy);
                    NodeUpdates.set(rowLocals, composer, setLocalMap);
                    if (composerImpl.getInserting() || !ComposeHelpers.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                        ComposeSupport.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(rowModifier, composer, setModifier);
                    Modifier dot = Clipping.clip(androidx.compose.foundation.layout.c.g(modifier, 8), Shapes.rounded(4));
                    Boxes.Box(androidx.compose.foundation.a.a(colors.error, dot), composer, 0);
                    // Two leading spaces separate the message from the dot; for example, "Bad
                    // password" is drawn as "  Bad password".
                    ComposeHelpers.BodyText("  ".concat(errMsg), Typography.body, colors.error, null, 0, null, composer, 0, 56);
                    composerImpl.endNode();
                }
                // The replace group closes whether or not the error row was emitted, so the slot
                // layout matches in both cases.
                composerImpl.endReplaceGroup();
                float gap = 16;
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c.c(modifier, gap));
                // Строка с флажком согласия
                MeasurePolicy row = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ModifierSupport.materialize(composer, modifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(row, composer, setMeasurePolicy);
                NodeUpdates.set(rowLocals, composer, setLocalMap);
                if (composerImpl.getInserting() || !ComposeHelpers.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    ComposeSupport.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                NodeUpdates.set(rowModifier, composer, setModifier);
                Modifier boxShape = Clipping.clip(androidx.compose.foundation.layout.c.g(modifier, 22), Shapes.rounded(spacing));
                final MutableState gdpr = (MutableState) payload;
                boolean checked = CheckIcons.isOn(gdpr);
                long accent = colors.accent;
                // The box colours come from two reads: its fill is chosen from checked
                // (CheckIcons.isOn), and its border is accent or outline, chosen from the consent
                // state's Boolean value.
                Modifier checkbox = ModifierSupport.border(androidx.compose.foundation.a.a(checked ? accent : colors.surface, boxShape), 1,
                        ((Boolean) gdpr.getValue()).booleanValue() ? accent : colors.outline, Shapes.rounded(spacing));
                composerImpl.startReplaceGroup(-167418077);
                Object it$iv = composerImpl.rememberedValue();
                // The interaction source is taken from the remembered slot when one is there;
                // otherwise ComposeSupport.createInteractionSource supplies it.
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) (it$iv == empty
                        ? ComposeSupport.createInteractionSource(composerImpl) : it$iv);
                Object toggle = ComposeSupport.compositionKey(composerImpl, false, -167416176);
                if (toggle == empty) {
                    // StateAction with mode 1 wraps the consent state and is the box's click
                    // handler. It is created only when the slot still reads Slots.EMPTY.
                    toggle = new StateAction(gdpr, 1);
                    composerImpl.updateRememberedValue(toggle);
                }
                SnapshotScope onToggle = (SnapshotScope) toggle;
                composerImpl.endReplaceGroup();
                Modifier clickableBox = androidx.compose.foundation.a.c(checkbox, mutableInteractionSource, false, onToggle, 28);
                MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
                int boxKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ModifierSupport.materialize(composer, clickableBox);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(boxPolicy, composer, setMeasurePolicy);
                NodeUpdates.set(boxLocals, composer, setLocalMap);
                if (composerImpl.getInserting() || !ComposeHelpers.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    ComposeSupport.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                NodeUpdates.set(boxModifier, composer, setModifier);
                // The check mark is emitted only while consent is true. The replace group keeps
                // the slots consistent as the value toggles.
                composerImpl.startReplaceGroup(1658258464);
                if ((Boolean) gdpr.getValue()) {
                    // Иконка галочки строится один раз и кэшируется
                    ImageVector checkIcon = CheckIcons.filledCheck;
                    if (checkIcon == null) {
                        // Uses a 24 by 24 size and viewport. The path runs from (9, 16.17) to
                        // (4.83, 12), then by (-1.42, 1.41) to (3.41, 13.41), then to (9, 19) and
                        // (21, 7), then by (-1.41, -1.41) to (19.59, 5.59), and closes back to the
                        // start.
                        VectorBuilder builder = new VectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush brush = new SolidBrush(Palette.iconFill);
                        ArrayList list = new ArrayList<>(32);
                        list.add(new MoveTo(9.0F, 16.17F));
                        list.add(new LineTo(4.83F, 12.0F));
                        list.add(new RelativeLineTo(-1.42F, 1.41F));
                        list.add(new LineTo(9.0F, 19.0F));
                        list.add(new LineTo(21.0F, 7.0F));
                        list.add(new RelativeLineTo(-1.41F, -1.41F));
                        list.add(PathCommands.close);
                        VectorBuilder.addPath(builder, list, brush);
                        checkIcon = builder.build();
                        CheckIcons.filledCheck = checkIcon;
                    }
                    // Tinted onAccent because the box behind it is filled with accent when
                    // checked. 16 is passed as the size argument.
                    ComposeHelpers.Icon(checkIcon, null, colors.onAccent, 16, composer, 3072);
                }
                composerImpl.endReplaceGroup();
                // Closes the checkbox box; the spacer and the texts that follow are siblings
                // inside the consent row.
                composerImpl.endNode();
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c.j(10));
                TextStyle body = Typography.body;
                ComposeHelpers.BodyText("Принимаю ", body, colors.textSecondary, null, 0, null, composer, 6, 56);
                // The link text copies the body style with the emphasis weight and keeps the other
                // body values.
                TextStyle withColor$default = TextStyleCopy.copy(body, 0L, 0L, FontWeights.emphasis, 0, 0L, null, null, 16773119);
                composerImpl.startReplaceGroup(-167396701);
                it$iv = composerImpl.rememberedValue();
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) (it$iv == empty
                        ? ComposeSupport.createInteractionSource(composerImpl) : it$iv);
                Object licenseAction = ComposeSupport.compositionKey(composerImpl, false, -167394801);
                if (licenseAction == empty) {
                    // extra is cast to MutableState here, so in this variant it must be one.
                    // StateAction mode 2 is bound to it as the handler for the license text.
                    licenseAction = new StateAction((MutableState) extra, 2);
                    composerImpl.updateRememberedValue(licenseAction);
                }
                SnapshotScope onLicenseClick = (SnapshotScope) licenseAction;
                composerImpl.endReplaceGroup();
                Modifier licenseModifier = androidx.compose.foundation.a.c(modifier, mutableInteractionSource2, false, onLicenseClick, 28);
                ComposeHelpers.BodyText("лицензионное соглашение", withColor$default, colors.accent, licenseModifier, 0, null,
                        composer, 6, 48);
                // Ends the consent row, so the button below is a direct child of the column.
                composerImpl.endNode();
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c.c(modifier, gap));
                State loading = (MutableState) callback;
                // The label switches to the in-progress text while callback holds true.
                String btnLabel = ((Boolean) loading.getValue()).booleanValue() ? "Вход…" : "Войти";
                Modifier fullWidth = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
                // The button is enabled only when consent is true, login and password are both
                // non-blank, and no sign-in is running. For example, login "abc" with password "
                // " makes isBlank true, so the button stays disabled.
                boolean btnEnabled = (Boolean) gdpr.getValue() && !StringsJVM.isBlank((String) login.getValue())
                        && !StringsJVM.isBlank((String) password.getValue()) && !(Boolean) loading.getValue();
                ComposeHelpers.MatrixButton(btnLabel, this.onAction, fullWidth, btnEnabled, 0L, composer, 384, 16);
                // Closes the column opened at the top of the sign-in branch.
                composerImpl.endNode();
                return unit;
            }
            default: {
                Composer composer = (Composer) arg0;
                if ((((Number) p).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                MeasurePolicy column = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierSupport.materialize(composer, modifier);
                NodeFactory constructor = UiNodes.constructor;
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
                NodeUpdates.set(column, composer, setMeasurePolicy);
                NodeSetter setLocalMap = UiNodes.setLocalMap;
                NodeUpdates.set(locals, composer, setLocalMap);
                NodeSetter setKeyHash = UiNodes.setKeyHash;
                if (composerImpl.getInserting() || !ComposeHelpers.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeSupport.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                NodeSetter setModifier = UiNodes.setModifier;
                NodeUpdates.set(columnModifier, composer, setModifier);
                ComposeHelpers.BodyText("Доступно обновление", Typography.headline, 0L, null, 0, null, composer, 6, 60);
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 6));
                // payload is cast to UpdateInfo here, so this branch needs the update constructor.
                ComposeHelpers.BodyText("Версия " + ((UpdateInfo) payload).version
                                + " — обновите приложение сети Norvia.",
                        Typography.caption, colors.textSecondary, null, 0, null, composer, 0, 56);
                Spacers.Spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 16));
                // In this variant callsignState holds the downloading flag: true shows the
                // progress bar and false shows the action buttons.
                MutableState downloading = this.callsignState;
                if ((Boolean) downloading.getValue()) {
                    composerImpl.startReplaceGroup(-1721547896);
                    // Отрицательный прогресс означает, что размер загрузки неизвестен
                    boolean hasProgress = ((Number) progress.getValue()).floatValue() >= 0.0F;
                    // The value is clamped to 0..1, so 1.3 draws as 1.0. A value of -1 clamps to
                    // 0, but it is then ignored because hasProgress is false.
                    float fraction = Ranges.coerceIn(((Number) progress.getValue()).floatValue(), 0.0F, 1.0F);
                    Modifier fullWidth = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
                    float barHeight = 8;
                    Modifier track = Clipping.clip(androidx.compose.foundation.layout.c.c(fullWidth, barHeight), Shapes.rounded(barHeight));
                    Modifier trackBackground = androidx.compose.foundation.a.a(colors.surface, track);
                    MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                    int boxKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ModifierSupport.materialize(composer, trackBackground);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(boxPolicy, composer, setMeasurePolicy);
                    NodeUpdates.set(boxLocals, composer, setLocalMap);
                    if (composerImpl.getInserting() || !ComposeHelpers.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                        ComposeSupport.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(boxModifier, composer, setModifier);
                    float fillFraction;
                    // When progress is unknown, the whole track is filled rather than left empty.
                    if (hasProgress) {
                        fillFraction = fraction;
                    } else {
                        fillFraction = 1.0F;
                    }
                    Modifier fill = Clipping.clip(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.b(modifier,
                            fillFraction), barHeight), Shapes.rounded(barHeight));
                    Boxes.Box(androidx.compose.foundation.a.a(colors.accent, fill), composer, 0);
                    composerImpl.endNode();
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c.c(modifier, barHeight));
                    // The percent is truncated, not rounded: 0.476 becomes (int) 47.6 = 47, which
                    // is passed to joinInt with the "Загрузка… " and "%" texts.
                    ComposeHelpers.BodyText(hasProgress
                                    ? ComposeSupport.joinInt((int) (fraction * 100), "Загрузка… ", "%")
                                    : "Загрузка…", Typography.body, colors.textSecondary, null, 0, null,
                            composer, 0, 56);
                    composerImpl.endReplaceGroup();
                } else {
                    // There are two nested replace groups. The outer one separates this branch
                    // from the downloading branch, and the inner one wraps the optional failure
                    // text so the slots line up whether or not it is shown.
                    composerImpl.startReplaceGroup(-1720929880);
                    composerImpl.startReplaceGroup(1191412195);
                    MutableState failed = this.errorState;
                    if ((Boolean) failed.getValue()) {
                        ComposeHelpers.BodyText("Не удалось скачать. Попробуйте ещё раз.",
                                Typography.body, colors.error, null, 0, null, composer, 6, 56);
                        Spacers.Spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 8));
                    }
                    composerImpl.endReplaceGroup();
                    // Here errorState holds the failed flag, so after a failed download the same
                    // button offers a retry.
                    String btnLabel = ((Boolean) failed.getValue()).booleanValue() ? "Повторить" : "Обновить";
                    Modifier fullWidth = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
                    composerImpl.startReplaceGroup(1191422712);
                    CoroutineScope scope = (CoroutineScope) extra;
                    // The action is rebuilt on the first pass or when the scope or the service
                    // changes. The non-short-circuit | makes both changed() calls run, so each
                    // argument's slot is recorded on every pass.
                    boolean scopeChanged = composerImpl.changed(scope);
                    MainController service = (MainController) callback;
                    boolean anyChanged = scopeChanged | composerImpl.changed(service);
                    Object remembered = composerImpl.rememberedValue();
                    if (anyChanged || remembered == empty) {
                        // UpdateAction captures the scope, the failed and downloading flags, and
                        // the service, with mode 0.
                        remembered = new UpdateAction(scope, failed, downloading, service, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    SnapshotScope onUpdate = (SnapshotScope) remembered;
                    composerImpl.endReplaceGroup();
                    ComposeHelpers.MatrixButton(btnLabel, onUpdate, fullWidth, false, 0L, composer, 384, 24);
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 8));
                    Modifier laterWidth = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
                    ComposeHelpers.SecondaryButton("Позже", this.onAction, laterWidth, false, composer, 390, 8);
                    composerImpl.endReplaceGroup();
                }
                // Closes the column opened at the top of this branch; both sub-branches close
                // their own groups before this point.
                composerImpl.endNode();
                return unit;
            }
        }
    }

    /**
     * Builds the update variant. payload must be an UpdateInfo, extra a CoroutineScope and
     * callback a MainController to match the casts in invoke. The three MutableStates are, in
     * order, the downloading flag, the progress fraction and the failed flag.
     */
    public LoginContent(UpdateInfo payload, AppColors colors, CoroutineScope extra, MainController callback,
                 SnapshotScope onAction, MutableState callsignState, MutableState progress, MutableState errorState) {
        this.variant = 1;
        this.payload = payload;
        this.colors = colors;
        this.extra = extra;
        this.callback = callback;
        this.onAction = onAction;
        this.callsignState = callsignState;
        this.progress = progress;
        this.errorState = errorState;
    }
}
