/*
 * Draws a full-width top bar in Compose. It has a centered bold fixed title, and at the right end
 * a row holding a rounded, bordered store-name button and a close icon. The button's fill follows
 * its press state through a remembered interaction source, clicks go to the optional action (a
 * remembered no-op when omitted), and the icon calls onClose. topAppBar tracks changes itself: it
 * folds per-parameter change flags, skips the body when nothing changed, emits nested Box, Row and
 * Box nodes by hand, and registers a restart lambda that re-enters through updateTopAppBar.
 */
package app.ui.components;

import app.compose.ComposeCalls;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import app.designsystem.button.MonkeyNoneRippleImageKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.AppTheme;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.util3.DimensionKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import kotlin.text.StringsKt;

import androidx.compose.foundation.BorderKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public abstract class McareTopAppBarKt {
    /**
     * i holds the caller's per-parameter change flags and i2 marks defaulted parameters. Bit 4 of
     * i2 means action was omitted, in which case the passed action is replaced below.
     */
    public static final void topAppBar(final Function0 onClose, final String storeName, Function0 action, Composer composer, final int i, final int i2) {
        // Working copy of the flags, filled in below, used for the skip test and forwarded to
        // children. i itself stays unchanged for the restart lambda.
        int i3 = i;
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Composer composerStartRestartGroup = composer.startRestartGroup(1898716139);
        // change flags for each parameter
        if ((i2 & 1) != 0) {
            i3 |= 6;
        } else if ((i & 6) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(onClose) ? 4 : 2;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(storeName) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(action) ? 256 : 128;
        }
        // 147 selects bit 0 plus the low bit of each slot, and the masked value is 146 only when
        // no slot reported a new value and bit 0 is clear. For i3 = 2|16|128 = 146 the body may be
        // skipped. If onClose changed, i3 = 4|16|128 = 148 and 148 & 147 = 144, so the body runs.
        // It also runs whenever the composer is not skipping.
        if ((i3 & 147) != 146 || !composerStartRestartGroup.getSkipping()) {
            if ((i2 & 4) != 0) {
                // The no-op default is remembered in its own group, so the same lambda instance is
                // reused across recompositions instead of a new one each time.
                composerStartRestartGroup.startReplaceableGroup(-2063878573);
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new Function0() {
                        @Override
                        public final Object invoke() {
                            return McareTopAppBarKt.emptyAction();
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                action = (Function0) objRememberedValue;
                composerStartRestartGroup.endReplaceableGroup();
            }
            // Effectively final copy, so the click lambda below can capture the resolved action.
            Function0 action2 = action;
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace session is active.
                ComposerKt.traceEventStart(1898716139, i3, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.MCareTopAppBar (MCareTopAppBar.kt:36)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierHeight = ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165269, composerStartRestartGroup, 6));
            AppTheme appTheme = AppTheme.INSTANCE;
            Modifier modifierBackground = ComposeCalls.backgroundbw27NRUDefault(modifierHeight, appTheme.getColors(composerStartRestartGroup, 6).getSurface(), null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            // The outer box stacks the title and the action row, placing unaligned children at
            // top-start.
            MeasurePolicy measurePolicyBox = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            // The next steps emit one layout node. They read the composite key hash and locals,
            // materialize the modifier, then start the node: it is created on first composition
            // and reused afterwards. Finally they set the measure policy, locals, key hash and
            // modifier. The same sequence repeats for the row and for the button box.
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierBackground);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                // Fails immediately if the composer's applier is not of the expected kind, before
                // any node is started.
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composerStartRestartGroup);
            ComposeCalls.updaterSetimpl(updater, measurePolicyBox, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant node update on each recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updater.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, modifierMaterialize, uiNode.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long sp = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165401, composerStartRestartGroup, 6), composerStartRestartGroup, 0);
            long primaryText = appTheme.getColors(composerStartRestartGroup, 6).getPrimaryText();
            TextAlign.Companion textAlign = TextAlign.Companion;
            int titleAlign = ComposeCalls.textAlignCenter();
            // The title is aligned to the box center on its own, so the right-hand row does not
            // push it sideways.
            ComposeCalls.Text4IGK_g("M Care+", boxScope.align(modifierCompanion, alignment.getCenter()), primaryText, sp, null, fontWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(titleAlign), 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 196614, 0, 130512);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Modifier modifierAlign = boxScope.align(modifierCompanion, alignment.getCenterEnd());
            // The row sits at the box's center-end and vertically centers the button, spacer and
            // close icon.
            MeasurePolicy measurePolicyRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerStartRestartGroup, 48);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierAlign);
            Function0 constructor2 = uiNode.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater2 = ComposeCalls.updaterConstructorimpl(composerStartRestartGroup);
            ComposeCalls.updaterSetimpl(updater2, measurePolicyRow, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater2, currentCompositionLocalMap2, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = uiNode.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                updater2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            ComposeCalls.updaterSetimpl(updater2, modifierMaterialize2, uiNode.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            RoundedCornerShape roundedCornerShape = ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165286, composerStartRestartGroup, 6));
            // The interaction source is remembered so press tracking survives recomposition. It is
            // shared with clickable below, which feeds the pressed state read next.
            composerStartRestartGroup.startReplaceableGroup(62845558);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = InteractionSourceKt.MutableInteractionSource();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) objRememberedValue2;
            composerStartRestartGroup.endReplaceableGroup();
            // pressed state switches the button color
            long accentColor;
            if ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composerStartRestartGroup, 6).getValue()) {
                // Each branch opens its own keyed group, so switching between pressed and
                // unpressed keeps the composer's slots consistent. The single endReplaceableGroup
                // after the if closes whichever group was opened.
                composerStartRestartGroup.startReplaceableGroup(62851477);
                accentColor = appTheme.getColors(composerStartRestartGroup, 6).getAccentPressed();
            } else {
                composerStartRestartGroup.startReplaceableGroup(62852469);
                accentColor = appTheme.getColors(composerStartRestartGroup, 6).getAccent();
            }
            composerStartRestartGroup.endReplaceableGroup();
            float dimension = PrimitiveResources_androidKt.dimensionResource(2131165481, composerStartRestartGroup, 6);
            float dimension2 = PrimitiveResources_androidKt.dimensionResource(2131165283, composerStartRestartGroup, 6);
            // The button has a fixed height and a width held between the two dimensions read
            // above. It is clipped to the rounded shape before the click, fill and border are
            // added.
            Modifier modifierClip = ClipKt.clip(ComposeCalls.widthInVpY3zN4(ComposeCalls.height3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165284, composerStartRestartGroup, 6)), dimension, dimension2), roundedCornerShape);
            composerStartRestartGroup.startReplaceableGroup(62869572);
            // 896 covers action's whole slot and equals 256 only when the composer saw a new
            // action. The click lambda is therefore rebuilt then or on first composition, and
            // reused otherwise. A defaulted action (slot 384) never matches.
            boolean actionChanged = (i3 & 896) == 256;
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (actionChanged || objRememberedValue3 == companion.getEmpty()) {
                objRememberedValue3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return McareTopAppBarKt.invokeAction(action2);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function0 onClick = (Function0) objRememberedValue3;
            composerStartRestartGroup.endReplaceableGroup();
            // Modifier order matters: clip first, then clickable with the shared interaction
            // source, then the accent fill in the shape, then a border whose width and color come
            // from a resource and the theme.
            Modifier modifierBorder = ComposeCalls.borderxT4_qwU(ComposeCalls.backgroundbw27NRU(ComposeCalls.clickableO2vRcR0Default(modifierClip, interactionSource, null, false, null, null, onClick, 28, null), accentColor, roundedCornerShape), PrimitiveResources_androidKt.dimensionResource(2131166453, composerStartRestartGroup, 6), appTheme.getColors(composerStartRestartGroup, 6).getBorder(), roundedCornerShape);
            MeasurePolicy measurePolicyBox2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int iCurrentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierBorder);
            Function0 constructor3 = uiNode.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater3 = ComposeCalls.updaterConstructorimpl(composerStartRestartGroup);
            ComposeCalls.updaterSetimpl(updater3, measurePolicyBox2, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater3, currentCompositionLocalMap3, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = uiNode.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
                updater3.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
            }
            ComposeCalls.updaterSetimpl(updater3, modifierMaterialize3, uiNode.getSetModifier());
            // A blank name, meaning empty or whitespace only such as "  ", is replaced by a fixed
            // fallback label.
            String str = StringsKt.isBlank(storeName) ? "판매점 미등록" : storeName;
            int storeNameAlign = ComposeCalls.textAlignCenter();
            long sp2 = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165389, composerStartRestartGroup, 6), composerStartRestartGroup, 0);
            ComposeCalls.Text4IGK_g(str, null, appTheme.getColors(composerStartRestartGroup, 6).getSecondaryText(), sp2, null, null, null, 0L, null, ComposeCalls.textAlignBoximpl(storeNameAlign), 0L, 0, false, 1, 0, null, null, composerStartRestartGroup, 0, 3072, 122354);
            // Closes the button box. The next two endNode calls close the row and the outer box,
            // pairing with the three startNode calls in reverse order.
            composerStartRestartGroup.endNode();
            // Fixed gap between the button and the close icon.
            SpacerKt.Spacer(ComposeCalls.width3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165378, composerStartRestartGroup, 6)), composerStartRestartGroup, 0);
            Painter painterResource = PainterResources_androidKt.painterResource(2131231159, composerStartRestartGroup, 6);
            // Close icon with end padding, fixed width and height, and inner padding; tapping it
            // invokes onClose. Shifting i3 left by 21 and masking with 29360128 moves onClose's
            // slot bits into the callee's slot for its eighth argument. 384 fills the slot of the
            // third argument, the constant description string.
            MonkeyNoneRippleImageKt.MonkeyNoneRippleImage(ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(ComposeCalls.width3ABfNKs(ComposeCalls.paddingqDBjuR0Default(modifierCompanion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165272, composerStartRestartGroup, 6), 0.0f, 11, null), PrimitiveResources_androidKt.dimensionResource(2131165286, composerStartRestartGroup, 6)), PrimitiveResources_androidKt.dimensionResource(2131165289, composerStartRestartGroup, 6)), PrimitiveResources_androidKt.dimensionResource(2131165270, composerStartRestartGroup, 6)), painterResource, "닫기", null, null, 0.0f, null, onClose, composerStartRestartGroup, ((i3 << 21) & 29360128) | 384, 120);
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the resolved action so the restart lambda captures it rather than the
            // argument as passed.
            action = action2;
        } else {
            // Nothing changed, so the previous output for this group is kept.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // A restart scope comes back only when the composer needs one. The lambda re-enters with
        // the original i and i2, not the computed i3.
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Function0 action3 = action;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object changed) {
                    return McareTopAppBarKt.updateTopAppBar(onClose, storeName, action3, i, i2, (Composer) nextComposer, (Integer) changed);
                }
            });
        }
    }

    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * Adapts a Function0 to the Unit-returning shape the click lambda needs; the supplier's own
     * result is discarded.
     */
    private static final Unit invokeAction(Function0 supplier) {
        supplier.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 through i | 1 before updateChangedFlags adjusts the flags, which makes the skip
     * test fail while that bit stays set. i2 is passed unchanged, so an omitted action is
     * defaulted again.
     */
    private static final Unit updateTopAppBar(Function0 onClose, String storeName, Function0 action, int i, int i2, Composer composer, int i3) {
        topAppBar(onClose, storeName, action, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
