/*
 * Dialog fragment that shows the consent screen in a ComposeView and captures it as an image file
 * for the caller. Factory.create stores the onCapture callback. onCreateView creates consentState
 * and the view, and onViewCreated posts the first capture request when capture is enabled. A retry
 * from the dialog calls startCapture, which sets consentState true so the view takes a fixed
 * computed height, then captures 100 ms later. The first resulting file is copied into drafts and
 * passed to onCapture, after which the state is cleared and the dialog is dismissed.
 */
package consent;

import app.compose.ComposeCalls;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import app.base.CaptureFragment;
import app.theme.AppThemeKt;
import app.util2.DraftFiles;
import app.util2.ScreenCapture;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyConsentDialogFragment extends CaptureFragment {
  public static final Factory Companion = new Factory(null);
  public static final int DEFAULT_MASK = 8;

  /**
   * Null until onCreateView. It is both the view that gets resized and the view that
   * getCaptureView prefers.
   */
  private ComposeView composeView;
  /**
   * Set true by startCapture and false by onCaptureDone through setActive. Both the dialog content
   * and the view height read it.
   */
  private MutableState<Boolean> consentState;
  /**
   * Null unless setOnCapture was called, in which case handleCaptured drops the result.
   */
  private Function1 onCapture;

  /**
   * Static bridges like this one let ConsentContent and the anonymous composable reach private
   * members.
   */
  public static final void retryCapture(ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment) {
    thirdPartyConsentDialogFragment.startCapture();
  }

  public static final ComposeView getComposeView(ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment) {
    return thirdPartyConsentDialogFragment.composeView;
  }

  public static final MutableState getConsentState(ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment) {
    return thirdPartyConsentDialogFragment.consentState;
  }

  public static final ViewGroup.LayoutParams layoutParamsFor(ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment, boolean fitContent) {
    return thirdPartyConsentDialogFragment.computeLayoutParams(fitContent);
  }

  /**
   * 동의 화면 캡처를 시작한다.
   */
  private final void startCapture() {
    final View rootView = getCaptureView();
    setActive(true);
    // Runs 100 ms later so that the state change from setActive(true) can be recomposed and laid
    // out before the view is captured.
    rootView.postDelayed(
            () -> launchCapture(ThirdPartyConsentDialogFragment.this, rootView),
            100L
    );
  }

  /**
   * 제3자 동의 화면을 ScreenCapture로 촬영하고 결과 파일을 handleCaptured로 넘긴다.
   * 촬영이 끝나면 onCaptureDone을 호출한다.
   */
  private static final void launchCapture(ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment, View view) {
    ScreenCapture screenCapture = new ScreenCapture(thirdPartyConsentDialogFragment.requireContext(), "third_party");
    screenCapture.withMode(ScreenCapture.CaptureMode.MODE_IMAGE);

    screenCapture.setCallback((capturedFiles) -> {
      handleCaptured(thirdPartyConsentDialogFragment, capturedFiles);
    });

    screenCapture.captureNamed("third_party_consent", view, true, false, () -> {
      onCaptureDone(thirdPartyConsentDialogFragment);
    });
  }

  /**
   * 캡처 결과를 DraftFiles로 복사하고 결과 콜백으로 전달한다.
   */
  private static final void handleCaptured(ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment, File[] files) {
    File draftFile;
    File copiedFile;

    // Only the first file is used; a null or empty array leaves copiedFile null and nothing is
    // reported.
    if (files != null && (draftFile = (File) ArraysKt.firstOrNull(files)) != null) {
      DraftFiles draftFiles = DraftFiles.INSTANCE;
      Context context = thirdPartyConsentDialogFragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

      copiedFile = draftFiles.copyToDrafts(context, draftFile, "third_party_consent");
    } else {
      copiedFile = null;
    }

    // A null result from copyToDrafts, or a missing onCapture, also ends the flow without a
    // result.
    if (copiedFile != null) {
      Function1 onCaptureListener = thirdPartyConsentDialogFragment.onCapture;
      if (onCaptureListener != null) {
        onCaptureListener.invoke(copiedFile);
      }
    }
  }

  /**
   * 캡처 완료 후 UI를 닫고 화면을 정리한다.
   */
  private static final void onCaptureDone(ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment) {
    // Resets consentState to false before dismissing, which switches the layout back to full size
    // if the view is still shown.
    thirdPartyConsentDialogFragment.setActive(false);

    thirdPartyConsentDialogFragment.dismiss();
  }

  /**
   * "third_party_consent" 항목으로 캡처를 요청한다.
   */
  private static final void enrollConsent(ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment) {
    // First capture path, run once from onViewCreated through the base class's capture method with
    // its listener and callback.
    thirdPartyConsentDialogFragment.capture(thirdPartyConsentDialogFragment.requireContext(), thirdPartyConsentDialogFragment.getCaptureListener(), "third_party_consent",
        thirdPartyConsentDialogFragment.getCaptureCallback());
  }

  /**
   * 동의확인 화면의 레이아웃 파라미터를 계산한다.
   */
  private final ViewGroup.LayoutParams computeLayoutParams(boolean fitContent) {
    // Example with assumed sizes: dimensions of 40, 16, 24 and 48 px give 40 + 16 * 2 + 24 + 48 *
    // 5 = 336 px.
    int fixedHeight = ((getResources().getDimensionPixelSize(2131165269) + (getResources().getDimensionPixelSize(2131165378) * 2)) + getResources().getDimensionPixelSize(2131165289))
            + (getResources().getDimensionPixelSize(2131165293) * 5);

    // fitContent is the current consentState value. True gives full width with the fixed height;
    // false gives MATCH_PARENT (-1) in both directions.
    if (fitContent) {
      return new FrameLayout.LayoutParams(-1, fixedHeight);
    } else {
      return new FrameLayout.LayoutParams(-1, -1);
    }
  }

  @Override
  public void setActive(boolean isActive) {
    // Does nothing before onCreateView has created the state.
    MutableState<Boolean> mutableState = this.consentState;
    if (mutableState != null) {
      mutableState.setValue(isActive);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Created only once per fragment instance, so the flag survives a recreation of the view.
    if (this.consentState == null) {
      this.consentState = ComposeCalls.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
    }

    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

    ComposeView newComposeView = new ComposeView(context);

    // The content runs on each recomposition: it draws ConsentContent inside AppTheme and then
    // resizes the ComposeView from the current consentState.
    newComposeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(58552578, true, new Function2() {
      public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(58552578, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.ThirdPartyConsentDialogFragment.onCreateView.<anonymous>.<anonymous> (ThirdPartyConsentDialogFragment.kt:40)");
          }

          ConsentContent consentContent = new ConsentContent(ThirdPartyConsentDialogFragment.this);
          boolean z = true;

          AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1639792679, true, consentContent, composer, 54), composer, 6);
          View view = ThirdPartyConsentDialogFragment.getComposeView(ThirdPartyConsentDialogFragment.this);
          if (view != null) {
            ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment = ThirdPartyConsentDialogFragment.this;
            MutableState consentState = ThirdPartyConsentDialogFragment.getConsentState(thirdPartyConsentDialogFragment);
            // A missing or false state selects the full-size layout; true selects the fixed
            // height.
            if (consentState == null || !((Boolean) consentState.getValue()).booleanValue()) {
              z = false;
            }
            view.setLayoutParams(ThirdPartyConsentDialogFragment.layoutParamsFor(thirdPartyConsentDialogFragment, z));
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
      }

      @Override
      public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      }
    }));

    this.composeView = newComposeView;
    return newComposeView;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);

    // When isCaptureEnabled is false, no capture starts until the dialog's retry callback is used.
    if (isCaptureEnabled()) {
      // post: View 레이아웃 이후로 캡처 미룸
      view.post(() -> {
        enrollConsent(ThirdPartyConsentDialogFragment.this);
      });
    }
  }

  public final void setOnCapture(Function1 callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.onCapture = callback;
  }

  @Override
  protected int computeHeight() {
    // Returns -1 for both dimensions; how that value is applied is decided by CaptureFragment.
    return -1;
  }

  @Override
  protected int computeWidth() {
    return -1;
  }

  @Override
  public View getCaptureView() {
    // Prefers the ComposeView. requireView throws IllegalStateException if the fragment has no
    // view yet.
    View rootView = this.composeView;
    if (rootView == null) {
      rootView = requireView();
      Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
    }

    return rootView;
  }

  public static final class Factory {
    private Factory() {
    }

    /**
     * Returns a fragment whose onCapture is already set, so results from the first capture are
     * delivered.
     */
    public final ThirdPartyConsentDialogFragment create(Function1 onCapture) {
      Intrinsics.checkNotNullParameter(onCapture, "onCapture");

      ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment = new ThirdPartyConsentDialogFragment();
      thirdPartyConsentDialogFragment.setOnCapture(onCapture);

      return thirdPartyConsentDialogFragment;
    }

    public Factory(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
