/*
 * Renders one of five small composable bodies, chosen by the screen number fixed at construction:
 * a contact row, a license agreement sheet, a prompt built from battery title and description
 * strings with allow and later buttons, a push-to-talk key assignment prompt, or a message with an
 * OK button. The payload and state fields hold differently typed values in each branch. A
 * constructor call must pair the screen number with matching types, or invoke fails on a cast. The
 * Compose runtime calls invoke with a composer and a changed bitmask. Each branch first tries to
 * skip, then opens layout nodes, sets them up, fills them and closes them in a fixed order.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import ru.galsaza.smkconnect.R;
import ru.galsaza.smkconnect.data.Contact;

/**
 * Implements ContentFunction through one invoke method. Every field is final, so a given instance
 * renders the same branch with the same inputs on each recomposition.
 */
public final class ScreenContent implements ContentFunction {

    /**
     * Selects the branch in invoke: 0 is the contact row, 1 the agreement, 2 the battery prompt
     * and 3 the key assignment prompt. Any other value, negative ones included, falls to the
     * default message branch.
     */
    public final int screen;
    /**
     * Input whose type depends on screen: a Contact for 0, a press handler for 1 and 2, a key
     * string or null for 3, and the message String for the default branch.
     */
    public final Object payload;
    /**
     * Companion value whose type also depends on screen: an AppColors palette for 0 and 1, a
     * second press handler for 2 and 3, and a MutableState that the default branch hands to
     * OkAction.
     */
    public final Object state;

    /**
     * General constructor. Its argument order is payload, screen, state; the two-argument
     * constructor at the end fixes screen at 1.
     */
    public ScreenContent(Object payload, int screen, Object state) {
        this.screen = screen;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // All five cases repeat the same node setup sequence (read key and locals, start or reuse
        // a node, apply setters, end the node), so a change to that sequence has to be made in
        // every case.
        switch (screen) {
            case 0:
                {
            Composer currentComposer = (Composer) composer;
            ComposerImpl composerImpl;
            // When the low two bits of changed equal 2, no parameter changed, and if the composer
            // is also skipping, the whole group is left as it was and the earlier output stays on
            // screen. Because && short-circuits, the cast to ComposerImpl on this line happens
            // only once the bit test has passed.
            if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) currentComposer).getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Row children are centered on the vertical axis, so the icon and the taller two-line
            // text column line up by their middles.
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Modifier.Companion modifier = Modifier.Companion;

            // строка: иконка + колонка с именем и типом
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, currentComposer, 48);
            // All node calls go through the concrete ComposerImpl, so this branch works only when
            // the runtime supplies that class; any other Composer fails the cast.
            ComposerImpl node = (ComposerImpl) currentComposer;
            // The key hash and the composition locals are read before the node starts, so they
            // describe where the row sits in its parent rather than anything inside it.
            int effectiveCompositeKey = node.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = node.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedKt.materialize(currentComposer, modifier);

            ComposeUiNodeFactory constructor = UiNodeSetters.Constructor;
            // создать узел при вставке, иначе переиспользовать текущий
            node.startReusableNode();
            if (node.getInserting()) {
                node.createNode(constructor);
            } else {
                node.useNode();
            }
            UiNodeSetter setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
            // The measure policy is set first, then the resolved composition locals, so the node
            // has its layout rules and its ambient values before its modifier is applied.
            Updater.set(rowPolicy, currentComposer, setMeasurePolicy);
            UiNodeSetter setCompositionLocals = UiNodeSetters.SetResolvedCompositionLocals;
            Updater.set(compositionLocals, currentComposer, setCompositionLocals);
            UiNodeSetter setCompositeKey = UiNodeSetters.SetCompositeKeyHash;

            // The key hash is written on insertion, or when isSameKey reports that the remembered
            // value no longer matches the current hash. A reused node at a changed position
            // therefore picks up its new hash.
            if (node.getInserting() || !ChecksKt.isSameKey(node.rememberedValue(), effectiveCompositeKey)) {
                NodeUpdates.setCompositeKeyHash(effectiveCompositeKey, node, effectiveCompositeKey, setCompositeKey);
            }
            UiNodeSetter setModifier = UiNodeSetters.SetModifier;
            Updater.set(materialized, currentComposer, setModifier);

