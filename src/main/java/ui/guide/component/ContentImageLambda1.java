package ui.guide.component;

import A.SpacerKt;
import A.e_2;

import D0.MeasurePolicy;

import F0.ComposeUiNode;

import I0.PrimitiveResources_androidKt;

import R5.Unit;

import U.Applier;
import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import functions.Function0;
import functions.Function2;
import functions.Function4;

import e6.Intrinsics;

import g0.Alignment;
import g0.ComposedModifierKt;
import g0.Modifier;

import n0.Color;

/**
 * A placeholder for GlideImage: a full-size box with a white bar along its top edge.
 */
final class ContentImageLambda1 implements Function4 {
    public static final ContentImageLambda1 INSTANCE = new ContentImageLambda1();

    public final void invoke(e_2 $this$GlideImage, w5.f_2.b_2 it, Composer composer, int changed) {
        Intrinsics.e($this$GlideImage, "$this$GlideImage");
        Intrinsics.e(it, "it");
        // 0x81 checks only the change bits of the composer argument; with 128 and no other change,
        // the body is skipped.
        if ((changed & 0x81) == 128 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(682303502, changed, -1,
                        "com.example.shopapp.ui.screen.guide.component.ComposableSingletons$ContentImageKt.lambda-1.<anonymous> (ContentImage.kt:43)");
            }
            Modifier.Companion emptyModifier = Modifier.n;
            Modifier fillModifier = SizeKt.f(emptyModifier, 0.0F, 1, null);
            // The box places its children at Alignment.a.o(), so the bar lies against that edge of
            // the image area.
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.a.o(), false);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            Modifier materialized = ComposedModifierKt.e(composer, fillModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.g_4;
            Function0 factory = nodeCompanion.a();
            // Emitting the Box node requires an Applier; otherwise ComposablesKt.c reports the
            // misuse.
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.p()) {
                composer.T(factory);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeCompanion.c());
            Updater.c(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only on insertion or when it differs from the
            // stored one.
            if (updater.p() || !Intrinsics.a(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.n(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materialized, nodeCompanion.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The bar fills the full width at the height given by the dimension resource.
            SpacerKt.a(BackgroundKt.b(SizeKt.i(SizeKt.h(emptyModifier, 0.0F, 1, null),
                    PrimitiveResources_androidKt.a(2131165292, composer, 6)), Color.b.f(), null, 2, null), composer, 0);
            // P closes the node opened by T or H; removing it unbalances the composer.
            composer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object i(Object scope, Object state, Object composer, Object changed) {
        invoke((e_2) scope, (w5.f_2.b_2) state, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
