/*
 * Shows a promotion text, rendered from HTML, in a bound dialog with a close icon and a confirm
 * control. Companion.create stores the text in the arguments under "promotion_text", and
 * injectMembers reads it back, using an empty string if it is missing. initViewModels sets a fixed
 * heading, hides the unused views and renders the text into info4. configureBottomSheet wires the
 * icon to dismiss, and the subtitle to the optional ConfirmListener followed by dismiss. onStart
 * posts a resize, so that after layout a dialog taller than the screen allows is capped and its
 * scroll area shrunk to fit.
 */
package app.base;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.os.BundleKt;

import app.ui.binding.DetailBinding2;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.sheet.SimpleViewBindingDialogFragment;

import app.core.monkeysphone.R;

import app.util2.AppUtils;

/**
 * 사용 방법
 *
 * val dialog = PromotionDialog.create(PROMOTION_TEXT)
 *
 */
public final class PromotionDialog extends SimpleViewBindingDialogFragment<DetailBinding2> {

    public static final Companion Companion = new Companion(null);
    public static final int goneVisibility = View.GONE;
    /**
     * Optional and set through setConfirmListener. While it is null, confirming simply dismisses
     * the dialog.
     */
    private ConfirmListener confirmListener;
    private String promotionText;

    public interface ConfirmListener {
        void onConfirm();
    }

    public final void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    public PromotionDialog() {
        // PromotionBindingInflater.INSTANCE tells the base class how to inflate the DetailBinding2
        // layout.
        super(PromotionBindingInflater.INSTANCE);
        promotionText = "";
    }

    private static final void onCloseClick(PromotionDialog this$0, View it) {
        this$0.dismiss();
    }

    private static final void onConfirmClick(PromotionDialog this$0, View it) {
        ConfirmListener listener = this$0.confirmListener;
        if (listener != null) {
            listener.onConfirm();
        }
        this$0.dismiss();
    }

    /**
     * margin is twice the larger of dialog_margin and the status bar height. Only when the view is
     * taller than the screen height minus margin are the scroll view and the window shrunk.
     * Example: dialog_margin 24 and a status bar of 60 give a margin of 120, so a 2000 px screen
     * caps the height at 1880. With padding 32, a subtitle of 100 and a button margin of 16, the
     * scroll height becomes 1880 - (32 + 100 + 32) = 1716.
     */
    private static final void resizeDialog(View $this$doOnLayout, PromotionDialog this$0) {
        Resources resources = $this$doOnLayout.getResources();
        int margin = kotlin.ranges.RangesKt.coerceAtLeast(resources.getDimensionPixelSize(R.dimen.dialog_margin),
                AppUtils.getStatusBarHeight(this$0.requireContext())) * 2;
        Dialog dialog = this$0.getDialog();
        Window window;
        WindowManager windowManager;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            windowManager = window.getWindowManager();
        } else {
            windowManager = null;
        }
        int maxHeight = AppUtils.getScreenHeight(windowManager) - margin;
        if ($this$doOnLayout.getHeight() > maxHeight) {
            int scrollHeight = maxHeight - (resources.getDimensionPixelSize(R.dimen.dialog_padding)
                    + (((DetailBinding2) this$0.getBinding()).subtitle.getHeight()
                    + resources.getDimensionPixelSize(R.dimen.dialog_button_margin) * 2));
            ((DetailBinding2) this$0.getBinding()).scroll.getLayoutParams().height = scrollHeight;
            ((DetailBinding2) this$0.getBinding()).scroll.requestLayout();
            Dialog resizedDialog = this$0.getDialog();
            if (resizedDialog != null) {
                Window resizedWindow = resizedDialog.getWindow();
                if (resizedWindow != null) {
                    // applyDialogStyle recomputes the width as 90 percent of the screen width, and
                    // the height becomes the cap.
                    resizedWindow.setLayout(this$0.applyDialogStyle(), maxHeight);
                }
            }
        }
    }

    @Override
    public void configureBottomSheet() {
        DetailBinding2 scope$iv = (DetailBinding2) this.getBinding();
        scope$iv.icon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                PromotionDialog.onCloseClick(PromotionDialog.this, it);
            }
        });
        scope$iv.subtitle.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                PromotionDialog.onConfirmClick(PromotionDialog.this, it);
            }
        });
    }

    @Override
    public void unregisterBus() {
        // Lets a touch outside the dialog cancel it.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initViewModels() {
        DetailBinding2 scope$iv = (DetailBinding2) this.getBinding();
        scope$iv.info1.setText((CharSequence)"올인원 프로모션");
        scope$iv.info6.setVisibility(goneVisibility);
        scope$iv.info7.setVisibility(goneVisibility);
        scope$iv.underline.setVisibility(goneVisibility);
        scope$iv.info5.setVisibility(goneVisibility);
        scope$iv.info3.setVisibility(goneVisibility);
        scope$iv.info2.setVisibility(goneVisibility);
        scope$iv.title.setVisibility(goneVisibility);
        // The two-argument fromHtml exists only from API 24, so older devices fall back to the
        // one-argument form.
        scope$iv.info4.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(promotionText, 0) : Html.fromHtml(promotionText));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window $this$doOnNextLayout$iv = dialog.getWindow();
            if ($this$doOnNextLayout$iv != null) {
                View it$iv = $this$doOnNextLayout$iv.getDecorView();
                if (it$iv != null) {
                    // Posting to the decor view's queue lets the current layout pass finish before
                    // resizeDialog reads its height.
                    it$iv.post(new Runnable() {
                        public final void run() {
                            resizeDialog(it$iv, PromotionDialog.this);
                        }
                    });
                }
            }
        }
    }

    @Override
    protected int applyDialogStyle() {
        Dialog dialog = this.getDialog();
        // Throws when there is no dialog or window, so this may be called only while the dialog
        // exists.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        return (int)(AppUtils.getScreenWidth(window.getWindowManager()) * 0.9F);
    }

    @Override
    public void injectMembers() {
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            // A missing Bundle or key leaves promotionText empty, and info4 then renders nothing.
            String text = arguments.getString("promotion_text");
            if (text != null) {
                promotionText = text;
                return;
            }
        }

        promotionText = "";
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null text at once through the not-null check. The text reaches the fragment
         * only through its arguments.
         */
        public final PromotionDialog create(String promotionText) {
            Intrinsics.checkNotNullParameter(promotionText, "promotionText");
            PromotionDialog dialog = new PromotionDialog();
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to("promotion_text", promotionText)));
            return dialog;
        }
    }
}
