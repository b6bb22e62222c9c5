/*
 * Shows a fixed notice block: a full-width column on the theme surface color, padded by a
 * dimension resource. It holds three bullet lines of Korean text stacked from the top and aligned
 * to the start. The first line is bold in the secondary text color and the other two use
 * onSurface, all at one font size taken from a dimension resource. Only the modifier can be
 * configured, and enrollNoticeBannerUpdate lets the composer rerun the banner with it.
 */
package app.ui.components;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.compose.ComposeCalls;
import androidx.compose.material3.TextKt;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.theme.AppTheme;
import app.util3.DimensionKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class EnrollNoticeBanner {
    /**
     * Bit 0 of defaults marks modifier as defaulted, and it then falls back to Modifier.Companion.
     * The body runs unless realParams & 3 equals 2 and the composer is skipping. Example: changed
     * = 0 and defaults = 1 give realParams 6, and 6 & 3 = 2, so a skipping composer keeps the
     * previous output.
     */
    public static final void enrollNoticeBanner(Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int realParams = changed;
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(744743983);
        if ((defaults & 1) != 0) {
            realParams |= 6;
        } else if ((changed & 6) == 0) {
            realParams |= startRestartGroup.changed(modifier) ? 4 : 2;
        }
        Modifier modifier2 = modifier;
        if ((realParams & 3) != 2 || !startRestartGroup.getSkipping()) {
            modifier2 = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(744743983, realParams, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.EnrollNoticeBanner (EnrollNoticeBanner.kt:18)");
            }
            // fillMaxWidth comes before background and padding, so the surface color spans the
            // full width while the padding only insets the text.
            Modifier background = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.fillMaxWidthDefault(modifier2, 0.0F, 1, null), AppTheme.INSTANCE.getColors(startRestartGroup, 6).getSurface(), null, 2, null);
            Modifier padding = ComposeCalls.padding3ABfNKs(background, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165378, startRestartGroup, 6));
            // A column with top arrangement and start alignment stacks the three lines in the
            // order they are called.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, padding);
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Fails fast when the applier is not a Compose Applier.
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The node is created on the first composition and reused afterward. The updater then
            // refreshes measure policy, composition locals, key hash and modifier on it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeCalls.updaterConstructorimpl(startRestartGroup);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, currentCompositionLocalScope, companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the value stored last
            // time.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materialize, companion.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.runtime.Composer startRestartGroup2 = startRestartGroup;
            // The first line is emphasized with the secondary text color and bold weight; its
            // color is read before the Text call that uses it.
            long x = AppTheme.INSTANCE.getColors(startRestartGroup2, 6).getSecondaryText();
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            ComposeCalls.Text4IGK_g("• 가온서비스와 파트너 등록된 매장에서만 M케어플러스 상품을 가입할 수 있습니다.", null, x, DimensionKt.toSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165387, startRestartGroup2, 6), startRestartGroup2, 0), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup2, 196614, 0, 131026);
            // The remaining lines use onSurface at normal weight and the same font size. The
            // wording is fixed in these literals, so changing it means editing them here.
            ComposeCalls.Text4IGK_g("• 신청시 사업자등록증 사본, 통장 사본을 준비해주세요. (촬영본 가능)", null, AppTheme.INSTANCE.getColors(startRestartGroup2, 6).getOnSurface(), DimensionKt.toSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165387, startRestartGroup2, 6), startRestartGroup2, 0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup2, 6, 0, 131058);
            ComposeCalls.Text4IGK_g("• 파트너 등록심사 완료 후 대표자 휴대폰 번호로 카카오톡 메시지가 발송됩니다.", null, AppTheme.INSTANCE.getColors(startRestartGroup2, 6).getOnSurface(), DimensionKt.toSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165387, startRestartGroup2, 6), startRestartGroup2, 0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup2, 6, 0, 131058);
            // Closes the column node; it must pair with the startReusableNode above.
            startRestartGroup2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null restart scope gets a lambda that calls enrollNoticeBannerUpdate with the
        // resolved modifier and the original changed and defaults.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            endRestartGroup.updateScope((given0, given1) -> enrollNoticeBannerUpdate(finalModifier, changed, defaults, (androidx.compose.runtime.Composer) given0, ((Integer) given1).intValue()));
        }
    }

    /**
     * Restart entry: re-invokes the banner with bit 0 set in changed through updateChangedFlags.
     * The flags argument is unused.
     */
    private static final Unit enrollNoticeBannerUpdate(Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int flags) {
        enrollNoticeBanner(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
