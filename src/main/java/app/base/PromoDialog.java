/*
 * Shows a promotion dialog built from HTML text passed in arguments and three choice rows, and
 * reports the chosen amount to a listener. The factory stores the text under a bundle key, and
 * injectMembers copies it into promoText. initViewModels renders that text, indents starred
 * entries, adds the rows and preselects the first. Row clicks go to onOptionClicked, which keeps
 * one row selected and updates selectedValue and the price label. Confirm clicks go to
 * onConfirmClicked, and on start a posted task shrinks the scroll area and window when the content
 * is taller than the screen allows.
 */
package app.base;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import app.ui.binding.DetailBinding2;

import app.util3.ViewExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

import app.sheet.SimpleViewBindingDialogFragment;

import kotlin.text.StringsKt;

import kotlin.TuplesKt;

import app.util2.AppUtils;

import java.util.Collection;

public final class PromoDialog extends SimpleViewBindingDialogFragment<DetailBinding2> {

    public static final PromoDialogFactory Companion = new PromoDialogFactory(null);
    public static final int MAX_VISIBLE_OPTIONS = 8;
    /**
     * Stays empty when the argument is missing, which renders as no text.
     */
    private String promoText = "";
    /**
     * Amount for the selected row: 2728 for row 0, 5455 for row 1 and 0 for the third. It is set
     * by initViewModels and on each row click.
     */
    private int selectedValue = 0;
    @Nullable
    private PromoDialog.OnOptionSelectedListener listener;

    public PromoDialog() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Builds one selectable row for the content layout. The caller must add it right away, because
     * the top margin depends on the child count at build time: the first row gets none, and each
     * later row gets the spacing dimension.
     */
    private final TextView createOptionView(String text) {
        TextView optionView = new TextView(this.requireContext());
        optionView.setText(text);
        optionView.setGravity(16);
        optionView.setTextColor(-13421773);
        optionView.setTextSize(0, (float)this.getResources().getDimensionPixelSize(2131165389));
        optionView.setCompoundDrawablesWithIntrinsicBounds(2131231698, 0, 0, 0);
        optionView.setCompoundDrawablePadding(this.getResources().getDimensionPixelSize(2131165381));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        if (this.getBinding().content.getChildCount() > 0) {
            layoutParams.topMargin = this.getResources().getDimensionPixelSize(2131165379);
        }

        optionView.setLayoutParams(layoutParams);
        optionView.setOnClickListener((new View.OnClickListener() {
            public final void onClick(View clickedView) {
                PromoDialog.this.onOptionClicked(clickedView);

            }
        }));
        return optionView;
    }

