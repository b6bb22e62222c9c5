package app.guide.print;

import B.c_2;

import R5.I_2;

import S5.v_2;

import U.G1_2;
import U.m_2;

import state.GuideItem;
import state.GuideSection;

import app.ui.contract2.ScreenEvent;

import ui.guide.component.ContentImageAndTextKt;
import ui.guide.component.GuideItemRowKt;

import e6.t_2;

import functions.a_2;
import functions.l_2;
import functions.p_2;
import functions.q_2;

import java.util.List;

/**
 * One lazy item in the content pane. The section's first item decides whether every row uses the
 * image layout or the checkable row layout.
 */
final class GuideSectionContent implements q_2 {
    final GuideItem guideItem;
    final p_2 onContentImage;
    final l_2 onAction;
    final G1_2 uiState;

    GuideSectionContent(GuideItem guideItem, p_2 onContentImage, l_2 onAction, G1_2 uiState) {
        this.guideItem = guideItem;
        this.onContentImage = onContentImage;
        this.onAction = onAction;
        this.uiState = uiState;
    }

    /**
     * The checkable branch reports image loading and loaded with the same events as the
     * single-image branch, so the view model cannot tell them apart.
     */
    private static final I_2 onCheckedImageLoading(l_2 onAction) {
        onAction.invoke(ScreenEvent.OnContentImageLoading.INSTANCE);
        return I_2.a;
    }

    private static final I_2 onSingleImageLoaded(l_2 onAction) {
        onAction.invoke(ScreenEvent.OnContentImageLoaded.INSTANCE);
        return I_2.a;
    }

    private static final I_2 onSingleImageLoading(l_2 onAction) {
        onAction.invoke(ScreenEvent.OnContentImageLoading.INSTANCE);
        return I_2.a;
    }

    private static final I_2 onContentItem(l_2 onAction, String it) {
        t_2.e(it, "it");
        onAction.invoke(new ScreenEvent.OnContentItem(it));
        return I_2.a;
    }

    private static final I_2 onCheckedImageLoaded(l_2 onAction) {
        onAction.invoke(ScreenEvent.OnContentImageLoaded.INSTANCE);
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
        if (((i & 17) == 16) && composer.v()) {
            composer.B();
        } else {
            if (U.p_2.H()) {
                U.p_2.Q(1230867042, i, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.VelsaTiaDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VelsaTiaDialog.kt:110)");
            }
            GuideSection it = VelsaTiaDialog.getUiState(this.uiState).getSection();
            // the layout depends on the type of the section's first item
            String type = null;
            if (it != null) {
                List<GuideItem> items = it.getItems();
                if (items != null) {
                    // An empty list is treated like a missing one, so type stays null and the row
                    // layout is used.
                    if (items.isEmpty()) {
                        items = null;
                    }
                    if (items != null) {
                        GuideItem first = (GuideItem) v_2.a0(items);
                        if (first != null) {
                            type = first.getType();
                        }
                    }
                }
            }
            // Only the exact type "Y" picks the image-and-text layout. A null type and any other
            // value fall through to the row layout.
            if (t_2.a(type, "Y")) {
                // Each branch opens its own group so that switching layouts replaces the emitted
                // nodes instead of reusing them.
                composer.S(1279043283);
                String title = this.guideItem.getTitle();
                String image = this.guideItem.getImage();
                String description = this.guideItem.getDescription();
                p_2 binaryFunction = this.onContentImage;
                composer.S(-1759842868);
                boolean invalid$iv = composer.R(this.onAction);
                l_2 onAction = this.onAction;
                Object $this$cache$iv = composer.g();
                if (invalid$iv || $this$cache$iv == m_2.a.a()) {
                    $this$cache$iv = (a_2) () -> onSingleImageLoaded(onAction);
                    composer.J($this$cache$iv);
                }
                a_2 onSecondaryClick = (a_2) $this$cache$iv;
                composer.I();
                composer.S(-1759839221);
                boolean invalid$iv2 = composer.R(this.onAction);
                l_2 onAction2 = this.onAction;
                Object $this$cache$iv2 = composer.g();
                if (invalid$iv2 || $this$cache$iv2 == m_2.a.a()) {
                    $this$cache$iv2 = (a_2) () -> onSingleImageLoading(onAction2);
                    composer.J($this$cache$iv2);
                }
                composer.I();
                // The callback order is content-image, then loaded, then loading.
                ContentImageAndTextKt.ContentImageAndText(title, image, description, binaryFunction, onSecondaryClick, (a_2) $this$cache$iv2, composer, 0);
                composer.I();
            } else {
                composer.S(1279716882);
                String label = this.guideItem.getLabel();
                String title2 = this.guideItem.getTitle();
                boolean isCheckable = this.guideItem.isCheckable();
                composer.S(-1759824587);
                boolean invalid$iv3 = composer.R(this.onAction);
                l_2 onAction3 = this.onAction;
                Object $this$cache$iv3 = composer.g();
                if (invalid$iv3 || $this$cache$iv3 == m_2.a.a()) {
                    $this$cache$iv3 = (l_2) value -> onContentItem(onAction3, (String) value);
                    composer.J($this$cache$iv3);
                }
                l_2 onItemClick = (l_2) $this$cache$iv3;
                composer.I();
                GuideItemRowKt.GuideItemRow(label, title2, isCheckable, null, onItemClick, composer, 0, 8);
                // Image and description are shown below the row only for checkable items.
                // Otherwise only the row is emitted.
                if (this.guideItem.isCheckable()) {
                    String title3 = this.guideItem.getTitle();
                    String image2 = this.guideItem.getImage();
                    String description2 = this.guideItem.getDescription();
                    p_2 binaryFunction2 = this.onContentImage;
                    composer.S(-1759807220);
                    boolean invalid$iv4 = composer.R(this.onAction);
                    l_2 onAction4 = this.onAction;
                    Object $this$cache$iv4 = composer.g();
                    if (invalid$iv4 || $this$cache$iv4 == m_2.a.a()) {
                        $this$cache$iv4 = (a_2) () -> onCheckedImageLoaded(onAction4);
                        composer.J($this$cache$iv4);
                    }
                    a_2 onTap = (a_2) $this$cache$iv4;
                    composer.I();
                    composer.S(-1759803573);
                    boolean invalid$iv5 = composer.R(this.onAction);
                    l_2 onAction5 = this.onAction;
                    Object $this$cache$iv5 = composer.g();
                    if (invalid$iv5 || $this$cache$iv5 == m_2.a.a()) {
                        $this$cache$iv5 = (a_2) () -> onCheckedImageLoading(onAction5);
                        composer.J($this$cache$iv5);
                    }
                    composer.I();
                    ContentImageAndTextKt.ContentImageAndText(title3, image2, description2, binaryFunction2, onTap, (a_2) $this$cache$iv5, composer, 0);
                }
                composer.I();
            }
            if (U.p_2.H()) {
                U.p_2.P();
            }
        }
    }
}
