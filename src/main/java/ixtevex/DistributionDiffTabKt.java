/*
 * Draws one tab of per-period difference amounts. It is a column filling the height allowed by the
 * caller's modifier, on the theme's tab background, with a bold centered title, a thin divider and
 * the item list drawn by DistributionDiffList. The selected index and selection callback pass
 * straight through to that list, so the tab itself holds no selection state. When the caller omits
 * onSelect, a remembered no-op callback takes its place. The restart scope captures that resolved
 * callback so later recompositions keep using it.
 */
package ixtevex;

import androidx.compose.runtime.Composer.Companion;

import app.compose.ComposeCalls;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.DividerKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import app.theme.MonkeyTheme;

import app.util3.DimensionKt;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract holder for the tab composable and its lambda helpers.
 */
public abstract class DistributionDiffTabKt {
    /**
     * The changed argument uses three-bit slots for title (bits 1–3), items (4–6), selectedIndex
     * (7–9), onSelect (10–12) and modifier (13–15), with bit 0 as the force flag. Bits 1, 2, 4, 8
     * and 16 of defaults mark the same five parameters as omitted.
     */
    public static final void DistributionDiffTab(
            String title,
            List items,
            int selectedIndex,
            Function3 onSelect,
            Modifier modifier,
            Composer composer,
            int changed,
            int defaults) {
        int changedFlags = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Starts a restart group; the scope it yields is registered after the body so the tab can
        // recompose independently of its caller.
        Composer restartComposer = composer.startRestartGroup(1541867025);
        if ((defaults & 1) != 0) {
            changedFlags |= 6;
        } else if ((changed & 6) == 0) {
            // Strings are compared by equality with changed(), so an equal title with a new
            // instance still counts as unchanged.
            changedFlags |= restartComposer.changed(title) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            changedFlags |= 48;
        } else {
            if ((changed & 48) == 0) {
                // The list is compared by instance, so a new list with equal contents still counts
                // as changed and triggers recomposition.
                changedFlags |= restartComposer.changedInstance(items) ? 32 : 16;
            }
        }
        if ((defaults & 4) != 0) {
            changedFlags |= 384;
        } else {
            if ((changed & 384) == 0) {
                // 256 marks a new selected index and 128 an unchanged one.
                changedFlags |= restartComposer.changed(selectedIndex) ? 256 : 128;
            }
        }
        if ((defaults & 8) != 0) {
            // An omitted onSelect is marked static (1024|2048), which passes the skip test as
            // unchanged.
            changedFlags |= 3072;
        } else {
            if ((changed & 3072) == 0) {
                changedFlags |= restartComposer.changedInstance(onSelect) ? 2048 : 1024;
            }
        }
        if ((defaults & 16) != 0) {
            changedFlags |= 24576;
        } else {
            if ((changed & 24576) == 0) {
                // The modifier slot occupies bits 13–15: 16384 when changed, 8192 when the same.
                changedFlags |= restartComposer.changed(modifier) ? 16384 : 8192;
            }
        }
        // 9363 selects the force bit plus the "same" bit of all five slots, and 9362 is
        // 2+16+128+1024+8192. The body is skipped only when every parameter is unchanged and
        // nothing is forced; one changed argument, such as a new items list, breaks the match.
        if ((changedFlags & 9363) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default callback is remembered with no keys, so the same no-op lambda instance
            // survives recompositions and keeps onSelect stable.
            if ((defaults & 8) != 0) {
                restartComposer.startReplaceGroup(1223333483);
                Object defaultSelect = restartComposer.rememberedValue();
                if (defaultSelect == Composer.Companion.getEmpty()) {
                    defaultSelect = (Function3) (period, price, index) -> {
                        return noopSelect((String) period, (String) price, ((Number) index).intValue());
                    };
                    restartComposer.updateRememberedValue(defaultSelect);
                }
                onSelect = (Function3) defaultSelect;
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1541867025, changedFlags, -1, "sjw.core.monkeysphone.ui.screen.distributiondiff.component.DistributionDiffTab (DistributionDiffTab.kt:30)");
            }
            // The caller's modifier is extended to fill the maximum height, so the tab is as tall
            // as the row that contains it.
            Modifier fillWidthModifier = ComposeCalls.fillMaxHeightDefault(modifier, 0.0F, 1, (Object) null);
            MonkeyTheme colors = MonkeyTheme.INSTANCE;
            Modifier backgroundModifier = ComposeCalls.backgroundbw27NRUDefault(fillWidthModifier, colors.getColors(restartComposer, 6).getTabBackground(), null, 2, (Object) null);
            Alignment.Companion alignment = Alignment.Companion;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            // The column stacks children from the top and centers them horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // A layout node may only be emitted into a UI applier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is created on first insertion; on recomposition the existing node at this
            // position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it changed since the
            // last pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Only vertical padding is applied around the title box.
            Modifier titlePadding = ComposeCalls.paddingVpY3zN4Default(companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165381, restartComposer, 6), 1, (Object) null);
            // The title box places its content at the top-start corner without propagating minimum
            // constraints.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, titlePadding);
            Function0 boxFactory = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The title is wrapped between a fixed prefix and suffix to form the header text.
            String label = "기간 별 " + title + " 차액금";
            // The font size is a dimension resource converted to sp, so the text scales from the
            // same dimension value.
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, restartComposer, 6), restartComposer, 0);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The label is drawn bold, in the theme's text color, centered within its box.
            ComposeCalls.Text4IGK_g(label, null, colors.getColors(restartComposer, 6).getTextColor(), fontSize, null, fontWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restartComposer, 196608, 0, 130514);

            // Closes the title box before the divider so the divider becomes the column's next
            // child rather than part of the box.
            restartComposer.endNode();
            // The divider is 1 dp thick with horizontal padding from a dimension resource.
            float dividerThickness = ComposeCalls.dpConstructorimpl(1);
            long dividerColor = colors.getColors(restartComposer, 6).getDividerColor();
            ComposeCalls.HorizontalDivider9IZ8Weo(ComposeCalls.paddingVpY3zN4Default(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6), 0.0F, 2, (Object) null),
                    dividerThickness,
                    dividerColor,
                    restartComposer,
                    48,
                    0
            );
            // Shifting by three moves the items, selectedIndex and onSelect slots down into the
            // list's first three parameter positions, and masking with 1022 keeps bits 1–9 while
            // dropping the force bit. For example, an unchanged items slot value 16 becomes 2.
            DistributionDiffListKt.DistributionDiffList(items, selectedIndex, onSelect, restartComposer, changedFlags >> 3 & 1022, 0);
            // Closes the column node; the list is its last child.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The captured callback is the resolved one, including the remembered no-op when
            // onSelect was omitted.
            Function3 currentOnSelect = onSelect;
            endRestartGroup.updateScope((nextComposer, nextChanged) -> {
                // The original changed and defaults masks are passed back, so a restart runs the
                // same default handling as the first call.
                return renderTab(title, items, selectedIndex, currentOnSelect, modifier, changed, defaults, (Composer) nextComposer, ((Number) nextChanged).intValue());
            });
        }

    }

    /**
     * Accepts a selection and does nothing; the parameter checks still reject null strings.
     */
    private static final Unit noopSelect(String period, String price, int index) {
        Intrinsics.checkNotNullParameter(period, "<unused var>");
        Intrinsics.checkNotNullParameter(price, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: it ignores changed2 and sets the force bit on the original flags so the tab
     * body runs again.
     */
    private static final Unit renderTab(String title, List items, int selectedIndex, Function3 onSelect, Modifier modifier, int changed, int defaults, Composer composer, int changed2) {
        DistributionDiffTab(title, items, selectedIndex, onSelect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
