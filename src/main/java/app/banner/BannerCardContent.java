/*
 * Renders the inside of an outlined card as a centered Column: it builds the column measure
 * policy, creates or reuses the layout node, and writes the policy, composition locals, key hash
 * and modifier into it. Inside the node it emits a spacer, a bold title, a second spacer, the
 * notice section and the body, in that order, then closes the node. The Function3 invoke entry
 * unboxes its arguments and delegates to renderCard, and BannerComposables wraps INSTANCE as a
 * composable lambda.
 */
package app.banner;

import androidx.compose.foundation.layout.SpacerKt;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import app.util3.DimensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/*
 * ComposableSingletons$McareBannerScreenKt.lambda-1
 *
 * OutlinedCard 내부 콘텐츠 람다.
 */
final class BannerCardContent implements Function3 {

    public static final BannerCardContent INSTANCE = new BannerCardContent();

    /**
     * Runs with the card's ColumnScope as receiver, and $changed carries the caller's change
     * flags; a null receiver makes the check below throw.
     */
    public final void renderCard(ColumnScope it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "$this$OutlinedCard");
        // When the flags report nothing changed and the composer allows skipping, the whole group
        // is jumped over and nothing inside is re-emitted.
        if ((($changed & 17) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end are guarded by the same check, so when tracing is active the
        // events bracket exactly this body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1738125755, $changed, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.banner.ComposableSingletons$McareBannerScreenKt.lambda-1.<anonymous> (McareBannerScreen.kt:78)");
        }
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        Modifier.Companion modifier = Modifier.Companion;
        // Top arrangement with centered children; the policy is computed before the node exists so
        // it can be written into the node below.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
        // Column 레이아웃 노드 생성 및 갱신
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 constructor = node.getConstructor();
        // A node can only be emitted through an applier, otherwise invalidApplier reports the
        // error before any node work starts.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On first composition a fresh node is built from the constructor, and on recomposition
        // the existing node is reused.
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        Composer updater = ComposeCalls.updaterConstructorimpl($composer);
        ComposeCalls.updaterSetimpl(updater, columnMeasurePolicy, node.getSetMeasurePolicy());
        ComposeCalls.updaterSetimpl(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so a recomposition with an unchanged hash does not reapply it.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        ComposeCalls.updaterSetimpl(updater, materializedModifier, node.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The same dimension resource sizes this spacer and the one after the title, so the title
        // sits between equal gaps.
        SpacerKt.Spacer(ComposeCalls.height3ABfNKs(modifier, PrimitiveResources_androidKt.dimensionResource(2131165378, $composer, 6)), $composer, 0);
        // Bold title whose size is a dimension resource converted to sp, with every other text
        // parameter left at its default.
        ComposeCalls.Text4IGK_g("M케어플러스 판매점 사전등록 이벤트", null, 0L, DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166151, $composer, 6), $composer, 0), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0, 131030);
        SpacerKt.Spacer(ComposeCalls.height3ABfNKs(modifier, PrimitiveResources_androidKt.dimensionResource(2131165378, $composer, 6)), $composer, 0);
        // A null modifier is passed so the section falls back to its own default.
        McareBannerScreenKt.BannerNoticeSection(null, $composer, 0, 1);
        McareBannerScreenKt.BannerBody($composer, 0);
        // Closes the node opened by startReusableNode, so every child above must be emitted before
        // this call.
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arguments arrive boxed, and the flags are unboxed through Number rather than a specific
        // wrapper type.
        renderCard((ColumnScope) p1, (Composer) p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }
}
