package dateinput;

import A.H_2;
import A.J_2;
import A.L_2;
import A.M_2;

import E.f_2;

import F.z_2;

import app.ui.components.LabeledFieldKt;
import app.ui.components.SectionTitleKt;

import I0.g_2;

import app.account.form.EnrollField;
import app.account.form.EnrollUiState;
import app.account.form.FormAction;

import M0.O_2;
import M0.P_2;
import M0.U_2;

import R.D_2;
import R.n_2;

import R0.q_2;

import R5.u_2;

import S0.r_2;

import S5.v_2;

import U.G1_2;
import U.L1_2;
import U.R0_2;
import U.d1_2;
import U.k_2;
import U.m_2;
import U.p_2;
import U.y_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.ui.platform.s0_2;
import androidx.compose.ui.platform.v1_2;

import functions.l_2;

import g0.c_2;
import g0.h_2;
import g0.j_2;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import n0.w0_2;

import theme.AppTheme;

import util.DimensionUtils;
import util.FormatUtils;

public abstract class EnrollBasicInfoSectionKt {

    /**
     * This reads the pressed state as a Boolean. It is true while the button is held down.
     */
    private static final boolean isVerified(G1_2 pressedState) {
        return (Boolean) pressedState.getValue_2();
    }

    /**
     * Focus is cleared and the keyboard hidden before anything else, so a pending edit is
     * committed first. The verify action is sent only while not certified. This repeats the
     * disabled-click guard that verifyEnabled already applies.
     */
    private static final R5.I_2 onVerifyClick(l0.e_2 focusManager, v1_2 keyboardController, EnrollUiState state, l_2 onAction) {
        focusManager.o(true);
        if (keyboardController != null) {
            keyboardController.c();
        }
        if (!state.isCertified()) {
            onAction.invoke(FormAction.ClickVerifyIdentity.INSTANCE);
        }
        return R5.I_2.a;
    }

