package app.guide.print;

import R5.I_2;

import U.G1_2;
import U.m_2;

import ui.guide.component.ContentImageAndTextKt;
import ui.guide.component.GuideItemRowKt;

import functions.a_2;
import functions.l_2;
import functions.p_2;
import functions.q_2;

import e6.t_2;

import guide.AppGuideAction;

import app.guide.esim.GuideEsimContent;
import app.guide.esim.GuideState;

import java.util.List;

/**
 * A single row in the content list. The layout depends on whether the first content entry is
 * marked as a one-image guide.
 */
final class GuideAgreementContent implements q_2 {
    final GuideEsimContent guideContent;
    final p_2 onContentImage;
    final l_2 onAction;
    final G1_2 stateHolder;

    GuideAgreementContent(GuideEsimContent guideEsimContent, p_2 binaryFunction, l_2 unaryFunction, G1_2 guideStateHolder) {
        this.guideContent = guideEsimContent;
        this.onContentImage = binaryFunction;
        this.onAction = unaryFunction;
        this.stateHolder = guideStateHolder;
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        content((B.c_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return I_2.a;
    }

    public final void content(B.c_2 itemScope, m_2 composer, int i) {
        t_2.e(itemScope, "$this$item");
        if ((i & 17) != 16 || !composer.v()) {
            if (U.p_2.H()) {
                U.p_2.Q(1467937772, i, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GuideEsimDialog.kt:104)");
            }
            // Only the first entry of the state's content list decides the layout for every row. A
            // null section, a null list or an empty list all fall back to the expandable row
            // layout.
            GuideState contents = GuideEsimDialogKt.getState(this.stateHolder).getContents();
            String contentIsOneImg = null;
            if (contents != null) {
                List<GuideEsimContent> listC = contents.getContentList();
                if (listC != null) {
                    if (!listC.isEmpty()) {
                        GuideEsimContent guideEsimContent = (GuideEsimContent) S5.v_2.a0(listC);
                        if (guideEsimContent != null) {
                            contentIsOneImg = guideEsimContent.getContentIsOneImg();
                        }
                    }
                }
            }
            // "Y" shows the image and text directly. Any other value, including null, shows a
            // selectable row that expands only while isSelected is true.
            if (t_2.a(contentIsOneImg, "Y")) {
                // Each branch opens its own group key, so switching layout replaces the whole
                // subtree instead of reusing slots that do not match. The matching I() calls close
                // these groups.
                composer.S(601970120);
                String contentTitle = this.guideContent.getContentTitle();
                String contentImg = this.guideContent.getContentImg();
                String contentDetail = this.guideContent.getContentDetail();
                p_2 binaryFunction = this.onContentImage;
                composer.S(-950399945);
                l_2 unaryFunction = this.onAction;
                boolean zR = composer.R(unaryFunction);
                Object objG = composer.g();
                if (zR || objG == m_2.a.a()) {
                    // The secondary callback reports OnContentImageLoading and the primary one
                    // reports OnContentImageLoaded. The names refer to the order of the two
                    // callback parameters in ContentImageAndText.
                    objG = (a_2) () -> onSecondaryClick(unaryFunction);
                    composer.J(objG);
                }
                composer.I();
                composer.S(-950396298);
                l_2 unaryFunction2 = this.onAction;
                boolean zR2 = composer.R(unaryFunction2);
                Object objG2 = composer.g();
                if (zR2 || objG2 == m_2.a.a()) {
                    objG2 = (a_2) () -> onPrimaryClick(unaryFunction2);
                    composer.J(objG2);
                }
                composer.I();
                ContentImageAndTextKt.ContentImageAndText(contentTitle, contentImg, contentDetail, binaryFunction, (a_2) objG, (a_2) objG2, composer, 0);
                composer.I();
            } else {
                composer.S(602643719);
                String contentIdx = this.guideContent.getContentIdx();
                String contentTitle = this.guideContent.getContentTitle();
                boolean zIsSelected = this.guideContent.isSelected();
                composer.S(-950381664);
                l_2 unaryFunction = this.onAction;
                boolean zR = composer.R(unaryFunction);
                Object objG = composer.g();
                if (zR || objG == m_2.a.a()) {
                    objG = (l_2) it -> selectContent(unaryFunction, (String) it);
                    composer.J(objG);
                }
                composer.I();
                GuideItemRowKt.GuideItemRow(contentIdx, contentTitle, zIsSelected, null, (l_2) objG, composer, 0, 8);
                // The detail panel is composed only for the selected entry. Deselecting it removes
                // the panel from the composition.
                if (this.guideContent.isSelected()) {
                    String contentTitle2 = this.guideContent.getContentTitle();
                    String contentImg = this.guideContent.getContentImg();
                    String contentDetail = this.guideContent.getContentDetail();
                    p_2 binaryFunction = this.onContentImage;
                    composer.S(-950364297);
                    l_2 unaryFunction2 = this.onAction;
                    boolean zR2 = composer.R(unaryFunction2);
                    Object objG2 = composer.g();
                    if (zR2 || objG2 == m_2.a.a()) {
                        objG2 = (a_2) () -> onSecondaryClick(unaryFunction2);
                        composer.J(objG2);
                    }
                    composer.I();
                    composer.S(-950360650);
                    l_2 unaryFunction3 = this.onAction;
                    boolean zR3 = composer.R(unaryFunction3);
                    Object objG3 = composer.g();
                    if (zR3 || objG3 == m_2.a.a()) {
                        objG3 = (a_2) () -> onPrimaryClick(unaryFunction3);
                        composer.J(objG3);
                    }
                    composer.I();
                    ContentImageAndTextKt.ContentImageAndText(contentTitle2, contentImg, contentDetail, binaryFunction, (a_2) objG2, (a_2) objG3, composer, 0);
                }
                composer.I();
            }
            if (U.p_2.H()) {
                U.p_2.P();
                return;
            }
            return;
        }
        composer.B();
    }

    private static final I_2 onSecondaryClick(l_2 unaryFunction) {
        unaryFunction.invoke(AppGuideAction.OnContentImageLoading.INSTANCE);
        return I_2.a;
    }

    private static final I_2 onPrimaryClick(l_2 unaryFunction) {
        unaryFunction.invoke(AppGuideAction.OnContentImageLoaded.INSTANCE);
        return I_2.a;
    }

    private static final I_2 selectContent(l_2 unaryFunction, String str) {
        t_2.e(str, "it");
        unaryFunction.invoke(new AppGuideAction.OnContentItem(str));
        return I_2.a;
    }
}
