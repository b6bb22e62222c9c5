/*
 * Dialog fragment that shows one insurance item's title and HTML detail text with tappable links.
 * newInstance stores both strings in the arguments bundle, and injectMembers reads them back,
 * turning null into an empty string. initViewModels shows whatever title and info hold at that
 * moment, so it depends on injectMembers having run first. The close icon dismisses the dialog,
 * and getWidthRatio and applyDialogStyle give the screen height and the screen width, each minus a
 * margin of at least twice the status bar height.
 */
package app.insurance2;

import kotlin.TuplesKt;
import app.sheet.SimpleViewBindingDialogFragment;
import app.ui.binding.DialogInsuranceDetailBinding;
import app.util2.AppUtils;
import app.util3.StringKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;
import android.os.BaseBundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.os.BundleKt;

public final class InsuranceDetailDialogFragment extends SimpleViewBindingDialogFragment<DialogInsuranceDetailBinding> {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Keys are prefixed with the nested class name, e.g.
     * app.insurance2.InsuranceDetailDialogFragment$Companion_KEY_TITLE, which ties them to this
     * class.
     */
    private static final String keyPrefix = Companion.getClass().getName();
    private static final String titleKey = keyPrefix + "_KEY_TITLE";
    private static final String infoKey = keyPrefix + "_KEY_INFO";

    public static final int PADDING = 8;

    /**
     * Empty until injectMembers fills them from the arguments.
     */
    private String title = "";
    private String info = "";

    public InsuranceDetailDialogFragment() {
        super(BindingInflater.INSTANCE);
    }

    public static final String getInfoKey() {

        return infoKey;
    }

    public static final String getTitleKey() {

        return titleKey;
    }

    private static void onCloseClicked(InsuranceDetailDialogFragment fragment, View it) {

        fragment.dismiss();
    }

    @Override
    public void configureBottomSheet() {

        DialogInsuranceDetailBinding binding = getBinding();
        InsuranceDetailDialogFragment fragment = this;
        // Tapping the badge icon closes the dialog.
        binding.badgeIcon.setOnClickListener((view -> onCloseClicked(fragment, view)));
    }

    @Override
    public void initViewModels() {

        DialogInsuranceDetailBinding binding = getBinding();
        binding.nameText.setText(title);
        binding.detailText.setText(StringKt.toHtml(info));
        // LinkMovementMethod makes the link spans from the HTML respond to taps; without it links
        // render but do nothing.
        binding.detailText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.detailText.setLinksClickable(true);
    }

    @Override
    protected int getWidthRatio() {

        // 2131165284: dimension resource id
        int padding = (int) Math.max((double) requireContext().getResources().getDimensionPixelSize(2131165284), (double) (AppUtils.getStatusBarHeight(this.requireContext()) * 2));
        // The margin is the larger of the dimension resource and twice the status bar height; for
        // example 24 px against a 30 px bar gives 60.
        Dialog dialog = this.getDialog();
        Window window;
        WindowManager windowManager = null;
        // With no dialog or window yet, windowManager stays null and is passed to AppUtils that
        // way.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            windowManager = window.getWindowManager();
        }
        // Subtracts the margin from the screen height that AppUtils reports.
        return AppUtils.getScreenHeight(windowManager) - padding;
    }

    @Override
    protected int applyDialogStyle() {

        // 2131165284: dimension resource id
        int padding = (int) Math.max((double) this.requireContext().getResources().getDimensionPixelSize(2131165284), (double) (AppUtils.getStatusBarHeight(this.requireContext()) * 2));
        Dialog dialog = this.getDialog();
        Window window;
        WindowManager windowManager = null;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            windowManager = window.getWindowManager();
        }
        // The same margin as in getWidthRatio, subtracted from the screen width.
        return AppUtils.getScreenWidth(windowManager) - padding;
    }

    @Override
    public void injectMembers() {

        // requireArguments throws IllegalStateException when the fragment was built with the
        // no-argument constructor and no arguments were set, rather than through newInstance.
        BaseBundle bundle = this.requireArguments();
        String title = bundle.getString(titleKey);
        this.title = title == null ? "" : title;
        String info = bundle.getString(infoKey);
        this.info = info != null ? info : "";
    }

    /** Companion.newInstance for Kotlin callers (InsuranceSelectFragment), which see the nested class, not the field. */
    public static InsuranceDetailDialogFragment newInstance(String title, String info) {
        return Companion.newInstance(title, info);
    }

    public static final class Companion {

        /**
         * Used only by the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final InsuranceDetailDialogFragment newInstance(String title, String info) {

            InsuranceDetailDialogFragment fragment = new InsuranceDetailDialogFragment();
            // Title and info may be null here; injectMembers later turns either into an empty
            // string.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(InsuranceDetailDialogFragment.getTitleKey(), title), TuplesKt.to(InsuranceDetailDialogFragment.getInfoKey(), info)));
            return fragment;
        }

        private Companion() {}
    }
}
