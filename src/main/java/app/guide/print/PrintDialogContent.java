package app.guide.print;

import B.D_2;
import B.z_2;

import R5.I_2;

import S5.v_2;

import U.G1_2;
import U.m_2;

import model.GuideItem;
import model.GuideSection;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import functions.l_2;
import functions.p_2;

import e6.t_2;

import g0.j_2;

import java.util.Collection;
import java.util.List;

import n0.w0_2;

final class PrintDialogContent implements p_2 {
    final D_2 listState;
    final G1_2 guideState;
    final p_2 binaryFunction;
    final l_2 unaryFunction;

    PrintDialogContent(D_2 listState, G1_2 guideState, p_2 binaryFunction, l_2 unaryFunction) {
        this.listState = listState;
        this.guideState = guideState;
        this.binaryFunction = binaryFunction;
        this.unaryFunction = unaryFunction;
    }

    private static final I_2 buildItems(final G1_2 guideState, final p_2 binaryFunction, final l_2 unaryFunction, B.A_2 scope) {
        List itemList;
        t_2.e(scope, "$this$LazyColumn");
        GuideSection section = VelsaTiaDialog.readUiState(guideState).getSection();
        if (section != null && (itemList = section.getItemList()) != null) {
            for (final GuideItem guideItem : (List<GuideItem>) itemList) {
                // Each item of the section becomes one lazy-list entry; a null section or null
                // item list yields an empty list.
                z_2.a(scope, null, null, c0.c_2.c(1230867042, true, new GuideSectionContent(guideItem, binaryFunction, unaryFunction, guideState)), 3, null);
            }
        }
        return I_2.a;
    }

    public final void renderContent(m_2 composer, int flags) {
        // Composition is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping; otherwise the content is emitted.
        if ((flags & 3) != 2 || !composer.v()) {
            if (U.p_2.H()) {
                U.p_2.Q(1949524773, flags, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.VelsaTiaDialog.<anonymous>.<anonymous> (VelsaTiaDialog.kt:101)");
            }
            j_2 sized = SizeKt.f(j_2.n, 0.0F, 1, null);
            GuideSection section = VelsaTiaDialog.readUiState(this.guideState).getSection();
            String str = null;
            List itemList = section != null ? section.getItemList() : null;
            // An empty item list is folded into null so the head lookup below only runs on a
            // non-empty list; empty and missing sections both fall back to the non-"Y" styling.
            if (itemList != null && ((Collection) itemList).isEmpty()) {
                itemList = null;
            }
            GuideItem sectionItem = itemList != null ? (GuideItem) v_2.a0(itemList) : null;
            // The background color depends on whether the first item's price rows equal "Y"; null
            // or any other value selects the second color.
            j_2 background = BackgroundKt.b(sized, t_2.a(sectionItem != null ? sectionItem.getPriceRows() : null, "Y") ? w0_2.b.f() : w0_2.b.d(), null, 2, null);
            // The state is read again rather than reusing the values above, so the arrangement
            // follows the same "Y" test on the first item independently of the background choice.
            GuideSection section2 = VelsaTiaDialog.readUiState(this.guideState).getSection();
            List itemList2 = section2 != null ? section2.getItemList() : null;
            if (itemList2 != null && ((Collection) itemList2).isEmpty()) {
                itemList2 = null;
            }
            GuideItem sectionItem2 = itemList2 != null ? (GuideItem) v_2.a0(itemList2) : null;
            if (sectionItem2 != null) {
                str = sectionItem2.getPriceRows();
            }
            A.b_2.m_2 arrangement = t_2.a(str, "Y") ? A.b_2.a.b() : A.b_2.a.f();
            composer.S(1483751510);
            final G1_2 guideStateHolder = this.guideState;
            final p_2 binaryFunction = this.binaryFunction;
            final l_2 unaryFunction = this.unaryFunction;
            // The item builder is rebuilt whenever any of the three captured values changes, or on
            // first composition when the slot still holds the empty marker.
            boolean changed = composer.R(guideStateHolder) | composer.R(binaryFunction) | composer.R(unaryFunction);
            Object rememberedValue = composer.g();
            if (changed || rememberedValue == m_2.a.a()) {
                rememberedValue = new l_2() {
                    public final Object invoke(Object obj) {
                        return PrintDialogContent.buildItems(guideStateHolder, binaryFunction, unaryFunction, (B.A_2) obj);
                    }
                };
                composer.J(rememberedValue);
            }
            composer.I();
            B.b_2.a(background, this.listState, null, false, arrangement, null, null, false, (l_2) rememberedValue, composer, 0, 236);
            if (U.p_2.H()) {
                U.p_2.P();
            }
        } else {
            composer.B();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument carries the composition flags as a boxed number.
        renderContent((m_2) obj, ((Number) obj2).intValue());
        return I_2.a;
    }
}