    public static final void enrollBasicInfoSection(EnrollUiState state, l_2 onAction, j_2 modifier, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        e6.t_2.e(state, "state");
        e6.t_2.e(onAction, "onAction");
        m_2 restartGroup = composer.s(-1502265766);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // 4 marks the argument as changed since the last composition and 2 as unchanged. These
            // bits feed the skip check and the handler caches below.
            dirty = (restartGroup.R(state) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The onAction bits sit at 0x30: 32 means changed and 16 means same. The value 32 is
            // what the handler caches below compare against.
            dirty |= restartGroup.l(onAction) ? 32 : 16;
        }
        int modifierDefaulted = defaults & 4;
        j_2 modifier2;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= restartGroup.R(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // In 0x93, each parameter's "same" bit is set and no "changed" bit is. Meeting this lets
        // the whole section be skipped when state, onAction and modifier are unchanged and the
        // composer allows skipping.
        if ((dirty & 0x93) == 146 && restartGroup.v()) {
            restartGroup.B();
        } else {
            if (modifierDefaulted != 0) {
                modifier2 = j_2.n;
            }
            if (p_2.H()) {
                p_2.Q(-1502265766, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.section.EnrollBasicInfoSection (EnrollBasicInfoSection.kt:63)");
            }
            // The clip and the border use the same corner size, so the background does not show
            // outside the rounded border.
            j_2 clipped = k0.e_2.a(modifier2, E.g_2.c(g_2.a(2131165275, restartGroup, 6)));
            AppTheme theme = AppTheme.INSTANCE;
            j_2 withBackground = b_2.b(clipped, theme.getColors(restartGroup, 6).getSurface(), null, 2, null);
            float borderWidth = 1;
            j_2 sectionModifier = x_2.h(u.e_2.f(withBackground, Z0.i_2.k(borderWidth), theme.getColors(restartGroup, 6).getDivider(),
                    E.g_2.c(g_2.a(2131165275, restartGroup, 6))), 0.0F, 1, null);
            A.b_2 arrangement = A.b_2.a;
            A.b_2.m_2 columnArrangement = arrangement.f();
            c_2.a_2 alignment = c_2.a;
            D0.I_2 columnPolicy = A.i_2.a(columnArrangement, alignment.k(), restartGroup, 0);
            int columnHash = k_2.a(restartGroup, 0);
            y_2 columnLocals = restartGroup.F();
            j_2 columnModifier = h_2.e(restartGroup, sectionModifier);
            F0.g_2.a_2 node = F0.g_2.g_4;
            d6.a_2 columnFactory = node.a();
            // Nodes can only be emitted into the expected applier. Any other applier is reported
            // before the node is created.
            if (!(restartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartGroup.u();
            // A new node is created only while inserting. Otherwise the existing node is reused.
            if (restartGroup.p()) {
                restartGroup.T(columnFactory);
            } else {
                restartGroup.H();
            }
            m_2 columnUpdater = L1_2.a(restartGroup);
            L1_2.c(columnUpdater, columnPolicy, node.c());
            L1_2.c(columnUpdater, columnLocals, node.e());
            d6.p_2 columnSetHash = node.b();
            // The composite hash is written only on insertion or when it differs, which avoids
            // redundant node updates.
            if (columnUpdater.p() || !e6.t_2.a(columnUpdater.g(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.n(columnHash, columnSetHash);
            }
            L1_2.c(columnUpdater, columnModifier, node.d());
            A.m_2 columnScope = A.m_2.a;
            j_2.a_2 companion = j_2.n;
            j_2 headerWidth = x_2.h(companion, 0.0F, 1, null);
            float headerStart = g_2.a(2131165378, restartGroup, 6);
            float headerEnd = g_2.a(2131165378, restartGroup, 6);
            j_2 headerModifier = t_2.l(headerWidth, headerStart, g_2.a(2131165378, restartGroup, 6), headerEnd, 0.0F, 8, null);
            c_2.c_3 headerAlignment = alignment.i();
            D0.I_2 headerPolicy = H_2.b(arrangement.d(), headerAlignment, restartGroup, 54);
            int headerHash = k_2.a(restartGroup, 0);
            y_2 headerLocals = restartGroup.F();
            j_2 headerNodeModifier = h_2.e(restartGroup, headerModifier);
            d6.a_2 headerFactory = node.a();
            if (!(restartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartGroup.u();
            if (restartGroup.p()) {
                restartGroup.T(headerFactory);
            } else {
                restartGroup.H();
            }
            m_2 headerUpdater = L1_2.a(restartGroup);
            L1_2.c(headerUpdater, headerPolicy, node.c());
            L1_2.c(headerUpdater, headerLocals, node.e());
            d6.p_2 headerSetHash = node.b();
            if (headerUpdater.p() || !e6.t_2.a(headerUpdater.g(), headerHash)) {
                headerUpdater.J(headerHash);
                headerUpdater.n(headerHash, headerSetHash);
            }
            L1_2.c(headerUpdater, headerNodeModifier, node.d());
            L_2 headerScope = L_2.a;
            SectionTitleKt.SectionTitle("판매점 기본 정보 (사업자 정보)", restartGroup, 6);
            D_2.a("* 사업자등록증에 표기된 정보와 동일하게 입력해주세요.", null, theme.getColors(restartGroup, 6).getSubText(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, 6, 0, 131066);
            // This closes the header row node opened above. Start and end calls must stay paired.
            restartGroup.P();
            float dividerThickness = Z0.i_2.k(borderWidth);
            long dividerColor = theme.getColors(restartGroup, 6).getDivider();
            n_2.a(t_2.h(companion, g_2.a(2131165378, restartGroup, 6)), dividerThickness, dividerColor, restartGroup, 48, 0);
            O_2 textMeasurer = P_2.a(0, restartGroup, 0, 1);
            Z0.e_2 density = (Z0.e_2) restartGroup.x(s0_2.e());
            U_2 labelStyle = new U_2(0L, DimensionUtils.dpToSp(g_2.a(2131165387, restartGroup, 6), restartGroup, 0), null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777213, null);
            float labelPadding = g_2.a(2131165378, restartGroup, 6);
            restartGroup.S(-177219101);
            // The label list is remembered once with no keys, because it comes only from the field
            // enum labels and never varies between compositions.
            Object cachedLabels = restartGroup.g();
            m_2.a_2 composerCompanion = m_2.a;
            if (cachedLabels == composerCompanion.a()) {
                cachedLabels = v_2.o(new String[]{EnrollField.STORENAME.getLabel(), EnrollField.BIZNO.getLabel(),
                        EnrollField.CEO.getLabel(), EnrollField.BIRTHDATE.getLabel(), EnrollField.PHONE_NUMBER.getLabel(),
                        EnrollField.OPENDATE.getLabel(), EnrollField.ADDRESS.getLabel()});
                restartGroup.J(cachedLabels);
            }
            List labels = (List) cachedLabels;
            restartGroup.I();
            restartGroup.S(-177207058);
            // The cached width is only valid for the labels, text style, density and padding it
            // was measured with. A change to any of these forces a new measurement.
            boolean labelWidthChanged = restartGroup.R(labels) | restartGroup.R(labelStyle) | restartGroup.R(density)
                    | restartGroup.h(labelPadding);
            Object cachedLabelWidth = restartGroup.g();
            if (labelWidthChanged || cachedLabelWidth == composerCompanion.a()) {
                // Width of the widest label plus padding, so all fields line up.
                Iterator iterator = ((Iterable) labels).iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                int maxWidth = Z0.t_2.g(O_2.b(textMeasurer, (String) iterator.next(), labelStyle, 0, false, 0, 0L, null, null,
                        null, false, 1020, null).B());
                while (iterator.hasNext()) {
                    int width = Z0.t_2.g(O_2.b(textMeasurer, (String) iterator.next(), labelStyle, 0, false, 0, 0L, null,
                            null, null, false, 1020, null).B());
                    if (maxWidth < width) {
                        maxWidth = width;
                    }
                }
                // The widest label is measured in pixels and turned into dp before padding is
                // added. For example, 210 px at a density of 2.625 gives 80 dp; with padding of 8
                // dp the result is 88 dp. Every field gets this width, so all input boxes start at
                // the same x.
                cachedLabelWidth = Z0.i_2.d(Z0.i_2.k(density.u0(maxWidth) + labelPadding));
                restartGroup.J(cachedLabelWidth);
            }
            float labelWidth = ((Z0.i_2) cachedLabelWidth).D();
            restartGroup.I();
            j_2.a_2 rowCompanion = j_2.n;
            j_2 firstRowModifier = x_2.h(rowCompanion, 0.0F, 1, null);
            A.b_2 rowArrangement = A.b_2.a;
            A.b_2.e_2 firstRowArrangement = rowArrangement.e();
            c_2.a_2 rowAlignment = c_2.a;
            D0.I_2 firstRowPolicy = H_2.b(firstRowArrangement, rowAlignment.i(), restartGroup, 54);
            int firstRowHash = k_2.a(restartGroup, 0);
            y_2 firstRowLocals = restartGroup.F();
            j_2 firstRowNodeModifier = h_2.e(restartGroup, firstRowModifier);
            F0.g_2.a_2 rowNode = F0.g_2.g_4;
            d6.a_2 firstRowFactory = rowNode.a();
            if (!(restartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartGroup.u();
            if (restartGroup.p()) {
                restartGroup.T(firstRowFactory);
            } else {
                restartGroup.H();
            }
            m_2 firstRowUpdater = L1_2.a(restartGroup);
            L1_2.c(firstRowUpdater, firstRowPolicy, rowNode.c());
            L1_2.c(firstRowUpdater, firstRowLocals, rowNode.e());
            d6.p_2 firstRowSetHash = rowNode.b();
            if (firstRowUpdater.p() || !e6.t_2.a(firstRowUpdater.g(), firstRowHash)) {
                firstRowUpdater.J(firstRowHash);
                firstRowUpdater.n(firstRowHash, firstRowSetHash);
            }
            L1_2.c(firstRowUpdater, firstRowNodeModifier, rowNode.d());
            L_2 rowScope = L_2.a;
            String bizNoLabel = EnrollField.BIZNO.getLabel();
            // The displayed business number is the formatted form of the stored value. The handler
            // forwards whatever the field reports, and formatting is applied again on the next
            // composition.
            String bizNo = FormatUtils.formatBizNo(state.getBizNo());
            j_2 bizNoModifier = J_2.a(rowScope, rowCompanion, 1.0F, false, 2, null);
            restartGroup.S(-1068353481);
            int actionDirty = dirty & 0x70;
            // The bizNo handler captures onAction, so it is rebuilt only when onAction changed.
            // Otherwise the remembered lambda is reused.
            int bizNoInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedBizNoHandler = restartGroup.g();
            if (bizNoInvalid != 0 || cachedBizNoHandler == m_2.a.a()) {
                cachedBizNoHandler = (l_2) value -> emitBizNoChanged(onAction, (String) value);
                restartGroup.J(cachedBizNoHandler);
            }
            l_2 onBizNoChange = (l_2) cachedBizNoHandler;
            restartGroup.I();
            LabeledFieldKt.LabeledField(bizNoModifier, bizNoLabel, bizNo, onBizNoChange, null, null, null, null, 0.0F, 0.0F,
                    true, 0, Z0.i_2.d(labelWidth), false, null, null, null, restartGroup, 48, 6, 125936);
            String openDateLabel = EnrollField.OPENDATE.getLabel();
            String openDate = state.getOpenDate();
            S0.y_2.a_2 keyboardTypes;
            // A numeric keyboard is used for the date, with date formatting applied only visually.
            // The stored value keeps only what the user typed.
            z_2 openDateKeyboardOptions = new z_2(0, null, (keyboardTypes = S0.y_2.b).d(), r_2.b.d(), null, null, null,
                    115, null);
            DateVisualTransformation dateTransformation = DateVisualTransformation.INSTANCE;
            boolean certified = state.isCertified();
            j_2 openDateModifier = J_2.a(rowScope, rowCompanion, 1.0F, false, 2, null);
            restartGroup.S(-1068332783);
            int openDateInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedOpenDateHandler = restartGroup.g();
            if (openDateInvalid != 0 || cachedOpenDateHandler == m_2.a.a()) {
                cachedOpenDateHandler = (l_2) value -> emitOpenDateChanged(onAction, (String) value);
                restartGroup.J(cachedOpenDateHandler);
            }
            l_2 onOpenDateChange = (l_2) cachedOpenDateHandler;
            restartGroup.I();
            LabeledFieldKt.LabeledField(openDateModifier, openDateLabel, openDate, onOpenDateChange, "YYYY-MM-DD", null,
                    openDateKeyboardOptions, dateTransformation, 0.0F, 0.0F, certified, 0, Z0.i_2.d(labelWidth), false,
                    null, null, null, restartGroup, 14180400, 0, 125728);
            restartGroup.P();
            // A fixed-height spacer separates the rows.
            M_2.a(x_2.i(rowCompanion, g_2.a(2131165381, restartGroup, 6)), restartGroup, 0);
            j_2 secondRowModifier = x_2.h(rowCompanion, 0.0F, 1, null);
            c_2.c_3 secondRowAlignment = rowAlignment.i();
            D0.I_2 secondRowPolicy = H_2.b(rowArrangement.e(), secondRowAlignment, restartGroup, 48);
            int secondRowHash = k_2.a(restartGroup, 0);
            y_2 secondRowLocals = restartGroup.F();
            j_2 secondRowNodeModifier = h_2.e(restartGroup, secondRowModifier);
            d6.a_2 secondRowFactory = rowNode.a();
            if (!(restartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartGroup.u();
            if (restartGroup.p()) {
                restartGroup.T(secondRowFactory);
            } else {
                restartGroup.H();
            }
            m_2 secondRowUpdater = L1_2.a(restartGroup);
            L1_2.c(secondRowUpdater, secondRowPolicy, rowNode.c());
            L1_2.c(secondRowUpdater, secondRowLocals, rowNode.e());
            d6.p_2 secondRowSetHash = rowNode.b();
            if (secondRowUpdater.p() || !e6.t_2.a(secondRowUpdater.g(), secondRowHash)) {
                secondRowUpdater.J(secondRowHash);
                secondRowUpdater.n(secondRowHash, secondRowSetHash);
            }
            L1_2.c(secondRowUpdater, secondRowNodeModifier, rowNode.d());
            l0.e_2 focusManager = (l0.e_2) restartGroup.x(s0_2.f());
            v1_2 keyboardController = (v1_2) restartGroup.x(s0_2.o());
            j_2 ceoBoxModifier = J_2.a(rowScope, rowCompanion, 1.0F, false, 2, null);
            D0.I_2 ceoBoxPolicy = androidx.compose.foundation.layout.g_2.h(rowAlignment.o(), false);
            int ceoBoxHash = k_2.a(restartGroup, 0);
            y_2 ceoBoxLocals = restartGroup.F();
            j_2 ceoBoxNodeModifier = h_2.e(restartGroup, ceoBoxModifier);
            d6.a_2 ceoBoxFactory = rowNode.a();
            if (!(restartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartGroup.u();
            if (restartGroup.p()) {
                restartGroup.T(ceoBoxFactory);
            } else {
                restartGroup.H();
            }
            m_2 ceoBoxUpdater = L1_2.a(restartGroup);
            L1_2.c(ceoBoxUpdater, ceoBoxPolicy, rowNode.c());
            L1_2.c(ceoBoxUpdater, ceoBoxLocals, rowNode.e());
            d6.p_2 ceoBoxSetHash = rowNode.b();
            if (ceoBoxUpdater.p() || !e6.t_2.a(ceoBoxUpdater.g(), ceoBoxHash)) {
                ceoBoxUpdater.J(ceoBoxHash);
                ceoBoxUpdater.n(ceoBoxHash, ceoBoxSetHash);
            }
            L1_2.c(ceoBoxUpdater, ceoBoxNodeModifier, rowNode.d());
            androidx.compose.foundation.layout.i_2 ceoBoxScope = androidx.compose.foundation.layout.i_2.a;
            j_2 ceoRowModifier = x_2.h(rowCompanion, 0.0F, 1, null);
            c_2.c_3 ceoRowAlignment = rowAlignment.i();
            D0.I_2 ceoRowPolicy = H_2.b(rowArrangement.e(), ceoRowAlignment, restartGroup, 48);
            int ceoRowHash = k_2.a(restartGroup, 0);
            y_2 ceoRowLocals = restartGroup.F();
            j_2 ceoRowNodeModifier = h_2.e(restartGroup, ceoRowModifier);
            d6.a_2 ceoRowFactory = rowNode.a();
            if (!(restartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartGroup.u();
            if (restartGroup.p()) {
                restartGroup.T(ceoRowFactory);
            } else {
                restartGroup.H();
            }
            m_2 ceoRowUpdater = L1_2.a(restartGroup);
            L1_2.c(ceoRowUpdater, ceoRowPolicy, rowNode.c());
            L1_2.c(ceoRowUpdater, ceoRowLocals, rowNode.e());
            d6.p_2 ceoRowSetHash = rowNode.b();
            if (ceoRowUpdater.p() || !e6.t_2.a(ceoRowUpdater.g(), ceoRowHash)) {
                ceoRowUpdater.J(ceoRowHash);
                ceoRowUpdater.n(ceoRowHash, ceoRowSetHash);
            }
            L1_2.c(ceoRowUpdater, ceoRowNodeModifier, rowNode.d());
            String ceoLabel = EnrollField.CEO.getLabel();
            String ceoName = state.getCeoName();
            boolean ceoCertified = state.isCertified();
            j_2 ceoModifier = J_2.a(rowScope, rowCompanion, 1.0F, false, 2, null);
            restartGroup.S(-720982279);
            int ceoInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedCeoHandler = restartGroup.g();
            if (ceoInvalid != 0 || cachedCeoHandler == m_2.a.a()) {
                cachedCeoHandler = (l_2) value -> emitCeoChanged(onAction, (String) value);
                restartGroup.J(cachedCeoHandler);
            }
            l_2 onCeoChange = (l_2) cachedCeoHandler;
            restartGroup.I();
            LabeledFieldKt.LabeledField(ceoModifier, ceoLabel, ceoName, onCeoChange, "대표자명을 정확히 입력해주세요.", null, null, null,
                    0.0F, 0.0F, ceoCertified, 0, Z0.i_2.d(labelWidth), false, null, null, null, restartGroup, 24624, 0,
                    125920);
            // The button stops taking clicks once identity is certified.
            boolean verifyEnabled = !state.isCertified();
            restartGroup.S(-720972889);
            Object cachedInteraction = restartGroup.g();
            m_2.a_2 rememberCompanion = m_2.a;
            if (cachedInteraction == rememberCompanion.a()) {
                // The interaction source is remembered once so that pressed state survives
                // recomposition. A new source on each pass would lose the press.
                cachedInteraction = z.l_2.a();
                restartGroup.J(cachedInteraction);
            }
            z.m_2 interactionSource = (z.m_2) cachedInteraction;
            restartGroup.I();
            // Button color: pressed, then already certified, then default.
            long buttonColor;
            // While the button is pressed, the pressed colour takes priority over both certified
            // and default colours.
            if (isVerified(z.p_2.a(interactionSource, restartGroup, 6))) {
                restartGroup.S(-720964475);
                buttonColor = AppTheme.INSTANCE.getColors(restartGroup, 6).getAccent();
                restartGroup.I();
            } else {
                restartGroup.S(-720961884);
                if (state.isCertified()) {
                    restartGroup.S(-874956750);
                    buttonColor = AppTheme.INSTANCE.getColors(restartGroup, 6).getSurface();
                    restartGroup.I();
                } else {
                    restartGroup.S(-874839694);
                    buttonColor = AppTheme.INSTANCE.getColors(restartGroup, 6).getOnSurface();
                    restartGroup.I();
                }
                restartGroup.I();
            }
            j_2 buttonBackground = b_2.b(k0.e_2.a(t_2.l(x_2.i(x_2.r(rowCompanion, g_2.a(2131165276, restartGroup, 6)),
                    g_2.a(2131165465, restartGroup, 6)), 0.0F, 0.0F, g_2.a(2131165378, restartGroup, 6), 0.0F, 11, null),
                    E.g_2.c(g_2.a(2131165275, restartGroup, 6))), buttonColor, null, 2, null);
            float buttonBorderWidth = Z0.i_2.k(borderWidth);
            AppTheme buttonTheme = AppTheme.INSTANCE;
            j_2 buttonBorder = u.e_2.e(buttonBackground, u.h_2.a(buttonBorderWidth, buttonTheme.getColors(restartGroup, 6).getOnSurface()),
                    E.g_2.c(g_2.a(2131165275, restartGroup, 6)));
            restartGroup.S(-720922420);
            l0.e_2 capturedFocusManager = focusManager;
            boolean focusManagerChanged = restartGroup.l(capturedFocusManager);
            v1_2 capturedKeyboardController = keyboardController;
            // The verify lambda captures the focus manager, the keyboard controller, state and
            // onAction. It must be rebuilt when any of them changes, or a click would act on a
            // stale state or callback. (dirty & 0xe) == 4 means state changed.
            boolean verifyInvalid = focusManagerChanged | restartGroup.R(capturedKeyboardController) | (dirty & 0xe) == 4
                    | actionDirty == 32;
            Object cachedVerifyClick = restartGroup.g();
            if (verifyInvalid || cachedVerifyClick == rememberCompanion.a()) {
                cachedVerifyClick = (d6.a_2) () -> onVerifyClick(capturedFocusManager, capturedKeyboardController, state, onAction);
                restartGroup.J(cachedVerifyClick);
            }
            d6.a_2 onVerify = (d6.a_2) cachedVerifyClick;
            restartGroup.I();
            j_2 buttonModifier = androidx.compose.foundation.e_2.b(buttonBorder, interactionSource, null, verifyEnabled, null,
                    null, onVerify, 24, null);
            D0.I_2 buttonPolicy = androidx.compose.foundation.layout.g_2.h(rowAlignment.e(), false);
            int buttonHash = k_2.a(restartGroup, 0);
            y_2 buttonLocals = restartGroup.F();
            j_2 buttonNodeModifier = h_2.e(restartGroup, buttonModifier);
            d6.a_2 buttonFactory = rowNode.a();
            if (!(restartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartGroup.u();
            if (restartGroup.p()) {
                restartGroup.T(buttonFactory);
            } else {
                restartGroup.H();
            }
            m_2 buttonUpdater = L1_2.a(restartGroup);
            L1_2.c(buttonUpdater, buttonPolicy, rowNode.c());
            L1_2.c(buttonUpdater, buttonLocals, rowNode.e());
            d6.p_2 buttonSetHash = rowNode.b();
            if (buttonUpdater.p() || !e6.t_2.a(buttonUpdater.g(), buttonHash)) {
                buttonUpdater.J(buttonHash);
                buttonUpdater.n(buttonHash, buttonSetHash);
            }
            L1_2.c(buttonUpdater, buttonNodeModifier, rowNode.d());
            // Label and text colour both follow certification. The certified state shows the
            // completed label in the accent colour.
            String buttonText = state.isCertified() ? "인증완료" : "본인인증";
            long buttonTextSize = DimensionUtils.dpToSp(g_2.a(2131166504, restartGroup, 6), restartGroup, 0);
            long buttonTextColor;
            if (state.isCertified()) {
                restartGroup.S(-301866485);
                buttonTextColor = buttonTheme.getColors(restartGroup, 6).getAccent();
                restartGroup.I();
            } else {
                restartGroup.S(-301773237);
                buttonTextColor = buttonTheme.getColors(restartGroup, 6).getSurface();
                restartGroup.I();
            }
            D_2.a(buttonText, null, buttonTextColor, buttonTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restartGroup, 0, 0, 131058);
            // These three calls close the button box, the inner CEO row and the CEO box, in that
            // order.
            restartGroup.P();
            restartGroup.P();
            restartGroup.P();
            String birthdateLabel = EnrollField.BIRTHDATE.getLabel();
            String birthdate = state.getBirthdate();
            // The same numeric keyboard type is reused for the birthdate.
            z_2 birthdateKeyboardOptions = new z_2(0, null, keyboardTypes.d(), 0, null, null, null, 123, null);
            j_2 birthdateModifier = J_2.a(rowScope, rowCompanion, 1.0F, false, 2, null);
            restartGroup.S(-1068191854);
            int birthdateInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedBirthdateHandler = restartGroup.g();
            if (birthdateInvalid != 0 || cachedBirthdateHandler == rememberCompanion.a()) {
                cachedBirthdateHandler = (l_2) value -> emitBirthdateChanged(onAction, (String) value);
                restartGroup.J(cachedBirthdateHandler);
            }
            l_2 onBirthdateChange = (l_2) cachedBirthdateHandler;
            restartGroup.I();
            LabeledFieldKt.LabeledField(birthdateModifier, birthdateLabel, birthdate, onBirthdateChange, "YYYY-MM-DD", null,
                    birthdateKeyboardOptions, dateTransformation, 0.0F, 0.0F, true, 0, Z0.i_2.d(labelWidth), false, null,
                    null, null, restartGroup, 14180400, 6, 125728);
            restartGroup.P();
            M_2.a(x_2.i(rowCompanion, g_2.a(2131165381, restartGroup, 6)), restartGroup, 0);
            j_2 thirdRowModifier = x_2.h(rowCompanion, 0.0F, 1, null);
            c_2.c_3 thirdRowAlignment = rowAlignment.i();
            D0.I_2 thirdRowPolicy = H_2.b(rowArrangement.e(), thirdRowAlignment, restartGroup, 48);
            int thirdRowHash = k_2.a(restartGroup, 0);
            y_2 thirdRowLocals = restartGroup.F();
            j_2 thirdRowNodeModifier = h_2.e(restartGroup, thirdRowModifier);
            d6.a_2 thirdRowFactory = rowNode.a();
            if (!(restartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartGroup.u();
            if (restartGroup.p()) {
                restartGroup.T(thirdRowFactory);
            } else {
                restartGroup.H();
            }
            m_2 thirdRowUpdater = L1_2.a(restartGroup);
            L1_2.c(thirdRowUpdater, thirdRowPolicy, rowNode.c());
            L1_2.c(thirdRowUpdater, thirdRowLocals, rowNode.e());
            d6.p_2 thirdRowSetHash = rowNode.b();
            if (thirdRowUpdater.p() || !e6.t_2.a(thirdRowUpdater.g(), thirdRowHash)) {
                thirdRowUpdater.J(thirdRowHash);
                thirdRowUpdater.n(thirdRowHash, thirdRowSetHash);
            }
            L1_2.c(thirdRowUpdater, thirdRowNodeModifier, rowNode.d());
            String storeNameLabel = EnrollField.STORENAME.getLabel();
            String storeName = state.getStoreName();
            j_2 storeNameModifier = J_2.a(rowScope, rowCompanion, 1.0F, false, 2, null);
            restartGroup.S(-1068172334);
            int storeNameInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedStoreNameHandler = restartGroup.g();
            if (storeNameInvalid != 0 || cachedStoreNameHandler == rememberCompanion.a()) {
                cachedStoreNameHandler = (l_2) value -> emitStoreNameChanged(onAction, (String) value);
                restartGroup.J(cachedStoreNameHandler);
            }
            l_2 onStoreNameChange = (l_2) cachedStoreNameHandler;
            restartGroup.I();
            LabeledFieldKt.LabeledField(storeNameModifier, storeNameLabel, storeName, onStoreNameChange, "매장명을 입력해주세요.", null,
                    null, null, 0.0F, 0.0F, false, 0, Z0.i_2.d(labelWidth), false, null, null, null, restartGroup, 24624, 0,
                    126944);
            String phoneNumberLabel = EnrollField.PHONE_NUMBER.getLabel();
            // The phone number is shown formatted, and the hint asks for digits only.
            String phoneNumber = FormatUtils.formatPhoneNumber(state.getPhoneNumber());
            j_2 phoneNumberModifier = J_2.a(rowScope, rowCompanion, 1.0F, false, 2, null);
            restartGroup.S(-1068160588);
            int phoneNumberInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedPhoneNumberHandler = restartGroup.g();
            if (phoneNumberInvalid != 0 || cachedPhoneNumberHandler == rememberCompanion.a()) {
                cachedPhoneNumberHandler = (l_2) value -> emitPhoneNumberChanged(onAction, (String) value);
                restartGroup.J(cachedPhoneNumberHandler);
            }
            l_2 onPhoneNumberChange = (l_2) cachedPhoneNumberHandler;
            restartGroup.I();
            LabeledFieldKt.LabeledField(phoneNumberModifier, phoneNumberLabel, phoneNumber, onPhoneNumberChange,
                    "공백/특수문자 제외한 숫자만 입력해주세요.", null, null, null, 0.0F, 0.0F, true, 0, Z0.i_2.d(labelWidth), false,
                    null, null, null, restartGroup, 24624, 6, 125920);
            restartGroup.P();
            M_2.a(x_2.i(rowCompanion, g_2.a(2131165381, restartGroup, 6)), restartGroup, 0);
            String addressLabel = EnrollField.ADDRESS.getLabel();
            String address = state.getAddress();
            restartGroup.S(-176973168);
            int addressInvalid = actionDirty == 32 ? 1 : 0;
            Object cachedAddressClick = restartGroup.g();
            if (addressInvalid != 0 || cachedAddressClick == rememberCompanion.a()) {
                // The address is not typed. A click only sends ClickAddress, and the address comes
                // back through state.
                cachedAddressClick = (d6.a_2) () -> emitAddressClick(onAction);
                restartGroup.J(cachedAddressClick);
            }
            d6.a_2 onAddressClick = (d6.a_2) cachedAddressClick;
            restartGroup.I();
            addressField(addressLabel, address, "사업자 등록증과 동일한 주소지를 입력해주세요.", labelWidth, onAddressClick,
                    x_2.h(rowCompanion, 0.0F, 1, null), restartGroup, 196998, 0);
            String applyDate = state.getApplyDate();
            restartGroup.S(-176968218);
            boolean applyDateChanged = restartGroup.R(applyDate);
            Object cachedApplyDate = restartGroup.g();
            // Recomputing is keyed on applyDate. Parsing and formatting are skipped when
            // recomposition brings the same string.
            if (applyDateChanged || cachedApplyDate == rememberCompanion.a()) {
                // Uses the stored yyyyMMdd date when it is eight digits and parses, otherwise today.
                LocalDate date;
                parse: {
                    // Only an eight-character string made entirely of digits is given to the
                    // parser. Any other length, or any non-digit, falls through to null and then
                    // to today.
                    if (state.getApplyDate().length() == 8) {
                        CharSequence digits = state.getApplyDate();
                        int index = 0;
                        while (true) {
                            if (index >= digits.length()) {
                                Object result;
                                try {
                                    R5.t_2.a_2 resultCompanion = R5.t_2.b;
                                    // BASIC_ISO_DATE still rejects eight digits that are not a
                                    // real date, such as month 13. The failure is caught and
                                    // becomes null, so a bad stored value shows today instead of
                                    // crashing.
                                    result = R5.t_2.b(LocalDate.parse(state.getApplyDate(), DateTimeFormatter.BASIC_ISO_DATE));
                                } catch (Throwable e) {
                                    R5.t_2.a_2 resultCompanion = R5.t_2.b;
                                    result = R5.t_2.b(u_2.a(e));
                                }
                                date = (LocalDate) (R5.t_2.g(result) ? null : result);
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
                // The text uses a Korean weekday name and a "yyyy. MM. dd (EEE)" layout. It is
                // cached against applyDate only, so a "today" fallback is computed once and keeps
                // that value until applyDate itself changes.
                cachedApplyDate = (date == null ? LocalDate.now() : date)
                        .format(DateTimeFormatter.ofPattern("yyyy. MM. dd (EEE)", Locale.KOREAN));
                restartGroup.J(cachedApplyDate);
            }
            String applyDateText = (String) cachedApplyDate;
            restartGroup.I();
            float footerDividerThickness = Z0.i_2.k(borderWidth);
            AppTheme footerTheme = AppTheme.INSTANCE;
            long footerDividerColor = footerTheme.getColors(restartGroup, 6).getDivider();
            j_2.a_2 footerCompanion = j_2.n;
            n_2.a(t_2.h(footerCompanion, g_2.a(2131165378, restartGroup, 6)), footerDividerThickness, footerDividerColor,
                    restartGroup, 48, 0);
            j_2 footerRowModifier = t_2.l(x_2.h(footerCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                    g_2.a(2131165378, restartGroup, 6), 7, null);
            A.b_2.e_2 footerArrangement = A.b_2.a.c();
            c_2.a_2 footerAlignment = c_2.a;
            D0.I_2 footerRowPolicy = H_2.b(footerArrangement, footerAlignment.l(), restartGroup, 6);
            int footerRowHash = k_2.a(restartGroup, 0);
            y_2 footerRowLocals = restartGroup.F();
            j_2 footerRowNodeModifier = h_2.e(restartGroup, footerRowModifier);
            F0.g_2.a_2 footerNode = F0.g_2.g_4;
            d6.a_2 footerRowFactory = footerNode.a();
            if (!(restartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartGroup.u();
            if (restartGroup.p()) {
                restartGroup.T(footerRowFactory);
            } else {
                restartGroup.H();
            }
            m_2 footerRowUpdater = L1_2.a(restartGroup);
            L1_2.c(footerRowUpdater, footerRowPolicy, footerNode.c());
            L1_2.c(footerRowUpdater, footerRowLocals, footerNode.e());
            d6.p_2 footerRowSetHash = footerNode.b();
            if (footerRowUpdater.p() || !e6.t_2.a(footerRowUpdater.g(), footerRowHash)) {
                footerRowUpdater.J(footerRowHash);
                footerRowUpdater.n(footerRowHash, footerRowSetHash);
            }
            L1_2.c(footerRowUpdater, footerRowNodeModifier, footerNode.d());
            L_2 footerRowScope = L_2.a;
            // The apply date box takes half of the footer row's width.
            j_2 halfWidth = x_2.g(footerCompanion, 0.5F);
            D0.I_2 footerBoxPolicy = androidx.compose.foundation.layout.g_2.h(footerAlignment.o(), false);
            int footerBoxHash = k_2.a(restartGroup, 0);
            y_2 footerBoxLocals = restartGroup.F();
            j_2 footerBoxNodeModifier = h_2.e(restartGroup, halfWidth);
            d6.a_2 footerBoxFactory = footerNode.a();
            if (!(restartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartGroup.u();
            if (restartGroup.p()) {
                restartGroup.T(footerBoxFactory);
            } else {
                restartGroup.H();
            }
            m_2 footerBoxUpdater = L1_2.a(restartGroup);
            L1_2.c(footerBoxUpdater, footerBoxPolicy, footerNode.c());
            L1_2.c(footerBoxUpdater, footerBoxLocals, footerNode.e());
            d6.p_2 footerBoxSetHash = footerNode.b();
            if (footerBoxUpdater.p() || !e6.t_2.a(footerBoxUpdater.g(), footerBoxHash)) {
                footerBoxUpdater.J(footerBoxHash);
                footerBoxUpdater.n(footerBoxHash, footerBoxSetHash);
            }
            L1_2.c(footerBoxUpdater, footerBoxNodeModifier, footerNode.d());
            androidx.compose.foundation.layout.i_2 footerBoxScope = androidx.compose.foundation.layout.i_2.a;
            String applyDateLabel = EnrollField.APPLY_DATE.getLabel();
            long disabledColor = footerTheme.getColors(restartGroup, 6).getDisabled();
            restartGroup.S(-1725911676);
            Object cachedIgnoreInput = restartGroup.g();
            if (cachedIgnoreInput == m_2.a.a()) {
                // This handler captures nothing, so it is remembered once without keys.
                cachedIgnoreInput = (l_2) value -> ignoreInput((String) value);
                restartGroup.J(cachedIgnoreInput);
            }
            l_2 onApplyDateChange = (l_2) cachedIgnoreInput;
            restartGroup.I();
            // The apply date field is shown in the disabled colour and its input is dropped, so it
            // cannot be edited.
            LabeledFieldKt.LabeledField(null, applyDateLabel, applyDateText, onApplyDateChange, null, null, null, null, 0.0F,
                    0.0F, true, 0, Z0.i_2.d(labelWidth), true, w0_2.g(disabledColor), null, null, restartGroup, 3120, 3078,
                    101361);
            // These close the footer box, the footer row and the outer column.
            restartGroup.P();
            restartGroup.P();
            restartGroup.P();
            if (p_2.H()) {
                p_2.P();
            }
        }
        // The restart scope re-runs the section with the same arguments when state it read
        // changes. The changed value is passed on with bit 1 set.
        d1_2 scope = restartGroup.A();
        if (scope != null) {
            j_2 finalModifier = modifier2;
            scope.a((nextComposer, force) -> invokeEnrollBasicInfoSection(state, onAction, finalModifier, changed, defaults,
                    (m_2) nextComposer, (Integer) force));
        }
    }

    private static final void addressField(String label, String address, String hint, float labelWidth, d6.a_2 onClick, j_2 modifier, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        m_2 restartGroup = composer.s(269874324);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.R(label) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.R(address) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartGroup.R(hint) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Here labelWidth is compared as a float value.
            dirty |= restartGroup.h(labelWidth) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartGroup.l(onClick) ? 16384 : 8192;
        }
        int modifierDefaulted = defaults & 0x20;
        j_2 modifier2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30000;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 0x30000) == 0) {
                dirty |= restartGroup.R(modifier) ? 131072 : 65536;
            }
        }
        // The skip check applies to addressField only when all six parameters report "same" and
        // the composer allows skipping.
        if ((dirty & 0x12493) == 74898 && restartGroup.v()) {
            restartGroup.B();
        } else {
            if (modifierDefaulted != 0) {
                modifier2 = j_2.n;
            }
            if (p_2.H()) {
                p_2.Q(269874324, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.section.AddressField (EnrollBasicInfoSection.kt:391)");
            }
            // This corner shape is shared by the border and the background of the address box.
            f_2 shape = E.g_2.c(g_2.a(2131165290, restartGroup, 6));
            l0.e_2 focusManager = (l0.e_2) restartGroup.x(s0_2.f());
            v1_2 keyboardController = (v1_2) restartGroup.x(s0_2.o());
            AppTheme theme = AppTheme.INSTANCE;
            j_2 rowModifier = t_2.j(x_2.h(b_2.b(modifier2, theme.getColors(restartGroup, 6).getSurface(), null, 2, null), 0.0F,
                    1, null), g_2.a(2131165378, restartGroup, 6), 0.0F, 2, null);
            c_2.a_2 alignment = c_2.a;
            c_2.c_3 centerVertically = alignment.i();
            D0.I_2 rowPolicy = H_2.b(A.b_2.a.e(), centerVertically, restartGroup, 48);
            int rowHash = k_2.a(restartGroup, 0);
            y_2 rowLocals = restartGroup.F();
            j_2 rowNodeModifier = h_2.e(restartGroup, rowModifier);
            F0.g_2.a_2 node = F0.g_2.g_4;
            d6.a_2 rowFactory = node.a();
            if (!(restartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartGroup.u();
            if (restartGroup.p()) {
                restartGroup.T(rowFactory);
            } else {
                restartGroup.H();
            }
            m_2 rowUpdater = L1_2.a(restartGroup);
            L1_2.c(rowUpdater, rowPolicy, node.c());
            L1_2.c(rowUpdater, rowLocals, node.e());
            d6.p_2 rowSetHash = node.b();
            if (rowUpdater.p() || !e6.t_2.a(rowUpdater.g(), rowHash)) {
                rowUpdater.J(rowHash);
                rowUpdater.n(rowHash, rowSetHash);
            }
            L1_2.c(rowUpdater, rowNodeModifier, node.d());
            L_2 rowScope = L_2.a;
            q_2 textAlign = q_2.b.a();
            long labelColor = theme.getColors(restartGroup, 6).getOnSurface();
            long labelSize = DimensionUtils.dpToSp(g_2.a(2131166504, restartGroup, 6), restartGroup, 0);
            j_2.a_2 companion = j_2.n;
            D_2.a(label, t_2.l(x_2.r(companion, labelWidth), 0.0F, 0.0F, g_2.a(2131165378, restartGroup, 6), 0.0F, 11, null),
                    labelColor, labelSize, null, textAlign, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    restartGroup, dirty & 0xe | 0x30000, 3072, 122832);
            j_2 fieldModifier = b_2.a(u.e_2.f(x_2.i(J_2.a(rowScope, companion, 1.0F, false, 2, null),
                    g_2.a(2131165465, restartGroup, 6)), Z0.i_2.k(1), theme.getColors(restartGroup, 6).getOutline(), shape),
                    theme.getColors(restartGroup, 6).getSurface(), shape);
            restartGroup.S(-2055638783);
            Object cachedInteraction = restartGroup.g();
            m_2.a_2 composerCompanion = m_2.a;
            if (cachedInteraction == composerCompanion.a()) {
                cachedInteraction = z.l_2.a();
                restartGroup.J(cachedInteraction);
            }
            z.m_2 interactionSource = (z.m_2) cachedInteraction;
            restartGroup.I();
            restartGroup.S(-2055635484);
            // The click lambda captures the focus manager, the keyboard controller and onClick.
            // (dirty & 0xe000) == 16384 means onClick changed.
            boolean clickInvalid = restartGroup.l(focusManager) | restartGroup.R(keyboardController)
                    | (dirty & 0xe000) == 16384;
            Object cachedClick = restartGroup.g();
            if (clickInvalid || cachedClick == composerCompanion.a()) {
                cachedClick = (d6.a_2) () -> confirmFieldInput(focusManager, keyboardController, onClick);
                restartGroup.J(cachedClick);
            }
            d6.a_2 onFieldClick = (d6.a_2) cachedClick;
            restartGroup.I();
            j_2 clickableModifier = androidx.compose.foundation.e_2.b(fieldModifier, interactionSource, null, false, null, null,
                    onFieldClick, 28, null);
            D0.I_2 boxPolicy = androidx.compose.foundation.layout.g_2.h(alignment.h(), false);
            int boxHash = k_2.a(restartGroup, 0);
            y_2 boxLocals = restartGroup.F();
            j_2 boxNodeModifier = h_2.e(restartGroup, clickableModifier);
            d6.a_2 boxFactory = node.a();
            if (!(restartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartGroup.u();
            if (restartGroup.p()) {
                restartGroup.T(boxFactory);
            } else {
                restartGroup.H();
            }
            m_2 boxUpdater = L1_2.a(restartGroup);
            L1_2.c(boxUpdater, boxPolicy, node.c());
            L1_2.c(boxUpdater, boxLocals, node.e());
            d6.p_2 boxSetHash = node.b();
            if (boxUpdater.p() || !e6.t_2.a(boxUpdater.g(), boxHash)) {
                boxUpdater.J(boxHash);
                boxUpdater.n(boxHash, boxSetHash);
            }
            L1_2.c(boxUpdater, boxNodeModifier, node.d());
            androidx.compose.foundation.layout.i_2 boxScope = androidx.compose.foundation.layout.i_2.a;
            // An empty address shows the hint instead.
            if (address.length() == 0) {
                restartGroup.S(112537516);
                long hintColor = theme.getColors(restartGroup, 6).getHint();
                long hintSize = DimensionUtils.dpToSp(g_2.a(2131165389, restartGroup, 6), restartGroup, 0);
                D_2.a(hint, t_2.j(companion, g_2.a(2131165378, restartGroup, 6), 0.0F, 2, null), hintColor, hintSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup, dirty >> 6 & 0xe, 0,
                        131056);
                restartGroup.I();
            } else {
                restartGroup.S(112889583);
                long addressColor = theme.getColors(restartGroup, 6).getOnSurface();
                long addressSize = DimensionUtils.dpToSp(g_2.a(2131166504, restartGroup, 6), restartGroup, 0);
                // The address value's change bits are shifted down by 3 so they line up with the
                // text parameter.
                D_2.a(address, t_2.j(companion, g_2.a(2131165378, restartGroup, 6), 0.0F, 2, null), addressColor,
                        addressSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup,
                        dirty >> 3 & 0xe, 0, 131056);
                restartGroup.I();
            }
            restartGroup.P();
            restartGroup.P();
            if (p_2.H()) {
                p_2.P();
            }
        }
        d1_2 scope = restartGroup.A();
        if (scope != null) {
            j_2 finalModifier = modifier2;
            scope.a((nextComposer, force) -> invokeAddressField(label, address, hint, labelWidth, onClick, finalModifier,
                    changed, defaults, (m_2) nextComposer, (Integer) force));
        }
    }

    /**
     * As with verify, focus is cleared and the keyboard hidden before the caller's click runs.
     */
    private static final R5.I_2 confirmFieldInput(l0.e_2 focusManager, v1_2 keyboardController, d6.a_2 onClick) {
        focusManager.o(true);
        if (keyboardController != null) {
            keyboardController.c();
        }
        onClick.c();
        return R5.I_2.a;
    }

    private static final R5.I_2 invokeAddressField(String label, String address, String hint, float labelWidth, d6.a_2 onClick, j_2 modifier, int changed, int defaults, m_2 composer, int force) {
        // Setting bit 1 marks this as a forced recomposition of the same call site.
        addressField(label, address, hint, labelWidth, onClick, modifier, composer, R0_2.a(changed | 1), defaults);
        return R5.I_2.a;
    }

    private static final R5.I_2 invokeEnrollBasicInfoSection(EnrollUiState state, l_2 onAction, j_2 modifier, int changed, int defaults, m_2 composer, int force) {
        // This uses the same restart rule as addressField, with the original defaults mask kept.
        enrollBasicInfoSection(state, onAction, modifier, composer, R0_2.a(changed | 1), defaults);
        return R5.I_2.a;
    }

    /**
     * Every edit of the CEO field is forwarded unchanged as a CeoChanged action.
     */
    private static final R5.I_2 emitCeoChanged(l_2 onAction, String it) {
        e6.t_2.e(it, "it");
        onAction.invoke(new FormAction.CeoChanged(it));
        return R5.I_2.a;
    }

    private static final R5.I_2 emitBirthdateChanged(l_2 onAction, String it) {
        e6.t_2.e(it, "it");
        onAction.invoke(new FormAction.BirthdateChanged(it));
        return R5.I_2.a;
    }

    private static final R5.I_2 emitStoreNameChanged(l_2 onAction, String it) {
        e6.t_2.e(it, "it");
        onAction.invoke(new FormAction.StoreNameChanged(it));
        return R5.I_2.a;
    }

    private static final R5.I_2 emitPhoneNumberChanged(l_2 onAction, String it) {
        e6.t_2.e(it, "it");
        onAction.invoke(new FormAction.PhoneNumberChanged(it));
        return R5.I_2.a;
    }

    private static final R5.I_2 emitAddressClick(l_2 onAction) {
        onAction.invoke(FormAction.ClickAddress.INSTANCE);
        return R5.I_2.a;
    }

    // The apply date is read-only, so input is dropped.
    private static final R5.I_2 ignoreInput(String it) {
        e6.t_2.e(it, "it");
        return R5.I_2.a;
    }

    /**
     * The business number edit is forwarded as BizNoChanged, without applying formatting here.
     */
    private static final R5.I_2 emitBizNoChanged(l_2 onAction, String it) {
        e6.t_2.e(it, "it");
        onAction.invoke(new FormAction.BizNoChanged(it));
        return R5.I_2.a;
    }

    /**
     * The open date edit is forwarded raw. The date transformation is visual only.
     */
    private static final R5.I_2 emitOpenDateChanged(l_2 onAction, String it) {
        e6.t_2.e(it, "it");
        onAction.invoke(new FormAction.OpenDateChanged(it));
        return R5.I_2.a;
    }
}
