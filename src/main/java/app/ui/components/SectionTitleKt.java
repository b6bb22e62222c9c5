/*
 * Draws a text line as a bold heading in the theme's primary text color, sized from a dimension
 * resource. It uses the same skip-and-restart pattern as the top bar: change flags decide whether
 * to re-emit the text, and a restart lambda re-enters with bit 0 set.
 */
package app.ui.components;

import app.compose.ComposeCalls;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.AppTheme;

import app.util3.DimensionKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

public abstract class SectionTitleKt {
    public static final void sectionTitle(final String text, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1231540009);
        // If the caller left text's slot (mask 6) unset, the composer fills it: 4 for a new
        // string, 2 for an equal one.
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changed(text) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Skipping needs (i2 & 3) == 2, meaning the text is unchanged and bit 0 is clear. i2 = 2
        // may skip, i2 = 4 gives 0 and runs, and i2 = 3 (bit 0 set) runs.
        if ((i2 & 3) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1231540009, i2, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.SectionTitle (SectionTitle.kt:11)");
            }
            long primaryText = AppTheme.INSTANCE.getColors(composerStartRestartGroup, 6).getPrimaryText();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // i2 & 14 forwards text's slot bits unchanged to Text's first argument.
            ComposeCalls.Text4IGK_g(text, null, primaryText, DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, composerStartRestartGroup, 6), composerStartRestartGroup, 0), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, (i2 & 14) | 196608, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object changed) {
                    return SectionTitleKt.updateSectionTitle(text, i, (Composer) nextComposer, (Integer) changed);
                }
            });
        }
    }

    private static final Unit updateSectionTitle(String text, int i, Composer composer, int i2) {
        // Sets bit 0 via i | 1, so the skip test fails on the restarted call while that bit stays
        // set.
        sectionTitle(text, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
