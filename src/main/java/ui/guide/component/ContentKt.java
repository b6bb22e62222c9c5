/*
 * Lays out a guide page's body with a vertical scrollbar on top of it. Content emits a Box that
 * fills the width and is padded with a dimension resource. Inside it, the caller's contents
 * composable is invoked first, and then a 16 dp wide, full-height scrollbar is placed at the Box's
 * end edge. The scrollbar is driven by an adapter remembered from the given LazyListState. The
 * restart scope re-runs Content with the same state and contents.
 */
package ui.guide.component;

import app.compose.ComposeCalls;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Updater;

import io.github.oikvpqya.compose.fastscroller.ScrollbarAdapter_androidKt;
import androidx.compose.ui.unit.Dp;

public abstract class ContentKt {
    /**
     * scrollState is compared by equality and contents by identity. Each takes one 3-bit field in
     * $changed.
     */
    public static final void Content(LazyListState scrollState, Function2 contents, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        Intrinsics.checkNotNullParameter(contents, "contents");
        Composer $composer2 = $composer.startRestartGroup(-542935616);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(scrollState) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(contents) ? 32 : 16;
        }
        // 18 is the "same" value of both arguments (2 + 16). Any change, or the force bit, makes
        // the body run.
        if (($dirty & 19) != 18 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-542935616, $dirty, -1, "sjw.core.monkeysphone.ui.screen.guide.component.Content (Content.kt:21)");
            }
            Modifier modifier = Modifier.Companion;
            // Fills the width first. The same dimension resource is then used twice: as the last
            // edge argument of the per-side padding call, and as the first argument of the
            // two-value padding call. The unspecified edges take their defaults.
            Modifier padding = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.paddingqDBjuR0Default(ComposeCalls.fillMaxWidthDefault(modifier, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165381, $composer2, 6), 7, null), PrimitiveResources_androidKt.dimensionResource(2131165381, $composer2, 6), 0.0f, 2, null);
            Alignment topStart = Alignment.Companion.getTopStart();
            // TopStart alignment places the contents at the top-left of the padded box. Only the
            // scrollbar overrides this with its own align.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            Composer composer = $composer2;
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap$iv = composer.getCurrentCompositionLocalMap();
            Modifier materialize$iv = ComposedModifierKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            Composer $this$Content_u24lambda_u2d1_u240 = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl($this$Content_u24lambda_u2d1_u240, measurePolicy, companion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl($this$Content_u24lambda_u2d1_u240, localMap$iv, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if ($this$Content_u24lambda_u2d1_u240.getInserting() || !Intrinsics.areEqual($this$Content_u24lambda_u2d1_u240.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                $this$Content_u24lambda_u2d1_u240.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
                $this$Content_u24lambda_u2d1_u240.apply(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl($this$Content_u24lambda_u2d1_u240, materialize$iv, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // contents' change bits (bits 4–6) are shifted right by 3 into bits 1–3, the
            // first-argument field of the invoked composable.
            contents.invoke($composer2, ($dirty >> 3) & 14);
            // The scrollbar is added after the contents. A later Box child is drawn above earlier
            // ones, so the scrollbar overlays the list at the right-hand edge instead of sitting
            // under it.
            Modifier $this$fillMaxHeight$iv = boxScopeInstance.align(modifier, Alignment.Companion.getCenterEnd());
            Modifier modifier2 = ComposeCalls.width3ABfNKs(ComposeCalls.fillMaxHeightDefault($this$fillMaxHeight$iv, 0.0f, 1, null), ComposeCalls.dpConstructorimpl(16));
            // scrollbarState reads the same LazyListState the caller attaches to the contents;
            // passing a different one would make the scrollbar follow a different scroll.
            GuideVerticalScrollbar.content(ScrollbarAdapter_androidKt.rememberScrollbarAdapter(scrollState, $composer2, $dirty & 14), modifier2, null, false, null, false, 0L, 0L, 0.0f, $composer2, 196608, 476);
            // Closes the Box after both children are emitted. Moving endNode earlier would put the
            // scrollbar outside the Box and out of its alignment scope.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original arguments and $changed so this Box can recompose on its own
            // when its scope is invalidated.
            endRestartGroup.updateScope((restartComposer, force) -> Content$lambda$0(scrollState, contents, $changed, (Composer) restartComposer, (Integer) force));
        }
    }

    private static final Unit Content$lambda$0(LazyListState scrollState, Function2 contents, int $changed, Composer $composer, int $force) {
        // Setting the force bit makes the restarted call run its body even when both arguments
        // still report "same".
        Content(scrollState, contents, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
