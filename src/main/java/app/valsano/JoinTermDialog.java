/*
 * Shows a title and a block of terms text in a dialog whose views come from the JoinTermBinding
 * inflater. Callers build it through Companion.newInstance, which stores both strings in the
 * fragment arguments. initViewModels sets the title directly and passes the body through
 * IndentFormatter, so indented and numbered lines wrap under their text. The two size hooks return
 * seventy percent of the screen height and width.
 */
package app.valsano;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.sheet.SimpleViewBindingDialogFragment;
import binding.JoinTermBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.BundleKt;

import app.util2.AppUtils;

import app.util3.ViewExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JoinTermDialog extends SimpleViewBindingDialogFragment<JoinTermBinding> {
    public static final Factory Companion = new Factory(null);
    private static final String TAG = JoinTermDialog.Companion.getClass().getName();
    /**
     * Both keys are the companion's class name plus a suffix; newInstance writes them and
     * initViewModels reads them back.
     */
    private static final String KEY_TITLE = JoinTermDialog.TAG + "_KEY_TITLE";
    private static final String KEY_CONTENT = JoinTermDialog.TAG + "_KEY_CONTENT";

    public JoinTermDialog() {
        super(BindingInflater.INSTANCE);
    }

    public static final String getKeyContent() {
        return KEY_CONTENT;
    }

    public static final String getKeyTitle() {
        return KEY_TITLE;
    }

    private static final Unit onCloseClick(JoinTermDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public void configureBottomSheet() {
        AppCompatImageView btnMValsaNoTermClose = ((JoinTermBinding) getBinding()).btnMValsaNoTermClose;
        Intrinsics.checkNotNullExpressionValue(btnMValsaNoTermClose, "btnMValsaNoTermClose");
        // The close button goes through the safe-click wrapper, so repeated taps inside its
        // default interval do not call dismiss() more than once.
        ViewExtensions.setSafeClickListener$default(btnMValsaNoTermClose, 0, view -> onCloseClick(JoinTermDialog.this, (View) view), 1, null);
    }

    @Override
    public void initViewModels() {
        JoinTermBinding binding = (JoinTermBinding) getBinding();

        Bundle arguments = getArguments();
        // A missing argument bundle and a missing key both fall back to an empty title.
        binding.tvMValsaNoTermTitle.setText(arguments != null ? arguments.getString(KEY_TITLE, "") : "");

        TextView tvContent = binding.tvMValsaNoTermContent;
        IndentFormatter indentFormatter = IndentFormatter.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(tvContent, "tvMValsaNoTermContent");
        arguments = getArguments();
        String content = arguments != null ? arguments.getString(KEY_CONTENT, "") : "";
        // The formatter measures with tvContent's own paint, so the margins match the font this
        // view draws with.
        tvContent.setText(indentFormatter.buildIndentedText(tvContent, content));
    }

    @Override
    protected int getWidthRatio() {
        Dialog dialog = this.getDialog();
        WindowManager windowManager;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                windowManager = window.getWindowManager();
                // Seventy percent of the screen height, truncated: a 2400 px tall screen gives
                // 1680.
                return (int) ((float) AppUtils.getScreenHeight(windowManager) * 0.7F);
            }
        }

        windowManager = null;
        // Without a dialog or window, the helper receives null instead of a WindowManager.
        return (int) ((float) AppUtils.getScreenHeight(windowManager) * 0.7F);
    }

    @Override
    protected int applyDialogStyle() {
        Dialog dialog = this.getDialog();
        WindowManager windowManager;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                windowManager = window.getWindowManager();
                // Seventy percent of the screen width, truncated: a 1080 px wide screen gives 756.
                return (int) ((float) AppUtils.getScreenWidth(windowManager) * 0.7F);
            }
        }

        windowManager = null;
        return (int) ((float) AppUtils.getScreenWidth(windowManager) * 0.7F);
    }

    public static final class Factory {
        /**
         * Accepts the marker only to reach the private constructor; the argument is not used.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Fragment arguments are kept when the fragment is recreated, so the title and content
         * survive a configuration change, unlike constructor fields.
         */
        public final JoinTermDialog newInstance(String title, String content) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            JoinTermDialog it = new JoinTermDialog();
            it.setArguments(BundleKt.bundleOf(new Pair[]{TuplesKt.to(JoinTermDialog.getKeyTitle(), title), TuplesKt.to(JoinTermDialog.getKeyContent(), content)}));
            return it;
        }

        private Factory() {
        }
    }
}