    /**
     * Icon and subtitle both route here, but only a subtitle click reports selectedValue to the
     * listener; icon just closes the dialog. Dismiss comes after the report, so the listener runs
     * before the dialog closes.
     */
    private final void onConfirmClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (Intrinsics.areEqual(v, (getBinding()).subtitle)) {
            PromoDialog.OnOptionSelectedListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onOptionSelected(this.selectedValue);
            }
        }

        this.dismiss();
    }

    /**
     * Marks the clicked view selected and every other row unselected, then maps the selected row's
     * index to an amount. The price is the amount plus a tenth of it (integer division) plus
     * 11000: row 0 gives 2728 + 272 + 11000 = 14000, row 1 gives 5455 + 545 + 11000 = 17000, and
     * row 2 gives 11000.
     */
    private final void onOptionClicked(View v) {
        int childCount = getBinding().content.getChildCount();
        for (int index = 0; index < childCount; index++) {
            (getBinding().content.getChildAt(index)).setSelected(Intrinsics.areEqual(v, getBinding().content.getChildAt(index)));
            if ((getBinding().content.getChildAt(index)).isSelected()) {
                int value;
                switch(index) {
                    case 0:
                        value = 2728;
                        break;
                    case 1:
                        value = 5455;
                        break;
                    default:
                        value = 0;
                }

                this.selectedValue = value;
                getBinding().info2.setText((CharSequence)AppUtils.formatWon(this.selectedValue+ this.selectedValue /10+11000, false));
            }
        }

    }
    /**
     * Static so the posted Runnable can pass both the decor view and the fragment. The inset is
     * twice the smaller of a dimension and the status bar height, so a 2000 px screen with a 48 px
     * minimum gives maxHeight 1904. Nothing changes when the view already fits.
     */
    private static final void resizeToFit(View view, PromoDialog fragment) {
        Resources resources = view.getResources();
        int verticalInset = 2 * Math.min(resources.getDimensionPixelSize(2131165278), AppUtils.getStatusBarHeight(fragment.requireContext()));
        Dialog dialog = fragment.getDialog();
        WindowManager windowManager;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                windowManager = window.getWindowManager();
            } else {
                windowManager = null;
            }
        } else {
            windowManager = null;
        }

        int maxHeight = AppUtils.getScreenHeight(windowManager) - verticalInset;
        // Shrink the scroll area so the whole dialog fits on the screen
        if (view.getHeight() > maxHeight) {
            int buttonHeight = fragment.getBinding().subtitle.getHeight() + resources.getDimensionPixelSize(2131165378) * 2;
            int topSpace = resources.getDimensionPixelSize(2131165269);
            // The scroll height is whatever is left of maxHeight after the top space and the
            // button row, so the scroll area alone gives up height.
            int scrollHeight = maxHeight - (topSpace + buttonHeight);
            fragment.getBinding().scroll.getLayoutParams().height = scrollHeight;
            fragment.getBinding().scroll.requestLayout();
            Dialog currentDialog = fragment.getDialog();
            if (currentDialog != null) {
                Window dialogWindow = currentDialog.getWindow();
                if (dialogWindow != null) {
                    // Sets the window to 90% of the screen width and exactly maxHeight, to match
                    // the shrunken scroll.
                    dialogWindow.setLayout(fragment.applyDialogStyle(), maxHeight);
                }
            }
        }
    }

    @Override
    public void configureBottomSheet() {
        DetailBinding2 binding = this.getBinding();
        View.OnClickListener clickListener = (new View.OnClickListener() {
            public final void onClick(View clickedView) {
                PromoDialog.this.onConfirmClicked(clickedView);
            }
        });
        binding.icon.setOnClickListener(clickListener);
        binding.subtitle.setOnClickListener(clickListener);
    }

    @Override
    public void unregisterBus() {
        setCanceledOnTouchOutside(false);
    }
    @Override
    public void initViewModels() {
        DetailBinding2 binding = this.getBinding();
        TextView messageView = binding.info6;
        Intrinsics.checkNotNullExpressionValue(messageView, "tvPromotionMessage");
        ViewExtensions.setVisible$default(messageView, false, 1, (Object)null);
        TextView warningView = binding.info7;
        Intrinsics.checkNotNullExpressionValue(warningView, "tvPromotionWarning");
        ViewExtensions.setVisible$default(warningView, false, 1, (Object)null);
        binding.info1.setText((CharSequence)"프리미엄 무선결합 프로모션");
        binding.info4.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(promoText, 0) : Html.fromHtml(promoText));
        CharSequence promoTextValue = binding.info4.getText();
        SpannableStringBuilder builder = new SpannableStringBuilder(promoTextValue);
        // Indent the wrapped lines of each "*" entry so they line up after its " : " label
        if (StringsKt.contains(binding.info4.getText().toString(), (CharSequence)"*", false)) {
            CharSequence currentText = binding.info4.getText();
            Intrinsics.checkNotNullExpressionValue(currentText, "getText(...)");
            // Splitting on "*" drops the markers. A leading empty piece appears when the text
            // starts with "*", and the loop skips it.
            String[] parts = (String[]) ((Collection) StringsKt.split(currentText, new String[]{"*"}, false, 0)).toArray(new String[0]);

            // Position in builder where the current entry starts, advanced by each rebuilt line's
            // length.
            int offset = 0;
            int partCount = parts.length;
            for(int index = 0;  index< partCount; ++index) {
                String part = parts[index];
                if (part.length() > 0) {
                    String line;
                    if (StringsKt.startsWith(part, "\n", part.length() - 1, false)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("*");
                        String trimmed = part.substring(0, part.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                        line = sb.append(trimmed).toString();
                    } else {
                        line = "*"+ part;
                    }

                    // Only entries that both span more than one line and contain a " : " label get
                    // an indent.
                    if (StringsKt.contains(line, (CharSequence)"\n", false) && StringsKt.contains(line, (CharSequence)" : ", false)) {
                        Paint paint = binding.info4.getPaint();
                        // The index is taken from the piece, which lacks the leading "*", so +3
                        // covers that star plus ": ". For the piece "Name : x\ny", ": " sits at 5
                        // and the label is "*Name : ".
                        int colonIndex = StringsKt.indexOf(part, ": ", 0, false);
                        String label = line.substring(0, colonIndex + 3);
                        Intrinsics.checkNotNullExpressionValue(label, "substring(...)");
                        int indent = (int)paint.measureText(label);
                        // The span runs from just past the entry's first newline to the line's
                        // end, so only the continuation lines move right. They move by the label's
                        // pixel width, measured with the view's own paint.
                        builder.setSpan(new LeadingMarginSpan.Standard(indent ), StringsKt.indexOf(line, "\n", 0, false) + 1 + offset, line.length() + offset, 0);
                    }
                    offset += line.length();
                }
            }

        }

        binding.info4.setText((CharSequence)builder);
        // Row order matters, because onOptionClicked maps child index 0, 1 and 2 to the amounts.
        binding.content.addView((View)this.createOptionView("11만원 이상 요금제 이용 시"));
        binding.content.addView((View)this.createOptionView("동일 결합 내 11만원 이상 2회선 이상 시"));
        binding.content.addView((View)this.createOptionView("프로모션 미적용"));
        LinearLayout choiceLayout = binding.content;
        Intrinsics.checkNotNullExpressionValue(choiceLayout, "llPromotionChoice");
        ViewExtensions.setVisibleGroup$default(choiceLayout, false, 1, (Object)null);
        ((View)binding.content.getChildAt(0)).setSelected(true);
        this.selectedValue = 2728;
        getBinding().info2.setText((CharSequence)AppUtils.formatWon(this.selectedValue+ this.selectedValue /10+11000, false));
        binding.info5.setVisibility(View.VISIBLE);
        binding.info5.setText((CharSequence)"* 별도 신청 필요 없이 무선 결합 가입하여 조건 만족 시 혜택 제공");
        TextView cancelButton = binding.title;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "btnDlgCancel");
        ViewExtensions.setVisible$default(cancelButton, false, 1, (Object)null);
    }

    public final void setOnOptionSelectedListener(@Nullable PromoDialog.OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                final View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.post((Runnable)(new Runnable() {
                        public final void run() {
                            PromoDialog.resizeToFit(decorView, PromoDialog.this);
                        }
                    }));
                }
            }
        }

    }
    @Override
    protected int applyDialogStyle() {
        Dialog dialog = this.getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        return (int)((float)AppUtils.getScreenWidth(window.getWindowManager()) * 0.9F);
    }

    @Override
    public void injectMembers() {
        BaseBundle arguments = this.getArguments();
        String text = arguments !=null ? arguments.getString("premium_moosun_promo_text") : null;
        this.promoText = text !=null ? text : "";
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int value);
    }

    public static final class PromoDialogFactory {

        public PromoDialogFactory(DefaultConstructorMarker defaultConstructor) {
            this();
        }

        /**
         * Rejects null text and stores it in the arguments bundle, which Android restores when it
         * recreates the fragment.
         */
        public final PromoDialog newInstance(String promoText) {
            Intrinsics.checkNotNullParameter(promoText, "promoText");
            PromoDialog dialog = new PromoDialog();
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to("premium_moosun_promo_text", promoText)));
            return dialog;
        }

        private PromoDialogFactory() {}
    }
}
