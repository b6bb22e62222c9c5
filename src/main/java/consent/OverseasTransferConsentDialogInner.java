/*
 * Composes the overseas-transfer consent dialog body inside a Box that fills the available space
 * and aligns its content to the top start. The Box node is emitted by hand: the composer creates
 * or reuses a layout node, sets its measure policy, composition locals, key hash and modifier,
 * composes the body as its child, then closes the node. Inputs are captured at construction. The
 * checkbox value is read from a shared MutableState and written back through a remembered
 * callback.
 */
package consent;

import app.compose.ComposeCalls;

import kotlin.Unit;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

final class OverseasTransferConsentDialogInner implements Function2 {
    /**
     * Forwarded as showDialogBody's first flag, and its negation becomes the second flag.
     */
    final boolean agreed;
    final ScrollState scrollState;
    final long color;
    final Function0 onConfirm;
    final Function0 onCancel;
    final Function0 onDetails;
    final boolean isLoading;
    /**
     * Shared with the dialog's helpers. Here it is read through isCheckedState and written only by
     * updateConsent.
     */
    final MutableState checkedState;

    OverseasTransferConsentDialogInner(boolean z, ScrollState s_2Var, long j, Function0 supplier, Function0 supplier2, Function0 supplier3, boolean isLoading, MutableState mutableState) {
        this.agreed = z;
        this.scrollState = s_2Var;
        this.color = j;
        this.onConfirm = supplier;
        this.onCancel = supplier2;
        this.onDetails = supplier3;
        this.isLoading = isLoading;
        this.checkedState = mutableState;
    }

    /**
     * Returns Unit so it can serve as the body of a Kotlin Function1.
     */
    private static final Unit updateConsent(MutableState mutableState, boolean z) {
        OverseasTransferConsentDialogKt.setCheckedState(mutableState, z);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Recomposes unless the flags equal 2 and the composer allows skipping. For example, i=3
        // always recomposes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1109644557, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.OverseasTransferConsentDialogContent.<anonymous>.<anonymous>.<anonymous> (OverseasTransferConsentDialog.kt:93)");
            }
            Modifier modifier2 = ComposeCalls.fillMaxSizeDefault(Modifier.Companion, 0.0f, 1, null);
            final boolean z2 = this.agreed;
            final ScrollState s_2Var = this.scrollState;
            final long j = this.color;
            final Function0 supplier = this.onConfirm;
            final Function0 supplier2 = this.onCancel;
            final Function0 onDetails = this.onDetails;
            final boolean isLoading = this.isLoading;
            final MutableState mutableState = this.checkedState;
            // Uses top-start alignment, and false means minimum constraints are not passed on to
            // the children.
            MeasurePolicy measurePolicyH = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Taken before the node starts, so the node records the hash of its own position in
            // the composition.
            int iA = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMapF = composer.getCurrentCompositionLocalMap();
            Modifier modifierE = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            Function0 supplierA = constructor.getConstructor();
            // Fails before any node is emitted if the composer does not drive an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Must be paired with the endNode call after the body. An unmatched start would break
            // the composer's group structure.
            composer.startReusableNode();
            // On the first composition a new node is built from the constructor. On later passes
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(supplierA);
            } else {
                composer.useNode();
            }
            // Each updaterSetimpl call below writes its value to the node only on insertion or
            // when the value differs from the one recorded before.
            Composer composerA = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(composerA, measurePolicyH, constructor.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(composerA, compositionLocalMapF, constructor.getSetResolvedCompositionLocals());
            Function2 functionB = constructor.getSetCompositeKeyHash();
            // Store the composite key hash on a new node or when it changed
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), iA)) {
                composerA.updateRememberedValue(iA);
                composerA.apply(iA, functionB);
            }
            // The modifier is set last, after the measure policy, the locals and the key hash.
            ComposeCalls.updaterSetimpl(composerA, modifierE, constructor.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // For example, agreed=true sends (true, false) to showDialogBody, and agreed=false
            // sends (false, true).
            boolean z3 = !z2;
            boolean zIsCheckedState = OverseasTransferConsentDialogKt.isCheckedState(mutableState);
            composer.startReplaceGroup(-1327876173);
            // Remembered inside its own replace group, so the callback is built once and then
            // reused across recompositions.
            Object objG = composer.rememberedValue();
            if (objG == Composer.Companion.getEmpty()) {
                objG = (Function1) value -> updateConsent(mutableState, (Boolean) value);
                composer.updateRememberedValue(objG);
            }
            composer.endReplaceGroup();
            // Composed between the node's start and end, so the body becomes the Box's child.
            OverseasTransferConsentDialogKt.showDialogBody(z2, z3, s_2Var, j, zIsCheckedState, (Function1) objG, supplier, supplier2, onDetails, isLoading, composer, 196608);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
