/*
 * Jetpack Compose UI for one of two screens, chosen by kind, all emitted from a single
 * invoke(Composer, flags) call. The two constructors fix the kind and fill the same untyped
 * fields, which invoke casts back to a different type in each branch. Layout is written straight
 * onto ComposerImpl. Each Column or Row is opened with startReusableNode, created or reused, and
 * given its measure policy, composition locals, key hash and modifier. It is then closed by
 * endNode in strict nesting order. Click handlers live in remembered slots and are rebuilt only
 * when their inputs change, and optional parts sit in replace groups so the slot layout stays
 * stable.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

import ru.galsaza.smkconnect.R;
import ru.galsaza.smkconnect.data.Server;

/** Kind 0 draws the module list of a server, any other kind the account card. */
public final class AccountScreen implements ContentFunction {
    /**
     * Selects the branch in invoke. The Server constructor sets 0 and the clipboard constructor
     * sets 1; any value other than 0 renders the account card.
     */
    public final int kind;
    public final AppColors colors;
    public final MainController controller;
    /**
     * In kind 0 this state is handed to every ModuleClickAction. In kind 1 its value is read as
     * the ServerInfo shown on the card and may be null.
     */
    public final MutableState state;
    /**
     * A Server in kind 0, whose modules list and current module drive the rows. A ClipboardManager
     * in kind 1, used only by the copy action.
     */
    public final Object subject;
    /**
     * A CoroutineScope in kind 0, passed to the module click actions. In kind 1 it is a
     * MutableState handed to the copy action, which writes its notice into it.
     */
    public final Object context;
    /**
     * A List passed to module click actions in kind 0. In kind 1 it is a MutableState holding a
     * Boolean that is true while a refresh runs; it switches the refresh button's label and
     * enabled flag.
     */
    public final Object content;
    /**
     * A CallSource in kind 0. In kind 1 it is the MutableState the logout action is built around.
     */
    public final Object callback;

