/*
 * Builds the basic business-information card of an enrollment form with Jetpack Compose, and turns
 * each edit or click into a FormAction passed to the onAction callback. enrollBasicInfoSection
 * reads every shown value from EnrollUiState, so what the user sees changes only when the caller
 * supplies a new state. The composition remembers derived values (the label list, a shared label
 * width, the formatted apply date), interaction sources and the per-field handlers. Typed fields
 * wrap their text in Update actions, and the verify button sends ClickVerifyIdentity. The address
 * row, drawn by addressField, clears focus and hides the keyboard before sending ClickPickAddress.
 * The two invoke helpers let the runtime re-run either composable on its own with the arguments of
 * the earlier call.
 */
package dateinput;

import androidx.compose.foundation.layout.ColumnKt;
import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.KeyboardOptions;

import app.ui.components.LabeledFieldKt;
import app.ui.components.SectionTitleKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import app.account.form.EnrollField;
import app.account.form.EnrollUiState;
import app.account.form.FormAction;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.DividerKt;

import androidx.compose.ui.text.font.FontWeight;


import androidx.compose.ui.text.input.ImeAction;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import androidx.compose.ui.graphics.Color;

import app.theme.AppTheme;

import app.util3.DimensionKt;
import app.util3.StringKt;

/**
 * Abstract and holding only static methods, so it cannot be instantiated directly and serves as a
 * namespace for the composables and their handlers.
 */
public abstract class EnrollBasicInfoSectionKt {

    /**
     * Unboxes the Boolean held by a State. Its one caller passes the pressed state from
     * collectIsPressedAsState, so true means the verify button is being held down. A null value
     * would throw while unboxing.
     */
    private static final boolean isVerified(State pressedState) {
        return (Boolean) pressedState.getValue();
    }

