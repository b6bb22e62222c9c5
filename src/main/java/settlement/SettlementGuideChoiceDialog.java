/*
 * Dialog offering two calculation choices. Picking one posts a fragment result to the parent
 * fragment manager and dismisses; the close button or a tap on the root only dismisses. Clicks on
 * the content area are consumed so they do not dismiss it. Its width is 60 percent of the screen
 * width.
 */
package settlement;

import app.ui.binding.SettlementGuideChoiceBinding;
import app.util2.AppUtils;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettlementGuideChoiceDialog extends HiltFragment {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final SettlementGuideChoiceDialog create() {
            // Each call returns a new dialog with no arguments set.
            return new SettlementGuideChoiceDialog();
        }
    }

    public SettlementGuideChoiceDialog() {
        // The shared inflater instance builds the SettlementGuideChoiceBinding for this dialog.
        super(GuideChoiceBindingInflater.INSTANCE);
    }

    /** Companion.create as a static, for Kotlin callers (SettlementGuideChoiceFragment). */
    public static SettlementGuideChoiceDialog newInstance() {
        return Companion.create();
    }

    /**
     * Listeners are attached after the base setup so the binding returned by getBinding is
     * already inflated.
     */
    @Override
    public void configureBottomSheet() {
        super.configureBottomSheet();
        ((SettlementGuideChoiceBinding) getBinding()).btnClose.setOnClickListener(view -> onCloseClicked$lambda$0(this, view));
        ((SettlementGuideChoiceBinding) getBinding()).btnCalculateMobile.setOnClickListener(view -> onCalculateMobileClicked$lambda$1(this, view));
        ((SettlementGuideChoiceBinding) getBinding()).btnCalculatePc.setOnClickListener(view -> onCalculatePcClicked$lambda$2(this, view));
        ((SettlementGuideChoiceBinding) getBinding()).getRoot().setOnClickListener(view -> onRootClicked$lambda$3(this, view));
        // Swallows clicks on the content so they do not reach the root's dismiss handler.
        ((SettlementGuideChoiceBinding) getBinding()).layoutContent.setOnClickListener(view -> onEmptyAreaClicked$lambda$4(view));
    }

    private static final void onCloseClicked$lambda$0(SettlementGuideChoiceDialog settlementGuideChoiceDialog, View view) {
        settlementGuideChoiceDialog.dismiss();
    }

    private static final void onCalculateMobileClicked$lambda$1(SettlementGuideChoiceDialog settlementGuideChoiceDialog, View view) {
        // The result types are the fixed strings "calculate_mobile" and "calculate_pc"; a listener
        // on the parent fragment manager tells them apart by RESULT_TYPE.
        settlementGuideChoiceDialog.sendResult("calculate_mobile");
    }

    private static final void onCalculatePcClicked$lambda$2(SettlementGuideChoiceDialog settlementGuideChoiceDialog, View view) {
        settlementGuideChoiceDialog.sendResult("calculate_pc");
    }

    private static final void onRootClicked$lambda$3(SettlementGuideChoiceDialog settlementGuideChoiceDialog, View view) {
        // Only taps that reach the root outside the content panel get here, because the content
        // consumes its own taps.
        settlementGuideChoiceDialog.dismiss();
    }

    private static final void onEmptyAreaClicked$lambda$4(View view) {
    }

    private final void sendResult(String resultType) {
        // The result is set before dismiss, so it is already posted when the dialog closes; the
        // bundle holds the single RESULT_TYPE string.
        getParentFragmentManager().setFragmentResult("MCareSettlementGuideChoiceDialogFragment.KEY_RESULT", BundleKt.bundleOf(TuplesKt.to("RESULT_TYPE", resultType)));
        dismiss();
    }

    @Override
    protected int getWidthRatio() {
        return -1;
    }

    @Override
    protected int applyDialogStyle() {
        Dialog dialog = getDialog();
        Window window;
        WindowManager windowManager;
        // The dialog or its window can be absent, for example before the dialog is created; null
        // is then passed to AppUtils.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            windowManager = window.getWindowManager();
        } else {
            windowManager = null;
        }
        // Truncated to 60 percent: a screen width of 1080 gives 648, and 1079 gives 647.
        return (int) (AppUtils.getScreenWidth(windowManager) * 0.6f);
    }
}
