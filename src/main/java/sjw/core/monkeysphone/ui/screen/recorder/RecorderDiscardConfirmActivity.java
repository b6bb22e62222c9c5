/*
 * Small dialog-styled activity that asks the user to confirm discarding a recording. Callers build
 * the launch intent with createIntent, which puts the notice, OK and cancel texts under
 * class-specific extra keys. bindEvents reads those texts back into the binding. Tapping the
 * footer text returns RESULT_OK; tapping the label text just finishes, which leaves the default
 * canceled result. The window has no title, cannot be dismissed by touching outside, and is 45% of
 * the screen width wide.
 */
package sjw.core.monkeysphone.ui.screen.recorder;

import databinding.DialogRecorderDiscardConfirmBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import app.ui.base.SimpleBindingActivity;

import app.util2.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecorderDiscardConfirmActivity extends SimpleBindingActivity<DialogRecorderDiscardConfirmBinding> {
    /**
     * Must be declared before className: static fields initialise in order, and Companion would
     * still be null when getClass() is called on it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * This is the nested companion's name, for example
     * sjw.core.monkeysphone.ui.screen.recorder.RecorderDiscardConfirmActivity$Companion, so each
     * key reads that name followed by a suffix such as _KEY_RECORDER_NOTICE_TEXT_NOTICE.
     */
    private static final String className = Companion.getClass().getName();
    private static final String keyNoticeText = className + "_KEY_RECORDER_NOTICE_TEXT_NOTICE";
    private static final String keyOkText = className + "_KEY_RECORDER_NOTICE_TEXT_OK";
    private static final String keyCancelText = className + "_KEY_RECORDER_NOTICE_TEXT_CANCEL";

    public RecorderDiscardConfirmActivity() {
        // Hands the base class the function reference to
        // DialogRecorderDiscardConfirmBinding.inflate.
        super(DiscardConfirmBindingInflater.INSTANCE);
    }

    private final void applyDialogSize() {
        float screenWidth = AppUtils.getScreenWidth(getWindowManager());
        // Integer cast truncates: a screen 1080 px wide gives 1080 × 0.45 = 486 px, and 1079 px
        // gives 485.55, which becomes 485.
        getWindow().getAttributes().width = (int) (screenWidth * 0.45f);
        getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before content
        // is installed, so this precedes super.onCreate.
        supportRequestWindowFeature(1);
        super.onCreate(savedInstanceState);
        // Outside touches no longer close the dialog, so the only ways out are the two texts or
        // Back.
        setFinishOnTouchOutside(false);
        applyDialogSize();
    }

    @Override
    public void setupScreen() {
        // Label text is the cancel action: it finishes without setting a result, so the caller
        // gets RESULT_CANCELED.
        getBinding().labelText.setOnClickListener(v -> {
            finish();
        });
        getBinding().footerText.setOnClickListener(v -> {
            // OK is the only path that reports RESULT_OK to the launching activity.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void bindEvents() {
        // A missing extra shows an empty string instead of null.
        getBinding().valueText.setText(getIntent().getStringExtra(keyNoticeText) != null ? getIntent().getStringExtra(keyNoticeText) : "");
        getBinding().footerText.setText(getIntent().getStringExtra(keyOkText) != null ? getIntent().getStringExtra(keyOkText) : "");
        getBinding().labelText.setText(getIntent().getStringExtra(keyCancelText) != null ? getIntent().getStringExtra(keyCancelText) : "");
    }

    /** The companion's createIntent as a static member (what @JvmStatic gives), so Kotlin callers reach it. */
    public static Intent createIntent(Context context, String notice, String okText, String cancelText) {
        return Companion.createIntent(context, notice, okText, cancelText);
    }

    public static final String getNoticeTextKey() {
        return keyNoticeText;
    }

    public static final String getOkTextKey() {
        return keyOkText;
    }

    public static final String getCancelTextKey() {
        return keyCancelText;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only context is checked for null; null texts are stored as they are and shown as empty
         * text.
         */
        public final Intent createIntent(Context context, String notice, String okText, String cancelText) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, RecorderDiscardConfirmActivity.class);
            intent.putExtra(RecorderDiscardConfirmActivity.getNoticeTextKey(), notice);
            intent.putExtra(RecorderDiscardConfirmActivity.getOkTextKey(), okText);
            intent.putExtra(RecorderDiscardConfirmActivity.getCancelTextKey(), cancelText);
            return intent;
        }

        private Companion() {
        }
    }


}
