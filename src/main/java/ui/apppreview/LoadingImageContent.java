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

final class LoadingImageContent implements Function4 {
    public static final LoadingImageContent INSTANCE = new LoadingImageContent();

    LoadingImageContent() {
    }

    /**
     * Shown while the image is loading; the text reads as a loading message, centred in a box that
     * fills the parent.
     */
    public final void content(BoxScope scope, GlideImageState.Loading it, Composer composer, int changed) {
        Intrinsics.e(scope, "$this$GlideImage");
        Intrinsics.e(it, "it");
        // When the 128 bit is set and the 1 bit is clear, the inputs are unchanged and the
        // placeholder is skipped.
        if ((changed & 129) != 128 || !composer.v()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(20987658, changed, -1, "sjw.core.monkeysphone.ui.screen.apppreview.ComposableSingletons$AppPreviewDialogKt.lambda-1.<anonymous> (AppPreviewDialog.kt:350)");
            }
            Alignment.Companion alignment = Alignment.a;
            Modifier.Companion modifierCompanion = Modifier.n;
            MeasurePolicy measurePolicy = BoxKt.h(alignment.o(), false);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            Modifier modifier = ComposedModifierKt.e(composer, SizeKt.f(modifierCompanion, 0.0f, 1, null));
            Function0 factory = ComposeUiNode.g_4.a();
            // Layout nodes need an Applier; otherwise ComposablesKt.c reports the invalid
            // composer.
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            // While inserting, the node is created from the factory; otherwise the existing node
            // is reused.
            if (composer.p()) {
                composer.T(factory);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, ComposeUiNode.g_4.c());
            Updater.c(updater, localMap, ComposeUiNode.g_4.e());
            Function2 setCompositeKeyHash = ComposeUiNode.g_4.b();
            // The key hash is written only on insertion or when it differs from the stored value,
            // which avoids redundant updates.
            if (updater.p() || !Intrinsics.a(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.J(compositeKeyHash);
                updater.n(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, modifier, ComposeUiNode.g_4.d());
            BoxScope boxScope = BoxScopeInstance.a;
            long textSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131166498, composer, 6), composer, 0);
            long color = AppTheme.INSTANCE.getColors(composer, 6).getText();
            TextKt.a("이미지를 불러오는 중입니다.", boxScope.b(modifierCompanion, alignment.e()), color, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131056);
            // Closes the node opened by composer.u(); the start and end calls must stay paired.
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
        content((BoxScope) p1, (GlideImageState.Loading) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.a;
    }
}
