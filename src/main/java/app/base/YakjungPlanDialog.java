/*
 * A dialog that offers a premium and a basic product plan for one carrier and reports a chosen
 * plan to an OnApplyListener. newInstance stores the title and the Carrier in the arguments, and
 * injectMembers reads them back. initViewModels fills the labels and descriptions from the
 * carrier's plan pair. styleInfoText then renders both descriptions as HTML with indents. A button
 * click turns a fixed index into a plan through planFor, calls the listener and dismisses. A click
 * before setOnApplyListener throws.
 */
package app.base;

import app.sheet.SimpleViewBindingDialogFragment;

import databinding.DialogYakjungPlanBinding;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.plan4.ProductPlan;

import app.util3.StringKt;

import app.carrier.Carrier;

import java.io.Serializable;
import java.util.List;

import kotlin.text.StringsKt;

public final class YakjungPlanDialog extends SimpleViewBindingDialogFragment<DialogYakjungPlanBinding>
{
    /**
     * Assigned in the static block at the end of the class, before TAG, which is derived from it.
     */
    public static final Companion Companion;
    public static final int SPACING;

    /**
     * TAG is the companion's class name, and both argument keys are built from it, so the keys
     * carry this class's name as a prefix.
     */
    private static final String TAG;
    private static final String TITLE_KEY;
    private static final String TELECOM_KEY;

    private String title = "";
    /**
     * Stays null when the telecom argument is missing or is not a Carrier; planFor then returns
     * NONE and initViewModels shows NONE's texts.
     */
    private Carrier telecom;
    /**
     * Set only through setOnApplyListener; both click handlers require it.
     */
    private OnApplyListener applyListener;

    public YakjungPlanDialog()
    {
        super(YakjungPlanInflater.INSTANCE);
    }

    public static final String getTelecomKey()
    {
        return TELECOM_KEY;
    }

    public static final String getTitleKey()
    {
        return TITLE_KEY;
    }

    @Override
    protected int getWidthRatio() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int applyDialogStyle()
    {
        Dialog dialog = this.getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        int screenWidth = AppUtils.getScreenWidth(window.getWindowManager());
        // Example: a 1080-pixel-wide screen gives 810.
        return (int) (screenWidth * .75f);
    }


    @Override public void injectMembers()
    {
        // requireArguments() is used here instead of a nullable getter. A missing title becomes an empty string.
        Bundle args = this.requireArguments();
        this.title = args.getString(TITLE_KEY);
        if ( this.title == null ) this.title = "";
        Intrinsics.checkNotNull(args);

        Serializable serializable;
        // API 33 and later use the typed getSerializable overload; older versions use the untyped
        // call plus an instanceof check. In both cases a missing or wrong-typed value leaves
        // telecom null.
        if (Build.VERSION.SDK_INT >= 33)
        {
            serializable = args.getSerializable(TELECOM_KEY, Carrier.class);
        }
        else
        {
            Serializable value = args.getSerializable(TELECOM_KEY);
            serializable = value instanceof Carrier ? value : null;
        }
        this.telecom = (Carrier) serializable;
    }

    private void onBasicClicked(View view)
    {
        // Without a listener this throws the uninitialized-property exception naming onApply, so
        // nothing is applied and the dialog stays open.
        if (this.applyListener == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("onApply");
            this.applyListener = null;
        }

        // The basic button always asks planFor for index 0, whatever the carrier.
        this.applyListener.onApply(this.planFor(0));
        this.dismiss();
    }

    private void onPremiumClicked(View view)
    {
        if (this.applyListener == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("onApply");
            this.applyListener = null;
        }

        // The premium button always asks planFor for index 1.
        this.applyListener.onApply(this.planFor(1));
        this.dismiss();
    }

    @Override
    public void configureBottomSheet()
    {
        this.getBinding().basicButton.setOnClickListener(this::onBasicClicked);
        this.getBinding().premiumButton.setOnClickListener(this::onPremiumClicked);
    }