    /**
     * Click handler for the verify button. It clears focus with force set, so a focused field
     * gives up focus, and hides the soft keyboard when a controller exists, since that composition
     * local can be null. It sends ClickVerifyIdentity only while the captured state reports
     * identity as unverified. Because state is captured, the lambda that wraps this call is
     * rebuilt whenever state changes.
     */
    private static final Unit onVerifyClick(FocusManager focusManager, SoftwareKeyboardController keyboardController, EnrollUiState state, Function1 onAction) {
        focusManager.clearFocus(true);
        if (keyboardController != null) {
            keyboardController.hide();
        }
        if (!state.isIdentityVerified()) {
            onAction.invoke(FormAction.ClickVerifyIdentity.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. Its changed argument holds the caller's change flags in three-bit slots:
     * state at 0xe, onAction at 0x70, modifier at 0x380. The two low bits of each slot hold the
     * change status. In defaults, bit 1 marks state as omitted, 2 marks onAction and 4 marks
     * modifier, and an omitted modifier becomes Modifier.Companion. Every later decision about
     * skipping, or rebuilding a handler, reads the dirty value derived here.
     */
    public static final void enrollBasicInfoSection(EnrollUiState state, Function1 onAction, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        // Opens a restart group under this function's fixed key so the runtime can later recompose
        // this call on its own. It has to be closed by endRestartGroup at the bottom, whether the
        // body runs or is skipped.
        Composer restartGroup = composer.startRestartGroup(-1502265766);
        // Fills each slot of dirty in three ways. A defaulted parameter counts as static (6). A
        // slot the caller left at 0 is filled by comparing with the stored value, where 4 means
        // changed and 2 means same. A slot the caller already filled is kept as it came.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(state) ? 4 : 2) | changed;
        }
        // onAction is compared by instance. A value of 32 means a new function object and 16 means
        // the same one. actionDirty later reads this slot to decide whether the remembered field
        // handlers must be rebuilt.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changedInstance(onAction) ? 32 : 16;
        }
        // modifier2 carries the argument through every branch. The Modifier.Companion default is
        // put in only after the skip test, inside the composing branch.
        int modifierDefaulted = defaults & 4;
        Modifier modifier2;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= restartGroup.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Skips the body when bit 0 is clear and the low bit of each slot is set, which holds for
        // same (2) and static (6). Example: state same 2, onAction same 16 and modifier same 128
        // give 146, so the call is skipped if the composer allows it. A changed state (4) gives
        // 144 and forces the body to run.
        if ((dirty & 0x93) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            // Tracing hooks run only while a trace is being recorded. This start is matched by
            // traceEventEnd at the end of the composing branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1502265766, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.section.EnrollBasicInfoSection (EnrollBasicInfoSection.kt:63)");
            }
            // Outer card: clip to a rounded shape taken from a dimension resource, paint the theme
            // surface color, draw a divider-colored border with the same corner size, then fill
            // the width. Clipping before the background keeps the fill inside the rounded corners.
            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(modifier2, ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165275, restartGroup, 6)));
            AppTheme theme = AppTheme.INSTANCE;
            Modifier withBackground = ComposeCalls.backgroundbw27NRUDefault(clipped, theme.getColors(restartGroup, 6).getSurface(), null, 2, null);
            // borderWidth is a raw 1 and becomes 1 dp through dpConstructorimpl wherever it is
            // used: the card border, both dividers and the verify button's border.
            float borderWidth = 1;
            Modifier sectionModifier = ComposeCalls.fillMaxWidthDefault(ComposeCalls.borderxT4_qwU(withBackground, ComposeCalls.dpConstructorimpl(borderWidth), theme.getColors(restartGroup, 6).getDivider(),
                    ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165275, restartGroup, 6))), 0.0F, 1, null);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // A column with top arrangement and start alignment holds the header, the dividers,
            // the field rows, the address row and the footer.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), restartGroup, 0);
            // Every container in this method is emitted by the same sequence. Read the composite
            // key hash and the current locals, materialize the modifier, then start a reusable
            // node. The node is created while inserting and reused otherwise.
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap columnLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartGroup, sectionModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // The node constructor needs a real Applier. Any other applier is reported through
            // invalidApplier before a node is touched.
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(columnFactory);
            } else {
                restartGroup.useNode();
            }
            // The updater pushes the measure policy, the composition locals and the modifier into
            // the node. The key hash is written only when inserting, or when it differs from the
            // remembered hash.
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl(restartGroup);
            ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnModifier, node.getSetModifier());
            // The column's children follow. Each node started after this point needs its own
            // endNode, and the column is closed by the last endNode of the composing branch.
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerWidth = ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null);
            float headerStart = PrimitiveResources_androidKt.dimensionResource(2131165378, restartGroup, 6);
            float headerEnd = PrimitiveResources_androidKt.dimensionResource(2131165378, restartGroup, 6);
            // Header padding uses one dimension for start, top and end. Mask 8 marks bottom, the
            // fourth padding argument, as defaulted.
            Modifier headerModifier = ComposeCalls.paddingqDBjuR0Default(headerWidth, headerStart, PrimitiveResources_androidKt.dimensionResource(2131165378, restartGroup, 6), headerEnd, 0.0F, 8, null);
            Alignment.Vertical headerAlignment = alignment.getCenterVertically();
            // SpaceBetween pushes the section title to the start of the header row and the note
            // text to its end, with both centered vertically.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), headerAlignment, restartGroup, 54);
            int headerHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap headerLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = ComposedModifierKt.materializeModifier(restartGroup, headerModifier);
            Function0 headerFactory = node.getConstructor();
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(headerFactory);
            } else {
                restartGroup.useNode();
            }
            Composer headerUpdater = ComposeCalls.updaterConstructorimpl(restartGroup);
            ComposeCalls.updaterSetimpl(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetHash = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                headerUpdater.updateRememberedValue(headerHash);
                headerUpdater.apply(headerHash, headerSetHash);
            }
            ComposeCalls.updaterSetimpl(headerUpdater, headerNodeModifier, node.getSetModifier());
            RowScopeInstance headerScope = RowScopeInstance.INSTANCE;
            // Header content is the section title, then a note in the sub-text color. The Text
            // mask leaves every argument except the text and color at its default.
            SectionTitleKt.sectionTitle("판매점 기본 정보 (사업자 정보)", restartGroup, 6);
            ComposeCalls.Text4IGK_g("* 사업자등록증에 표기된 정보와 동일하게 입력해주세요.", null, theme.getColors(restartGroup, 6).getSubText(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 6, 0, 131066);
            // Closes the header row. The divider after it belongs to the outer column.
            restartGroup.endNode();
            float dividerThickness = ComposeCalls.dpConstructorimpl(borderWidth);
            long dividerColor = theme.getColors(restartGroup, 6).getDivider();
            // Divider between the header and the fields: padded evenly on all sides by one
            // dimension, 1 dp thick, in the divider color.
            ComposeCalls.HorizontalDivider9IZ8Weo(ComposeCalls.padding3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, restartGroup, 6)), dividerThickness, dividerColor, restartGroup, 48, 0);
            // The text measurer and the current Density feed the label-width calculation below.
            // Density turns the measured pixels back into dp.
            TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(0, restartGroup, 0, 1);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) restartGroup.consume(CompositionLocalsKt.getLocalDensity());
            // labelStyle sets only the font size, taken from a dimension resource and converted to
            // sp. Mask 16777213 has every bit set except bit 1, so fontSize is the only style
            // argument supplied.
            TextStyle labelStyle = ComposeCalls.TextStyleDefault(0L, DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, restartGroup, 6), restartGroup, 0), null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777213, null);
            float labelPadding = PrimitiveResources_androidKt.dimensionResource(2131165378, restartGroup, 6);
            // The label list is remembered with no keys, so it is built once for this place in the
            // composition. Its identity stays stable, which keeps the changed(labels) check below
            // false after the first pass.
            restartGroup.startReplaceGroup(-177219101);
            Object cachedLabels = restartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedLabels == composerCompanion.getEmpty()) {
                // These seven labels decide the shared label column. APPLY_DATE is not measured,
                // and its field reuses the width computed from these.
                cachedLabels = CollectionsKt.listOf(new String[]{EnrollField.STORENAME.getLabel(), EnrollField.BIZNO.getLabel(),
                        EnrollField.CEO.getLabel(), EnrollField.BIRTHDATE.getLabel(), EnrollField.PHONE_NUMBER.getLabel(),
                        EnrollField.OPENDATE.getLabel(), EnrollField.ADDRESS.getLabel()});
                restartGroup.updateRememberedValue(cachedLabels);
            }
            List labels = (List) cachedLabels;
            restartGroup.endReplaceGroup();
            restartGroup.startReplaceGroup(-177207058);
            // The width is recomputed when the labels, style, density or padding change. The
            // bitwise OR, unlike a short-circuit OR, calls every changed() so each key's slot
            // stays in step even after one returns true.
            boolean labelWidthChanged = restartGroup.changed(labels) | restartGroup.changed(labelStyle) | restartGroup.changed(density)
                    | restartGroup.changed(labelPadding);
            Object cachedLabelWidth = restartGroup.rememberedValue();
            if (labelWidthChanged || cachedLabelWidth == composerCompanion.getEmpty()) {
                // Width of the widest label plus padding, so all fields line up.
                Iterator iterator = ((Iterable) labels).iterator();
                // An empty list would throw NoSuchElementException here. The list above is a
                // literal with seven entries, so the first measurement always runs.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Each label is measured as a plain AnnotatedString in labelStyle. Only the width
                // of the layout size, in pixels, is kept, and the loop keeps the running maximum.
                int maxWidth = ComposeCalls.intSizeWidthimpl(ComposeCalls.textLayoutResultSizeYbymL2g(ComposeCalls.measurexDpz5zYDefault(textMeasurer, new AnnotatedString((String) iterator.next(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), labelStyle)));
                while (iterator.hasNext()) {
                    int width = ComposeCalls.intSizeWidthimpl(ComposeCalls.textLayoutResultSizeYbymL2g(ComposeCalls.measurexDpz5zYDefault(textMeasurer, new AnnotatedString((String) iterator.next(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), labelStyle)));
                    if (maxWidth < width) {
                        maxWidth = width;
                    }
                }
                // Converts pixels to dp and adds the padding. A widest label of 210 px at density
                // 3.0 is 70 dp, and with 16 dp of padding the stored width is 86 dp. The result is
                // boxed as Dp so it can sit in the slot table.
                cachedLabelWidth = ComposeCalls.dpBoximpl(ComposeCalls.dpConstructorimpl(maxWidth / density.getDensity() + labelPadding));
                restartGroup.updateRememberedValue(cachedLabelWidth);
            }
            // labelWidth goes to every labeled field and to addressField, so their labels share
            // one column width and the inputs start at the same offset.
            float labelWidth = ComposeCalls.dpUnboximpl((androidx.compose.ui.unit.Dp) cachedLabelWidth);
            restartGroup.endReplaceGroup();
            Modifier.Companion rowCompanion = Modifier.Companion;
            // First field row holds the business number and the open date. Each is weighted 1 in
            // the row scope, so they split the width equally and are centered vertically.
            Modifier firstRowModifier = ComposeCalls.fillMaxWidthDefault(rowCompanion, 0.0F, 1, null);
            androidx.compose.foundation.layout.Arrangement rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Horizontal firstRowArrangement = rowArrangement.getStart();
            Alignment.Companion rowAlignment = Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(firstRowArrangement, rowAlignment.getCenterVertically(), restartGroup, 54);
            int firstRowHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap firstRowLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier firstRowNodeModifier = ComposedModifierKt.materializeModifier(restartGroup, firstRowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion rowNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 firstRowFactory = rowNode.getConstructor();
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(firstRowFactory);
            } else {
                restartGroup.useNode();
            }
            Composer firstRowUpdater = ComposeCalls.updaterConstructorimpl(restartGroup);
            ComposeCalls.updaterSetimpl(firstRowUpdater, firstRowPolicy, rowNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(firstRowUpdater, firstRowLocals, rowNode.getSetResolvedCompositionLocals());
            Function2 firstRowSetHash = rowNode.getSetCompositeKeyHash();
            if (firstRowUpdater.getInserting() || !Intrinsics.areEqual(firstRowUpdater.rememberedValue(), firstRowHash)) {
                firstRowUpdater.updateRememberedValue(firstRowHash);
                firstRowUpdater.apply(firstRowHash, firstRowSetHash);
            }
            ComposeCalls.updaterSetimpl(firstRowUpdater, firstRowNodeModifier, rowNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String bizNoLabel = EnrollField.BIZNO.getLabel();
            // The business number is shown after passing through formatBusinessNumber. The change
            // handler forwards whatever text the field reports.
            String bizNo = StringKt.formatBusinessNumber(state.getBusinessNumber());
            Modifier bizNoModifier = ComposeCalls.weightDefault(rowScope, rowCompanion, 1.0F, false, 2, null);
            restartGroup.startReplaceGroup(-1068353481);
            // actionDirty isolates the onAction slot. A value of 32 means the caller passed a new
            // function, so every handler below that captures onAction is rebuilt; any other value
            // reuses the remembered instance.
            int actionDirty = dirty & 0x70;
            int bizNoInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedBizNoHandler = restartGroup.rememberedValue();
            if (bizNoInvalid != 0 || cachedBizNoHandler == Composer.Companion.getEmpty()) {
                // Keeping the lambda in the slot table hands LabeledField the same callback
                // instance on each pass, so an unchanged onAction does not look like a new
                // callback.
                cachedBizNoHandler = (Function1) value -> emitBizNoChanged(onAction, (String) value);
                restartGroup.updateRememberedValue(cachedBizNoHandler);
            }
            Function1 onBizNoChange = (Function1) cachedBizNoHandler;
            restartGroup.endReplaceGroup();
            // Business-number field: no hint, no keyboard options and no transformation, the
            // eleventh argument set to true, and the shared labelWidth boxed as Dp.
            LabeledFieldKt.LabeledField(bizNoModifier, bizNoLabel, bizNo, onBizNoChange, null, null, null, null, 0.0F, 0.0F,
                    true, 0, ComposeCalls.dpBoximpl(labelWidth), false, null, null, null, restartGroup, 48, 6, 125936);
            String openDateLabel = EnrollField.OPENDATE.getLabel();
            String openDate = state.getOpenDate();
            // Open-date keyboard: numeric keys with an IME Next action. Mask 115 leaves
            // capitalization, autocorrect and the later options at their defaults and supplies
            // only keyboardType and imeAction.
            KeyboardOptions openDateKeyboardOptions = ComposeCalls.KeyboardOptionsDefault(0, null, ComposeCalls.keyboardTypeNumber(), ComposeCalls.imeActionNext(), null, null, null,
                    115, null);
            // DateGroupingTransformation.INSTANCE is shared by the open-date and birth-date
            // fields.
            DateGroupingTransformation dateTransformation = DateGroupingTransformation.INSTANCE;
            // certified follows identity verification and is passed as the open-date field's
            // eleventh argument, so that setting changes once verification succeeds.
            boolean certified = state.isIdentityVerified();
            Modifier openDateModifier = ComposeCalls.weightDefault(rowScope, rowCompanion, 1.0F, false, 2, null);
            restartGroup.startReplaceGroup(-1068332783);
            int openDateInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedOpenDateHandler = restartGroup.rememberedValue();
            if (openDateInvalid != 0 || cachedOpenDateHandler == Composer.Companion.getEmpty()) {
                cachedOpenDateHandler = (Function1) value -> emitOpenDateChanged(onAction, (String) value);
                restartGroup.updateRememberedValue(cachedOpenDateHandler);
            }
            Function1 onOpenDateChange = (Function1) cachedOpenDateHandler;
            restartGroup.endReplaceGroup();
            // Open-date field: hint YYYY-MM-DD, numeric keyboard with Next, the shared date
            // transformation, and the eleventh argument taken from certified.
            LabeledFieldKt.LabeledField(openDateModifier, openDateLabel, openDate, onOpenDateChange, "YYYY-MM-DD", null,
                    openDateKeyboardOptions, dateTransformation, 0.0F, 0.0F, certified, 0, ComposeCalls.dpBoximpl(labelWidth), false,
                    null, null, null, restartGroup, 14180400, 0, 125728);
            // Closes the first row. The spacer below separates rows by a height taken from a
            // dimension resource, and the same spacer height is used between every pair of rows.
            restartGroup.endNode();
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(rowCompanion, PrimitiveResources_androidKt.dimensionResource(2131165381, restartGroup, 6)), restartGroup, 0);
            Modifier secondRowModifier = ComposeCalls.fillMaxWidthDefault(rowCompanion, 0.0F, 1, null);
            Alignment.Vertical secondRowAlignment = rowAlignment.getCenterVertically();
            // Second row: a weighted box holding the CEO name field and the verify button, then
            // the birth-date field.
            androidx.compose.ui.layout.MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(rowArrangement.getStart(), secondRowAlignment, restartGroup, 48);
            int secondRowHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap secondRowLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier secondRowNodeModifier = ComposedModifierKt.materializeModifier(restartGroup, secondRowModifier);
            Function0 secondRowFactory = rowNode.getConstructor();
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(secondRowFactory);
            } else {
                restartGroup.useNode();
            }
            Composer secondRowUpdater = ComposeCalls.updaterConstructorimpl(restartGroup);
            ComposeCalls.updaterSetimpl(secondRowUpdater, secondRowPolicy, rowNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(secondRowUpdater, secondRowLocals, rowNode.getSetResolvedCompositionLocals());
            Function2 secondRowSetHash = rowNode.getSetCompositeKeyHash();
            if (secondRowUpdater.getInserting() || !Intrinsics.areEqual(secondRowUpdater.rememberedValue(), secondRowHash)) {
                secondRowUpdater.updateRememberedValue(secondRowHash);
                secondRowUpdater.apply(secondRowHash, secondRowSetHash);
            }
            ComposeCalls.updaterSetimpl(secondRowUpdater, secondRowNodeModifier, rowNode.getSetModifier());
            // The focus manager and keyboard controller are read before the nested box because the
            // verify click lambda captures them. They are also keys that rebuild that lambda.
            FocusManager focusManager = (FocusManager) restartGroup.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) restartGroup.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Modifier ceoBoxModifier = ComposeCalls.weightDefault(rowScope, rowCompanion, 1.0F, false, 2, null);
            // A top-start box, weighted 1 in the second row, gives the CEO field and the button
            // half of the row's width.
            androidx.compose.ui.layout.MeasurePolicy ceoBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(rowAlignment.getTopStart(), false);
            int ceoBoxHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap ceoBoxLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier ceoBoxNodeModifier = ComposedModifierKt.materializeModifier(restartGroup, ceoBoxModifier);
            Function0 ceoBoxFactory = rowNode.getConstructor();
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(ceoBoxFactory);
            } else {
                restartGroup.useNode();
            }
            Composer ceoBoxUpdater = ComposeCalls.updaterConstructorimpl(restartGroup);
            ComposeCalls.updaterSetimpl(ceoBoxUpdater, ceoBoxPolicy, rowNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(ceoBoxUpdater, ceoBoxLocals, rowNode.getSetResolvedCompositionLocals());
            Function2 ceoBoxSetHash = rowNode.getSetCompositeKeyHash();
            if (ceoBoxUpdater.getInserting() || !Intrinsics.areEqual(ceoBoxUpdater.rememberedValue(), ceoBoxHash)) {
                ceoBoxUpdater.updateRememberedValue(ceoBoxHash);
                ceoBoxUpdater.apply(ceoBoxHash, ceoBoxSetHash);
            }
            ComposeCalls.updaterSetimpl(ceoBoxUpdater, ceoBoxNodeModifier, rowNode.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance ceoBoxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The inner row fills the box. The CEO field takes the leftover width through weight
            // 1, and the button keeps the fixed width set on its modifier.
            Modifier ceoRowModifier = ComposeCalls.fillMaxWidthDefault(rowCompanion, 0.0F, 1, null);
            Alignment.Vertical ceoRowAlignment = rowAlignment.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy ceoRowPolicy = RowKt.rowMeasurePolicy(rowArrangement.getStart(), ceoRowAlignment, restartGroup, 48);
            int ceoRowHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap ceoRowLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier ceoRowNodeModifier = ComposedModifierKt.materializeModifier(restartGroup, ceoRowModifier);
            Function0 ceoRowFactory = rowNode.getConstructor();
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(ceoRowFactory);
            } else {
                restartGroup.useNode();
            }
            Composer ceoRowUpdater = ComposeCalls.updaterConstructorimpl(restartGroup);
            ComposeCalls.updaterSetimpl(ceoRowUpdater, ceoRowPolicy, rowNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(ceoRowUpdater, ceoRowLocals, rowNode.getSetResolvedCompositionLocals());
            Function2 ceoRowSetHash = rowNode.getSetCompositeKeyHash();
            if (ceoRowUpdater.getInserting() || !Intrinsics.areEqual(ceoRowUpdater.rememberedValue(), ceoRowHash)) {
                ceoRowUpdater.updateRememberedValue(ceoRowHash);
                ceoRowUpdater.apply(ceoRowHash, ceoRowSetHash);
            }
            ComposeCalls.updaterSetimpl(ceoRowUpdater, ceoRowNodeModifier, rowNode.getSetModifier());
            String ceoLabel = EnrollField.CEO.getLabel();
            String ceoName = state.getRepresentativeName();
            boolean ceoCertified = state.isIdentityVerified();
            Modifier ceoModifier = ComposeCalls.weightDefault(rowScope, rowCompanion, 1.0F, false, 2, null);
            restartGroup.startReplaceGroup(-720982279);
            int ceoInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedCeoHandler = restartGroup.rememberedValue();
            if (ceoInvalid != 0 || cachedCeoHandler == Composer.Companion.getEmpty()) {
                cachedCeoHandler = (Function1) value -> emitCeoChanged(onAction, (String) value);
                restartGroup.updateRememberedValue(cachedCeoHandler);
            }
            Function1 onCeoChange = (Function1) cachedCeoHandler;
            restartGroup.endReplaceGroup();
            // CEO field: a hint asking for the exact name, and an eleventh argument that follows
            // isIdentityVerified, as for the open date.
            LabeledFieldKt.LabeledField(ceoModifier, ceoLabel, ceoName, onCeoChange, "대표자명을 정확히 입력해주세요.", null, null, null,
                    0.0F, 0.0F, ceoCertified, 0, ComposeCalls.dpBoximpl(labelWidth), false, null, null, null, restartGroup, 24624, 0,
                    125920);
            // The button is clickable only while identity is unverified. Once verified, the
            // clickable is disabled, and the check inside onVerifyClick is a second guard.
            boolean verifyEnabled = !state.isIdentityVerified();
            restartGroup.startReplaceGroup(-720972889);
            // One remembered MutableInteractionSource is shared by the button's clickable and by
            // collectIsPressedAsState, so presses on the button drive the color choice below.
            Object cachedInteraction = restartGroup.rememberedValue();
            Composer.Companion rememberCompanion = Composer.Companion;
            if (cachedInteraction == rememberCompanion.getEmpty()) {
                cachedInteraction = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                restartGroup.updateRememberedValue(cachedInteraction);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cachedInteraction;
            restartGroup.endReplaceGroup();
            // Button color: pressed, then already certified, then default.
            long buttonColor;
            // Each branch, and each nested branch, opens its own replace group under its own key.
            // This way the slot table layout matches whichever branch ran, even when verification
            // or press state flips between passes.
            if (isVerified(PressInteractionKt.collectIsPressedAsState(interactionSource, restartGroup, 6))) {
                restartGroup.startReplaceGroup(-720964475);
                buttonColor = AppTheme.INSTANCE.getColors(restartGroup, 6).getAccent();
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(-720961884);
                if (state.isIdentityVerified()) {
                    restartGroup.startReplaceGroup(-874956750);
                    buttonColor = AppTheme.INSTANCE.getColors(restartGroup, 6).getSurface();
                    restartGroup.endReplaceGroup();
                } else {
                    restartGroup.startReplaceGroup(-874839694);
                    buttonColor = AppTheme.INSTANCE.getColors(restartGroup, 6).getOnSurface();
                    restartGroup.endReplaceGroup();
                }
                restartGroup.endReplaceGroup();
            }
            // Button box, in order: fixed width and height from dimension resources; end padding
            // only, since mask 11 defaults start, top and bottom; a clip to the rounded shape;
            // then a fill with buttonColor. Because padding comes first, the gap at the end lies
            // outside the clip and stays unpainted.
            Modifier buttonBackground = ComposeCalls.backgroundbw27NRUDefault(androidx.compose.ui.draw.ClipKt.clip(ComposeCalls.paddingqDBjuR0Default(ComposeCalls.height3ABfNKs(ComposeCalls.width3ABfNKs(rowCompanion, PrimitiveResources_androidKt.dimensionResource(2131165276, restartGroup, 6)),
                    PrimitiveResources_androidKt.dimensionResource(2131165465, restartGroup, 6)), 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, restartGroup, 6), 0.0F, 11, null),
                    ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165275, restartGroup, 6))), buttonColor, null, 2, null);
            float buttonBorderWidth = ComposeCalls.dpConstructorimpl(borderWidth);
            AppTheme buttonTheme = AppTheme.INSTANCE;
            // A 1 dp onSurface border in the same rounded shape outlines the button in every
            // state.
            Modifier buttonBorder = androidx.compose.foundation.BorderKt.border(buttonBackground, ComposeCalls.BorderStrokecXLIe8U(buttonBorderWidth, buttonTheme.getColors(restartGroup, 6).getOnSurface()),
                    ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165275, restartGroup, 6)));
            // The click lambda is rebuilt when the focus manager instance, the keyboard
            // controller, state (slot value 4) or onAction (slot value 32) changes. This way a new
            // state reaches the captured closure that onVerifyClick checks.
            restartGroup.startReplaceGroup(-720922420);
            FocusManager capturedFocusManager = focusManager;
            boolean focusManagerChanged = restartGroup.changedInstance(capturedFocusManager);
            SoftwareKeyboardController capturedKeyboardController = keyboardController;
            boolean verifyInvalid = focusManagerChanged | restartGroup.changed(capturedKeyboardController) | (dirty & 0xe) == 4
                    | actionDirty == 32;
            Object cachedVerifyClick = restartGroup.rememberedValue();
            if (verifyInvalid || cachedVerifyClick == rememberCompanion.getEmpty()) {
                cachedVerifyClick = (Function0) () -> onVerifyClick(capturedFocusManager, capturedKeyboardController, state, onAction);
                restartGroup.updateRememberedValue(cachedVerifyClick);
            }
            Function0 onVerify = (Function0) cachedVerifyClick;
            restartGroup.endReplaceGroup();
            // verifyEnabled feeds the clickable's enabled flag. Mask 24 defaults only the click
            // label and role, so the flag passed here is the one used.
            Modifier buttonModifier = ComposeCalls.clickableO2vRcR0Default(buttonBorder, interactionSource, null, verifyEnabled, null,
                    null, onVerify, 24, null);
            // A center-aligned box places the button text in the middle of the button.
            androidx.compose.ui.layout.MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(rowAlignment.getCenter(), false);
            int buttonHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap buttonLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier buttonNodeModifier = ComposedModifierKt.materializeModifier(restartGroup, buttonModifier);
            Function0 buttonFactory = rowNode.getConstructor();
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(buttonFactory);
            } else {
                restartGroup.useNode();
            }
            Composer buttonUpdater = ComposeCalls.updaterConstructorimpl(restartGroup);
            ComposeCalls.updaterSetimpl(buttonUpdater, buttonPolicy, rowNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(buttonUpdater, buttonLocals, rowNode.getSetResolvedCompositionLocals());
            Function2 buttonSetHash = rowNode.getSetCompositeKeyHash();
            if (buttonUpdater.getInserting() || !Intrinsics.areEqual(buttonUpdater.rememberedValue(), buttonHash)) {
                buttonUpdater.updateRememberedValue(buttonHash);
                buttonUpdater.apply(buttonHash, buttonSetHash);
            }
            ComposeCalls.updaterSetimpl(buttonUpdater, buttonNodeModifier, rowNode.getSetModifier());
            // Text and colors flip together on verification. While unverified, the text is drawn
            // in the surface color over an onSurface fill. Once verified, it is drawn in the
            // accent color over a surface fill.
            String buttonText = state.isIdentityVerified() ? "인증완료" : "본인인증";
            long buttonTextSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166504, restartGroup, 6), restartGroup, 0);
            long buttonTextColor;
            if (state.isIdentityVerified()) {
                restartGroup.startReplaceGroup(-301866485);
                buttonTextColor = buttonTheme.getColors(restartGroup, 6).getAccent();
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(-301773237);
                buttonTextColor = buttonTheme.getColors(restartGroup, 6).getSurface();
                restartGroup.endReplaceGroup();
            }
            ComposeCalls.Text4IGK_g(buttonText, null, buttonTextColor, buttonTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restartGroup, 0, 0, 131058);
            // These three endNode calls close, in order, the button box, the CEO row and the CEO
            // box. The birth-date field that follows lands in the second row.
            restartGroup.endNode();
            restartGroup.endNode();
            restartGroup.endNode();
            String birthdateLabel = EnrollField.BIRTHDATE.getLabel();
            String birthdate = state.getBirthDate();
            // Birth-date keyboard: numeric keys only. Mask 123 supplies just keyboardType, so the
            // IME action stays at its default, unlike the open date's Next.
            KeyboardOptions birthdateKeyboardOptions = ComposeCalls.KeyboardOptionsDefault(0, null, ComposeCalls.keyboardTypeNumber(), 0, null, null, null, 123, null);
            Modifier birthdateModifier = ComposeCalls.weightDefault(rowScope, rowCompanion, 1.0F, false, 2, null);
            restartGroup.startReplaceGroup(-1068191854);
            int birthdateInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedBirthdateHandler = restartGroup.rememberedValue();
            if (birthdateInvalid != 0 || cachedBirthdateHandler == rememberCompanion.getEmpty()) {
                cachedBirthdateHandler = (Function1) value -> emitBirthdateChanged(onAction, (String) value);
                restartGroup.updateRememberedValue(cachedBirthdateHandler);
            }
            Function1 onBirthdateChange = (Function1) cachedBirthdateHandler;
            restartGroup.endReplaceGroup();
            // Birth-date field: the same YYYY-MM-DD hint and date transformation as the open date,
            // with the eleventh argument fixed to true.
            LabeledFieldKt.LabeledField(birthdateModifier, birthdateLabel, birthdate, onBirthdateChange, "YYYY-MM-DD", null,
                    birthdateKeyboardOptions, dateTransformation, 0.0F, 0.0F, true, 0, ComposeCalls.dpBoximpl(labelWidth), false, null,
                    null, null, restartGroup, 14180400, 6, 125728);
            // Closes the second row, which was opened before the CEO box.
            restartGroup.endNode();
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(rowCompanion, PrimitiveResources_androidKt.dimensionResource(2131165381, restartGroup, 6)), restartGroup, 0);
            // Third row: store name and phone number, each weighted 1 and centered vertically.
            Modifier thirdRowModifier = ComposeCalls.fillMaxWidthDefault(rowCompanion, 0.0F, 1, null);
            Alignment.Vertical thirdRowAlignment = rowAlignment.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy thirdRowPolicy = RowKt.rowMeasurePolicy(rowArrangement.getStart(), thirdRowAlignment, restartGroup, 48);
            int thirdRowHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap thirdRowLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier thirdRowNodeModifier = ComposedModifierKt.materializeModifier(restartGroup, thirdRowModifier);
            Function0 thirdRowFactory = rowNode.getConstructor();
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(thirdRowFactory);
            } else {
                restartGroup.useNode();
            }
            Composer thirdRowUpdater = ComposeCalls.updaterConstructorimpl(restartGroup);
            ComposeCalls.updaterSetimpl(thirdRowUpdater, thirdRowPolicy, rowNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(thirdRowUpdater, thirdRowLocals, rowNode.getSetResolvedCompositionLocals());
            Function2 thirdRowSetHash = rowNode.getSetCompositeKeyHash();
            if (thirdRowUpdater.getInserting() || !Intrinsics.areEqual(thirdRowUpdater.rememberedValue(), thirdRowHash)) {
                thirdRowUpdater.updateRememberedValue(thirdRowHash);
                thirdRowUpdater.apply(thirdRowHash, thirdRowSetHash);
            }
            ComposeCalls.updaterSetimpl(thirdRowUpdater, thirdRowNodeModifier, rowNode.getSetModifier());
            String storeNameLabel = EnrollField.STORENAME.getLabel();
            String storeName = state.getStoreName();
            Modifier storeNameModifier = ComposeCalls.weightDefault(rowScope, rowCompanion, 1.0F, false, 2, null);
            restartGroup.startReplaceGroup(-1068172334);
            int storeNameInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedStoreNameHandler = restartGroup.rememberedValue();
            if (storeNameInvalid != 0 || cachedStoreNameHandler == rememberCompanion.getEmpty()) {
                cachedStoreNameHandler = (Function1) value -> emitStoreNameChanged(onAction, (String) value);
                restartGroup.updateRememberedValue(cachedStoreNameHandler);
            }
            Function1 onStoreNameChange = (Function1) cachedStoreNameHandler;
            restartGroup.endReplaceGroup();
            // Store-name field: a hint asking for the store name, and the eleventh argument fixed
            // to false, the only typed field here with false.
            LabeledFieldKt.LabeledField(storeNameModifier, storeNameLabel, storeName, onStoreNameChange, "매장명을 입력해주세요.", null,
                    null, null, 0.0F, 0.0F, false, 0, ComposeCalls.dpBoximpl(labelWidth), false, null, null, null, restartGroup, 24624, 0,
                    126944);
            String phoneNumberLabel = EnrollField.PHONE_NUMBER.getLabel();
            // The phone number is displayed through formatPhoneNumber. Edits forward the field's
            // text in UpdatePhoneNumber.
            String phoneNumber = StringKt.formatPhoneNumber(state.getPhoneNumber());
            Modifier phoneNumberModifier = ComposeCalls.weightDefault(rowScope, rowCompanion, 1.0F, false, 2, null);
            restartGroup.startReplaceGroup(-1068160588);
            int phoneNumberInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedPhoneNumberHandler = restartGroup.rememberedValue();
            if (phoneNumberInvalid != 0 || cachedPhoneNumberHandler == rememberCompanion.getEmpty()) {
                cachedPhoneNumberHandler = (Function1) value -> emitPhoneNumberChanged(onAction, (String) value);
                restartGroup.updateRememberedValue(cachedPhoneNumberHandler);
            }
            Function1 onPhoneNumberChange = (Function1) cachedPhoneNumberHandler;
            restartGroup.endReplaceGroup();
            LabeledFieldKt.LabeledField(phoneNumberModifier, phoneNumberLabel, phoneNumber, onPhoneNumberChange,
                    "공백/특수문자 제외한 숫자만 입력해주세요.", null, null, null, 0.0F, 0.0F, true, 0, ComposeCalls.dpBoximpl(labelWidth), false,
                    null, null, null, restartGroup, 24624, 6, 125920);
            // Closes the third row. The address row that follows is a direct child of the column.
            restartGroup.endNode();
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(rowCompanion, PrimitiveResources_androidKt.dimensionResource(2131165381, restartGroup, 6)), restartGroup, 0);
            String addressLabel = EnrollField.ADDRESS.getLabel();
            String address = state.getStoreAddress();
            restartGroup.startReplaceGroup(-176973168);
            int addressInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedAddressClick = restartGroup.rememberedValue();
            if (addressInvalid != 0 || cachedAddressClick == rememberCompanion.getEmpty()) {
                // The address is not typed. A click only sends ClickPickAddress, and the address comes
                // back through state.
                cachedAddressClick = (Function0) () -> emitAddressClick(onAction);
                restartGroup.updateRememberedValue(cachedAddressClick);
            }
            Function0 onAddressClick = (Function0) cachedAddressClick;
            restartGroup.endReplaceGroup();
            // The address row fills the width outside any row but still lines its label up through
            // labelWidth. Read against addressField's masks, the changed value 196998 (0x30186)
            // marks label, hint and modifier as static, while address, labelWidth and onClick are
            // compared.
            addressField(addressLabel, address, "사업자 등록증과 동일한 주소지를 입력해주세요.", labelWidth, onAddressClick,
                    ComposeCalls.fillMaxWidthDefault(rowCompanion, 0.0F, 1, null), restartGroup, 196998, 0);
            // The formatted apply date is remembered with applyDate as its only key.
            String applyDate = state.getApplyDate();
            restartGroup.startReplaceGroup(-176968218);
            boolean applyDateChanged = restartGroup.changed(applyDate);
            Object cachedApplyDate = restartGroup.rememberedValue();
            if (applyDateChanged || cachedApplyDate == rememberCompanion.getEmpty()) {
                // Uses the stored yyyyMMdd date when it is eight digits and parses, otherwise today.
                LocalDate date;
                parse: {
                    // Only an eight-character string reaches the digit loop. Any other length
                    // falls through to date = null.
                    if (state.getApplyDate().length() == 8) {
                        CharSequence digits = state.getApplyDate();
                        int index = 0;
                        // The loop walks every character. If it reaches the end with all digits,
                        // it tries the parse and leaves the labeled block. The first non-digit
                        // breaks out to date = null.
                        while (true) {
                            if (index >= digits.length()) {
                                LocalDate parsed;
                                try {
                                    // BASIC_ISO_DATE reads the compact year-month-day form. An
                                    // eight-digit value that is not a real calendar day throws
                                    // here, the catch turns that into null, and today is used.
                                    parsed = LocalDate.parse(state.getApplyDate(), DateTimeFormatter.BASIC_ISO_DATE);
                                } catch (Throwable e) {
                                    parsed = null;
                                }
                                date = parsed;
                                break parse;
                            }
                            if (!Character.isDigit(digits.charAt(index))) {
                                break;
                            }
                            index++;
                        }
                    }
                    date = null;
                }
                // Formats as a four-digit year, month and day separated by dots, with the short
                // weekday name in parentheses. Because applyDate is the only key, the fallback to
                // today is recomputed only when applyDate changes or the group is first created.
                cachedApplyDate = (date == null ? LocalDate.now() : date)
                        .format(DateTimeFormatter.ofPattern("yyyy. MM. dd (EEE)", Locale.KOREAN));
                restartGroup.updateRememberedValue(cachedApplyDate);
            }
            String applyDateText = (String) cachedApplyDate;
            restartGroup.endReplaceGroup();
            // Footer divider matches the header divider: 1 dp thick, divider color, even padding.
            float footerDividerThickness = ComposeCalls.dpConstructorimpl(borderWidth);
            AppTheme footerTheme = AppTheme.INSTANCE;
            long footerDividerColor = footerTheme.getColors(restartGroup, 6).getDivider();
            Modifier.Companion footerCompanion = Modifier.Companion;
            ComposeCalls.HorizontalDivider9IZ8Weo(ComposeCalls.padding3ABfNKs(footerCompanion, PrimitiveResources_androidKt.dimensionResource(2131165378, restartGroup, 6)), footerDividerThickness, footerDividerColor,
                    restartGroup, 48, 0);
            // The footer row pads only its bottom (mask 7 defaults start, top and end) and uses
            // End arrangement, so its half-width box sits at the end edge.
            Modifier footerRowModifier = ComposeCalls.paddingqDBjuR0Default(ComposeCalls.fillMaxWidthDefault(footerCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165378, restartGroup, 6), 7, null);
            androidx.compose.foundation.layout.Arrangement.Horizontal footerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            Alignment.Companion footerAlignment = Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy footerRowPolicy = RowKt.rowMeasurePolicy(footerArrangement, footerAlignment.getTop(), restartGroup, 6);
            int footerRowHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap footerRowLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier footerRowNodeModifier = ComposedModifierKt.materializeModifier(restartGroup, footerRowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion footerNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 footerRowFactory = footerNode.getConstructor();
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(footerRowFactory);
            } else {
                restartGroup.useNode();
            }
            Composer footerRowUpdater = ComposeCalls.updaterConstructorimpl(restartGroup);
            ComposeCalls.updaterSetimpl(footerRowUpdater, footerRowPolicy, footerNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(footerRowUpdater, footerRowLocals, footerNode.getSetResolvedCompositionLocals());
            Function2 footerRowSetHash = footerNode.getSetCompositeKeyHash();
            if (footerRowUpdater.getInserting() || !Intrinsics.areEqual(footerRowUpdater.rememberedValue(), footerRowHash)) {
                footerRowUpdater.updateRememberedValue(footerRowHash);
                footerRowUpdater.apply(footerRowHash, footerRowSetHash);
            }
            ComposeCalls.updaterSetimpl(footerRowUpdater, footerRowNodeModifier, footerNode.getSetModifier());
            RowScopeInstance footerRowScope = RowScopeInstance.INSTANCE;
            // A box half the row's width holds the apply-date field.
            Modifier halfWidth = SizeKt.fillMaxWidth(footerCompanion, 0.5F);
            androidx.compose.ui.layout.MeasurePolicy footerBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(footerAlignment.getTopStart(), false);
            int footerBoxHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap footerBoxLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier footerBoxNodeModifier = ComposedModifierKt.materializeModifier(restartGroup, halfWidth);
            Function0 footerBoxFactory = footerNode.getConstructor();
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(footerBoxFactory);
            } else {
                restartGroup.useNode();
            }
            Composer footerBoxUpdater = ComposeCalls.updaterConstructorimpl(restartGroup);
            ComposeCalls.updaterSetimpl(footerBoxUpdater, footerBoxPolicy, footerNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(footerBoxUpdater, footerBoxLocals, footerNode.getSetResolvedCompositionLocals());
            Function2 footerBoxSetHash = footerNode.getSetCompositeKeyHash();
            if (footerBoxUpdater.getInserting() || !Intrinsics.areEqual(footerBoxUpdater.rememberedValue(), footerBoxHash)) {
                footerBoxUpdater.updateRememberedValue(footerBoxHash);
                footerBoxUpdater.apply(footerBoxHash, footerBoxSetHash);
            }
            ComposeCalls.updaterSetimpl(footerBoxUpdater, footerBoxNodeModifier, footerNode.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance footerBoxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            String applyDateLabel = EnrollField.APPLY_DATE.getLabel();
            // disabledColor is passed to the apply-date field boxed as Color. The boolean just
            // before it is true only for this field among all the LabeledField calls.
            long disabledColor = footerTheme.getColors(restartGroup, 6).getDisabled();
            restartGroup.startReplaceGroup(-1725911676);
            Object cachedIgnoreInput = restartGroup.rememberedValue();
            // The ignore handler has no keys, so one instance is created and kept for as long as
            // this group exists.
            if (cachedIgnoreInput == Composer.Companion.getEmpty()) {
                cachedIgnoreInput = (Function1) value -> ignoreInput((String) value);
                restartGroup.updateRememberedValue(cachedIgnoreInput);
            }
            Function1 onApplyDateChange = (Function1) cachedIgnoreInput;
            restartGroup.endReplaceGroup();
            // Apply-date field: a null modifier, the formatted date text, a handler that discards
            // edits, and the shared labelWidth.
            LabeledFieldKt.LabeledField(null, applyDateLabel, applyDateText, onApplyDateChange, null, null, null, null, 0.0F,
                    0.0F, true, 0, ComposeCalls.dpBoximpl(labelWidth), true, ComposeCalls.colorBoximpl(disabledColor), null, null, restartGroup, 3120, 3078,
                    101361);
            // These three endNode calls close the footer box, the footer row and finally the outer
            // column opened at the top of the card.
            restartGroup.endNode();
            restartGroup.endNode();
            restartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, the registered lambda re-enters this composable
        // with the same state, onAction and modifier. It passes the caller's changed value rather
        // than dirty, so the change flags are worked out again.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // finalModifier is the modifier that was actually composed: Modifier.Companion when it
            // was defaulted, otherwise the argument.
            Modifier finalModifier = modifier2;
            scope.updateScope((nextComposer, force) -> invokeEnrollBasicInfoSection(state, onAction, finalModifier, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws the address row: a fixed-width bold label and a clickable outlined box that shows the
     * address. The box has no text input; a click clears focus, hides the keyboard and runs
     * onClick. Its change slots are label 0xe, address 0x70, hint 0x380, labelWidth 0x1c00,
     * onClick 0xe000 and modifier 0x70000, and defaults marks them with bits 1 through 0x20.
     */
    private static final void addressField(String label, String address, String hint, float labelWidth, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(269874324);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(label) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(address) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changed(hint) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartGroup.changed(labelWidth) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        int modifierDefaulted = defaults & 0x20;
        Modifier modifier2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30000;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 0x30000) == 0) {
                dirty |= restartGroup.changed(modifier) ? 131072 : 65536;
            }
        }
        // The skip test covers six slots: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898. Every slot
        // must read same or static, with bit 0 clear. One changed slot, such as address at 32,
        // clears that slot's low bit and the body recomposes.
        if ((dirty & 0x12493) == 74898 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(269874324, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.section.AddressField (EnrollBasicInfoSection.kt:391)");
            }
            // One rounded shape, from its own dimension resource, serves as both the border shape
            // and the background shape of the clickable box.
            RoundedCornerShape shape = ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165290, restartGroup, 6));
            FocusManager focusManager = (FocusManager) restartGroup.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) restartGroup.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            AppTheme theme = AppTheme.INSTANCE;
            // The row gets the surface color behind it and fills the width. It has horizontal
            // padding only, because mask 2 leaves the vertical padding at its default.
            Modifier rowModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxWidthDefault(ComposeCalls.backgroundbw27NRUDefault(modifier2, theme.getColors(restartGroup, 6).getSurface(), null, 2, null), 0.0F,
                    1, null), PrimitiveResources_androidKt.dimensionResource(2131165378, restartGroup, 6), 0.0F, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, restartGroup, 48);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap rowLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(restartGroup, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(rowFactory);
            } else {
                restartGroup.useNode();
            }
            Composer rowUpdater = ComposeCalls.updaterConstructorimpl(restartGroup);
            ComposeCalls.updaterSetimpl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, rowNodeModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            FontWeight textAlign = FontWeight.Companion.getBold();
            long labelColor = theme.getColors(restartGroup, 6).getOnSurface();
            long labelSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166504, restartGroup, 6), restartGroup, 0);
            Modifier.Companion companion = Modifier.Companion;
            // Label text: width fixed to labelWidth with end padding, bold weight, onSurface
            // color, at most one line. Its changed bits pass the label slot through unchanged and
            // mark the font weight argument as static.
            ComposeCalls.Text4IGK_g(label, ComposeCalls.paddingqDBjuR0Default(ComposeCalls.width3ABfNKs(companion, labelWidth), 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, restartGroup, 6), 0.0F, 11, null),
                    labelColor, labelSize, null, textAlign, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    restartGroup, dirty & 0xe | 0x30000, 3072, 122832);
            // Field box: takes the rest of the width through weight 1, has a fixed height, then a
            // 1 dp outline-colored border, then a surface background, both in the same shape.
            Modifier fieldModifier = ComposeCalls.backgroundbw27NRU(ComposeCalls.borderxT4_qwU(ComposeCalls.height3ABfNKs(ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165465, restartGroup, 6)), ComposeCalls.dpConstructorimpl(1), theme.getColors(restartGroup, 6).getOutline(), shape),
                    theme.getColors(restartGroup, 6).getSurface(), shape);
            restartGroup.startReplaceGroup(-2055638783);
            Object cachedInteraction = restartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedInteraction == composerCompanion.getEmpty()) {
                cachedInteraction = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                restartGroup.updateRememberedValue(cachedInteraction);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cachedInteraction;
            restartGroup.endReplaceGroup();
            // The click lambda is rebuilt when the focus manager instance, the keyboard controller
            // or onClick (slot value 16384) changes.
            restartGroup.startReplaceGroup(-2055635484);
            boolean clickInvalid = restartGroup.changedInstance(focusManager) | restartGroup.changed(keyboardController)
                    | (dirty & 0xe000) == 16384;
            Object cachedClick = restartGroup.rememberedValue();
            if (clickInvalid || cachedClick == composerCompanion.getEmpty()) {
                cachedClick = (Function0) () -> confirmFieldInput(focusManager, keyboardController, onClick);
                restartGroup.updateRememberedValue(cachedClick);
            }
            Function0 onFieldClick = (Function0) cachedClick;
            restartGroup.endReplaceGroup();
            // The box is clickable through the remembered interaction source. It takes no typing,
            // so this row itself never edits the address.
            Modifier clickableModifier = ComposeCalls.clickableO2vRcR0Default(fieldModifier, interactionSource, null, false, null, null,
                    onFieldClick, 28, null);
            // A center-start box puts the address or hint at the start, centered vertically.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenterStart(), false);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap boxLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(restartGroup, clickableModifier);
            Function0 boxFactory = node.getConstructor();
            if (!(restartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(boxFactory);
            } else {
                restartGroup.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(restartGroup);
            ComposeCalls.updaterSetimpl(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxSetHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxNodeModifier, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // An empty address shows the hint instead.
            if (address.length() == 0) {
                restartGroup.startReplaceGroup(112537516);
                long hintColor = theme.getColors(restartGroup, 6).getHint();
                long hintSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165389, restartGroup, 6), restartGroup, 0);
                // The hint is drawn in the hint color at its own text size. dirty >> 6 & 0xe moves
                // the hint slot 0x380 down into the Text's first slot, 0xe.
                ComposeCalls.Text4IGK_g(hint, ComposeCalls.paddingVpY3zN4Default(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, restartGroup, 6), 0.0F, 2, null), hintColor, hintSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, dirty >> 6 & 0xe, 0,
                        131056);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(112889583);
                long addressColor = theme.getColors(restartGroup, 6).getOnSurface();
                long addressSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166504, restartGroup, 6), restartGroup, 0);
                // The address is drawn in the onSurface color at the same size as the button text.
                // dirty >> 3 & 0xe moves the address slot 0x70 into the Text's first slot.
                ComposeCalls.Text4IGK_g(address, ComposeCalls.paddingVpY3zN4Default(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, restartGroup, 6), 0.0F, 2, null), addressColor,
                        addressSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup,
                        dirty >> 3 & 0xe, 0, 131056);
                restartGroup.endReplaceGroup();
            }
            // Closes the clickable box, then the row.
            restartGroup.endNode();
            restartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, it re-enters addressField with the same six arguments and the
        // caller's changed and defaults values.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier2;
            scope.updateScope((nextComposer, force) -> invokeAddressField(label, address, hint, labelWidth, onClick, finalModifier,
                    changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Runs the address click: clear focus with force, hide the keyboard if a controller exists,
     * then invoke onClick. This order puts the keyboard away before onClick runs.
     */
    private static final Unit confirmFieldInput(FocusManager focusManager, SoftwareKeyboardController keyboardController, Function0 onClick) {
        focusManager.clearFocus(true);
        if (keyboardController != null) {
            keyboardController.hide();
        }
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for addressField. It sets bit 0 of the changed flags from the earlier call,
     * passes them through updateChangedFlags and composes again with the same arguments.
     */
    private static final Unit invokeAddressField(String label, String address, String hint, float labelWidth, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        addressField(label, address, hint, labelWidth, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for enrollBasicInfoSection. It sets bit 0 of the earlier changed flags, passes
     * them through updateChangedFlags and recomposes with the same state, onAction and modifier.
     */
    private static final Unit invokeEnrollBasicInfoSection(EnrollUiState state, Function1 onAction, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        enrollBasicInfoSection(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the CEO field's text in UpdateRepresentativeName. The not-null check throws
     * NullPointerException if the field ever reports null.
     */
    private static final Unit emitCeoChanged(Function1 onAction, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onAction.invoke(new FormAction.UpdateRepresentativeName(it));
        return Unit.INSTANCE;
    }

    /**
     * Wraps the birth-date text in UpdateBirthDate. The text is forwarded as the field reports it,
     * with no date parsing here.
     */
    private static final Unit emitBirthdateChanged(Function1 onAction, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onAction.invoke(new FormAction.UpdateBirthDate(it));
        return Unit.INSTANCE;
    }

    /**
     * Wraps the store-name text in UpdateStoreName after the same null check the other handlers
     * use.
     */
    private static final Unit emitStoreNameChanged(Function1 onAction, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onAction.invoke(new FormAction.UpdateStoreName(it));
        return Unit.INSTANCE;
    }

    /**
     * Wraps the phone text in UpdatePhoneNumber. The displayed value is formatted, but this
     * handler forwards the text exactly as the field reports it.
     */
    private static final Unit emitPhoneNumberChanged(Function1 onAction, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onAction.invoke(new FormAction.UpdatePhoneNumber(it));
        return Unit.INSTANCE;
    }

    /**
     * Sends the singleton ClickPickAddress. It takes no text, because the address row has no
     * input.
     */
    private static final Unit emitAddressClick(Function1 onAction) {
        onAction.invoke(FormAction.ClickPickAddress.INSTANCE);
        return Unit.INSTANCE;
    }

    // The apply date is read-only, so input is dropped.
    private static final Unit ignoreInput(String it) {
        // It keeps the same null check as the other handlers, then returns without sending any
        // action.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Wraps the business-number text in UpdateBusinessNumber. As with the phone number, only the
     * display goes through a formatter.
     */
    private static final Unit emitBizNoChanged(Function1 onAction, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onAction.invoke(new FormAction.UpdateBusinessNumber(it));
        return Unit.INSTANCE;
    }

    /**
     * Wraps the open-date text in UpdateOpenDate. The text is forwarded as the field reports it,
     * with no parsing or validation here.
     */
    private static final Unit emitOpenDateChanged(Function1 onAction, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onAction.invoke(new FormAction.UpdateOpenDate(it));
        return Unit.INSTANCE;
    }
}
