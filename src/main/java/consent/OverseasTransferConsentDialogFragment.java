/*
 * A dialog fragment that shows the overseas transfer consent page in a ComposeView and can turn
 * that page into an image file. A Boolean MutableState is the capture switch: composition reads it
 * to pick fixed-height layout params and to tell the dialog content it is capturing. Confirming
 * calls scheduleShow. That sets capturing, waits 100 ms, captures the view with ScreenCapture,
 * copies the first file into drafts, hands it to onCaptured, then clears capturing and dismisses.
 * When capture is enabled, onViewCreated also starts a capture through the base class.
 */
package consent;

import app.compose.ComposeCalls;

import kotlin.collections.ArraysKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import app.base.CaptureFragment;
import app.theme.MonkeyComposeThemeKt;
import app.util2.DraftFiles;
import app.util2.ScreenCapture;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.io.File;

public final class OverseasTransferConsentDialogFragment extends CaptureFragment {
    private ComposeView composeView;
    /**
     * Receives the draft copy of the captured image. It is set by Companion.create or
     * setOnCaptureCallback. If it is null, the copy is still made but not handed on.
     */
    private Function1 onCaptured;
    /**
     * Created in onCreateView and null before that, so setCapturing changes nothing until the view
     * exists.
     */
    private MutableState consentState;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int DEFAULT_SPACING = 8;

    /**
     * These static accessors let ConsentButtons, a separate class, reach this fragment's private
     * state and methods.
     */
    public static final void showContent(OverseasTransferConsentDialogFragment fragment) {
        fragment.scheduleShow();
    }

    public static final ComposeView getComposeView(OverseasTransferConsentDialogFragment fragment) {
        return fragment.composeView;
    }

    public static final MutableState getConsentState(OverseasTransferConsentDialogFragment fragment) {
        return fragment.consentState;
    }

    public static final ViewGroup.LayoutParams layoutParamsFor(OverseasTransferConsentDialogFragment fragment, boolean capturing) {
        return fragment.createLayoutParams(capturing);
    }

    // While capturing the sheet gets a fixed height built from its dimensions, otherwise it fills the parent.
    private final ViewGroup.LayoutParams createLayoutParams(boolean z) {
        // Four dimension resources weighted 1, 2, 1 and 5. For example, values of 10, 20, 30 and
        // 40 px give 10 + 40 + 30 + 200 = 280 px.
        int height = getResources().getDimensionPixelSize(2131165269) + getResources().getDimensionPixelSize(2131165378) * 2
                + getResources().getDimensionPixelSize(2131165289) + getResources().getDimensionPixelSize(2131165293) * 5;
        // -1 is MATCH_PARENT. The width always fills, and the height is fixed only while
        // capturing.
        return z ? new FrameLayout.LayoutParams(-1, height) : new FrameLayout.LayoutParams(-1, -1);
    }

    private final void scheduleShow() {
        // The target view is the ComposeView if one exists, otherwise the fragment's root view.
        final View view = getCaptureView();
        // Capturing is switched on before the delay so that composition can apply the capture
        // layout before the view is captured.
        setCapturing(true);
        final OverseasTransferConsentDialogFragment fragment = this;
        view.postDelayed(() -> scheduleShow$lambda$2(fragment, view), 100L);
    }

    private static final void scheduleShow$lambda$2(OverseasTransferConsentDialogFragment overseasTransferConsentDialogFragment, View view) {
        // Captured files arrive in the callback set here. The Runnable passed to captureNamed
        // turns capturing off and dismisses the dialog.
        ScreenCapture screenCapture = new ScreenCapture(overseasTransferConsentDialogFragment.requireContext(), "overseas_transfer");
        screenCapture.withMode(ScreenCapture.CaptureMode.MODE_IMAGE);
        screenCapture.setCallback(files -> scheduleShow$lambda$2$lambda$0(overseasTransferConsentDialogFragment, files));
        screenCapture.captureNamed("overseas_transfer_consent", view, true, false, () -> scheduleShow$lambda$2$lambda$1(overseasTransferConsentDialogFragment));
    }

    private static final void scheduleShow$lambda$2$lambda$0(OverseasTransferConsentDialogFragment overseasTransferConsentDialogFragment, File[] fileArr) {
        File firstFile;
        File draftFile;
        // Only the first file is used. A null or empty array, or a copy that returns null, means
        // onCaptured is not called.
        if (fileArr != null && (firstFile = (File) ArraysKt.firstOrNull(fileArr)) != null) {
            DraftFiles draftFiles = DraftFiles.INSTANCE;
            Context context = overseasTransferConsentDialogFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            draftFile = draftFiles.copyToDrafts(context, firstFile, "overseas_transfer_consent");
        } else {
            draftFile = null;
        }
        if (draftFile != null) {
            Function1 callback = overseasTransferConsentDialogFragment.onCaptured;
            if (callback != null) {
                callback.invoke(draftFile);
            }
        }
    }