    @Override
    public void initViewModels()
    {
        // Both default to NONE, so a null carrier or one other than SKT, KT and LG shows NONE's
        // label and description.
        ProductPlan premiumPlan = ProductPlan.NONE;
        ProductPlan basicPlan = ProductPlan.NONE;
        if (this.telecom == Carrier.SKT)
        {
            premiumPlan = ProductPlan.SK_PREMIUM_PASS;
            basicPlan = ProductPlan.SK_PREMIUM_PASS_NONE;
        }
        else if (this.telecom == Carrier.KT)
        {
            premiumPlan = ProductPlan.KT_SIMPLE_COURSE;
            basicPlan = ProductPlan.KT_BASIC_COURSE;
        }
        else if (this.telecom == Carrier.LG)
        {
            premiumPlan = ProductPlan.LG_SIX_PLAN;
            basicPlan = ProductPlan.LG_BASIC_PLAN;
        }

        this.getBinding().premiumTitleText.setText(premiumPlan.getLabel());
        this.getBinding().tvYakjungPlanInfo1.setText(premiumPlan.getDescription());
        this.getBinding().basicTitleText.setText(basicPlan.getLabel());
        this.getBinding().tvYakjungPlanInfo2.setText(basicPlan.getDescription());

        this.getBinding().titleText.setText(this.title);
        // The basic description's hint is the premium description text as it is before HTML
        // conversion; a TextView shows a hint only while its own text is empty.
        this.getBinding().tvYakjungPlanInfo2.setHint(this.getBinding().tvYakjungPlanInfo1.getText());

        // Runs last because it reads back the texts set above.
        this.styleInfoText();
    }

