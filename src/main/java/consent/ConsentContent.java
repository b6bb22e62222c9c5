/*
 * Composable body of the consent dialog. It reads the fragment's consent flag and passes it,
 * together with three callbacks, to ThirdPartyConsentDialogKt.dialogContent. The callbacks close
 * the fragment, restart the capture through retryCapture, or show a toast asking for the consent
 * box to be ticked. Each callback is kept with remember, so recomposition reuses the same lambda
 * while the fragment instance stays the same.
 */
package consent;

import static androidx.compose.runtime.Composer.Companion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.util2.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ConsentContent implements Function2 {
    ConsentContent(ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment) {
      this.fragment = thirdPartyConsentDialogFragment;
    }

    private final ThirdPartyConsentDialogFragment fragment;

    /**
     * 동의 확인 화면 UI를 구성한다.
     * 닫기, 재캡처, 동의 미체크 안내 동작을 다이얼로그 내용에 연결한다.
     */
    public final void content(Composer composer, int i) {
      // When the changed flags report no change and the composer is skipping, the previous output
      // is kept and no callback is rebuilt.
      if ((i & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1639792679, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.ThirdPartyConsentDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ThirdPartyConsentDialogFragment.kt:41)");
        }
        MutableState consentState = ThirdPartyConsentDialogFragment.getConsentState(this.fragment);
        // A null state counts as false, as it is before the fragment's onCreateView creates it.
        boolean zBooleanValue = consentState != null ? ((Boolean) consentState.getValue()).booleanValue() : false;

        composer.startReplaceGroup(-277615599);

        // A new lambda is stored only if the fragment instance changed or nothing is remembered
        // yet; otherwise the cached Function0 is reused, so dialogContent receives a stable
        // argument.
        boolean changed = composer.changedInstance(this.fragment);
        final ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment = this.fragment;

        Object rememberedValue = composer.rememberedValue();

        if (changed || rememberedValue == Companion.getEmpty()) {
          rememberedValue = (Function0) () -> {
            return dismissConsent(thirdPartyConsentDialogFragment);
          };
          composer.updateRememberedValue(rememberedValue);
        }
        Function0 dismiss = (Function0) rememberedValue;
        composer.endReplaceGroup();

        // Same remember pattern as above, in its own replace group so each cached lambda keeps its
        // own slot.
        composer.startReplaceGroup(-277613908);

        boolean changed2 = composer.changedInstance(this.fragment);
        final ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment2 = this.fragment;

        Object rememberedValue2 = composer.rememberedValue();

        if (changed2 || rememberedValue2 == Companion.getEmpty()) {
          rememberedValue2 = (Function0) () -> {
            return retryCapture(thirdPartyConsentDialogFragment2);
          };
          composer.updateRememberedValue(rememberedValue2);
        }
        Function0 retry = (Function0) rememberedValue2;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-277610053);

        boolean changed3 = composer.changedInstance(this.fragment);
        final ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment3 = this.fragment;

        Object rememberedValue3 = composer.rememberedValue();

        if (changed3 || rememberedValue3 == Companion.getEmpty()) {
          rememberedValue3 = (Function0) () -> {
            return showCheckConsentToast(thirdPartyConsentDialogFragment3);
          };
          composer.updateRememberedValue(rememberedValue3);
        }

        Function0 showToast = (Function0) rememberedValue3;
        composer.endReplaceGroup();
        // The flag is passed as a plain boolean. Because it was read during composition, a later
        // change to consentState makes this body run again.
        ThirdPartyConsentDialogKt.dialogContent(dismiss, retry, showToast, zBooleanValue, composer, 0, 0);

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
    }

    /**
     * Bound to the dialog's close action; it dismisses the fragment without capturing.
     */
    private static final Unit dismissConsent(ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment) {
      thirdPartyConsentDialogFragment.dismiss();
      return Unit.INSTANCE;
    }

    private static final Unit retryCapture(ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment) {
      ThirdPartyConsentDialogFragment.retryCapture(thirdPartyConsentDialogFragment);
      return Unit.INSTANCE;
    }

    /**
     * requireContext throws if the fragment is no longer attached when the toast is requested.
     */
    private static final Unit showCheckConsentToast(ThirdPartyConsentDialogFragment thirdPartyConsentDialogFragment) {
      ToastUtil.showToast(thirdPartyConsentDialogFragment.requireContext(), "개인정보 제3자 위탁 동의를 먼저 체크해주세요.");
      return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
      content((Composer) p1, ((Number) p2).intValue());
      return Unit.INSTANCE;
    }
  }