            // In this branch payload must be a Contact; any other type makes this cast throw.
            final Contact contact = (Contact) payload;
            // Group contacts get the group icon and all others the private icon. Either icon is
            // tinted with the accent color from the palette held in state.
            ImageVector icon = contact.group ? ChecksKt.groupIcon() : ContactIcons.privateIcon();
            AppColors screenState = (AppColors) state;
            ChecksKt.icon(icon, null, screenState.accent, 24, currentComposer, 3072);
            SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.j(12));

            // колонка
            Modifier columnModifier = ModifiersKt.defaultModifier();
            // The column measure policy is built with the same composer while the row node is
            // still open, so the column becomes the row's only child after the icon and the
            // spacer.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, currentComposer, 0);
            int effectiveCompositeKey2 = node.getCompoundKeyHash();
            CompositionLocalMap compositionLocals2 = node.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedKt.materialize(currentComposer, columnModifier);

            // The second node starts before the row has ended, which nests it inside the row. The
            // two endNode calls at the bottom must therefore close the column first and the row
            // second.
            node.startReusableNode();
            if (node.getInserting()) {
                node.createNode(constructor);
            } else {
                node.useNode();
            }
            Updater.set(columnPolicy, currentComposer, setMeasurePolicy);
            Updater.set(compositionLocals2, currentComposer, setCompositionLocals);

            if (node.getInserting() || !ChecksKt.isSameKey(node.rememberedValue(), effectiveCompositeKey2)) {
                NodeUpdates.setCompositeKeyHash(effectiveCompositeKey2, node, effectiveCompositeKey2, setCompositeKey);
            }
            Updater.set(materialized2, currentComposer, setModifier);

            String name = contact.name;
            // When Strings.isBlank accepts the contact name, a dash is shown instead, so the first
            // text line always has visible content.
            if (Strings.isBlank(name)) {
                name = "—";
            }
            ChecksKt.text(name, AppTextStyles.bodyStyle, 0L, null, 0, null, currentComposer, 48, 60);
            SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.c(modifier, 2));

            String kindText;
            // Each side of this if gets its own replaceable group with a distinct key. When
            // contact.group flips between recompositions, the old group's slots are replaced
            // instead of being read as if they belonged to the other side.
            if (contact.group) {
                node.startReplaceableGroup(-64155094);
                Object[] args = {contact.number};
                // The contact number fills the format argument of the chosen string resource, so
                // the caption pairs the kind of contact with its number.
                kindText = StringResources.stringResourceWithArgs(R.string.cnt_card_group, args, currentComposer);
                node.endReplaceableGroup();
            } else {
                node.startReplaceableGroup(-64152660);
                Object[] args2 = {contact.number};
                kindText = StringResources.stringResourceWithArgs(R.string.cnt_card_private, args2, currentComposer);
                node.endReplaceableGroup();
            }
            TextStyle captionStyle = AppTextStyles.linkStyle;
            // The caption uses the secondary text color from the palette, which sets it apart from
            // the name line above it.
            ChecksKt.text(kindText, captionStyle, screenState.textSecondary, null, 0, null, currentComposer, 48, 56);

            /* end column (true) */
            node.endNode();
            /* end row (true) */
            node.endNode();

                }
                break;
            case 1:
                {
            Composer currentComposer = (Composer) composer;
            ComposerImpl composerImpl;
            if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) currentComposer).getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            Modifier.Companion modifier = Modifier.Companion;

            // One column holds the title, the edition line, the agreement body, a short notice and
            // the button, stacked from the top and aligned to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, currentComposer, 0);
            ComposerImpl node = (ComposerImpl) currentComposer;
            int effectiveCompositeKey = node.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = node.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedKt.materialize(currentComposer, modifier);

            ComposeUiNodeFactory constructor = UiNodeSetters.Constructor;
            node.startReusableNode();
            if (node.getInserting()) {
                node.createNode(constructor);
            } else {
                node.useNode();
            }
            Updater.set(columnPolicy, currentComposer, UiNodeSetters.SetMeasurePolicy);
            Updater.set(compositionLocals, currentComposer, UiNodeSetters.SetResolvedCompositionLocals);
            UiNodeSetter setCompositeKey = UiNodeSetters.SetCompositeKeyHash;

            if (node.getInserting() || !ChecksKt.isSameKey(node.rememberedValue(), effectiveCompositeKey)) {
                NodeUpdates.setCompositeKeyHash(effectiveCompositeKey, node, effectiveCompositeKey, setCompositeKey);
            }
            Updater.set(materialized, currentComposer, UiNodeSetters.SetModifier);

            // заголовок
            TextStyle titleStyle = AppTextStyles.titleStyle;
            // Unlike the other branches, the title and the body here are literal strings rather
            // than resources, so they do not change with the device locale.
            ChecksKt.text("Лицензионное соглашение", titleStyle, 0L, null, 0, null, currentComposer, 6, 60);
            SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.c(modifier, 4));

            // версия соглашения
            TextStyle linkStyle = AppTextStyles.linkStyle;
            // State holds the palette for this branch; its secondary and primary colors tint the
            // lines below.
            AppColors screenState = (AppColors) state;
            ChecksKt.text("RNX Connect · редакция 0.1.0", linkStyle, screenState.textSecondary, null, 0, null, currentComposer, 0, 56);
            SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.c(modifier, 12));

            // текст EULA
            String eulaText = "ЛИЦЕНЗИОННОЕ СОГЛАШЕНИЕ С КОНЕЧНЫМ ПОЛЬЗОВАТЕЛЕМ (EULA)\n\nПрограммное обеспечение «RNX Connect» (далее — «Приложение») является объектом интеллектуальной собственности студии Kestrelsoft (далее — «Правообладатель»). Все права защищены © Kestrelsoft, 2026.\n\nУстанавливая, копируя или используя Приложение, вы (далее — «Пользователь») подтверждаете, что прочитали, поняли и согласны соблюдать условия настоящего Соглашения. Если вы не согласны — удалите Приложение и прекратите его использование.\n\n1. ПРЕДМЕТ И ОГРАНИЧЕННАЯ ЛИЦЕНЗИЯ\n1.1. Правообладатель предоставляет Пользователю ограниченную, неисключительную, отзывную, непередаваемую лицензию на использование Приложения исключительно по прямому назначению — как клиент цифровой радиосвязи DMR для подключения к сети RNX (портал radionet.example).\n1.2. Приложение предназначено для работы ТОЛЬКО с сетью RNX. Использование Приложения с любыми иными серверами, сетями или сервисами настоящей лицензией не разрешается.\n1.3. Лицензия не предполагает передачи каких-либо прав собственности на Приложение.\n\n2. ПРАВО СОБСТВЕННОСТИ\n2.1. Приложение, его исходный код, интерфейс, дизайн, графика, фирменные наименования, логотипы и иные материалы являются собственностью Правообладателя и защищены законодательством об авторском праве и международными договорами.\n2.2. Настоящее Соглашение не предоставляет Пользователю прав на товарные знаки, логотипы или фирменный стиль Правообладателя.\n\n3. ОГРАНИЧЕНИЯ. Пользователю ЗАПРЕЩАЕТСЯ:\n3.1. осуществлять обратную разработку (реверс-инжиниринг), декомпиляцию, дизассемблирование Приложения, за исключением случаев, прямо разрешённых законом или лицензиями открытых компонентов (см. п. 5);\n3.2. модифицировать, адаптировать, переупаковывать Приложение, изменять зашитые параметры (в т.ч. адрес сервера) и переподписывать его иными ключами;\n3.3. использовать Приложение или его части для подключения к сторонним сетям/серверам, а также для создания производных или конкурирующих продуктов;\n3.4. воспроизводить, распространять, публиковать, сдавать в аренду, продавать или иным образом передавать Приложение третьим лицам без письменного разрешения Правообладателя;\n3.5. удалять или изменять уведомления об авторских правах и иные знаки правовой охраны.\n\n4. ДОСТУП И УЧЁТНЫЕ ДАННЫЕ\n4.1. Доступ к сети RNX предоставляется по учётной записи, выдаваемой администрацией сети. Пользователь несёт ответственность за сохранность своих учётных данных и за действия, совершённые под его учётной записью.\n4.2. Правообладатель и администрация сети вправе ограничить или прекратить доступ при нарушении настоящего Соглашения или правил сети.\n\n5. КОМПОНЕНТЫ С ОТКРЫТЫМ ИСХОДНЫМ КОДОМ\n5.1. Приложение включает компоненты с открытым исходным кодом, используемые на условиях их собственных лицензий, в том числе:\n • встроенный вокодер AMBE+2 (mbe-vocoder / mbelib, проект DroidStar) — GNU GPL v3;\n • Jetpack Compose и библиотеки AndroidX — Apache License 2.0;\n • Haze — Apache License 2.0.\n5.2. Условия соответствующих открытых лицензий имеют преимущество в отношении охватываемых ими компонентов. Полные тексты лицензий доступны у их правообладателей.\n\n6. ОТКАЗ ОТ ГАРАНТИЙ\n6.1. Приложение предоставляется «КАК ЕСТЬ» (AS IS), без каких-либо гарантий, явных или подразумеваемых, включая гарантии пригодности для конкретной цели и бесперебойной работы. Радиосвязь зависит от внешних факторов и не гарантируется.\n\n7. ОГРАНИЧЕНИЕ ОТВЕТСТВЕННОСТИ\n7.1. В максимально допустимой законом степени Правообладатель не несёт ответственности за любые прямые или косвенные убытки, возникшие в связи с использованием или невозможностью использования Приложения.\n\n8. ПРЕКРАЩЕНИЕ\n8.1. Действие лицензии прекращается автоматически при нарушении Пользователем любого из условий настоящего Соглашения. При прекращении Пользователь обязан прекратить использование и удалить Приложение.\n\n9. ПРОЧЕЕ\n9.1. Настоящее Соглашение регулируется законодательством по месту нахождения Правообладателя. Недействительность отдельного положения не влечёт недействительности Соглашения в целом.\n9.2. Правообладатель вправе изменять условия Соглашения; актуальная редакция включается в состав Приложения.\n\nКонтакты правообладателя: Kestrelsoft — https://kestrelsoft.example\n© Kestrelsoft, 2026. Все права защищены.";
            // The body uses the primary text color, while the lines around it use the secondary
            // one.
            ChecksKt.text(eulaText, linkStyle, screenState.textPrimary, null, 0, null, currentComposer, 6, 56);
            SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.c(modifier, 8));

            // короткая выноска над кнопкой
            String notice = "Открывая и используя приложение, вы принимаете условия настоящего соглашения.";
            // The notice just above the button repeats, in one sentence, that using the app means
            // accepting the terms.
            ChecksKt.text(notice, linkStyle, screenState.textSecondary, null, 0, null, currentComposer, 6, 56);
            SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.c(modifier, 14));

            // кнопка «Понятно»
            final SnapshotScope onUnderstand = (SnapshotScope) payload;
            Modifier buttonModifier = androidx.compose.foundation.layout.c.b(modifier, 1.0f);
            ChecksKt.button("Понятно", onUnderstand, buttonModifier, false, 0L, currentComposer, 390, 24);

            /* end column (true) */
            node.endNode();

                }
                break;
            case 2:
                {
            Composer currentComposer = (Composer) composer;
            ComposerImpl composerImpl;
            if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) currentComposer).getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            Modifier.Companion modifier = Modifier.Companion;

            // This case builds a column with a title, a description and two actions. The primary
            // allow action sits above the secondary later action.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, currentComposer, 0);
            ComposerImpl node = (ComposerImpl) currentComposer;
            int effectiveCompositeKey = node.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = node.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedKt.materialize(currentComposer, modifier);

            ComposeUiNodeFactory constructor = UiNodeSetters.Constructor;
            node.startReusableNode();
            if (node.getInserting()) {
                node.createNode(constructor);
            } else {
                node.useNode();
            }
            Updater.set(columnPolicy, currentComposer, UiNodeSetters.SetMeasurePolicy);
            Updater.set(compositionLocals, currentComposer, UiNodeSetters.SetResolvedCompositionLocals);
            UiNodeSetter setCompositeKey = UiNodeSetters.SetCompositeKeyHash;

            if (node.getInserting() || !ChecksKt.isSameKey(node.rememberedValue(), effectiveCompositeKey)) {
                NodeUpdates.setCompositeKeyHash(effectiveCompositeKey, node, effectiveCompositeKey, setCompositeKey);
            }
            Updater.set(materialized, currentComposer, UiNodeSetters.SetModifier);

            /* main_battery_title bold */
            String battTitle = StringResources.stringResource(currentComposer, R.string.main_battery_title);
            ChecksKt.text(battTitle, AppTextStyles.titleStyle, 0L, null, 0, null, currentComposer, 0, 60);
            SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.c(modifier, 10));

            /* main_battery_desc muted */
            String battDesc = StringResources.stringResource(currentComposer, R.string.main_battery_desc);
            // The secondary color is read from ColorTokens.colors on the composer rather than from
            // state, because in this branch state holds a handler, not a palette.
            ChecksKt.text(battDesc, AppTextStyles.captionStyle, ColorTokens.colors(currentComposer).textSecondary, null, 0, null, currentComposer, 0, 56);

            SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.c(modifier, 16));

            /* allow button */
            String allowText = StringResources.stringResource(currentComposer, R.string.main_allow);
            // Payload is the handler for the allow button.
            final SnapshotScope allowHandler = (SnapshotScope) payload;
            Modifier btnModifier = androidx.compose.foundation.layout.c.b(modifier, 1.0f);
            ChecksKt.button(allowText, allowHandler, btnModifier, false, 0L, currentComposer, 384, 24);
            SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.c(modifier, 8));

            /* later text button */
            String laterText = StringResources.stringResource(currentComposer, R.string.main_later);
            // State is the handler for the later button. Each action is bound to its own field, so
            // swapping the two constructor arguments swaps what the two buttons do.
            final SnapshotScope laterHandler = (SnapshotScope) state;
            Modifier btnModifier2 = androidx.compose.foundation.layout.c.b(modifier, 1.0f);
            // The later action is a text button, so it stands below the filled allow button as the
            // weaker choice.
            ChecksKt.textButton(laterText, laterHandler, btnModifier2, false, currentComposer, 384, 8);

            /* end column (true) */
            node.endNode();

                }
                break;
            case 3:
                {
            Composer currentComposer = (Composer) composer;
            ComposerImpl composerImpl;
            if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) currentComposer).getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            Modifier.Companion modifier = Modifier.Companion;

            // This case has the same column layout as the battery prompt, plus an optional line
            // that shows which key was caught.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, currentComposer, 0);
            ComposerImpl node = (ComposerImpl) currentComposer;
            int effectiveCompositeKey = node.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = node.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedKt.materialize(currentComposer, modifier);

            ComposeUiNodeFactory constructor = UiNodeSetters.Constructor;
            node.startReusableNode();
            if (node.getInserting()) {
                node.createNode(constructor);
            } else {
                node.useNode();
            }
            Updater.set(columnPolicy, currentComposer, UiNodeSetters.SetMeasurePolicy);
            Updater.set(compositionLocals, currentComposer, UiNodeSetters.SetResolvedCompositionLocals);
            UiNodeSetter setCompositeKey = UiNodeSetters.SetCompositeKeyHash;

            if (node.getInserting() || !ChecksKt.isSameKey(node.rememberedValue(), effectiveCompositeKey)) {
                NodeUpdates.setCompositeKeyHash(effectiveCompositeKey, node, effectiveCompositeKey, setCompositeKey);
            }
            Updater.set(materialized, currentComposer, UiNodeSetters.SetModifier);

            /* main_ptt_assign_title bold */
            String pttTitle = StringResources.stringResource(currentComposer, R.string.main_ptt_assign_title);
            ChecksKt.text(pttTitle, AppTextStyles.titleStyle, 0L, null, 0, null, currentComposer, 0, 60);
            SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.c(modifier, 10));

            /* main_ptt_assign_desc muted */
            String pttDesc = StringResources.stringResource(currentComposer, R.string.main_ptt_assign_desc);
            ChecksKt.text(pttDesc, AppTextStyles.captionStyle, ColorTokens.colors(currentComposer).textSecondary, null, 0, null, currentComposer, 0, 56);

            // The optional block sits in a replaceable group. When payload switches between null
            // and a value, the inserted or removed slots do not shift the slots of the spacer and
            // the button that follow.
            node.startReplaceableGroup(1252198003);
            Object caughtObj = payload;
            // Payload is null when there is no key to show. Otherwise it is a String that fills
            // the format argument of the caught-key resource and is drawn in the accent color.
            if (caughtObj != null) {
                String caughtKey = (String) caughtObj;
                // The spacer is emitted inside the conditional, so the gap above the caught line
                // appears only when that line does.
                SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.c(modifier, 12));

                /* main_ptt_caught formatted with the caught key */
                Object[] caughtArgs = {caughtKey};
                String caughtText = StringResources.stringResourceWithArgs(R.string.main_ptt_caught, caughtArgs, currentComposer);
                ChecksKt.text(caughtText, AppTextStyles.smallStyle, ColorTokens.colors(currentComposer).accent, null, 0, null, currentComposer, 0, 56);
            }
            node.endReplaceableGroup();

            // This spacer is outside the group, so it is present whether or not a key was caught.
            SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.c(modifier, 16));

            /* cancel text button */
            String cancelText = StringResources.stringResource(currentComposer, R.string.main_cancel);
            // State is the handler for the cancel text button, the only action in this branch.
            final SnapshotScope cancelHandler = (SnapshotScope) state;
            Modifier btnModifier3 = androidx.compose.foundation.layout.c.b(modifier, 1.0f);
            ChecksKt.textButton(cancelText, cancelHandler, btnModifier3, false, currentComposer, 384, 8);

            /* end column (true) */
            node.endNode();

                }
                break;
            default:
                {
            Composer currentComposer = (Composer) composer;
            ComposerImpl composerImpl;
            if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) currentComposer).getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            Modifier.Companion modifier = Modifier.Companion;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, currentComposer, 0);

            ComposerImpl node = (ComposerImpl) currentComposer;
            int effectiveCompositeKey = node.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = node.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedKt.materialize(currentComposer, modifier);

            ComposeUiNodeFactory constructor = UiNodeSetters.Constructor;
            node.startReusableNode();
            if (node.getInserting()) {
                node.createNode(constructor);
            } else {
                node.useNode();
            }
            Updater.set(columnPolicy, currentComposer, UiNodeSetters.SetMeasurePolicy);
            Updater.set(compositionLocals, currentComposer, UiNodeSetters.SetResolvedCompositionLocals);
            UiNodeSetter setCompositeKey = UiNodeSetters.SetCompositeKeyHash;

            if (node.getInserting() || !ChecksKt.isSameKey(node.rememberedValue(), effectiveCompositeKey)) {
                NodeUpdates.setCompositeKeyHash(effectiveCompositeKey, node, effectiveCompositeKey, setCompositeKey);
            }
            Updater.set(materialized, currentComposer, UiNodeSetters.SetModifier);

            TextStyle captionStyle = AppTextStyles.captionStyle;
            // Payload is cast to String and drawn as the message in caption style.
            ChecksKt.text((String) payload, captionStyle, 0L, null, 0, null, currentComposer, 0, 60);

            SpacerKt.spacer(currentComposer, androidx.compose.foundation.layout.c.c(modifier, 16));

            // обработчик кнопки запоминается один раз
            node.startReplaceableGroup(1703635621);
            Object rememberKey = node.rememberedValue();
            if (rememberKey == ComposerKt.Empty) {
                // The action is built from the MutableState in state. Because the remember call
                // has no key, this handler keeps the MutableState captured on first composition
                // for as long as the group stays at this position.
                rememberKey = new OkAction((MutableState) state, 0);
                node.updateRememberedValue(rememberKey);
            }
            SnapshotScope onOk = (SnapshotScope) rememberKey;
            node.endReplaceableGroup();

            // The OK button takes the remembered handler, so recomposing does not give the button
            // a new lambda each time.
            ChecksKt.button("OK", onOk, androidx.compose.foundation.layout.c.b(modifier, 1.0f), false, 0L, currentComposer, 438, 24);

            // This single endNode closes the only column this branch opened.
            node.endNode();

                }
                break;
        }
        // Every branch that does not take the early skip return ends here and returns Unit, the
        // result a Compose content function gives back.
        return Unit.INSTANCE;
    }

    /**
     * Shortcut for the agreement screen. It fixes screen at 1 and takes the palette and the press
     * handler, the types that case 1 casts state and payload to.
     */
    public ScreenContent(AppColors state, SnapshotScope payload) {
        this.screen = 1;
        this.state = state;
        this.payload = payload;
    }
}