    /**
     * Converts both descriptions with toHtml, then finds marker positions in the converted text
     * and attaches LeadingMarginSpan indents. All positions in the first description are found
     * before any span is added; spans do not change the characters, so the positions stay valid.
     */
    private void styleInfoText()
    {
        TextView yakjungInfo1 = this.getBinding().tvYakjungPlanInfo1;
        TextView yakjungInfo2 = this.getBinding().tvYakjungPlanInfo2;

        yakjungInfo1.setText(StringKt.toHtml(yakjungInfo1.getText().toString()));
        yakjungInfo2.setText(StringKt.toHtml(yakjungInfo2.getText().toString()));
        Intrinsics.checkNotNullExpressionValue(yakjungInfo1.getText(), "getText(...)");

        // Markers: first and last "-", last "(단", last "과)", and the first "① " and "② " in each
        // description.
        int firstDashIndex = kotlin.text.StringsKt.indexOf(yakjungInfo1.getText(), "-", 0, false);
        Intrinsics.checkNotNullExpressionValue(yakjungInfo1.getText(), "getText(...)");
        int lastDashIndex = kotlin.text.StringsKt.lastIndexOf(yakjungInfo1.getText(), "-", kotlin.text.StringsKt.getLastIndex(yakjungInfo1.getText()), false);
        Intrinsics.checkNotNullExpressionValue(yakjungInfo1.getText(), "getText(...)");
        int danmatSearchIndex = kotlin.text.StringsKt.lastIndexOf(yakjungInfo1.getText(), "(단", kotlin.text.StringsKt.getLastIndex(yakjungInfo1.getText()), false);
        Intrinsics.checkNotNullExpressionValue(yakjungInfo1.getText(), "getText(...)");
        int danmatearchIndex = kotlin.text.StringsKt.lastIndexOf(yakjungInfo1.getText(), "과)", kotlin.text.StringsKt.getLastIndex(yakjungInfo1.getText()), false);
        Intrinsics.checkNotNullExpressionValue(yakjungInfo1.getText(), "getText(...)");
        int yaGuyeongInfo0 = kotlin.text.StringsKt.indexOf(yakjungInfo1.getText(), "① ", 0, false);
        Intrinsics.checkNotNullExpressionValue(yakjungInfo1.getText(), "getText(...)");
        int yaGuyeongInfo1 = kotlin.text.StringsKt.indexOf(yakjungInfo1.getText(), "② ", 0, false);
        Intrinsics.checkNotNullExpressionValue(yakjungInfo2.getText(), "getText(...)");
        int yakjungInfo20Index = kotlin.text.StringsKt.indexOf(yakjungInfo2.getText(), "① ", 0, false);
        Intrinsics.checkNotNullExpressionValue(yakjungInfo2.getText(), "getText(...)");
        int yakjungInfo21Index = kotlin.text.StringsKt.indexOf(yakjungInfo2.getText(), "② ", 0, false);

        SpannableStringBuilder sbBuilder = new SpannableStringBuilder(yakjungInfo1.getText());
        // Indents every line of the span by the measured pixel width of "① ".
        int margin = (int) yakjungInfo1.getPaint().measureText("① ");
        LeadingMarginSpan span0 = new LeadingMarginSpan.Standard(margin);
        // With exactly one dash and a "과)" present, the first span ends at "과)"; otherwise it ends
        // one past the last dash. Example: dashes at 1 and 3 and no "과)" give a span from 1 to 4.
        if (firstDashIndex == lastDashIndex && danmatearchIndex >= 0)
        {
            lastDashIndex = danmatearchIndex;
        }
        else
        {
            lastDashIndex++;
        }
        sbBuilder.setSpan(span0, firstDashIndex, (lastDashIndex), 0);

        if (danmatSearchIndex >= 0)
        {
            margin = (int) yakjungInfo1.getPaint().measureText("- ");
            span0 = new LeadingMarginSpan.Standard(margin);
            // Indents from the last "(단" up to, but not including, the ")" of the last "과)", by
            // the width of "- ".
            sbBuilder.setSpan(span0, (danmatSearchIndex), (danmatearchIndex+1), 0);
        }

        if (yaGuyeongInfo0 >= 0)
        {
            margin = (int) yakjungInfo1.getPaint().measureText("① ");
            // Two-argument form gives a hanging indent: the first line has none, and wrapped lines
            // are indented by the width of "① ", up to the next newline or the end of the text.
            span0 = new LeadingMarginSpan.Standard(0, margin);
            Intrinsics.checkNotNullExpressionValue(yakjungInfo1.getText(), "getText(...)");
            Integer index0 = kotlin.text.StringsKt.indexOf(yakjungInfo1.getText(), '\n', yaGuyeongInfo0, false);

            sbBuilder.setSpan(span0, yaGuyeongInfo0,
                (index0.intValue() >= 0) ? index0.intValue() : yakjungInfo1.getText().length(), 0);
        }

        if (yaGuyeongInfo1 >= 0)
        {
            margin = (int) yakjungInfo1.getPaint().measureText("② ");
            span0 = new LeadingMarginSpan.Standard(0, margin);
            // The "② " indent runs from the marker to the end of the text.
            sbBuilder.setSpan(span0, yaGuyeongInfo1, yakjungInfo1.getText().length(), 0);

        }

        // Set now so the second description's handling starts from a settled first view; the same
        // builder gets bullet spans below and is set again.
        yakjungInfo1.setText(sbBuilder);

        // Each marker in the second description gets a fresh builder made from the current text;
        // SpannableStringBuilder copies existing spans from a Spanned source, so the earlier
        // indent survives.
        if(yakjungInfo20Index >= 0)
        {
            Intrinsics.checkNotNullExpressionValue(yakjungInfo2.getText(), "getText(...)");
            Integer index0 = kotlin.text.StringsKt.indexOf(yakjungInfo2.getText(), '\n', yakjungInfo20Index, false);

            int length = (index0.intValue() >= 0) ? index0.intValue() : yakjungInfo2.getText().length();
            SpannableStringBuilder info2Builder = new SpannableStringBuilder(yakjungInfo2.getText());

            int margin0 = (int) yakjungInfo2.getPaint().measureText("① ");
            span0 = new LeadingMarginSpan.Standard(0, margin0);
            info2Builder.setSpan(span0, yakjungInfo20Index, length, 0);

            yakjungInfo2.setText(info2Builder);
        }

        if (yakjungInfo21Index >= 0)
        {
            SpannableStringBuilder info2Builder = new SpannableStringBuilder(yakjungInfo2.getText());
            margin = (int) yakjungInfo2.getPaint().measureText("② ");
            span0 = new LeadingMarginSpan.Standard(0, margin);
            info2Builder.setSpan(span0, yakjungInfo21Index, yakjungInfo2.getText().length(), 0);
            yakjungInfo2.setText(info2Builder);
        }

        // 글머리 기호로 시작하는 줄에 내어쓰기 적용
        applyBulletIndent(yakjungInfo1, sbBuilder);
        yakjungInfo1.setText(sbBuilder);
    }

