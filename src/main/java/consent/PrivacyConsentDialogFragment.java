/*
 * Dialog fragment that renders consent buttons through Compose and saves an image of that page.
 * The factory creates it with a file callback. onCreateView builds a ComposeView themed by
 * AppTheme around ConsentButtonsContent, and onViewCreated creates the shared busy state and, if
 * the base class enables it, posts an immediate capture. The capture button runs startCapture,
 * which marks the dialog busy, waits 100 ms and captures the view as an image. It then copies the
 * first file into drafts for the callback, clears busy and dismisses.
 */
package consent;

import app.compose.ComposeCalls;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.base.CaptureFragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.theme.AppThemeKt;

import app.util2.DraftFiles;
import app.util2.ScreenCapture;

import java.io.File;

public final class PrivacyConsentDialogFragment extends CaptureFragment {
    /**
     * Static factory; create builds a fragment with its capture callback already registered.
     */
    public static final ConsentDialogFactory Companion = new ConsentDialogFactory(null);
    public static final int DEFAULT_MASK = 8;
    private ComposeView composeView;
    /**
     * Busy flag observed by the Compose buttons; null until onViewCreated creates it.
     */
    private MutableState<Boolean> busyState;
    /**
     * Receives the draft copy of a captured image; null until setOnCaptureCallback is called.
     */
    private Function1<? super File, Unit> captureCallback2;

    public static final void startCapture(PrivacyConsentDialogFragment fragment) {
        fragment.scheduleCapture();
    }

    public static final MutableState<Boolean> getBusyState(PrivacyConsentDialogFragment fragment) {
        return fragment.busyState;
    }

    // Marks the dialog busy and captures its view after a short delay.
    private final void scheduleCapture() {
        // getView prefers the ComposeView, so the capture targets the Compose page.
        View view = getView();
        // Busy is set before the delay so the buttons see it during the 100 ms wait;
        // onCaptureFinished clears it again.
        setActive(true);
        PrivacyConsentDialogFragment fragment = this;
        view.postDelayed(() -> runCapture(fragment, view), 100L);
    }

    private static final void runCapture(PrivacyConsentDialogFragment fragment, View view) {
        // Each run builds a new ScreenCapture in image mode. Its file callback and its completion
        // callback are both bound to this fragment.
        ScreenCapture capture = new ScreenCapture(fragment.requireContext(), "privacy");
        capture.withMode(ScreenCapture.CaptureMode.MODE_IMAGE);
        capture.setCallback(files -> onFilesCaptured(fragment, files));
        capture.captureNamed("privacy_consent", view, true, false, () -> onCaptureFinished(fragment));
    }

    // Stores the first captured image and hands it to the registered callback.
    private static final void onFilesCaptured(PrivacyConsentDialogFragment fragment, File[] files) {
        File file;
        File savedFile;
        // A null or empty array, or a null result from copyToDrafts, ends here without calling the
        // callback. Only the first file is used and any others are ignored.
        if (files != null && (file = (File) ArraysKt.firstOrNull(files)) != null) {
            DraftFiles draftFiles = DraftFiles.INSTANCE;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            savedFile = draftFiles.copyToDrafts(context, file, "privacy_consent");
        } else {
            savedFile = null;
        }
        if (savedFile != null) {
            Function1<? super File, Unit> callback = fragment.captureCallback2;
            if (callback != null) {
                callback.invoke(savedFile);
            }
        }
    }

    private static final void onCaptureFinished(PrivacyConsentDialogFragment fragment) {
        // Completion clears the busy flag and closes the dialog. It does not check whether a file
        // reached the callback.
        fragment.setActive(false);
        fragment.dismiss();
    }

    private static final void requestCaptureOnStart(PrivacyConsentDialogFragment fragment) {
        // The start capture goes through the base class's capture with the base class's listener
        // and callback. It does not use ScreenCapture or captureCallback2 as the button path does.
        fragment.capture(fragment.requireContext(), fragment.getCaptureListener(), "privacy_consent", fragment.getCaptureCallback());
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
    public void setActive(boolean active) {
        MutableState<Boolean> mutableState = this.busyState;
        // Calls made before onViewCreated creates the state are dropped.
        if (mutableState != null) {
            mutableState.setValue(Boolean.valueOf(active));
        }
    }

    @Override
    public View getView() {
        View view = this.composeView;
        // Falls back to the base view until onCreateView has stored the ComposeView.
        return view == null ? super.getView() : view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeContainer = new ComposeView(context);
        // The outer composable lambda only wraps the content in AppTheme; ConsentButtonsContent
        // builds the buttons themselves.
        composeContainer.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-806061018, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-806061018, $changed, -1, "com.example.shop.ui.screen.care.onboarding.enroll.PrivacyConsentDialogFragment.onCreateView.<anonymous>.<anonymous> (PrivacyConsentDialogFragment.kt:36)");
                }
                // rememberComposableLambda keeps the ConsentButtonsContent instance across
                // recompositions, bound to this fragment.
                AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-2127071171, true, new ConsentButtonsContent(PrivacyConsentDialogFragment.this), $composer, 54), $composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
        this.composeView = composeContainer;
        return this.composeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The state is created only once, so a recreated view keeps the busy flag and the same
        // state object that ConsentButtonsContent reads.
        if (this.busyState == null) {
            this.busyState = ComposeCalls.mutableStateOfDefault(false, null, 2, null);
        }
        if (isCaptureEnabled()) {
            PrivacyConsentDialogFragment fragment = this;
            // Posting runs the start capture on a later turn of the main loop, after onViewCreated
            // has returned.
            view.post(() -> requestCaptureOnStart(fragment));
        }
    }

    /** The captured view: the dialog's Compose page. */
    @Override
    public View getCaptureView() {
        return getView();
    }

    public final void setOnCaptureCallback(Function1<? super File, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Replaces any earlier callback; only the latest one receives captured files.
        this.captureCallback2 = callback;
    }

    public static final class ConsentDialogFactory {
        private ConsentDialogFactory() {
        }

        public ConsentDialogFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PrivacyConsentDialogFragment create(Function1<? super File, Unit> onCapture) {
            Intrinsics.checkNotNullParameter(onCapture, "onCapture");
            PrivacyConsentDialogFragment f = new PrivacyConsentDialogFragment();
            f.setOnCaptureCallback(onCapture);
            return f;
        }
    }
}
