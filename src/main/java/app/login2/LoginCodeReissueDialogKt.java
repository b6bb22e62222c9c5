/*
 * Builds a Compose dialog for reissuing a login code, with a header, a form and one action button.
 * loginCodeReissueDialogRoot resolves a LoginViewModel, collects its UI state into a
 * SignupFormState, and routes its event flow to a progress dialog, a toast or the onCertify
 * callback. User actions become StoreEvent objects: handleEvent passes them to onClose for closing
 * and always to viewModel.onAction. loginCodeReissueDialog lays out a column of header, the
 * content form and a button. Every composable here follows the restart-group protocol:
 * per-parameter changed flags decide whether a pass can be skipped, and endRestartGroup registers
 * a lambda that re-runs the function with the force bit set.
 */
package app.login2;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.compose.ComposeCalls;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import app.designsystem.button.ButtonKt;
import app.designsystem.button.TextFieldKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;

import app.theme.AppTheme;

import app.util3.CoroutineExtensionsKt;
import app.util3.DimensionKt;

/**
 * Holder for static composable functions only; being abstract it is never instantiated, and every
 * member is a static method.
 */
public abstract class LoginCodeReissueDialogKt {

    /**
     * Renders the form inside a constraint layout; onStoreSelect receives an item index and a
     * checked flag. The changed argument packs three bits per parameter after a low force bit:
     * state in bits 1-3, storeTypes in bits 4-6, onStoreSelect in bits 7-9.
     */
    public static final void content(SignupFormState state, List storeTypes, Function2 onStoreSelect, Composer composer, int changed) {
        // Starts from the caller's flags; a slot is filled in below only when the caller left it
        // at zero, meaning it gave no information about that argument.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(storeTypes, "storeTypes");
        Intrinsics.checkNotNullParameter(onStoreSelect, "onStoreSelect");
        Composer restartComposer = composer.startRestartGroup(1758176039);
        // Slot value 4 means the argument differs from the last composition and 2 means it is the
        // same; changed() compares with equals against the stored slot value.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        }
        // changedInstance compares by reference rather than equals, so a new list with equal
        // contents still counts as changed here and yields 32 instead of 16.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(storeTypes) ? 32 : 16;
        }
        // Same check for the callback slot, giving 256 when it is a different instance and 128
        // when it is the same one.
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onStoreSelect) ? 256 : 128;
        }
        // Mask 0x93 keeps the force bit and the low bit of each slot. Example: all three unchanged
        // gives 2|16|128 = 146, so the body is skipped; if state changed, 4|16|128 = 148 and 148 &
        // 0x93 = 144, so it recomposes.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Tracing is paired with traceEventEnd below and only runs when a trace is being
            // recorded, so it costs nothing otherwise.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1758176039, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.login.codereissue.Content (LoginCodeReissueDialog.kt:179)");
            }
            // Modifiers apply in call order from the innermost call out: full width with the
            // default fraction, wrapped height, horizontal padding only (mask 2 keeps vertical at
            // its default), then a white background with the default shape drawn inside that
            // padding.
            Modifier modifier = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.paddingVpY3zN4Default(ComposeCalls.wrapContentHeightDefault(ComposeCalls.fillMaxWidthDefault(Modifier.Companion, 0.0F,
                    1, null), null, false, 3, null), PrimitiveResources_androidKt.dimensionResource(2131165382, restartComposer, 6), 0.0F, 2, null), ComposeCalls.colorWhite(), null, 2,
                    null);
            // The constraint layout: ComposeCalls.constraintLayout makes its measurer, scope and measure
            // policy, and runs this content with the scope.
            final class ConstraintContent extends Lambda implements Function3 {
                /**
                 * Lambda is told the arity 3 so it matches Function3: scope, composer and changed
                 * flags.
                 */
                public ConstraintContent() {
                    super(3);
                }

                /**
                 * Draws every child of the constraint layout. Each child is given a reference, and
                 * its constraint block is remembered so it is rebuilt only when the values it
                 * captures change.
                 */
                public final void compose(ConstraintLayoutScope scope, Composer contentComposer, int contentChanged) {
                    // Java evaluates this as (contentChanged & 0xb) == 2: the scope slot reports
                    // unchanged while the force bit and bit 3 are clear, and only then may an
                    // ongoing skip be honored.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // One replace group wraps the whole body and is closed at the end of the
                        // else branch, so the slot layout stays stable across passes.
                        contentComposer.startReplaceGroup(1572706891);
                        // References are created in a fixed order on every pass; the first five,
                        // one single divider reference and then ten more are destructured by
                        // position, so reordering these calls would swap which child each name
                        // points to.
                        ConstraintLayoutScope.ConstrainedLayoutReferences firstRefs = scope.createRefs();
                        ConstrainedLayoutReference accountLabelRef = firstRefs.component1();
                        ConstrainedLayoutReference accountNameRef = firstRefs.component2();
                        ConstrainedLayoutReference passwordLabelRef = firstRefs.component3();
                        ConstrainedLayoutReference passwordFieldRef = firstRefs.component4();
                        ConstrainedLayoutReference passwordErrorRef = firstRefs.component5();
                        ConstrainedLayoutReference dividerRef = scope.createRef();
                        ConstraintLayoutScope.ConstrainedLayoutReferences secondRefs = scope.createRefs();
                        ConstrainedLayoutReference storeNameLabelRef = secondRefs.component1();
                        ConstrainedLayoutReference storeNameFieldRef = secondRefs.component2();
                        ConstrainedLayoutReference storeNameErrorRef = secondRefs.component3();
                        ConstrainedLayoutReference storeContactLabelRef = secondRefs.component4();
                        ConstrainedLayoutReference storeContactFieldRef = secondRefs.component5();
                        ConstrainedLayoutReference storeContactErrorRef = secondRefs.component6();
                        ConstrainedLayoutReference storeTypeLabelRef = secondRefs.component7();
                        ConstrainedLayoutReference storeTypeRowRef = secondRefs.component8();
                        ConstrainedLayoutReference storeTypeHintRef = secondRefs.component9();
                        ConstrainedLayoutReference storeTypeErrorRef = secondRefs.component10();
                        // Barrier at the end of all field labels
                        ConstraintLayoutBaseScope.VerticalAnchor labelBarrier = ComposeCalls.createEndBarrier3ABfNKsDefault(scope, new ConstrainedLayoutReference[]{accountLabelRef, passwordLabelRef, storeNameLabelRef,
                                storeContactLabelRef, storeTypeLabelRef}, 0.0F, 2, null);
                        // These two spacings are captured by several constraint blocks and are
                        // listed in their remember keys, so a new dimension value rebuilds those
                        // blocks.
                        float smallMargin = PrimitiveResources_androidKt.dimensionResource(2131165378, contentComposer, 6);
                        float margin = PrimitiveResources_androidKt.dimensionResource(2131165382, contentComposer, 6);
                        // AppTheme.INSTANCE is a singleton; its colors are read through the
                        // composer so that theme changes recompose this body.
                        AppTheme theme = AppTheme.INSTANCE;
                        long accountLabelColor = theme.getColors(contentComposer, 6).getTextPrimary();
                        // Label sizes come from a dp dimension resource turned into sp by
                        // DimensionKt.toSp; the same resource sizes every label and checkbox text
                        // below.
                        long accountLabelSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166498, contentComposer, 6),
                                contentComposer, 0);
                        // Plain Modifier base for most children; constrainAs adds the layout
                        // constraints on top of it.
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Remember pattern used for every child: open a replace group, test the
                        // captured inputs with changed(), reuse the stored block unless one
                        // changed or the slot is still empty, then close the group.
                        contentComposer.startReplaceGroup(-226338851);
                        // Bitwise | instead of || makes every changed() call run; each one
                        // consumes a slot, and short-circuiting would skip slots and misalign
                        // later remembered values.
                        boolean accountLabelChanged = contentComposer.changed(margin) | contentComposer.changed(accountNameRef);
                        Object accountLabelConstraints = contentComposer.rememberedValue();
                        // The Empty sentinel marks a slot never written, which is the case on the
                        // first composition.
                        if (accountLabelChanged || accountLabelConstraints == Composer.Companion.getEmpty()) {
                            accountLabelConstraints = new ConstrainStartToEndWithMargin(margin, accountNameRef);
                            contentComposer.updateRememberedValue(accountLabelConstraints);
                        }
                        // The slot holds Object, so it is cast back to the one-argument function
                        // that constrainAs takes.
                        Function1 accountLabelConstrain = (Function1) accountLabelConstraints;
                        contentComposer.endReplaceGroup();
                        // Literal label text; changed value 6 marks the text slot as static, so
                        // the callee never compares it.
                        ComposeCalls.Text4IGK_g("\uacc4\uc815\uc774\ub984", scope.constrainAs(modifierCompanion, accountLabelRef, accountLabelConstrain),
                                accountLabelColor, accountLabelSize, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, contentComposer, 6, 0, 131056);
                        // Shows the account e-mail from state as plain text; changed 0 leaves all
                        // comparisons to the callee because the value can vary.
                        String accountName = state.getEmail();
                        long accountNameColor = theme.getColors(contentComposer, 6).getTextPrimary();
                        long accountNameSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166498, contentComposer, 6),
                                contentComposer, 0);
                        // This block is keyed on the label barrier as well, so moving any label
                        // reference into or out of the barrier list rebuilds it.
                        contentComposer.startReplaceGroup(-226324959);
                        boolean accountNameChanged = contentComposer.changed(labelBarrier) | contentComposer.changed(margin)
                                | contentComposer.changed(passwordFieldRef);
                        Object accountNameConstraints = contentComposer.rememberedValue();
                        if (accountNameChanged || accountNameConstraints == Composer.Companion.getEmpty()) {
                            accountNameConstraints = new ConstrainEndWithMargin(labelBarrier, margin, passwordFieldRef);
                            contentComposer.updateRememberedValue(accountNameConstraints);
                        }
                        Function1 accountNameConstrain = (Function1) accountNameConstraints;
                        contentComposer.endReplaceGroup();
                        ComposeCalls.Text4IGK_g(accountName, scope.constrainAs(modifierCompanion, accountNameRef, accountNameConstrain), accountNameColor,
                                accountNameSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, contentComposer, 0, 0, 131056);
                        // Password label reuses the same color and size resources as the account
                        // label, read again here.
                        long passwordLabelColor = theme.getColors(contentComposer, 6).getTextPrimary();
                        long passwordLabelSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166498, contentComposer, 6),
                                contentComposer, 0);
                        // Keyed on the account label and password field references only; this
                        // block captures no spacing value.
                        contentComposer.startReplaceGroup(-226312121);
                        boolean passwordLabelChanged = contentComposer.changed(accountLabelRef) | contentComposer.changed(passwordFieldRef);
                        Object passwordLabelConstraints = contentComposer.rememberedValue();
                        if (passwordLabelChanged || passwordLabelConstraints == Composer.Companion.getEmpty()) {
                            passwordLabelConstraints = new ConstrainStartToEndPairPlain(accountLabelRef, passwordFieldRef);
                            contentComposer.updateRememberedValue(passwordLabelConstraints);
                        }
                        Function1 passwordLabelConstrain = (Function1) passwordLabelConstraints;
                        contentComposer.endReplaceGroup();
                        ComposeCalls.Text4IGK_g("\ube44\ubc00\ubc88\ud638", scope.constrainAs(modifierCompanion, passwordLabelRef, passwordLabelConstrain),
                                passwordLabelColor, passwordLabelSize, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, contentComposer, 6, 0, 131056);
                        // The field gets the TextFieldState object itself rather than a value and
                        // callback, so typed text goes into state directly without passing through
                        // onEvent.
                        TextFieldState passwordState = state.getPasswordState();
                        // Mask 16777214 is 0xFFFFFE: every default bit is set except bit 0, so
                        // only the color argument is supplied and every other style property keeps
                        // its default.
                        TextStyle passwordTextStyle = ComposeCalls.TextStyleDefault(theme.getColors(contentComposer, 6).getTextPrimary(), 0L, null, null,
                                null, null, null, 0L, null, null,
                                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        // Placeholder text is sized from a different dimension resource than the
                        // labels.
                        long passwordPlaceholderSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166504, contentComposer, 6),
                                contentComposer, 0);
                        // The same height resource is read here for the field parameter and again
                        // for the modifier below; both must match so the field fills its box.
                        float passwordFieldHeight = PrimitiveResources_androidKt.dimensionResource(2131165286, contentComposer, 6);
                        long passwordOutlineColor = theme.getColors(contentComposer, 6).getOutline();
                        // The password field gets both width and height from dimension resources,
                        // unlike the store fields, which set only a height.
                        Modifier passwordFieldModifier = ComposeCalls.height3ABfNKs(ComposeCalls.width3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165283, contentComposer, 6)),
                                PrimitiveResources_androidKt.dimensionResource(2131165286, contentComposer, 6));
                        // Keyed on accountNameRef and smallMargin, the only values this block
                        // captures.
                        contentComposer.startReplaceGroup(-226287097);
                        boolean passwordFieldChanged = contentComposer.changed(accountNameRef) | contentComposer.changed(smallMargin);
                        Object passwordFieldConstraints = contentComposer.rememberedValue();
                        if (passwordFieldChanged || passwordFieldConstraints == Composer.Companion.getEmpty()) {
                            passwordFieldConstraints = new ConstrainStartToEndOffset(accountNameRef, smallMargin);
                            contentComposer.updateRememberedValue(passwordFieldConstraints);
                        }
                        Function1 passwordFieldConstrain = (Function1) passwordFieldConstraints;
                        contentComposer.endReplaceGroup();
                        // changed 384 is 0x180, which marks the third argument, the literal
                        // placeholder, as static.
                        TextFieldKt.OutlinedPasswordTextField(scope.constrainAs(passwordFieldModifier, passwordFieldRef, passwordFieldConstrain),
                                passwordState, "\ud55c\ubc88 \ub354 \uc785\ub825\ud574\uc8fc\uc138\uc694.",
                                0L, passwordTextStyle, passwordPlaceholderSize, passwordFieldHeight, passwordOutlineColor, null,
                                contentComposer, 384, 264);
                        // An empty warning from state is replaced by a fixed fallback message, so
                        // the reserved line is never blank.
                        String passwordError = state.getPasswordWarningMessage();
                        if (passwordError.length() == 0) {
                            passwordError = "* \ube44\ubc00\ubc88\ud638\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694.";
                        }
                        long passwordErrorColor = theme.getColors(contentComposer, 6).getError();
                        long passwordErrorSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        // Alpha switches between 1 and 0 instead of removing the text, so the
                        // warning still takes part in layout and the fields below do not move when
                        // it appears. Padding mask 11 (1+2+8) defaults start, top and bottom,
                        // leaving only end padding.
                        Modifier passwordErrorModifier = AlphaKt.alpha(ComposeCalls.paddingqDBjuR0Default(modifierCompanion, 0.0F,
                                0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, contentComposer, 6), 0.0F, 11, null),
                                state.isPasswordWarningVisible() ? 1.0F : 0.0F);
                        // Keyed on the password field reference and the spacing it is placed with.
                        contentComposer.startReplaceGroup(-226267192);
                        boolean passwordErrorChanged = contentComposer.changed(passwordFieldRef) | contentComposer.changed(margin);
                        Object passwordErrorConstraints = contentComposer.rememberedValue();
                        if (passwordErrorChanged || passwordErrorConstraints == Composer.Companion.getEmpty()) {
                            passwordErrorConstraints = new ConstrainEndToStartOffset(passwordFieldRef, margin);
                            contentComposer.updateRememberedValue(passwordErrorConstraints);
                        }
                        Function1 passwordErrorConstrain = (Function1) passwordErrorConstraints;
                        contentComposer.endReplaceGroup();
                        ComposeCalls.Text4IGK_g(passwordError, scope.constrainAs(passwordErrorModifier, passwordErrorRef, passwordErrorConstrain),
                                passwordErrorColor, passwordErrorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, contentComposer, 0, 0, 131056);
                        // The divider is a Spacer with a fixed height and the theme background
                        // color, not a line drawn by a divider component.
                        Modifier dividerModifier = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.height3ABfNKs(modifierCompanion,
                                PrimitiveResources_androidKt.dimensionResource(2131165382, contentComposer, 6)),
                                theme.getColors(contentComposer, 6).getBackground(), null, 2, null);
                        // Divider constraints depend on the password field, so the band follows
                        // wherever that field is placed.
                        contentComposer.startReplaceGroup(-226253180);
                        boolean dividerChanged = contentComposer.changed(passwordFieldRef) | contentComposer.changed(margin);
                        Object dividerConstraints = contentComposer.rememberedValue();
                        if (dividerChanged || dividerConstraints == Composer.Companion.getEmpty()) {
                            dividerConstraints = new ConstrainChainCentered(passwordFieldRef, margin);
                            contentComposer.updateRememberedValue(dividerConstraints);
                        }
                        Function1 dividerConstrain = (Function1) dividerConstraints;
                        contentComposer.endReplaceGroup();
                        // Spacer draws no content of its own; its size and color come entirely
                        // from the modifier chain built above.
                        SpacerKt.Spacer(scope.constrainAs(dividerModifier, dividerRef, dividerConstrain), contentComposer, 0);
                        long storeNameLabelColor = theme.getColors(contentComposer, 6).getTextPrimary();
                        long storeNameLabelSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166498, contentComposer, 6),
                                contentComposer, 0);
                        contentComposer.startReplaceGroup(-226238260);
                        // Store name label keyed on the password label above it and the field it
                        // sits beside.
                        boolean storeNameLabelChanged = contentComposer.changed(passwordLabelRef)
                                | contentComposer.changed(storeNameFieldRef);
                        Object storeNameLabelConstraints = contentComposer.rememberedValue();
                        if (storeNameLabelChanged || storeNameLabelConstraints == Composer.Companion.getEmpty()) {
                            storeNameLabelConstraints = new ConstrainStartToEndPairAnchored(passwordLabelRef, storeNameFieldRef);
                            contentComposer.updateRememberedValue(storeNameLabelConstraints);
                        }
                        Function1 storeNameLabelConstrain = (Function1) storeNameLabelConstraints;
                        contentComposer.endReplaceGroup();
                        ComposeCalls.Text4IGK_g("\ub9e4\uc7a5\uba85", scope.constrainAs(modifierCompanion, storeNameLabelRef, storeNameLabelConstrain),
                                storeNameLabelColor, storeNameLabelSize, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, contentComposer, 6, 0, 131056);
                        // Store name text lives in its own TextFieldState, edited directly by the
                        // field like the password.
                        TextFieldState storeNameState = state.getStoreNameState();
                        TextStyle storeNameTextStyle = ComposeCalls.TextStyleDefault(theme.getColors(contentComposer, 6).getTextPrimary(), 0L, null, null,
                                null, null, null, 0L, null, null,
                                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        long storeNamePlaceholderSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166504, contentComposer, 6),
                                contentComposer, 0);
                        // Height for the field parameter; the modifier below reads the same
                        // resource.
                        float storeNameFieldHeight = PrimitiveResources_androidKt.dimensionResource(2131165286, contentComposer, 6);
                        long storeNameRequiredSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        long storeNameOutlineColor = theme.getColors(contentComposer, 6).getOutline();
                        // Only the height is fixed here, so the width comes from the constraint
                        // block and parent size.
                        Modifier storeNameFieldModifier = ComposeCalls.height3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165286, contentComposer, 6));
                        // Store name field constraints capture the divider, the spacing and the
                        // label barrier, tying its start to the widest label.
                        contentComposer.startReplaceGroup(-226211062);
                        boolean storeNameFieldChanged = contentComposer.changed(dividerRef) | contentComposer.changed(margin)
                                | contentComposer.changed(labelBarrier);
                        Object storeNameFieldConstraints = contentComposer.rememberedValue();
                        if (storeNameFieldChanged || storeNameFieldConstraints == Composer.Companion.getEmpty()) {
                            storeNameFieldConstraints = new ConstrainStartToBarrier(dividerRef, margin, labelBarrier);
                            contentComposer.updateRememberedValue(storeNameFieldConstraints);
                        }
                        Function1 storeNameFieldConstrain = (Function1) storeNameFieldConstraints;
                        contentComposer.endReplaceGroup();
                        // changed 12583296 is 0xC00180: 0x180 marks the placeholder (third
                        // argument) static and 0xC00000 marks the eighth argument, the literal
                        // required marker, static. Defaults 14856 leave keyboard type and IME
                        // action at their defaults.
                        TextFieldKt.OutlinedTextField(scope.constrainAs(storeNameFieldModifier, storeNameFieldRef, storeNameFieldConstrain),
                                storeNameState,
                                "\ud68c\uc6d0\uc815\ubcf4\uc5d0 \ub4f1\ub85d\ub41c \ub9e4\uc7a5\uba85\uc744 \uc785\ub825\ud574\uc8fc\uc138\uc694.",
                                0L, storeNameTextStyle, storeNamePlaceholderSize, storeNameFieldHeight, "*\ud544\uc218",
                                storeNameRequiredSize, 0L, storeNameOutlineColor, null, 0, 0, contentComposer, 12583296, 0, 14856);
                        // Same fallback rule as the password warning, applied to the name warning
                        // message.
                        String storeNameError = state.getNameWarningMessage();
                        if (storeNameError.length() == 0) {
                            storeNameError = "* \ub9e4\uc7a5\uba85\uc744 \uc785\ub825\ud574\uc8fc\uc138\uc694.";
                        }
                        long storeNameErrorColor = theme.getColors(contentComposer, 6).getError();
                        long storeNameErrorSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        // Visibility of this warning follows isNameWarningVisible; the text keeps
                        // its space when hidden.
                        Modifier storeNameErrorModifier = AlphaKt.alpha(ComposeCalls.paddingqDBjuR0Default(modifierCompanion, 0.0F,
                                0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, contentComposer, 6), 0.0F, 11, null),
                                state.isNameWarningVisible() ? 1.0F : 0.0F);
                        // Keyed on the store name field and spacing.
                        contentComposer.startReplaceGroup(-226188528);
                        boolean storeNameErrorChanged = contentComposer.changed(storeNameFieldRef) | contentComposer.changed(margin);
                        Object storeNameErrorConstraints = contentComposer.rememberedValue();
                        if (storeNameErrorChanged || storeNameErrorConstraints == Composer.Companion.getEmpty()) {
                            storeNameErrorConstraints = new ConstrainStartWithMargin(storeNameFieldRef, margin);
                            contentComposer.updateRememberedValue(storeNameErrorConstraints);
                        }
                        Function1 storeNameErrorConstrain = (Function1) storeNameErrorConstraints;
                        contentComposer.endReplaceGroup();
                        ComposeCalls.Text4IGK_g(storeNameError, scope.constrainAs(storeNameErrorModifier, storeNameErrorRef, storeNameErrorConstrain),
                                storeNameErrorColor, storeNameErrorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, contentComposer, 0, 0, 131056);
                        long storeContactLabelColor = theme.getColors(contentComposer, 6).getTextPrimary();
                        long storeContactLabelSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166498, contentComposer, 6),
                                contentComposer, 0);
                        // Both wrapContentHeight parameters default (mask 3), so the label wraps
                        // its own height.
                        Modifier storeContactLabelModifier = ComposeCalls.wrapContentHeightDefault(modifierCompanion, null, false, 3, null);
                        contentComposer.startReplaceGroup(-226174337);
                        // Store contact label keyed on the store name label above and its own
                        // field.
                        boolean storeContactLabelChanged = contentComposer.changed(storeNameLabelRef)
                                | contentComposer.changed(storeContactFieldRef);
                        Object storeContactLabelConstraints = contentComposer.rememberedValue();
                        if (storeContactLabelChanged || storeContactLabelConstraints == Composer.Companion.getEmpty()) {
                            storeContactLabelConstraints = new ConstrainStartToEndPair(storeNameLabelRef, storeContactFieldRef);
                            contentComposer.updateRememberedValue(storeContactLabelConstraints);
                        }
                        Function1 storeContactLabelConstrain = (Function1) storeContactLabelConstraints;
                        contentComposer.endReplaceGroup();
                        ComposeCalls.Text4IGK_g("\ub9e4\uc7a5 \uc5f0\ub77d\ucc98", scope.constrainAs(storeContactLabelModifier, storeContactLabelRef,
                                storeContactLabelConstrain), storeContactLabelColor, storeContactLabelSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 6, 0, 131056);
                        // Phone text lives in the state's phone TextFieldState.
                        TextFieldState storeContactState = state.getStorePhoneState();
                        TextStyle storeContactTextStyle = ComposeCalls.TextStyleDefault(theme.getColors(contentComposer, 6).getTextPrimary(), 0L, null,
                                null, null, null, null, 0L, null, null,
                                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        long storeContactPlaceholderSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166504, contentComposer, 6),
                                contentComposer, 0);
                        float storeContactFieldHeight = PrimitiveResources_androidKt.dimensionResource(2131165286, contentComposer, 6);
                        long storeContactRequiredSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        long storeContactOutlineColor = theme.getColors(contentComposer, 6).getOutline();
                        // Only the contact field sets a keyboard type and IME action; the other
                        // fields leave them at their defaults.
                        int keyboardType = ComposeCalls.keyboardTypePhone();
                        int imeAction = ComposeCalls.imeActionDone();
                        Modifier storeContactFieldModifier = ComposeCalls.height3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165286, contentComposer, 6));
                        contentComposer.startReplaceGroup(-226143267);
                        // This block also captures the store name warning reference, so the
                        // contact field is positioned relative to that warning line as well as the
                        // field.
                        boolean storeContactFieldChanged = contentComposer.changed(storeNameFieldRef)
                                | contentComposer.changed(storeNameErrorRef) | contentComposer.changed(margin);
                        Object storeContactFieldConstraints = contentComposer.rememberedValue();
                        if (storeContactFieldChanged || storeContactFieldConstraints == Composer.Companion.getEmpty()) {
                            storeContactFieldConstraints = new ConstrainStartToEndCentered(storeNameFieldRef, storeNameErrorRef,
                                    margin);
                            contentComposer.updateRememberedValue(storeContactFieldConstraints);
                        }
                        Function1 storeContactFieldConstrain = (Function1) storeContactFieldConstraints;
                        contentComposer.endReplaceGroup();
                        // Second changed word 3456 is 0xD80, marking the keyboard type and IME
                        // action arguments static; defaults 2568 drop the bits for those two, so
                        // the values passed here are actually used.
                        TextFieldKt.OutlinedTextField(scope.constrainAs(storeContactFieldModifier, storeContactFieldRef,
                                storeContactFieldConstrain), storeContactState,
                                "\ud68c\uc6d0\uc815\ubcf4\uc5d0 \ub4f1\ub85d\ub41c \ub9e4\uc7a5 \uc5f0\ub77d\ucc98 \ub610\ub294 \ud734\ub300\ud3f0 \ubc88\ud638\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694.",
                                0L, storeContactTextStyle, storeContactPlaceholderSize, storeContactFieldHeight, "*\ud544\uc218",
                                storeContactRequiredSize, 0L, storeContactOutlineColor, null, keyboardType, imeAction,
                                contentComposer, 12583296, 3456, 2568);
                        // Falls back to a fixed message when the phone warning message is empty.
                        String storeContactError = state.getPhoneWarningMessage();
                        if (storeContactError.length() == 0) {
                            storeContactError = "* \ub9e4\uc7a5 \uc5f0\ub77d\ucc98\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694.";
                        }
                        long storeContactErrorColor = theme.getColors(contentComposer, 6).getError();
                        long storeContactErrorSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        // Phone warning opacity follows isPhoneWarningVisible.
                        Modifier storeContactErrorModifier = AlphaKt.alpha(ComposeCalls.paddingqDBjuR0Default(modifierCompanion,
                                0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, contentComposer, 6), 0.0F, 11, null),
                                state.isPhoneWarningVisible() ? 1.0F : 0.0F);
                        // Keyed on the contact field and spacing.
                        contentComposer.startReplaceGroup(-226119950);
                        boolean storeContactErrorChanged = contentComposer.changed(storeContactFieldRef) | contentComposer.changed(margin);
                        Object storeContactErrorConstraints = contentComposer.rememberedValue();
                        if (storeContactErrorChanged || storeContactErrorConstraints == Composer.Companion.getEmpty()) {
                            storeContactErrorConstraints = new ConstrainStartWithMarginAlt(storeContactFieldRef, margin);
                            contentComposer.updateRememberedValue(storeContactErrorConstraints);
                        }
                        Function1 storeContactErrorConstrain = (Function1) storeContactErrorConstraints;
                        contentComposer.endReplaceGroup();
                        ComposeCalls.Text4IGK_g(storeContactError, scope.constrainAs(storeContactErrorModifier, storeContactErrorRef,
                                storeContactErrorConstrain), storeContactErrorColor, storeContactErrorSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 131056);
                        long storeTypeLabelColor = theme.getColors(contentComposer, 6).getTextPrimary();
                        long storeTypeLabelSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166498, contentComposer, 6),
                                contentComposer, 0);
                        // Like the contact label, wraps its own height with both wrapContentHeight
                        // parameters defaulted.
                        Modifier storeTypeLabelModifier = ComposeCalls.wrapContentHeightDefault(modifierCompanion, null, false, 3, null);
                        contentComposer.startReplaceGroup(-226105774);
                        // Store type label keyed on the contact label and the checkbox row.
                        boolean storeTypeLabelChanged = contentComposer.changed(storeContactLabelRef)
                                | contentComposer.changed(storeTypeRowRef);
                        Object storeTypeLabelConstraints = contentComposer.rememberedValue();
                        if (storeTypeLabelChanged || storeTypeLabelConstraints == Composer.Companion.getEmpty()) {
                            storeTypeLabelConstraints = new ConstrainStartToEndPairAlt(storeContactLabelRef, storeTypeRowRef);
                            contentComposer.updateRememberedValue(storeTypeLabelConstraints);
                        }
                        Function1 storeTypeLabelConstrain = (Function1) storeTypeLabelConstraints;
                        contentComposer.endReplaceGroup();
                        ComposeCalls.Text4IGK_g("\ub9e4\uc7a5 \ud615\ud0dc", scope.constrainAs(storeTypeLabelModifier, storeTypeLabelRef,
                                storeTypeLabelConstrain), storeTypeLabelColor, storeTypeLabelSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, contentComposer, 6, 0, 131056);
                        // SpaceBetween puts the first child at the row's start and the last at its
                        // end, with the rest spread evenly between them.
                        Alignment.Vertical rowVerticalAlignment = Alignment.Companion.getCenterVertically();
                        Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
                        // The row is placed below the contact field and its warning, so all three
                        // references are keys.
                        contentComposer.startReplaceGroup(-226092481);
                        boolean storeTypeRowChanged = contentComposer.changed(storeContactFieldRef)
                                | contentComposer.changed(storeContactErrorRef) | contentComposer.changed(margin);
                        Object storeTypeRowConstraints = contentComposer.rememberedValue();
                        if (storeTypeRowChanged || storeTypeRowConstraints == Composer.Companion.getEmpty()) {
                            storeTypeRowConstraints = new ConstrainStartToEndCenteredAlt(storeContactFieldRef,
                                    storeContactErrorRef, margin);
                            contentComposer.updateRememberedValue(storeTypeRowConstraints);
                        }
                        Function1 storeTypeRowConstrain = (Function1) storeTypeRowConstraints;
                        contentComposer.endReplaceGroup();
                        // The row is emitted inline as a layout node, so it takes its constraints
                        // through this modifier like any other child.
                        Modifier rowModifier = scope.constrainAs(modifierCompanion, storeTypeRowRef, storeTypeRowConstrain);
                        // Row of store type check items
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowVerticalAlignment, contentComposer, 54);
                        // Node emission sequence: read key hash and composition locals,
                        // materialize the modifier, check the applier, start the node, create or
                        // reuse it, then set policy, locals, key hash and modifier before the
                        // children.
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(contentComposer, rowModifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 nodeConstructor = nodeCompanion.getConstructor();
                        // invalidApplier throws when the composer's applier is not an Applier,
                        // stopping before any node is made.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Every start here must be matched by the endNode after the last row
                        // child; children composed in between become the row's children.
                        contentComposer.startReusableNode();
                        // While inserting, a new node is built from the constructor; otherwise the
                        // existing node in this position is reused.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = ComposeCalls.updaterConstructorimpl(contentComposer);
                        ComposeCalls.updaterSetimpl(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // Key hash is applied only on insert or when it differs from the stored
                        // value, which avoids re-setting an unchanged hash on every pass.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        // The modifier is set last, after measure policy and locals, in the order
                        // the node setters run.
                        ComposeCalls.updaterSetimpl(updater, materializedModifier, nodeCompanion.getSetModifier());
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Reads LocalContext, which also subscribes this body to context changes;
                        // getDimensionPixelSize rounds the dimension to whole pixels for the icon
                        // bitmaps.
                        int iconPixelSize = ((Context) contentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
                                .getDimensionPixelSize(2131165280);
                        // A replace group around the loop lets the number of items differ between
                        // passes.
                        contentComposer.startReplaceGroup(688773878);
                        int index = 0;
                        // One checkbox per store type, in list order; the loop index is what the
                        // selection callback reports.
                        for (Object item : storeTypes) {
                            int nextIndex = index + 1;
                            // index only goes negative after overflowing past Integer.MAX_VALUE
                            // items, and then the list helper throws.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            // Each element is cast to StoreType, so the list must hold only
                            // StoreType items.
                            String label = ((StoreType) item).getLabel();
                            // Checked and unchecked icons come from two fixed drawable resources,
                            // scaled to iconPixelSize and loaded for every item.
                            Painter checkedIcon = LoginCodeReissueComponentsKt.resizedPainterResource(2131231099, iconPixelSize,
                                    contentComposer, 6, 0);
                            Painter uncheckedIcon = LoginCodeReissueComponentsKt.resizedPainterResource(2131231097, iconPixelSize,
                                    contentComposer, 6, 0);
                            long itemColor = AppTheme.INSTANCE.getColors(contentComposer, 6).getTextPrimary();
                            long itemFontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166498, contentComposer, 6),
                                    contentComposer, 0);
                            float iconSize = PrimitiveResources_androidKt.dimensionResource(2131166498, contentComposer, 6);
                            float itemSpacing = PrimitiveResources_androidKt.dimensionResource(2131165381, contentComposer, 6);
                            // Mask 10 (2+8) defaults top and bottom, so only start and end padding
                            // come from the resource.
                            PaddingValues itemPadding = ComposeCalls.PaddingValuesa9UjIt4Default(PrimitiveResources_androidKt.dimensionResource(2131165275, contentComposer, 6), 0.0F,
                                    PrimitiveResources_androidKt.dimensionResource(2131165275, contentComposer, 6), 0.0F, 10, null);
                            Modifier itemModifier = ComposeCalls.height3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165286, contentComposer, 6));
                            // Per-item group keeps each item's remembered callback in its own slot
                            // range.
                            contentComposer.startReplaceGroup(948143667);
                            // Keyed on both the callback and the index, so an item moved to
                            // another position gets a callback bound to its new index.
                            boolean itemChanged = contentComposer.changed(onStoreSelect) | contentComposer.changed(index);
                            Object rememberedCallback = contentComposer.rememberedValue();
                            if (itemChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                                // Binds this item's index with onStoreSelect into a one-argument
                                // callback that takes the checked flag.
                                rememberedCallback = new BooleanCallbackAdapter(onStoreSelect, index);
                                contentComposer.updateRememberedValue(rememberedCallback);
                            }
                            Function1 onCheckedChange = (Function1) rememberedCallback;
                            contentComposer.endReplaceGroup();
                            // The literal false argument is passed the same way for every item;
                            // the trailing 1152 is the callee's default mask.
                            LoginCodeReissueComponentsKt.CheckBoxItem(itemModifier, checkedIcon, uncheckedIcon, iconSize, label, itemColor,
                                    itemFontSize, null, itemSpacing, itemPadding, false, onCheckedChange, contentComposer, 0, 0,
                                    1152);
                            index = nextIndex;
                        }
                        contentComposer.endReplaceGroup();
                        AppTheme rowTheme = AppTheme.INSTANCE;
                        long requiredColor = rowTheme.getColors(contentComposer, 6).getError();
                        long requiredSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        Modifier.Companion rowModifierCompanion = Modifier.Companion;
                        // The required marker is the row's last child, so SpaceBetween places it
                        // at the row's end.
                        ComposeCalls.Text4IGK_g("*\ud544\uc218",
                                ComposeCalls.paddingqDBjuR0Default(rowModifierCompanion, 0.0F, 0.0F,
                                        PrimitiveResources_androidKt.dimensionResource(2131165378, contentComposer, 6),
                                0.0F, 11, null), requiredColor, requiredSize, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, contentComposer, 6, 0, 131056);
                        // Closes the row node; the texts that follow are constraint layout
                        // children again.
                        contentComposer.endNode();
                        long hintSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165390, contentComposer, 6), contentComposer, 0);
                        long hintColor = rowTheme.getColors(contentComposer, 6).getTextSecondary();
                        contentComposer.startReplaceGroup(-226023687);
                        // The hint depends only on the row reference, so no spacing key is needed.
                        boolean hintChanged = contentComposer.changed(storeTypeRowRef);
                        Object hintConstraints = contentComposer.rememberedValue();
                        if (hintChanged || hintConstraints == Composer.Companion.getEmpty()) {
                            hintConstraints = new ConstrainStartToParent(storeTypeRowRef);
                            contentComposer.updateRememberedValue(hintConstraints);
                        }
                        Function1 hintConstrain = (Function1) hintConstraints;
                        contentComposer.endReplaceGroup();
                        // Literal hint text in the secondary text color; changed 6 marks the text
                        // static.
                        ComposeCalls.Text4IGK_g("* \ud68c\uc6d0\uc815\ubcf4\uc5d0 \ub4f1\ub85d\ub41c \ub9e4\uc7a5 \ud615\ud0dc\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694.(\uc911\ubcf5\uc120\ud0dd \uac00\ub2a5)",
                                scope.constrainAs(rowModifierCompanion, storeTypeHintRef, hintConstrain), hintColor, hintSize, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, contentComposer, 6, 0, 131056);
                        // Store type warning falls back to a fixed message when empty.
                        String storeTypeError = state.getTypesWarningMessage();
                        if (storeTypeError.length() == 0) {
                            storeTypeError = "* \ub9e4\uc7a5 \ud615\ud0dc\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694.";
                        }
                        long storeTypeErrorColor = rowTheme.getColors(contentComposer, 6).getError();
                        long storeTypeErrorSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        // Type warning opacity follows isTypesWarningVisible, keeping its space
                        // reserved.
                        Modifier storeTypeErrorModifier = AlphaKt.alpha(ComposeCalls.paddingqDBjuR0Default(rowModifierCompanion,
                                0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, contentComposer, 6), 0.0F, 11, null),
                                state.isTypesWarningVisible() ? 1.0F : 0.0F);
                        // Keyed on the hint reference and spacing, placing the warning under the
                        // hint.
                        contentComposer.startReplaceGroup(-226004485);
                        boolean storeTypeErrorChanged = contentComposer.changed(storeTypeHintRef) | contentComposer.changed(margin);
                        Object storeTypeErrorConstraints = contentComposer.rememberedValue();
                        if (storeTypeErrorChanged || storeTypeErrorConstraints == Composer.Companion.getEmpty()) {
                            storeTypeErrorConstraints = new ConstrainTopWithMargin(storeTypeHintRef, margin);
                            contentComposer.updateRememberedValue(storeTypeErrorConstraints);
                        }
                        Function1 storeTypeErrorConstrain = (Function1) storeTypeErrorConstraints;
                        contentComposer.endReplaceGroup();
                        ComposeCalls.Text4IGK_g(storeTypeError, scope.constrainAs(storeTypeErrorModifier, storeTypeErrorRef, storeTypeErrorConstrain),
                                storeTypeErrorColor, storeTypeErrorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, contentComposer, 0, 0, 131056);
                        // Closes the replace group opened at the start of the body.
                        contentComposer.endReplaceGroup();
                    }
                }

                /**
                 * Generic entry point: unboxes the three arguments and calls compose; changed
                 * arrives boxed as a Number.
                 */
                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    compose((ConstraintLayoutScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // A new ConstraintContent is created on each pass and captures state, storeTypes and
            // onStoreSelect from this call.
            ComposeCalls.constraintLayout(modifier, 257, new ConstraintContent(), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this scope cannot be restarted, and then no re-run
        // lambda is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // The registered lambda re-runs content with the same arguments and the original flags
            // when only this scope is invalidated.
            scopeUpdate.updateScope((nextComposer, force) -> contentWithChangedFlags(state, storeTypes, onStoreSelect, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * OR-ing in 1 sets the force bit, so the skip test fails and the body recomposes;
     * updateChangedFlags then adjusts the flags for reuse on that restart.
     */
    private static final Unit contentWithChangedFlags(SignupFormState state, List storeTypes, Function2 onStoreSelect,
            int changed, Composer composer, int force) {
        content(state, storeTypes, onStoreSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders the header row: text centered in a box, a close button at its end, and a divider
     * below the box.
     */
    private static final void header(Function0 onClose, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1678446274);
        // Only one parameter, so only bits 1-3 are tracked; changedInstance gives 4 for a new
        // callback and 2 for the same one.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onClose) ? 4 : 2) | changed;
        }
        // Mask 3 checks the force bit and the low slot bit: 2 means the callback is unchanged and
        // no force was requested.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1678446274, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.login.codereissue.Header (LoginCodeReissueDialog.kt:140)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Order matters here: full width, fixed height, white background over that area, then
            // padding inside it, so the background spans the whole header while the content is
            // inset.
            Modifier modifier = ComposeCalls.padding3ABfNKs(ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(
                    modifierCompanion, 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165269, restartComposer, 6)), ComposeCalls.colorWhite(), null, 2, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165272, restartComposer, 6));
            Alignment.Companion alignment = Alignment.Companion;
            // TopStart is the box default, but both children set their own alignment below.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long titleSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165401, restartComposer, 6), restartComposer, 0);
            AppTheme theme = AppTheme.INSTANCE;
            long titleColor = theme.getColors(restartComposer, 6).getTextPrimary();
            int textAlign = ComposeCalls.textAlignCenter();
            // changed 196614 is 0x30006: 6 marks the literal text static and 0x30000 marks the
            // sixth argument, the bold font weight, static.
            ComposeCalls.Text4IGK_g("\uc778\uc99d\ucf54\ub4dc \uc7ac\ubc1c\uae09", boxScope.align(modifierCompanion, alignment.getCenter()), titleColor,
                    titleSize, null, fontWeight, null, 0L, null,
                    ComposeCalls.textAlignBoximpl(textAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 196614, 0, 130512);
            // Close icon loaded from a drawable resource.
            Painter closeIcon = PainterResources_androidKt.painterResource(2131231159, restartComposer, 6);
            // changed is dirty << 21 & 0x1c00000 | 0x180: onClose's flags move from bits 1-3 to
            // bits 22-24, the slot of the eighth argument, and 0x180 marks the literal content
            // description static. Example: dirty 4 becomes 0x800000 there.
            LoginCodeReissueComponentsKt.ImageButton(boxScope.align(ComposeCalls.fillMaxHeightDefault(ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(ComposeCalls.width3ABfNKs(modifierCompanion,
                    PrimitiveResources_androidKt.dimensionResource(2131165286, restartComposer, 6)), PrimitiveResources_androidKt.dimensionResource(2131165289, restartComposer, 6)),
                    PrimitiveResources_androidKt.dimensionResource(2131165270, restartComposer, 6)), 0.0F, 1, null), alignment.getCenterEnd()), closeIcon, "\ub2eb\uae30",
                    null, null, 0.0F, null, onClose, restartComposer, dirty << 21 & 0x1c00000 | 0x180, 120);
            // Closes the box node; the divider that follows is a sibling of the box in the
            // caller's column.
            restartComposer.endNode();
            // Mask 2 keeps the divider thickness at its default, while the modifier sets the
            // height.
            ComposeCalls.HorizontalDivider9IZ8Weo(ComposeCalls.height3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131166453, restartComposer, 6)), 0.0F,
                    theme.getColors(restartComposer, 6).getDivider(), restartComposer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a re-run for this scope when endRestartGroup returns one.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, force) -> headerWithChangedFlags(onClose, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Re-runs header with the force bit set so the body is not skipped.
     */
    private static final Unit headerWithChangedFlags(Function0 onClose, int changed, Composer composer, int force) {
        header(onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out the dialog column: header, spacer, form, spacer, action button, spacer. onEvent
     * receives each StoreEvent produced by user actions.
     */
    public static final void loginCodeReissueDialog(SignupFormState state, Function1 onEvent, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer restartComposer = composer.startRestartGroup(-1737968897);
        // state uses equals through changed(); onEvent uses reference identity through
        // changedInstance().
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onEvent) ? 32 : 16;
        }
        // Mask 0x13 checks the force bit and the low bit of both slots; 18 = 2|16 means both
        // arguments unchanged.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1737968897, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.login.codereissue.LoginCodeReissueDialog (LoginCodeReissueDialog.kt:100)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full size, content wrapped inside that size, then the theme background color.
            Modifier modifier = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.wrapContentSizeDefault(ComposeCalls.fillMaxSizeDefault(modifierCompanion, 0.0F, 1, null), null, false, 3,
                    null), AppTheme.INSTANCE.getColors(restartComposer, 6).getBackground(), null, 2, null);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // changed 0 leaves the measure policy to compare its arguments itself.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Each of the three callbacks below is remembered in its own replace group with the
            // same key rule.
            restartComposer.startReplaceGroup(1112453858);
            // onEvent's slot sits in bits 4-6; 32 means a different instance. A caller-supplied
            // static value (48) or unchanged value (16) keeps the stored lambdas.
            int onEventDirty = dirty & 0x70;
            boolean closeChanged = onEventDirty == 32;
            Object rememberedClose = restartComposer.rememberedValue();
            if (closeChanged || rememberedClose == Composer.Companion.getEmpty()) {
                // Close handler sends a close event through onEvent.
                rememberedClose = (Function0) () -> emitCloseEvent(onEvent);
                restartComposer.updateRememberedValue(rememberedClose);
            }
            Function0 onClose = (Function0) rememberedClose;
            restartComposer.endReplaceGroup();
            // changed 0 lets header compare the callback itself.
            header(onClose, restartComposer, 0);
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6)), restartComposer, 0);
            // The store type list is taken from state and passed separately so content can track
            // it on its own slot.
            List storeTypes = state.getStoreTypes();
            restartComposer.startReplaceGroup(1112462070);
            boolean selectChanged = onEventDirty == 32;
            Object rememberedSelect = restartComposer.rememberedValue();
            if (selectChanged || rememberedSelect == Composer.Companion.getEmpty()) {
                // The two-argument callback unboxes index and checked and builds a selection
                // event.
                rememberedSelect = (Function2) (index, checked) -> emitSelectEvent(onEvent, (Integer) index, (Boolean) checked);
                restartComposer.updateRememberedValue(rememberedSelect);
            }
            Function2 onStoreSelect = (Function2) rememberedSelect;
            restartComposer.endReplaceGroup();
            // Only state's flags (mask 0xe) are forwarded; the other two slots are zero, so
            // content compares them itself.
            content(state, storeTypes, onStoreSelect, restartComposer, dirty & 0xe);
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165382, restartComposer, 6)), restartComposer, 0);
            long buttonTextColor = ComposeCalls.colorWhite();
            long buttonTextSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166497, restartComposer, 6), restartComposer, 0);
            float buttonHeight = PrimitiveResources_androidKt.dimensionResource(2131165286, restartComposer, 6);
            // The button spans 80% of the column width and is centered horizontally.
            Modifier buttonModifier = columnScope.align(SizeKt.fillMaxWidth(modifierCompanion, 0.8F), alignment.getCenterHorizontally());
            restartComposer.startReplaceGroup(1112475108);
            boolean certifyChanged = onEventDirty == 32;
            Object rememberedCertify = restartComposer.rememberedValue();
            if (certifyChanged || rememberedCertify == Composer.Companion.getEmpty()) {
                // Certify handler sends a certify event through onEvent.
                rememberedCertify = (Function0) () -> emitCertifyEvent(onEvent);
                restartComposer.updateRememberedValue(rememberedCertify);
            }
            Function0 onCertify = (Function0) rememberedCertify;
            restartComposer.endReplaceGroup();
            // changed 54 is 6|48: the literal label and the white text color are both marked
            // static.
            ButtonKt.RoundedButton("\uc778\uc99d\ud558\uae30", buttonTextColor, buttonModifier, buttonTextSize, null,
                    buttonHeight, 0L, 0L, false, onCertify, restartComposer, 54, 464);
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165382, restartComposer, 6)), restartComposer, 0);
            // Closes the column node opened above, after its last spacer.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, force) -> loginCodeReissueDialogWithChangedFlags(state, onEvent, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Sends the certify singleton to onEvent.
     */
    private static final Unit emitCertifyEvent(Function1 onEvent) {
        onEvent.invoke(StoreEvent.CertifyEvent.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Sends the close singleton to onEvent.
     */
    private static final Unit emitCloseEvent(Function1 onEvent) {
        onEvent.invoke(StoreEvent.CloseEvent.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Builds a new selection event for each call, carrying the item index and checked flag.
     */
    private static final Unit emitSelectEvent(Function1 onEvent, int index, boolean checked) {
        onEvent.invoke(new StoreEvent.SelectStoreTypeEvent(index, checked));
        return Unit.INSTANCE;
    }

    /**
     * Re-runs loginCodeReissueDialog with the force bit set.
     */
    private static final Unit loginCodeReissueDialogWithChangedFlags(SignupFormState state, Function1 onEvent, int changed,
            Composer composer, int force) {
        loginCodeReissueDialog(state, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable that binds the dialog to a LoginViewModel. Bit 2 of defaults means
     * viewModel was not supplied and is resolved from the current ViewModelStoreOwner; bits 0 and
     * 1 mark the two callbacks as defaulted and set their slots static.
     */
    public static final void loginCodeReissueDialogRoot(Function0 onClose, Function1 onCertify, LoginViewModel viewModel, Composer composer,
            int changed, int defaults) {
        LoginViewModel currentViewModel = viewModel;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onCertify, "onCertify");
        Composer restartComposer = composer.startRestartGroup(-991124416);
        // A defaulted onClose gets slot value 6, static, so it is never compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onClose) ? 4 : 2) | changed;
        }
        // A defaulted onCertify gets 0x30, static.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onCertify) ? 32 : 16;
        }
        // When the caller gave no viewModel flags, a defaulted viewModel counts as unchanged
        // (128); otherwise bit 0x200 selects identity comparison instead of equals, giving 256 or
        // 128.
        int fullDirty = (changed & 0x180) == 0
                ? dirty | ((defaults & 4) == 0
                        && ((changed & 0x200) == 0 ? restartComposer.changed(viewModel) : restartComposer.changedInstance(viewModel)) ? 256 : 128)
                : dirty;
        // Same skip rule as content: 146 means all three slots unchanged and no force bit.
        if ((fullDirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The defaults group marks where default values are computed so that a later restart
            // can skip recomputing them.
            restartComposer.startDefaults();
            // On a forced restart with valid defaults, the viewModel passed back by the restart
            // lambda is already the resolved one, so computing the default is skipped.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clears the viewModel slot (bits 7-9) to zero, so later checks treat it as
                    // unknown and compare it directly.
                    fullDirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                // Default view model from the current ViewModelStoreOwner
                restartComposer.startReplaceableGroup(1890788296);
                // Resolving the default needs an owner; without one this throws instead of
                // creating an unscoped view model.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, LocalViewModelStoreOwner.$stable);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // hiltViewModel's factory (createHiltViewModelFactory) is made only for a navigation
                // back-stack entry, which this app has none of; for any other owner it is null, and
                // the owner's own (Hilt) default factory builds the view model.
                ViewModelProvider.Factory factory = null;
                // Nested replaceable group, closed right after the view model is obtained together
                // with the outer one.
                restartComposer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it has default ones. Otherwise the fixed
                // fallback extras are used.
                CreationExtras creationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Fetches or creates LoginViewModel in the owner's store with no key and no
                // explicit factory, so the store returns the same instance on later passes while
                // the owner lives.
                ViewModel createdViewModel = ViewModelKt.viewModel(LoginViewModel.class, storeOwner, null, factory, creationExtras,
                        restartComposer, 36936, 0);
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                // The resolved instance replaces the null or default argument for the rest of this
                // body.
                currentViewModel = (LoginViewModel) createdViewModel;
                // Slot cleared because the resolved instance was never compared against the
                // previous one.
                fullDirty &= ~0x380;
            }
            // Closes the defaults group begun by startDefaults.
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-991124416, fullDirty, -1,
                        "sjw.core.monkeysphone.ui.screen.login.codereissue.LoginCodeReissueDialogRoot (LoginCodeReissueDialog.kt:57)");
            }
            // The progress dialog is built from the Activity-level LocalContext; a dialog needs
            // that context rather than the application context.
            ProgressDialog progressDialog = new ProgressDialog((Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // Toasts use the application context, read from the same local.
            Context applicationContext = ((Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            Flow eventFlow = currentViewModel.getEventFlow();
            restartComposer.startReplaceGroup(-207315472);
            // The side-effect handler captures the dialog, onCertify and the application context,
            // so a change in any of them rebuilds it.
            boolean dialogChanged = restartComposer.changedInstance(progressDialog);
            // (fullDirty & 0x70) == 32 means onCertify is a different instance from last time.
            boolean effectChanged = dialogChanged | (fullDirty & 0x70) == 32 | restartComposer.changedInstance(applicationContext);
            Object rememberedEffect = restartComposer.rememberedValue();
            if (effectChanged || rememberedEffect == Composer.Companion.getEmpty()) {
                // Each emitted item is cast to BaseItem before dispatch.
                rememberedEffect = (Function1) sideEffect -> handleSideEffect(progressDialog, onCertify, applicationContext,
                        (BaseItem) sideEffect);
                restartComposer.updateRememberedValue(rememberedEffect);
            }
            Function1 onSideEffect = (Function1) rememberedEffect;
            restartComposer.endReplaceGroup();
            // Hands the view model's event flow and the handler to CollectEffect; mask 6 leaves
            // its second and third parameters at their defaults.
            CoroutineExtensionsKt.CollectEffect(eventFlow, null, null, onSideEffect, restartComposer, 0, 6);
            // Reading getValue() here subscribes this scope, so each new UI state recomposes the
            // dialog; collection follows the lifecycle of the default owner, since none is passed.
            SignupFormState uiState = (SignupFormState) FlowExtKt.collectAsStateWithLifecycle(currentViewModel.getUiState(), (LifecycleOwner) null, null, null,
                    restartComposer, 0, 7).getValue();
            restartComposer.startReplaceGroup(-207292935);
            // onClose counts when its slot is 4. For viewModel: slot 0 gives 0 ^ 0x180 = 384, over
            // 256, so identity is checked; slot 128 gives 256 and no rebuild; slot 256 forces a
            // rebuild through the second test.
            int eventChanged = ((fullDirty & 0xe) == 4 ? 1 : 0)
                    | (((fullDirty & 0x380 ^ 0x180) <= 256 || !restartComposer.changedInstance(currentViewModel))
                            && (fullDirty & 0x180) != 256 ? 0 : 1);
            Object rememberedEvent = restartComposer.rememberedValue();
            if (eventChanged != 0 || rememberedEvent == Composer.Companion.getEmpty()) {
                // currentViewModel is reassigned above, so Java lambdas cannot capture it; this
                // effectively final copy is captured instead.
                LoginViewModel eventViewModel = currentViewModel;
                rememberedEvent = (Function1) event -> handleEvent(onClose, eventViewModel, (StoreEvent) event);
                restartComposer.updateRememberedValue(rememberedEvent);
            }
            Function1 onEvent = (Function1) rememberedEvent;
            restartComposer.endReplaceGroup();
            // changed 0 makes loginCodeReissueDialog compare uiState and onEvent itself.
            loginCodeReissueDialog(uiState, onEvent, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The resolved view model is captured for the restart lambda, so a forced restart receives
        // it as an argument and keeps the same instance.
        LoginViewModel finalViewModel = currentViewModel;
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, force) -> rootWithChangedFlags(onClose, onCertify, finalViewModel, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Maps each side effect to dialog and callback actions. Navigate, Dismiss and ShowError all
     * close the progress dialog first; Show opens it.
     */
    private static final Unit handleSideEffect(ProgressDialog progressDialog, Function1 onCertify, Context context,
            BaseItem sideEffect) {
        Intrinsics.checkNotNullParameter(sideEffect, "sideEffect");
        // Navigate passes its result to onCertify after the dialog is dismissed.
        if (sideEffect instanceof BaseItem.Navigate) {
            progressDialog.dismiss();
            onCertify.invoke(((BaseItem.Navigate) sideEffect).getResult());
        } else if (Intrinsics.areEqual(sideEffect, BaseItem.Dismiss.INSTANCE)) {
            progressDialog.dismiss();
        } else if (sideEffect instanceof BaseItem.ShowError) {
            progressDialog.dismiss();
            ToastUtil.showToast(context, ((BaseItem.ShowError) sideEffect).getError().getMessage());
        } else {
            // Any BaseItem other than the four handled kinds throws here, so a new kind needs its
            // own branch.
            if (!Intrinsics.areEqual(sideEffect, BaseItem.Show.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            progressDialog.show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Close events first run onClose, then every event, close included, reaches
     * viewModel.onAction.
     */
    private static final Unit handleEvent(Function0 onClose, LoginViewModel viewModel, StoreEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof StoreEvent.CloseEvent) {
            onClose.invoke();
        }
        viewModel.onAction(event);
        return Unit.INSTANCE;
    }

    /**
     * defaults is passed through unchanged, so the restart still sees viewModel as defaulted and
     * takes the skip path at the force-bit check unless the defaults are invalid.
     */
    private static final Unit rootWithChangedFlags(Function0 onClose, Function1 onCertify, LoginViewModel viewModel, int changed,
            int defaults, Composer composer, int force) {
        loginCodeReissueDialogRoot(onClose, onCertify, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
