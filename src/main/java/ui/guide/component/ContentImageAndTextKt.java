/*
 * Composes a guide entry from an image and an optional detail text. When contentDetail is
 * non-empty, it builds a top-aligned, start-aligned Column that holds ClickableUrlText for the
 * detail and then ContentImage. When contentDetail is empty, it calls ContentImage on its own,
 * with no Column. The title, image string and three callbacks go to ContentImage unchanged, and
 * that function handles clicks and load-state reporting. Change bits gathered in $dirty decide
 * whether a recomposition may be skipped, and the restart scope re-runs the whole function with
 * the same arguments.
 */
package ui.guide.component;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Updater;

public abstract class ContentImageAndTextKt {
    public static final void ContentImageAndText(String contentTitle, String contentImg, String contentDetail, Function2 onContentImage, Function0 onContentImageLoading, Function0 onContentImageLoaded, Composer $composer, int $changed) {
        // $changed holds a force bit at bit 0 and then a 3-bit field for each argument, starting
        // at bit 1. Each block below fills in only the fields the caller left at zero: it records
        // a "changed" value (for contentTitle, 4) or a "same" value (for contentTitle, 2).
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(contentImg, "contentImg");
        Intrinsics.checkNotNullParameter(contentDetail, "contentDetail");
        Intrinsics.checkNotNullParameter(onContentImage, "onContentImage");
        Intrinsics.checkNotNullParameter(onContentImageLoading, "onContentImageLoading");
        Intrinsics.checkNotNullParameter(onContentImageLoaded, "onContentImageLoaded");
        Composer $composer2 = $composer.startRestartGroup(-965806323);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(contentTitle) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(contentImg) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(contentDetail) ? 256 : 128;
        }
        // The three callbacks are compared with changedInstance, which checks identity. A caller
        // that creates a new lambda on every recomposition therefore always marks that field as
        // changed.
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onContentImage) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onContentImageLoading) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onContentImageLoaded) ? 131072 : 65536;
        }
        // Example: if all six arguments report "same" (2+16+128+1024+8192+65536 = 74898) and the
        // force bit is clear, the masked value equals 74898, so the body is skipped when the
        // composer allows it. If contentImg changed, it adds 32 instead of 16, the masked value
        // becomes 74882, and the body runs.
        if (($dirty & 74899) != 74898 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-965806323, $dirty, -1, "sjw.core.monkeysphone.ui.screen.guide.component.ContentImageAndText (ContentImageAndText.kt:13)");
            }
            // Each branch uses its own replaceable-group key. When contentDetail turns empty or
            // non-empty between compositions, the composer replaces the subtree instead of
            // matching the Column's slots against a bare ContentImage.
            if (contentDetail.length() > 0) {
                $composer2.startReplaceableGroup(1584509292);
                Modifier modifier = Modifier.Companion;
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical top = arrangement.getTop();
                Composer $composer3 = $composer2;
                // The arrangement is Top and the alignment is Start, so the detail text sits above
                // the image and both are left-aligned.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), $composer3, 0);
                int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                CompositionLocalMap localMap$iv = $composer3.getCurrentCompositionLocalMap();
                Modifier materialize$iv = ComposedModifierKt.materializeModifier($composer3, modifier);
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 factory$iv = companion.getConstructor();
                // UI nodes can only be emitted into an Applier. Any other applier fails here
                // before a node is created.
                if (!($composer3.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer3.startReusableNode();
                // On the first composition a new layout node is created from the ComposeUiNode
                // constructor. Later compositions reuse the node already in the slot table.
                if ($composer3.getInserting()) {
                    $composer3.createNode(factory$iv);
                } else {
                    $composer3.useNode();
                }
                Composer $this$ContentImageAndText_u24lambda_u2d0_u240 = ComposeCalls.updaterConstructorimpl($composer3);
                ComposeCalls.updaterSetimpl($this$ContentImageAndText_u24lambda_u2d0_u240, columnMeasurePolicy, companion.getSetMeasurePolicy());
                ComposeCalls.updaterSetimpl($this$ContentImageAndText_u24lambda_u2d0_u240, localMap$iv, companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                // The composite key hash is written only when the node is new or the stored hash
                // differs. This avoids calling the setter again on every recomposition.
                if ($this$ContentImageAndText_u24lambda_u2d0_u240.getInserting() || !Intrinsics.areEqual($this$ContentImageAndText_u24lambda_u2d0_u240.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                    $this$ContentImageAndText_u24lambda_u2d0_u240.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
                    $this$ContentImageAndText_u24lambda_u2d0_u240.apply(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash);
                }
                ComposeCalls.updaterSetimpl($this$ContentImageAndText_u24lambda_u2d0_u240, materialize$iv, companion.getSetModifier());
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                // contentDetail's change bits sit at bits 7–9. Shifting right by 6 and masking
                // with 14 moves them to bits 1–3, the first-argument field of ClickableUrlText.
                ClickableUrlTextKt.ClickableUrlText(contentDetail, $composer3, ($dirty >> 6) & 14);
                // ContentImage has no contentDetail argument. The title and image fields (mask
                // 126) keep their positions, and each callback field moves down one slot by
                // shifting right 3. For example, onContentImage reported "same" as 1024 here,
                // which becomes 128, the "same" value of ContentImage's third argument.
                ContentImageKt.ContentImage(contentTitle, contentImg, onContentImage, onContentImageLoading, onContentImageLoaded, $composer3, ($dirty & 126) | (($dirty >> 3) & 896) | (($dirty >> 3) & 7168) | (($dirty >> 3) & 57344));
                $composer3.endNode();
                $composer2.endReplaceableGroup();
            } else {
                // Without detail text, ContentImage is emitted straight into the parent layout,
                // with the same flag remapping as the Column branch.
                $composer2.startReplaceableGroup(-918711813);
                ContentImageKt.ContentImage(contentTitle, contentImg, onContentImage, onContentImageLoading, onContentImageLoaded, $composer2, ($dirty & 126) | (($dirty >> 3) & 896) | (($dirty >> 3) & 7168) | (($dirty >> 3) & 57344));
                $composer2.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previously emitted nodes stay as they were.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A non-null scope means this call can be restarted on its own. The lambda captures the
        // original arguments and $changed so it can re-run the function later.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> ContentImageAndText$lambda$0(contentTitle, contentImg, contentDetail, onContentImage, onContentImageLoading, onContentImageLoaded, $changed, (Composer) composer, (Integer) force));
        }
    }

    private static final Unit ContentImageAndText$lambda$0(String contentTitle, String contentImg, String contentDetail, Function2 onContentImage, Function0 onContentImageLoading, Function0 onContentImageLoaded, int $changed, Composer $composer, int $force) {
        // OR-ing in 1 sets the force bit, so the skip test fails and the body runs again on
        // restart.
        ContentImageAndText(contentTitle, contentImg, contentDetail, onContentImage, onContentImageLoading, onContentImageLoaded, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
