package consent;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.List;

import app.account.form.EnrollUiState;
import app.account.form.FormAction;
import app.account.form.UiEffect;
import app.dialog.PickerDialog;
import app.plan4.TextItem;
import app.sheet.BaseComposeDialogFragment;
import app.util2.ToastUtil;
import app.util3.CoroutineExtensionsKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The care product's partner enrolment form, opened by RegisterStoreDialogFragment when a store registers:
 * EnrollPartnerScreen over EnrollViewModel. Written from its callers (RegisterStoreDialogFragment's newInstance, the
 * Hilt base HiltFragment and its injector ConsentCaptureHost, EnrollViewModel's arguments and comments): the form's
 * actions go to the view model; the three consent rows open the consent dialogs, whose captured page comes back as the
 * consent's image (Save...ConsentImage); the bank row opens a picker of the state's bank names. The view model's
 * messages are shown as toasts, and the contract's signing page (signUrl) opens in the browser. The address search,
 * the attachment pickers and the account / identity checks are screens of the host that the tree does not hold:
 * those actions go to the view model, which leaves them alone.
 */
public final class EnrollPartnerDialogFragment extends HiltFragment {
    public static final Companion Companion = new Companion();

    private static final String KEY_OPENED_SIGN_URL = "opened_sign_url";

    private EnrollViewModel viewModel;
    /** The signing page already opened, so a replayed state does not open it again. */
    private String openedSignUrl;

    private final Function1<FormAction, Unit> onAction = action -> {
        handleAction(action);
        return Unit.INSTANCE;
    };
    private final Function0<Unit> onDismiss = () -> {
        dismiss();
        return Unit.INSTANCE;
    };
    private final Function0<Unit> onShowPrivacy = () -> {
        showConsent(PrivacyConsentDialogFragment.Companion.create(file -> saved(new FormAction.SavePrivacyConsentImage(file))),
                PrivacyConsentDialogFragment.class.getName());
        return Unit.INSTANCE;
    };
    private final Function0<Unit> onShowThirdParty = () -> {
        showConsent(ThirdPartyConsentDialogFragment.Companion.create(file -> saved(new FormAction.SaveThirdPartyConsentImage((File) file))),
                ThirdPartyConsentDialogFragment.class.getName());
        return Unit.INSTANCE;
    };
    private final Function0<Unit> onShowOverseas = () -> {
        showConsent(OverseasTransferConsentDialogFragment.Companion.create(
                file -> saved(new FormAction.SaveOverseasTransferConsentImage((File) file))),
                OverseasTransferConsentDialogFragment.class.getName());
        return Unit.INSTANCE;
    };

    public static final class Companion {
        private Companion() {
        }

        /** The form for the store's name and business number, with the partner API's token and the department. */
        public EnrollPartnerDialogFragment newInstance(String name, String bizNo, String accessToken, String department) {
            EnrollPartnerDialogFragment fragment = new EnrollPartnerDialogFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(EnrollViewModel.ARG_BIZ_NO, bizNo),
                    TuplesKt.to(EnrollViewModel.ARG_NAME, name),
                    TuplesKt.to(EnrollViewModel.ARG_ACCESS_TOKEN, accessToken),
                    TuplesKt.to(EnrollViewModel.ARG_DEPARTMENT, department)));
            return fragment;
        }
    }

    /** Companion.newInstance as a static, for Kotlin callers. */
    public static EnrollPartnerDialogFragment newInstance(String name, String bizNo, String accessToken, String department) {
        return Companion.newInstance(name, bizNo, accessToken, department);
    }

    EnrollViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(EnrollViewModel.class);
        }
        return viewModel;
    }

    private Unit saved(FormAction action) {
        getViewModel().onAction(action);
        return Unit.INSTANCE;
    }

    private void showConsent(androidx.fragment.app.DialogFragment dialog, String tag) {
        // One consent dialog at a time.
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            dialog.show(getChildFragmentManager(), tag);
        }
    }

    private void handleAction(FormAction action) {
        if (action instanceof FormAction.ClickSelectBank) {
            showBankPicker();
        } else {
            getViewModel().onAction(action);
        }
    }

    /** The bank row: a picker of the state's bank names; the pick becomes the bank name. */
    private void showBankPicker() {
        List<?> names = getViewModel().getUiState().getValue().getBankNames();
        if (names == null || names.isEmpty()) {
            return;
        }
        String[] labels = new String[names.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(names.get(i));
        }
        PickerDialog picker = new PickerDialog.Builder(TextItem.fromArray(labels)).build();
        picker.setItemListener((parent, view, position, id) -> {
            if (position >= 0 && position < labels.length) {
                getViewModel().onAction(new FormAction.UpdateBankName(labels[position]));
            }
        });
        picker.show(getChildFragmentManager(), PickerDialog.class.getName());
    }

    private Unit onEffect(UiEffect effect) {
        if (effect instanceof UiEffect.ShowMessage) {
            ToastUtil.showToast(requireContext(), ((UiEffect.ShowMessage) effect).getMessage());
        }
        // UiEffect.LoadInfo (the section to show) needs the list's scroll state, which the screen keeps: not followed.
        return Unit.INSTANCE;
    }

    private Unit onSignUrl(String url) {
        if (url == null || url.isEmpty() || url.equals(openedSignUrl)) {
            return Unit.INSTANCE;
        }
        openedSignUrl = url;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(requireContext(), url);
        }
        return Unit.INSTANCE;
    }

    @Override
    protected int getDefaultWindowWidth() {
        return -1;
    }

    @Override
    protected int getDefaultWindowHeight() {
        return -1;
    }

    @Override
    public void initFragmentObservers() {
        setCanceledOnTouchOutside(false);
        // adjustResize, so the form's fields stay above the keyboard.
        setSoftInputMode(16);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (openedSignUrl == null && savedInstanceState != null) {
            openedSignUrl = savedInstanceState.getString(KEY_OPENED_SIGN_URL);
        }
        CoroutineExtensionsKt.collectEffect(getViewLifecycleOwner(), getViewModel().getEvents(), this::onEffect);
        CoroutineExtensionsKt.collectEffect(getViewLifecycleOwner(), getViewModel().getSignUrl(), this::onSignUrl);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_OPENED_SIGN_URL, openedSignUrl);
    }

    @Override
    public void onCreateContent(Composer composer, int changed) {
        composer.startReplaceableGroup(849711137);
        State state = SnapshotStateKt.collectAsState(getViewModel().getUiState(), null, composer, 0, 1);
        ConsentContentKt.EnrollPartnerScreen((EnrollUiState) state.getValue(), onAction, onDismiss, onShowPrivacy, onShowThirdParty,
                onShowOverseas, null, null, composer, 0, 0xc0);
        composer.endReplaceableGroup();
    }
}
