/*
 * Draws one tab as a vertical column with three parts: a bold title line built from the title
 * argument, a thin divider, and the price with "원" appended, which fills the remaining space.
 * Content emits the layout nodes in order: the column, a title box, the divider and a price box.
 * Before that, it uses the change bits in $changed and the composer's own comparisons to decide
 * whether the whole body can be skipped. Once the body is done, the restart scope gets a lambda
 * that goes through renderUpdated back into Content with the same arguments, so the tab can be
 * redrawn on its own.
 */
package ixtevex;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.AppTheme;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.util3.DimensionKt;

/**
 * 공시 차액 Tab 컴포넌트
 * 
 * @param title       탭 타이틀
 * @param price      차액
 * @param modifier    레이아웃 Modifier
 */
public abstract class GongsiDiffTab {

    /**
     * Every argument is required: title, price and modifier are checked for null before anything
     * else, so a null throws instead of drawing. $changed packs three bits per parameter, starting
     * at bit 1, telling whether the caller already knows each argument changed; bit 0 forces the
     * body to run.
     */
    public static final void Content(final String title, final String price, final Modifier modifier, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Opens a restart group keyed by a fixed int. It is closed by endRestartGroup on both the
        // skip path and the draw path, which keeps the composer's group stack balanced.
        Composer $composer2 = $composer.startRestartGroup(-345208682);
        // When the caller gave no information for title (both bits of mask 6 clear), the composer
        // compares it with the value stored from the previous pass and records 4 for changed or 2
        // for same.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
        }
        // Same check for price in the next three-bit slot: 32 means changed, 16 means same.
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(price) ? 32 : 16;
        }
        // Same check for modifier in the third slot: 256 means changed, 128 means same.
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the "same" bit of each argument. Example: all three unchanged
        // gives 2|16|128 = 146, so the body is skipped if the composer allows skipping. A changed
        // title gives 4|16|128 = 148, and 148 & 147 = 144, so the body runs. A forced pass sets
        // bit 0 and never matches.
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Tracing is paired: this start matches the traceEventEnd at the end of the branch,
            // and both run only while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-345208682, $dirty, -1, "sjw.core.monkeysphone.ui.screen.distributiondiff.component.GongsiDiffTab (GongsiDiffTab.kt:28)");
            }
            // The outer column starts its modifier chain with the caller's modifier, stretches it
            // to full height and paints it with the theme's content background.
            Modifier fillModifier = ComposeCalls.fillMaxHeightDefault(modifier, 0.0F, 1, null);
            AppTheme appTheme = AppTheme.INSTANCE;
            Modifier modifier2 = ComposeCalls.backgroundbw27NRUDefault(fillModifier, appTheme.getColors($composer2, 6).getContentBackground(), null, 2, null);
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Horizontal horizontal = companion.getCenterHorizontally();
            // Children stack from the top and are centred horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontal, $composer2, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer2, modifier2);
            ComposeUiNode.Companion constructors = ComposeUiNode.Companion;
            Function0 columnFactory = constructors.getConstructor();
            // Nodes can only be emitted through an Applier; otherwise invalidApplier reports the
            // error before any node is touched.
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first pass (inserting) a fresh layout node is created from the factory; on
            // later passes the existing node is reused and only updated below.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(columnFactory);
            } else {
                $composer2.useNode();
            }
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl($composer2);
            ComposeCalls.updaterSetimpl(columnUpdater, columnMeasurePolicy, constructors.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocalMap, constructors.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = constructors.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, so an unchanged node is not updated again for it.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setCompositeKeyHash);
            }
            // The modifier is set last, after measure policy, locals and key hash. The column node
            // stays open until the final endNode at the end of the body.
            ComposeCalls.updaterSetimpl(columnUpdater, columnModifier, constructors.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier.Companion aVar = Modifier.Companion;
            // Title box follows the same create-or-reuse sequence as the column, with vertical
            // padding from a dimension resource and content placed at the top start.
            Modifier titlePadding = ComposeCalls.paddingVpY3zN4Default(aVar, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165381, $composer2, 6), 1, null);
            androidx.compose.ui.layout.MeasurePolicy titleMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
            int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap titleLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposedModifierKt.materializeModifier($composer2, titlePadding);
            Function0 titleFactory = constructors.getConstructor();
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(titleFactory);
            } else {
                $composer2.useNode();
            }
            Composer titleUpdater = ComposeCalls.updaterConstructorimpl($composer2);
            ComposeCalls.updaterSetimpl(titleUpdater, titleMeasurePolicy, constructors.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(titleUpdater, titleLocalMap, constructors.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash2 = constructors.getSetCompositeKeyHash();
            if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
                titleUpdater.updateRememberedValue(titleKeyHash);
                titleUpdater.apply(titleKeyHash, setCompositeKeyHash2);
            }
            ComposeCalls.updaterSetimpl(titleUpdater, titleModifier, constructors.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance scope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The shown title is the argument followed by " 차액금"; an empty title still shows the
            // suffix.
            String titleText = title + " 차액금";
            // Text size comes from a dimension resource converted to sp, and the price text below
            // reads the same resource, so both lines share one size.
            long jA = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, $composer2, 6), $composer2, 0);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight fontWeight = fontWeights.getBold();
            long titleColor = appTheme.getColors($composer2, 6).getTitleText();
            
            // Bold, centred title in the theme's title colour, with the other text options left at
            // their defaults. The endNode after it closes the title box.
            ComposeCalls.Text4IGK_g(titleText, null, titleColor, jA, null, fontWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 130514);
            $composer2.endNode();
            // A 1 dp divider with horizontal padding from a dimension resource is emitted inside
            // the column, between the title box and the price box.
            float fA = ComposeCalls.dpConstructorimpl(1);
            long jR = appTheme.getColors($composer2, 6).getDivider();
            ComposeCalls.HorizontalDivider9IZ8Weo(ComposeCalls.paddingVpY3zN4Default(aVar, PrimitiveResources_androidKt.dimensionResource(2131165378, $composer2, 6), 0.0F, 2, null), fA, jR, $composer2, 48, 0);
            Alignment priceAlignment = companion.getCenter();
            // Price box fills the rest of the column and centres its child.
            Modifier fillWidth = ComposeCalls.fillMaxSizeDefault(aVar, 0.0F, 1, null);
            androidx.compose.ui.layout.MeasurePolicy priceMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(priceAlignment, false);
            int priceKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap priceLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier priceModifier = ComposedModifierKt.materializeModifier($composer2, fillWidth);
            Function0 priceFactory = constructors.getConstructor();
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(priceFactory);
            } else {
                $composer2.useNode();
            }
            Composer priceUpdater = ComposeCalls.updaterConstructorimpl($composer2);
            ComposeCalls.updaterSetimpl(priceUpdater, priceMeasurePolicy, constructors.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(priceUpdater, priceLocalMap, constructors.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash3 = constructors.getSetCompositeKeyHash();
            if (priceUpdater.getInserting() || !Intrinsics.areEqual(priceUpdater.rememberedValue(), priceKeyHash)) {
                priceUpdater.updateRememberedValue(priceKeyHash);
                priceUpdater.apply(priceKeyHash, setCompositeKeyHash3);
            }
            ComposeCalls.updaterSetimpl(priceUpdater, priceModifier, constructors.getSetModifier());
            // Price is shown as given with "원" appended; no number formatting is applied here,
            // unlike the total in TotalDiffTab.
            String priceText = price + "원";
            long jA2 = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, $composer2, 6), $composer2, 0);
            long jV = appTheme.getColors($composer2, 6).getAmountText();
            // Uses the amount colour and End alignment, where the title uses the title colour and
            // centre alignment.
            int iA3 = ComposeCalls.textAlignEnd();
            ComposeCalls.Text4IGK_g(priceText, null, jV, jA2, null, fontWeights.getBold(), null, 0L, null, ComposeCalls.textAlignBoximpl(iA3), 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 130514);
            // Two endNode calls: the first closes the price box, the second the outer column
            // opened at the top.
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is stored only when endRestartGroup hands back a scope; on null nothing
        // is registered.
        ScopeUpdateScope scopeUpdateScopeA = $composer2.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            // The stored lambda reuses the captured title, price and modifier with the original
            // $changed, so a later restart redraws with the same inputs.
            scopeUpdateScopeA.updateScope((composer, force) -> renderUpdated(title, price, modifier, $changed, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Ignores $force and sets bit 0 of the change flags before calling Content, which makes the
     * restarted pass run the body instead of skipping it. Returns Unit to fit the function type
     * updateScope takes.
     */
    private static final Unit renderUpdated(String $title, String $price, Modifier $modifier, final int $$changed, Composer $composer, int $force) {
        Content($title, $price, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