    /**
     * Builds the account card. The arguments are stored untyped and cast back in invoke's default
     * branch, so their runtime types must match those casts or invoke throws ClassCastException.
     */
    public AccountScreen(AppColors colors, MainController controller, MutableState state, ClipboardManager subject,
            MutableState context, MutableState content, MutableState callback) {
        this.kind = 1;
        this.colors = colors;
        this.controller = controller;
        this.state = state;
        this.subject = subject;
        this.context = context;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object content = this.content;
        Object context = this.context;
        Object subject = this.subject;
        // Sentinel that rememberedValue returns for a slot that holds nothing yet. Each remember
        // block below compares against it to decide whether it must build its value.
        Object empty = ComposerKeys.EMPTY;
        AppColors colors = this.colors;
        Modifier modifier = Modifier.Companion;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of the flags equal 2 and the composer allows skipping,
                    // the whole group is skipped and the previous output stays. For example, flags
                    // 6 gives 6 & 3 = 2.
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Column arranged from the top and aligned to the start; it holds the title, a
                    // spacer and one row per module.
                    MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Key hash and composition locals are read before the node opens, so they
                    // describe this position in the tree.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // Opens the column node: a new node is created while inserting, otherwise the
                    // existing one is reused. The endNode after the loop must close it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(columnPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                    Updater.set(localMap, composer, NodeSetters.SET_LOCAL_MAP);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only on first insert or when the remembered value
                    // differs from the current hash, which avoids a redundant node update on
                    // recomposition.
                    if (composerImpl.getInserting() || !CommonUi.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposeSupport.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    Updater.set(materialized, composer, NodeSetters.SET_MODIFIER);
                    CommonUi.text(StringResources.get(composer, R.string.dash_module), TextStyles.TITLE, 0L, null, 0, null, composer, 48, 60);
                    float spacing = 12;
                    ComposeUtils.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, spacing));
                    // Replace group around the loop, so the number of rows can change between
                    // compositions. It is closed by the endReplaceGroup after the loop.
                    composerImpl.startReplaceGroup(-1216456727);
                    Server server = (Server) subject;
                    // One clickable row per module name, in list order. An empty list leaves only
                    // the title and spacer. The cast is unchecked, so modules must hold Strings.
                    for (String name : (List<String>) server.modules) {
                        Modifier fullWidth = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
                        float corner = 10;
                        // Full-width row clipped to rounded corners of radius 10 before the click
                        // handler is attached, so whatever the click draws stays inside that
                        // shape.
                        Modifier clipped = ScreenComponents.clip(fullWidth, Shapes.rounded(corner));
                        composerImpl.startReplaceGroup(1902422696);
                        // One interaction source per row slot, created only while the slot is
                        // empty, so press state survives recomposition.
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            remembered = ComposeSupport.createInteractionSource(composerImpl);
                        }
                        MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(1902424675);
                        // Every input of the click action is checked with the non-short-circuit |.
                        // That way each changed call runs on every pass and the slot reads stay
                        // aligned; any single change rebuilds the action.
                        boolean serverChanged = composerImpl.changedInstance(server);
                        CoroutineScope scope = (CoroutineScope) context;
                        boolean scopeChanged = serverChanged | composerImpl.changedInstance(scope);
                        MainController controller = this.controller;
                        boolean controllerChanged = scopeChanged | composerImpl.changedInstance(controller);
                        List list = (List) content;
                        boolean listChanged = controllerChanged | composerImpl.changedInstance(list);
                        CallSource callSource = (CallSource) callback;
                        boolean changed = listChanged | composerImpl.changedInstance(callSource) | composerImpl.changed(name);
                        Object clickAction = composerImpl.rememberedValue();
                        if (changed || clickAction == empty) {
                            ModuleClickAction action;
                            // The action captures the module name, the call source, the server,
                            // scope, controller, list and shared state. Its click behaviour lives
                            // in ModuleClickAction.
                            action = new ModuleClickAction(name, callSource, server, scope, controller, list, this.state);
                            composerImpl.updateRememberedValue(action);
                            clickAction = action;
                        }
                        Action onClick = (Action) clickAction;
                        composerImpl.endReplaceGroup();
                        // Click handling is attached to the clipped modifier with the remembered
                        // interaction source, and the result is wrapped once more using the 12
                        // unit spacing value.
                        Modifier rowModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.a.c(clipped, interactionSource, false,
                                onClick, 28), 0.0F, spacing, 1);
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        // Each row lays its children out from the start and centres them
                        // vertically.
                        MeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                        int rowKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        UiNode.COMPANION.getClass();
                        NodeConstructor rowConstructor = NodeSetters.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(rowPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                        Updater.set(rowLocalMap, composer, NodeSetters.SET_LOCAL_MAP);
                        NodeSetter rowSetKeyHash = NodeSetters.SET_KEY_HASH;
                        if (composerImpl.getInserting() || !CommonUi.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                            ComposeSupport.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash);
                        }
                        Updater.set(rowMaterialized, composer, NodeSetters.SET_MODIFIER);
                        // The dot colour marks the server's current module. For modules ["A","B"]
                        // with server.module "B", row A gets colors.inactive and row B gets
                        // colors.accent.
                        CommonUi.statusDot(CommonUi.areEqual(name, server.module) ? colors.accent : colors.inactive, 0, composer, 0);
                        // The horizontal gap reuses the corner value of 10.
                        ComposeUtils.spacer(composer, androidx.compose.foundation.layout.c.j(corner));
                        // The label comes from server.displayModuleName, so it may differ from the
                        // raw name used for matching and for the click action.
                        CommonUi.text(server.displayModuleName(name), TextStyles.BODY, 0L, null, 0, null, composer, 48, 60);
                        // Closes this row's node, pairing with the startReusableNode opened for
                        // the same row.
                        composerImpl.endNode();
                    }
                    // The loop's replace group closes first and then the column, in the reverse
                    // order of opening.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Arrangement.Vertical top = Arrangements.TOP;
                    Alignment.Horizontal start = Alignments.START;
                    // Outer column of the account card. Every later row, text and button is
                    // emitted inside it until the last endNode of this branch.
                    MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Setter references are held in locals because the header row, the ID row and
                    // the ID column reuse them.
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    Updater.set(columnPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    Updater.set(localMap, composer, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    if (composerImpl.getInserting() || !CommonUi.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposeSupport.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    Updater.set(materialized, composer, setModifier);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    Arrangement.Horizontal startArrangement = Arrangements.START;
                    // Header row holding the icon, a gap and the heading text.
                    MeasurePolicy headerPolicy = RowLayout.rowPolicy(startArrangement, centerVertically, composer, 48);
                    int headerKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    // The header row node reuses the outer column's constructor.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(headerPolicy, composer, setMeasurePolicy);
                    Updater.set(headerLocalMap, composer, setLocalMap);
                    if (composerImpl.getInserting() || !CommonUi.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
                        ComposeSupport.updateKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
                    }
                    Updater.set(headerMaterialized, composer, setModifier);
                    // The badge vector is built only on first use and stored in IconCache.badge;
                    // later compositions reuse the cached ImageVector.
                    ImageVector badge = IconCache.badge;
                    if (badge == null) {
                        // The path below is drawn in a 24 by 24 viewport with a solid fill; the
                        // colour actually shown comes from the tint passed when the icon is drawn.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Badge", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathFill.DEFAULT_TYPE;
                        SolidFill fill = new SolidFill(Colors.BLACK);
                        IconPathBuilder pb = new IconPathBuilder(0);
                        pb.moveTo(20.0F, 7.0F);
                        pb.horizontalLineToRelative(-5.0F);
                        pb.verticalLineTo(4.0F);
                        pb.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pb.horizontalLineToRelative(-2.0F);
                        pb.curveTo(9.9F, 2.0F, 9.0F, 2.9F, 9.0F, 4.0F);
                        pb.verticalLineToRelative(3.0F);
                        pb.horizontalLineTo(4.0F);
                        pb.curveTo(2.9F, 7.0F, 2.0F, 7.9F, 2.0F, 9.0F);
                        pb.verticalLineToRelative(11.0F);
                        pb.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pb.horizontalLineToRelative(16.0F);
                        pb.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pb.verticalLineTo(9.0F);
                        pb.curveTo(22.0F, 7.9F, 21.1F, 7.0F, 20.0F, 7.0F);
                        pb.close();
                        pb.moveTo(9.0F, 12.0F);
                        pb.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                        pb.reflectiveCurveTo(9.83F, 15.0F, 9.0F, 15.0F);
                        pb.reflectiveCurveToRelative(-1.5F, -0.67F, -1.5F, -1.5F);
                        pb.reflectiveCurveTo(8.17F, 12.0F, 9.0F, 12.0F);
                        pb.close();
                        pb.moveTo(12.0F, 18.0F);
                        pb.horizontalLineTo(6.0F);
                        pb.verticalLineToRelative(-0.75F);
                        pb.curveToRelative(0.0F, -1.0F, 2.0F, -1.5F, 3.0F, -1.5F);
                        pb.reflectiveCurveToRelative(3.0F, 0.5F, 3.0F, 1.5F);
                        pb.verticalLineTo(18.0F);
                        pb.close();
                        pb.moveTo(13.0F, 9.0F);
                        pb.horizontalLineToRelative(-2.0F);
                        pb.verticalLineTo(4.0F);
                        pb.horizontalLineToRelative(2.0F);
                        pb.verticalLineTo(9.0F);
                        pb.close();
                        pb.moveTo(18.0F, 16.5F);
                        pb.horizontalLineToRelative(-4.0F);
                        pb.verticalLineTo(15.0F);
                        pb.horizontalLineToRelative(4.0F);
                        pb.verticalLineTo(16.5F);
                        pb.close();
                        pb.moveTo(18.0F, 13.5F);
                        pb.horizontalLineToRelative(-4.0F);
                        pb.verticalLineTo(12.0F);
                        pb.horizontalLineToRelative(4.0F);
                        pb.verticalLineTo(13.5F);
                        pb.close();
                        VectorIconBuilder.addPath(builder, pb.nodes, fill);
                        badge = IconCache.badge = builder.build();
                    }
                    // Draws the cached icon tinted with the accent colour.
                    CommonUi.icon(badge, null, colors.accent, 22, composer, 3072);
                    float headerGap = 8;
                    ComposeUtils.spacer(composer, androidx.compose.foundation.layout.c.j(headerGap));
                    // The heading text reads "Account".
                    CommonUi.text("Аккаунт", TextStyles.SECTION, 0L, null, 0, null, composer, 6, 60);
                    // Ends the header row, so the title and subtitle that follow go straight into
                    // the outer column.
                    composerImpl.endNode();
                    float sectionGap = 10;
                    ComposeUtils.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, sectionGap));
                    // Null while no server info is loaded; every read below guards against that
                    // case.
                    ServerInfo value = (ServerInfo) this.state.getValue();
                    String subtitle = null;
                    String title;
                    // Display name if set, otherwise the user name, otherwise a dash
                    titleLookup: {
                        if (value != null) {
                            title = value.displayName;
                            if (title != null) {
                                // A blank display name counts as missing. For example, displayName
                                // "  " with username "user1" gives the title "user1".
                                if (Strings.isBlank(title)) {
                                    title = null;
                                }
                                if (title != null) {
                                    break titleLookup;
                                }
                            }
                        }
                        // Reached when value is null or its display name is null or blank. A null
                        // username also falls back to the dash.
                        if (value == null || (title = value.username) == null) {
                            title = "\u2014";
                        }
                    }
                    CommonUi.text(title, TextStyles.TITLE, 0L, null, 0, null, composer, 0, 60);
                    // Replace group around the optional subtitle, so its appearing or disappearing
                    // does not shift the slots after it.
                    composerImpl.startReplaceGroup(1703318707);
                    if (value != null) {
                        subtitle = value.subtitle;
                    }
                    if (subtitle != null && !Strings.isBlank(subtitle)) {
                        ComposeUtils.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 2));
                        // value cannot be null here, because subtitle is only non-null when it was
                        // read from value.
                        CommonUi.checkNotNull(value);
                        TextStyle bodyStyle = TextStyles.BODY;
                        // The subtitle is drawn in the secondary text colour.
                        CommonUi.text(value.subtitle, bodyStyle, colors.secondaryText, null, 0, null, composer, 0, 56);
                    }
                    composerImpl.endReplaceGroup();
                    ComposeUtils.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, sectionGap));
                    // ID row: a weighted column with the label and value, then the optional copy
                    // button.
                    MeasurePolicy idRowPolicy = RowLayout.rowPolicy(startArrangement, centerVertically, composer, 48);
                    int idRowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap idRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier idRowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(idRowPolicy, composer, setMeasurePolicy);
                    Updater.set(idRowLocalMap, composer, setLocalMap);
                    if (composerImpl.getInserting() || !CommonUi.areEqual(composerImpl.rememberedValue(), idRowKeyHash)) {
                        ComposeSupport.updateKeyHash(idRowKeyHash, composerImpl, idRowKeyHash, setKeyHash);
                    }
                    Updater.set(idRowMaterialized, composer, setModifier);
                    // The column takes the row's remaining width by weight, leaving room for the
                    // copy button after it.
                    Modifier weighted = RowModifiers.fillWeight();
                    MeasurePolicy idColumnPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
                    int idColumnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap idColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier idColumnMaterialized = ModifierMaterializer.materialize(composer, weighted);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(idColumnPolicy, composer, setMeasurePolicy);
                    Updater.set(idColumnLocalMap, composer, setLocalMap);
                    if (composerImpl.getInserting() || !CommonUi.areEqual(composerImpl.rememberedValue(), idColumnKeyHash)) {
                        ComposeSupport.updateKeyHash(idColumnKeyHash, composerImpl, idColumnKeyHash, setKeyHash);
                    }
                    Updater.set(idColumnMaterialized, composer, setModifier);
                    CommonUi.label("DMR ID", composer, 6);
                    String dmrText;
                    // Only a positive DMR ID is shown. Zero, a negative ID or null info shows a
                    // dash; for example, dmrId 0 gives "—".
                    if ((value != null ? value.dmrId : 0) > 0) {
                        CommonUi.checkNotNull(value);
                        dmrText = String.valueOf(value.dmrId);
                    } else {
                        dmrText = "\u2014";
                    }
                    TextStyle dmrStyle;
                    // The same value style is reused for the network line below.
                    TextStyle valueStyle = dmrStyle = TextStyles.VALUE;
                    CommonUi.text(dmrText, dmrStyle, 0L, null, 0, null, composer, 0, 60);
                    // Closes the ID column, so the copy button that follows is its sibling inside
                    // the ID row.
                    composerImpl.endNode();
                    // Replace group for the optional copy button, which uses the same positive-ID
                    // test as the value text.
                    composerImpl.startReplaceGroup(1512826067);
                    if ((value != null ? value.dmrId : 0) > 0) {
                        // The copy icon is built once and cached in IconCache.contentCopy, the
                        // same way as the badge.
                        ImageVector copyIcon = IconCache.contentCopy;
                        if (copyIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFill.DEFAULT_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            IconPathBuilder pb = new IconPathBuilder(0);
                            pb.moveTo(16.0F, 1.0F);
                            pb.lineTo(4.0F, 1.0F);
                            pb.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pb.verticalLineToRelative(14.0F);
                            pb.horizontalLineToRelative(2.0F);
                            pb.lineTo(4.0F, 3.0F);
                            pb.horizontalLineToRelative(12.0F);
                            pb.lineTo(16.0F, 1.0F);
                            pb.close();
                            pb.moveTo(19.0F, 5.0F);
                            pb.lineTo(8.0F, 5.0F);
                            pb.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pb.verticalLineToRelative(14.0F);
                            pb.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            pb.horizontalLineToRelative(11.0F);
                            pb.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pb.lineTo(21.0F, 7.0F);
                            pb.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            pb.close();
                            pb.moveTo(19.0F, 21.0F);
                            pb.lineTo(8.0F, 21.0F);
                            pb.lineTo(8.0F, 7.0F);
                            pb.horizontalLineToRelative(11.0F);
                            pb.verticalLineToRelative(14.0F);
                            pb.close();
                            VectorIconBuilder.addPath(builder, pb.nodes, fill);
                            copyIcon = builder.build();
                            IconCache.contentCopy = copyIcon;
                        }
                        composerImpl.startReplaceGroup(1512829011);
                        ClipboardManager clipboard = (ClipboardManager) subject;
                        // The action is rebuilt when the clipboard instance or the info value
                        // changes, so it always copies the ID currently shown.
                        boolean changed = composerImpl.changedInstance(clipboard) | composerImpl.changed(value);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == empty) {
                            // DeferredAction kind 2 performs the copy; context is the state it
                            // writes its notice into.
                            remembered = new DeferredAction(clipboard, value, (MutableState) context, 2);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Action onCopy = (Action) remembered;
                        composerImpl.endReplaceGroup();
                        CommonUi.iconButton(copyIcon, onCopy, colors.accent, composer, 0, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the ID row.
                    composerImpl.endNode();
                    ComposeUtils.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, headerGap));
                    CommonUi.label("Сеть", composer, 6);
                    // Fallback network name, used when value is null or its network field is null
                    // or blank.
                    String network = "SMK";
                    if (value != null) {
                        String configured = value.network;
                        if (configured != null && !Strings.isBlank(configured)) {
                            network = configured;
                        }
                    }
                    // The network name is followed by a fixed text suffix.
                    CommonUi.text(network.concat(" · smkark.ru"), valueStyle, 0L, null, 0, null, composer, 0, 60);
                    ComposeUtils.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 14));
                    State refreshing = (MutableState) content;
                    // The label and the enabled flag both come from the refreshing state: while it
                    // is true the button is disabled and shows the updating label ("Updating…"),
                    // otherwise "Refresh data from server".
                    String refreshLabel = ((Boolean) refreshing.getValue()).booleanValue()
                            ? "Обновление…"
                            : "Обновить данные с сервера";
                    Modifier refreshModifier = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
                    boolean enabled = !(Boolean) refreshing.getValue();
                    composerImpl.startReplaceGroup(1703357322);
                    MainController controller = this.controller;
                    boolean controllerChanged = composerImpl.changedInstance(controller);
                    Object refreshAction = composerImpl.rememberedValue();
                    // ControllerAction kind 4 is rebuilt only when the controller instance
                    // changes; what it triggers is defined in ControllerAction.
                    if (controllerChanged || refreshAction == empty) {
                        refreshAction = new ControllerAction(controller, 4);
                        composerImpl.updateRememberedValue(refreshAction);
                    }
                    Action onRefresh = (Action) refreshAction;
                    composerImpl.endReplaceGroup();
                    CommonUi.primaryButton(refreshLabel, onRefresh, refreshModifier, enabled, composer, 384, 0);
                    ComposeUtils.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, headerGap));
                    Modifier logoutModifier = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
                    composerImpl.startReplaceGroup(1703363787);
                    Object logoutAction = composerImpl.rememberedValue();
                    // The logout action has no change keys: it is built once for this slot and
                    // kept across later compositions.
                    if (logoutAction == empty) {
                        logoutAction = new StateAction((MutableState) callback, 26);
                        composerImpl.updateRememberedValue(logoutAction);
                    }
                    Action onLogout = (Action) logoutAction;
                    composerImpl.endReplaceGroup();
                    // The button reads "Log out of account" and uses the danger colour.
                    CommonUi.secondaryButton("Выйти из аккаунта",
                            onLogout, logoutModifier, false, colors.danger, composer, 438, 8);
                    // Closes the outer column opened at the start of this branch.
                    composerImpl.endNode();
                    return unit;
                }
        }
    }

    public AccountScreen(Server subject, CoroutineScope context, MainController controller, List content, CallSource callback,
            MutableState state, AppColors colors) {
        this.kind = 0;
        this.subject = subject;
        this.context = context;
        this.controller = controller;
        this.content = content;
        this.callback = callback;
        this.state = state;
        this.colors = colors;
    }
}
