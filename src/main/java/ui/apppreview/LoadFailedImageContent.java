package ui.apppreview;

import com.skydoves.landscapist.glide.GlideImageState;
import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import app.theme.AppTheme;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.util3.DimensionKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.material3.TextKt;

final class LoadFailedImageContent implements Function4 {
    public static final LoadFailedImageContent INSTANCE = new LoadFailedImageContent();

    LoadFailedImageContent() {
    }

    /**
     * Failure placeholder laid out the same way as the loading placeholder, differing only in its
     * message.
     */
    public final void content(BoxScope scope, GlideImageState.Failure it, Composer composer, int changed) {
        Intrinsics.e(scope, "$this$GlideImage");
        Intrinsics.e(it, "it");
        // Same skip rule as the loading placeholder: the 128 bit set with the 1 bit clear means
        // the inputs are unchanged.
        if ((changed & 129) != 128 || !composer.v()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(118023610, changed, -1, "sjw.core.monkeysphone.ui.screen.apppreview.ComposableSingletons$AppPreviewDialogKt.lambda-2.<anonymous> (AppPreviewDialog.kt:360)");
            }
            Alignment.Companion alignment = Alignment.a;
            Modifier.Companion modifierCompanion = Modifier.n;
            MeasurePolicy measurePolicy = BoxKt.h(alignment.o(), false);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            Modifier modifier = ComposedModifierKt.e(composer, SizeKt.f(modifierCompanion, 0.0f, 1, null));
            Function0 factory = ComposeUiNode.g_4.a();
            // A composer without an Applier cannot emit layout nodes, so it is reported here.
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            // A node is created only while inserting; otherwise the existing node is updated in
            // place.
            if (composer.p()) {
                composer.T(factory);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, ComposeUiNode.g_4.c());
            Updater.c(updater, localMap, ComposeUiNode.g_4.e());
            Function2 setCompositeKeyHash = ComposeUiNode.g_4.b();
            // The key hash is rewritten only on insertion or when it has changed.
            if (updater.p() || !Intrinsics.a(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.J(compositeKeyHash);
                updater.n(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, modifier, ComposeUiNode.g_4.d());
            BoxScope boxScope = BoxScopeInstance.a;
            long textSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131166498, composer, 6), composer, 0);
            long color = AppTheme.INSTANCE.getColors(composer, 6).getText();
            TextKt.a("이미지를 불러올 수 없습니다.", boxScope.b(modifierCompanion, alignment.e()), color, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131056);
            // Ends the node started by composer.u() above.
            composer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            composer.B();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        content((BoxScope) p1, (GlideImageState.Failure) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.a;
    }
}