    private static final void scheduleShow$lambda$2$lambda$1(OverseasTransferConsentDialogFragment overseasTransferConsentDialogFragment) {
        overseasTransferConsentDialogFragment.setCapturing(false);
        overseasTransferConsentDialogFragment.dismiss();
    }

    /**
     * This second capture path goes through CaptureFragment.capture, using the base class's
     * listener and callback instead of ScreenCapture.
     */
    private static final void onViewCreated$lambda$0(OverseasTransferConsentDialogFragment overseasTransferConsentDialogFragment) {
        overseasTransferConsentDialogFragment.capture(overseasTransferConsentDialogFragment.requireContext(), overseasTransferConsentDialogFragment.getCaptureListener(), "overseas_transfer_consent", overseasTransferConsentDialogFragment.getCaptureCallback());
    }

    // The capture state (ViewHost.setActive below).
    public void setCapturing(boolean z) {
        MutableState mutableState = this.consentState;
        // Does nothing while the state has not yet been created.
        if (mutableState != null) {
            mutableState.setValue(Boolean.valueOf(z));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The state is created once per fragment instance, so a recreated view reuses the same
        // state and keeps its current value.
        if (this.consentState == null) {
            // The capture switch starts off, so the first composition draws the normal, full-size
            // page.
            this.consentState = ComposeCalls.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        // This outer composable lambda is the root content Compose calls with the Composer and the
        // change flags.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1719110850, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void renderContent(Composer composer, int i) {
                // The same skip rule as in ConsentButtons: when the flags allow it, the earlier
                // output is kept.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1719110850, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.OverseasTransferConsentDialogFragment.onCreateView.<anonymous>.<anonymous> (OverseasTransferConsentDialogFragment.kt:38)");
                    }
                    // The app theme wraps ConsentButtons, which draws the dialog from the current
                    // consent state.
                    MonkeyComposeThemeKt.MonkeyComposeTheme(ComposableLambdaKt.rememberComposableLambda(1036144921, true, new ConsentButtons(OverseasTransferConsentDialogFragment.this), composer, 54), composer, 6);
                    // Layout params are applied during composition, and consentState is read
                    // there. A change to the state therefore recomposes this block and switches
                    // between fixed height and full size. The step is skipped while composeView is
                    // still null.
                    View view = OverseasTransferConsentDialogFragment.this.composeView;
                    if (view != null) {
                        OverseasTransferConsentDialogFragment overseasTransferConsentDialogFragment = OverseasTransferConsentDialogFragment.this;
                        MutableState mutableState = overseasTransferConsentDialogFragment.consentState;
                        view.setLayoutParams(overseasTransferConsentDialogFragment.createLayoutParams(mutableState != null && ((Boolean) mutableState.getValue()).booleanValue()));
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }));
        // Stored only after setContent. getCaptureView and the layout-params step above read this
        // field.
        this.composeView = composeView;
        return composeView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The capture is posted so it runs after onViewCreated has returned, not during view
        // setup.
        if (isCaptureEnabled()) {
            final OverseasTransferConsentDialogFragment fragment = this;
            view.post(() -> onViewCreated$lambda$0(fragment));
        }
    }

    /** ViewHost's capture state: the page is drawn for the capture (no buttons, fixed height) while it is set. */
    @Override
    public void setActive(boolean active) {
        setCapturing(active);
    }

    public final void setOnCaptureCallback(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onCaptured = callback;
    }

    @Override
    protected int computeHeight() {
        return -1;
    }

    @Override
    protected int computeWidth() {
        return -1;
    }

    @Override
    public View getCaptureView() {
        // Falls back to requireView, which throws IllegalStateException if the fragment has no
        // view yet.
        View view = this.composeView;
        if (view == null) {
            view = requireView();
            Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
        }
        return view;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the fragment with its capture callback already stored in the field.
         */
        public final OverseasTransferConsentDialogFragment create(Function1 onCapture) {
            Intrinsics.checkNotNullParameter(onCapture, "onCapture");
            OverseasTransferConsentDialogFragment overseasTransferConsentDialogFragment = new OverseasTransferConsentDialogFragment();
            overseasTransferConsentDialogFragment.setOnCaptureCallback(onCapture);
            return overseasTransferConsentDialogFragment;
        }

        private Companion() {
        }
    }
}