    /**
     * Walks the builder line by line and gives each line that starts with a listed prefix a
     * hanging indent as wide as that prefix. Example: "· a\n- b" indents 0..3 by the width of "· "
     * and 4..7 by the width of "- ".
     */
    private void applyBulletIndent(TextView yakjungTv, SpannableStringBuilder sbBuilder)
    {
        // Checked in order; the first matching prefix is used.
        List<String> candidates = kotlin.collections.CollectionsKt.listOf(new String[]{"· ", "- ", "※ ", "* " });
        int lineStart = 0;

        while (lineStart < sbBuilder.length())
        {
            Integer down0 = StringsKt.indexOf(sbBuilder, "\n", lineStart, false);
            // The last line has no newline, so it ends at the builder's length.
            int lineEnd = (down0 != null && down0 >= 0) ? down0 : sbBuilder.length();
            String lineStr = sbBuilder.subSequence(lineStart, lineEnd).toString();

            String prefix = null;
            for (String candidate : candidates)
            {
                if (StringsKt.startsWith(lineStr, candidate, false))
                {
                    prefix = candidate;
                    break;
                }
            }

            // Empty lines get no span.
            if (prefix != null && lineEnd > lineStart)
            {
                int margin = (int) yakjungTv.getPaint().measureText(prefix);
                var span = new LeadingMarginSpan.Standard(0, margin);
                sbBuilder.setSpan(span, lineStart, lineEnd, 0);
            }

            // Skips past the newline; after the last line lineStart passes the length and the loop
            // ends.
            lineStart = lineEnd + 1;
        }
    }

    public final void setOnApplyListener(OnApplyListener onApplyListener)
    {
        // A null listener fails the parameter check.
        Intrinsics.checkNotNullParameter(onApplyListener, "onApply");
        this.applyListener = onApplyListener;
    }

    /**
     * Index 0 maps to SK_PREMIUM_PASS, KT_SIMPLE_COURSE or LG_SIX_PLAN. Any other index maps to
     * SK_PREMIUM_PASS_NONE, KT_BASIC_COURSE or LG_BASIC_PLAN. A null or other carrier gives NONE.
     */
    private ProductPlan planFor(int resultIndex)
    {
        ProductPlan res = ProductPlan.NONE;
        if (this.telecom == null)
        {
            return res;
        }

        if (resultIndex == 0)
        {
            if (this.telecom == Carrier.SKT)
            {
                res = ProductPlan.SK_PREMIUM_PASS;
            }
            else if (this.telecom == Carrier.KT)
            {
                res = ProductPlan.KT_SIMPLE_COURSE;
            }
            else if (this.telecom == Carrier.LG)
            {
                res = ProductPlan.LG_SIX_PLAN;
            }
        }
        else
        {
            if (this.telecom == Carrier.SKT)
            {
                res = ProductPlan.SK_PREMIUM_PASS_NONE;
            }
            else if (this.telecom == Carrier.KT)
            {
                res = ProductPlan.KT_BASIC_COURSE;
            }
            else if (this.telecom == Carrier.LG)
            {
                res = ProductPlan.LG_BASIC_PLAN;
            }
        }

        return res;
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        /**
         * Both arguments must be non-null; the bundle holds the title and the carrier, which
         * injectMembers reads back as a Serializable.
         */
        public final YakjungPlanDialog newInstance(String title, Carrier telecom)
        {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(telecom, "telecom");

            YakjungPlanDialog fragment = new YakjungPlanDialog();
            var pl1 = kotlin.TuplesKt.to(YakjungPlanDialog.getTitleKey(), title);
            var pl2 = kotlin.TuplesKt.to(YakjungPlanDialog.getTelecomKey(), telecom);

            var args = androidx.core.os.BundleKt.bundleOf(pl1, pl2);
            fragment.setArguments(args);

            return fragment;
        }

    } // Companion


    /**
     * Class initializer: Companion must be assigned first because TAG reads its class name, and
     * both keys are built from TAG.
     */
    static
    {
        Companion = new YakjungPlanDialog.Companion();
        SPACING = 8;
        TAG = Companion.getClass().getName();
        TITLE_KEY = TAG + "_KEY_YAKJUGN_PLAN_TITLE";
        TELECOM_KEY = TAG + "_KEY_YAKJUGN_PLAN_TELECOM";
    }

    /**
     * Receives the chosen plan; it is NONE when the carrier is null or not one of the three
     * handled.
     */
    public interface OnApplyListener
    {
        void onApply(ProductPlan plan);
    }
}
