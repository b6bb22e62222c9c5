/*
 * Draws a full-width header: a Box in the theme background color that centers the title text and
 * pins a close image, wired to onDismiss, to its center-end edge. EnrollTopBar first works out
 * from the change bits whether the whole body can be skipped. Otherwise it emits the Box node and
 * its two children, then registers a restart lambda. That lambda goes through recompose and
 * EnrollTopBar$lambda$0 to call EnrollTopBar again with the same arguments and with bit 0 of
 * changed set.
 */
package app.ui.components;

import app.compose.ComposeCalls;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.designsystem.button.MonkeyNoneRippleImageKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import app.theme.MonkeyTheme;

import app.util3.DimensionKt;

public abstract class EnrollTopBarKt {
    // Entry point used by the restart scope to recompose the top bar.
    public static Unit recompose(String title, Function0 onDismiss, Modifier modifier, int changed, int defaults,
            Composer composer, int changedArg) {
        // changedArg is not forwarded; the helper builds the new flags from the captured changed
        // value instead.
        return EnrollTopBar$lambda$0(title, onDismiss, modifier, changed, defaults, composer, changedArg);
    }

    /**
     * Each parameter owns a three-bit slot in dirty: title bits 1-3, onDismiss bits 4-6, modifier
     * bits 7-9. A slot value of 4 means changed, 2 unchanged and 6 omitted. Bits 0, 1 and 2 of
     * defaults mark title, onDismiss and modifier as omitted.
     */
    public static final void EnrollTopBar(String title, Function0 onDismiss, Modifier modifier, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer restartComposer = composer.startRestartGroup(-1304256290);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        // The flag is kept because the default Modifier is substituted only later, inside the
        // branch that actually runs the body.
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // The body is skipped only when bit 0 is clear and each slot has its low bit set, meaning
        // unchanged or omitted. For example, title 2, onDismiss 0x10 and an omitted modifier 0x180
        // give 0x192, and 0x192 & 0x93 = 0x92 = 146, so the body skips. A changed title gives
        // 0x194 & 0x93 = 0x90, and the body runs.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied here rather than above, so a skipped pass leaves
            // resolvedModifier as the value that was passed.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1304256290, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.component.EnrollTopBar (EnrollTopBar.kt:28)");
            }
            MonkeyTheme theme = MonkeyTheme.INSTANCE;
            // The Box takes the caller's modifier, then the theme background, then full width, in
            // that order.
            Modifier boxModifier = ComposeCalls.fillMaxWidthDefault(ComposeCalls.backgroundbw27NRUDefault(resolvedModifier,
                    theme.getColors(restartComposer, 6).getBackground(), null, 2, null), 0.0F, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            // Center is the Box's default child alignment, so the title, which has a plain
            // modifier, lands in the middle.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            // invalidApplier throws when the composer does not hold a node applier, so no node is
            // emitted into an incompatible tree.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created; on later passes the node already
            // at this position is reused and only updated below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a redundant node update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materialized, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The title size comes from a dimension resource converted to sp.
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165401, restartComposer, 6),
                    restartComposer, 0);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long color = theme.getColors(restartComposer, 6).getOnBackground();
            int textAlign = ComposeCalls.textAlignCenter();
            Modifier.Companion companion = Modifier.Companion;
            TextAlign align = ComposeCalls.textAlignBoximpl(textAlign);
            // dirty & 0xe forwards title's slot as slot 0 of Text. 0x30 marks the modifier
            // argument as static, and 0x30000 does the same for the fontWeight argument in slot 5.
            ComposeCalls.Text4IGK_g(title, companion, color, fontSize, null, fontWeight, null, 0L, null, align, 0L, 0, false, 0, 0,
                    null, null, restartComposer, dirty & 0xe | 0x30030, 0, 130512);
            // The close image is aligned center-end within the Box and gets end padding, width,
            // height and inner padding, each read from a dimension resource. It receives a fixed
            // content-description string and uses onDismiss as its callback.
            Painter painter = PainterResources_androidKt.painterResource(2131231159, restartComposer, 6);
            // dirty << 18 & 0x1c00000 moves onDismiss's slot (bits 4-6) to bits 22-24, which is
            // slot 7, the position of onDismiss in this call's argument list. 0x180 marks the
            // modifier as static.
            MonkeyNoneRippleImageKt.MonkeyNoneRippleImage(ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(ComposeCalls.width3ABfNKs(ComposeCalls.paddingqDBjuR0Default(
                    boxScope.align(companion, alignment.getCenterEnd()), 0.0F, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6), 0.0F, 11, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165286, restartComposer, 6)),
                    PrimitiveResources_androidKt.dimensionResource(2131165289, restartComposer, 6)),
                    PrimitiveResources_androidKt.dimensionResource(2131165270, restartComposer, 6)), painter, "닫기",
                    null, null, 0.0F, null, onDismiss, restartComposer, dirty << 18 & 0x1c00000 | 0x180, 120);
            // Closes the Box opened by startReusableNode; both children must be emitted before it.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the body can trigger a recomposition of
        // this scope; only otherwise is a restart lambda registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = resolvedModifier;
            // The lambda captures the original defaults, so the modifier default is resolved again
            // on every restart.
            scope.updateScope((composerArg, changedArg) -> recompose(title, onDismiss, finalModifier, changed, defaults,
                    (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Setting bit 0 through updateChangedFlags makes the skip test fail. For example, 0x192 | 1 =
     * 0x193, and 0x193 & 0x93 = 0x93, not 146, so a restart always re-runs the body.
     */
    private static final Unit EnrollTopBar$lambda$0(String title, Function0 onDismiss, Modifier modifier, int changed,
            int defaults, Composer composer, int changedArg) {
        EnrollTopBar(title, onDismiss, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
