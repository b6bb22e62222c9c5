package app.guide.print;

import R5.I_2;

import U.m_2;
import U.p_2;

import ui.guide.component.CategoryItemKt;

import functions.l_2;
import functions.q_2;

import e6.t_2;

import guide.AppGuideAction;

import app.guide.esim.GuideEsimCategory;

import theme.AppTheme;

/**
 * A single lazy-list row for one category: the category item followed by a 1-unit divider.
 * Selecting it reports the category index.
 */
final class GuideSearchItem implements q_2 {
    final GuideEsimCategory category;
    final l_2 onItemClick;

    GuideSearchItem(GuideEsimCategory guideEsimCategory, l_2 unaryFunction) {
        this.category = guideEsimCategory;
        this.onItemClick = unaryFunction;
    }

    private static final I_2 selectCategory(l_2 unaryFunction, String str) {
        t_2.e(str, "it");
        unaryFunction.invoke(new AppGuideAction.OnCategoryItem(str));
        return I_2.a;
    }

    public final void content(B.c_2 itemScope, m_2 composer, int i) {
        t_2.e(itemScope, "$this$item");
        // 17 tests the force bit and the scope slot. 16 means nothing changed, so the row can be
        // skipped when the composer allows it.
        if ((i & 17) != 16 || !composer.v()) {
            if (p_2.H()) {
                p_2.Q(1601182233, i, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GuideEsimDialog.kt:74)");
            }
            String categoryName = this.category.getCategoryName();
            String categoryIdx = this.category.getCategoryIdx();
            boolean zIsSelected = this.category.isSelected();
            composer.S(-950458366);
            l_2 unaryFunction = this.onItemClick;
            // The selection lambda captures onItemClick, so it is recreated only when that
            // callback changes identity.
            boolean zR = composer.R(unaryFunction);
            Object objG = composer.g();
            if (zR || objG == m_2.a.a()) {
                objG = (l_2) it -> selectCategory(unaryFunction, (String) it);
                composer.J(objG);
            }
            composer.I();
            // The category index is passed as the id. CategoryItem hands back a string that
            // becomes OnCategoryItem's argument.
            CategoryItemKt.CategoryItem(categoryName, categoryIdx, zIsSelected, null, null, (l_2) objG, composer, 0, 24);
            R.n_2.a(null, Z0.i_2.k(1), AppTheme.INSTANCE.getColors(composer, 6).getDivider(), composer, 48, 1);
            if (p_2.H()) {
                p_2.P();
                return;
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        content((B.c_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return I_2.a;
    }
}
