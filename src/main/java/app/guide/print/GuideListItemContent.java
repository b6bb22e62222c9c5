package app.guide.print;

import B.c_2;

import R5.I_2;

import U.m_2;

import state.GuideListEntry;

import app.ui.contract2.ScreenEvent;

import ui.guide.component.CategoryItemKt;

import theme.AppTheme;

import Z0.i_2;

import e6.t_2;

import functions.l_2;
import functions.q_2;

/**
 * One category row followed by a 1-unit divider in the theme's divider colour.
 */
final class GuideListItemContent implements q_2 {
    final GuideListEntry entry;
    final l_2 onAction;

    GuideListItemContent(GuideListEntry entry, l_2 onAction) {
        this.entry = entry;
        this.onAction = onAction;
    }

    /**
     * Selecting a row sends OnCategoryItem with the string the row reports. Handling goes to the
     * shared action handler.
     */
    private static final I_2 selectCategory(l_2 onAction, String it) {
        t_2.e(it, "it");
        onAction.invoke(new ScreenEvent.OnCategoryItem(it));
        return I_2.a;
    }

    @Override
    public Object e(Object p1, Object p2, Object p3) {
        invoke((c_2) p1, (m_2) p2, ((Number) p3).intValue());
        return I_2.a;
    }

    public final void invoke(c_2 $this$item, m_2 $composer, int $changed) {
        c_2 lazyItemScope = $this$item;
        m_2 composer = $composer;
        int i = $changed;
        t_2.e(lazyItemScope, "$this$item");
        // Skipped only when the item scope is unchanged and skipping is allowed. The row's data
        // comes from the captured entry, not from parameters.
        if (((i & 17) == 16) && composer.v()) {
            composer.B();
        } else {
            if (U.p_2.H()) {
                U.p_2.Q(917261639, i, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.VelsaTiaDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VelsaTiaDialog.kt:80)");
            }
            String title = this.entry.getTitle();
            String subtitle = this.entry.getSubtitle();
            boolean isSelected = this.entry.isSelected();
            composer.S(-1759901449);
            // The select lambda depends only on onAction, so it survives changes to the entry.
            boolean invalid$iv = composer.R(this.onAction);
            l_2 onAction = this.onAction;
            Object $this$cache$iv = composer.g();
            if (invalid$iv || $this$cache$iv == m_2.a.a()) {
                $this$cache$iv = (l_2) value -> selectCategory(onAction, (String) value);
                composer.J($this$cache$iv);
            }
            l_2 onSelect = (l_2) $this$cache$iv;
            composer.I();
            CategoryItemKt.CategoryItem(title, subtitle, isSelected, null, null, onSelect, composer, 0, 24);
            R.n_2.a(null, i_2.k(1), AppTheme.INSTANCE.getColors(composer, 6).getDivider(), composer, 48, 1);
            if (U.p_2.H()) {
                U.p_2.P();
            }
        }
    }
}
