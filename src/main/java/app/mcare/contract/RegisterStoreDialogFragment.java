/*
 * Hosts the store-contract dialog. It builds a ContractViewModel scoped to itself, renders
 * RegisterStoreDialog.registerStoreScreen from the view model's state, and turns user callbacks
 * into StoreFormAction values sent through onAction. One-off events come back on the view model's
 * event flow, and handleEffect routes them to toasts, message dialogs, a four-digit input dialog,
 * the partner enrollment dialog, a contract PDF viewer, or fragment results under
 * "KEY_RESET_STORE_INFO" on the parent manager. The progressDialog field is shared by the loading
 * branch in onCreateContent, dismissProgress and the dispose callback, and showProgress keeps at
 * most one instance open.
 */
package app.mcare.contract;

import app.account.form.RegisterStoreUiState;
import app.account.form.StoreFormAction;
import app.account.form.StoreRegisterIntent;
import app.base.InputDialogFragment;
import app.util2.FragmentResultCallback;
import app.base.PrintShareFragment;
import app.plan4.SearchCondition;
import app.sheet.BaseComposeDialogFragment;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;
import app.util3.CoroutineExtensionsKt;
import app.util3.StringKt;
import consent.EnrollPartnerDialogFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.core.content.FileProvider;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.net.Uri;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * M케어+ 가맹점계약 다이얼로그
 */
public final class RegisterStoreDialogFragment extends HiltBaseFragment {

    /**
     * Non-null only while a progress dialog is held; showProgress sets it and dismissProgress
     * clears it, so a later loading state creates a fresh dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Resolved on first access through getViewModel, so the view model is not created in the
     * constructor but only when the content first needs it.
     */
    private final Lazy viewModel$delegate;
    public static final int SPACING = 8;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Packs the three values into the arguments bundle under keys supplied by
         * ContractViewModel.Companion; the caller still has to show the returned fragment.
         */
        public final RegisterStoreDialogFragment newInstance(String mIdx, String token, String bizNo) {
            RegisterStoreDialogFragment fragment = new RegisterStoreDialogFragment();
            fragment.setArguments(BundleKt.bundleOf(
                TuplesKt.to(ContractViewModel.Companion.getMainKey(), mIdx), 
                TuplesKt.to(ContractViewModel.Companion.getAccessTokenKey(), token), 
                TuplesKt.to(ContractViewModel.Companion.getBizNoKey(), bizNo)
            ));
            return fragment;
        }
    }

    /** Companion.newInstance as a static, for Kotlin callers (InsuranceFragment). */
    public static RegisterStoreDialogFragment newInstance(String mIdx, String token, String bizNo) {
        return Companion.newInstance(mIdx, token, bizNo);
    }

    /**
     * Uses this fragment as the owner, so the view model lives in this dialog's own ViewModelStore
     * rather than being shared with the activity or a parent fragment.
     */
    public RegisterStoreDialogFragment() {
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return RegisterStoreDialogFragment.this;
            }
        };
        // Caches the owner so the store, extras and factory callbacks below all see the same
        // instance.
        final Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContractViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        return ((ViewModelStoreOwner) owner$delegate.getValue()).getViewModelStore();
                    }
                },
                new Function0<CreationExtras>() {
                    @Override
                    public CreationExtras invoke() {
                        // No extras producer is supplied here, so the lookup always falls through
                        // to the owner's default extras below.
                        Function0<CreationExtras> extrasProducer = null;
                        CreationExtras extras;
                        if (extrasProducer != null) {
                            extras = extrasProducer.invoke();
                            if (extras != null) {
                                return extras;
                            }
                        }
                        ViewModelStoreOwner owner = (ViewModelStoreOwner) owner$delegate.getValue();
                        // An owner that has no default factory gets CreationExtras.Empty instead.
                        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        if (factoryOwner != null) {
                            extras = factoryOwner.getDefaultViewModelCreationExtras();
                        } else {
                            extras = CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        ViewModelProvider.Factory factory;
                        ViewModelStoreOwner owner = (ViewModelStoreOwner) owner$delegate.getValue();
                        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        // Prefers the owner's default factory; when it is null, this fragment's
                        // own default factory is used.
                        if (factoryOwner != null) {
                            factory = factoryOwner.getDefaultViewModelProviderFactory();
                            if (factory != null) {
                                return factory;
                            }
                        }
                        factory = RegisterStoreDialogFragment.this.getDefaultViewModelProviderFactory();
                        return factory;
                    }
                });
    }

    private final ContractViewModel getViewModel() {
        return (ContractViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Builds a timestamped PDF name to the second from the local clock; two downloads within the
     * same second get the same name, and saveContractFile then overwrites the earlier file.
     */
    private final String makeContractFileName() {
        String timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"));
        return "docusign_contract_" + timestamp + ".pdf";
    }

    /**
     * Writes the bytes into the app cache directory and returns the file; any IOException,
     * including a rejected name, propagates to the catch in handleEffect.
     */
    private final File saveContractFile(byte[] bytes, String fileName) throws IOException {
        String inputName = fileName;
        // A blank or whitespace-only name is replaced by a generated one, so the target is never
        // the cache directory itself.
        if (StringsKt.isBlank(inputName)) {
            inputName = makeContractFileName();
        }
        File dir = requireContext().getCacheDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, inputName);
        // Canonical paths resolve ".." segments and links, so a name such as "../x.pdf" lands
        // outside the cache directory and fails the prefix check; appending the separator also
        // rejects a sibling directory whose name merely starts with the cache directory's name.
        String dirPath = dir.getCanonicalPath();
        if (!file.getCanonicalPath().startsWith(dirPath + File.separator)) {
            throw new IOException("Invalid contract file name: " + inputName);
        }
        // Opening the stream truncates any existing file of the same name.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            FileOutputStream it = fos;
            it.write(bytes);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable targetException) {
            try {
                throw targetException;
            } finally {
                CloseableKt.closeFinally(fos, targetException);
            }
        }
        CloseableKt.closeFinally(fos, null);
        return file;
    }

    /**
     * Does nothing once the fragment is no longer added, since requireContext and
     * getParentFragmentManager are not usable then.
     */
    private final void openContractViewer(File file) {
        if (isAdded()) {
            // The authority is the package name plus ".fileprovider"; getUriForFile throws unless
            // a provider with that authority is declared and its paths cover the cache file.
            Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);

            PrintShareFragment fragment = new PrintShareFragment();
            // Hands the viewer the URI as a string together with a fixed display title.
            fragment.setArguments(BundleKt.bundleOf(
                TuplesKt.to("EXTRA_MCARE_CONTRACT_URI", uri.toString()), 
                TuplesKt.to("EXTRA_MCARE_CONTRACT_NAME", "M케어+ 판매점 계약서")
            ));
            fragment.show(getParentFragmentManager(), PrintShareFragment.class.getName());
        }
    }

    /**
     * Shows an OK-only dialog saying the store review is in progress, with the business number
     * passed through formatBusinessNumber.
     */
    private final void showReviewDialog(String bizNo) {
        MessageDialog dialog = new MessageDialog(requireActivity());
        dialog.setTitleText("현재 판매점 심사가 진행 중입니다. \n 심사가 완료되면 대표자 휴대폰 번호로 카카오톡 메시지를 발송해 드리겠습니다. \n 진행 중인 사업자번호: " + StringKt.formatBusinessNumber(bizNo));
        dialog.setOkListener(null);
        dialog.show();
    }

    /**
     * Asks for four digits in an InputDialogFragment on the child fragment manager, then sends
     * VerifyIdentity with the given business number, token and the entered digits.
     */
    private final void showPhoneAuthDialog(String bizNo, String accessToken) {
        SearchCondition condition = new SearchCondition(12290, true);
        condition.setRegion("대표자 전화번호 뒤 4자리 입력");
        condition.setLimit(4);
        InputDialogFragment.Builder builder = new InputDialogFragment.Builder("본인인증", condition);
        builder.setHint("사업자 인증을 위해 인증번호 네자리를 입력해 주세요");
        InputDialogFragment dialog = builder.build();
        dialog.setSubmitListener(new FragmentResultCallback() {
            @Override
            public void onResult(DialogFragment dialogFragment, String[] results) {
                RegisterStoreDialogFragment registerStoreDialogFragment = RegisterStoreDialogFragment.this;
                String bizNo2 = bizNo;
                String accessToken2 = accessToken;
                // A missing first result becomes an empty string, so VerifyIdentity never receives
                // null.
                String phoneNumber = ArraysKt.getOrNull(results, 0);
                if (phoneNumber == null) {
                    phoneNumber = "";
                }
                // The digits are saved to preferences under "mcare_phone_last4" before the action
                // is sent, whatever the verification result turns out to be.
                PrefStore.putPref(registerStoreDialogFragment.requireContext(), "mcare_phone_last4", phoneNumber);
                StoreFormAction.VerifyIdentity event = new StoreFormAction.VerifyIdentity(bizNo2, accessToken2, phoneNumber);
                registerStoreDialogFragment.getViewModel().onAction(event);
            }
        });
        dialog.show(getChildFragmentManager(), InputDialogFragment.class.getName());
    }

    /**
     * Confirmation dialog at half the screen width; only the OK button sends the Reset action, and
     * the cancel listener does nothing.
     */
    private final void showResetConfirm() {
        MessageDialog dialog = new MessageDialog(requireActivity());
        dialog.setWidth((int) (AppUtils.getScreenWidth(requireActivity().getWindowManager()) * 0.5d));
        dialog.setTitleText("현재 판매점 정보를 해제하시겠습니까?");
        dialog.setBodyText("다른 판매점으로 등록 원하시면 해제 후 변경하고자 하는 판매점 정보를 입력해주세요.");
        dialog.setOkButton("확인", new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RegisterStoreDialogFragment.showResetConfirm$lambda$17(RegisterStoreDialogFragment.this, view);
            }
        });
        dialog.setCancelButton("취소", new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RegisterStoreDialogFragment.showResetConfirm$lambda$18(view);
            }
        });
        dialog.show();
    }

    private static final void showResetConfirm$lambda$17(RegisterStoreDialogFragment this$0, View v) {
        this$0.getViewModel().onAction(StoreFormAction.Reset.INSTANCE);
    }

    private static final void showResetConfirm$lambda$18(View v) {
    }

    /**
     * Informational dialog at 70% of the screen width, with an OK button that has no listener.
     */
    private final void showNoticeDialog() {
        MessageDialog dialog = new MessageDialog(requireActivity());
        dialog.setWidth((int) (AppUtils.getScreenWidth(requireActivity().getWindowManager()) * 0.7d));
        dialog.setTitleText("안녕하세요.\nM Care+ 판매점 계약에 관심을 가져주셔서 감사합니다.\n\n현재 M Care+ 서비스의 판매 협력 계약은 일반과세자를 대상으로 진행되고 있으며,\n간이과세자의 경우 계약 체결이 어려운 점 양해 부탁드립니다.\n\n자세한 내용은 고객센터(0000-0000)를 통해 문의해 주세요.\n감사합니다.");
        dialog.setOkButton("확인", null);
        dialog.show();
    }

    /**
     * Can be called repeatedly: when no dialog is held it only clears a field that is already
     * null.
     */
    private final void dismissProgress() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.progressDialog = null;
    }

    /**
     * Does nothing while a dialog is already held, so repeated loading states across
     * recompositions keep a single dialog.
     */
    private final void showProgress() {
        ProgressDialog dialog;
        if (this.progressDialog == null) {
            dialog = new ProgressDialog(requireContext());
            dialog.show();
            this.progressDialog = dialog;
        }
    }

    /**
     * Looks the enrollment dialog up by its class-name tag first, so a repeated Submit does not
     * stack a second copy; the access token is read from the current UI state at call time.
     */
    private final void showRegisterFragment(String bizNo, String name, String department) {
        String tag = EnrollPartnerDialogFragment.class.getName();
        if (getParentFragmentManager().findFragmentByTag(tag) == null) {
            EnrollPartnerDialogFragment.Companion companion = EnrollPartnerDialogFragment.Companion;
            String accessToken = ((RegisterStoreUiState) getViewModel().getState().getValue()).getAccessToken();
            // Argument order is business number, name, access token, department.
            BaseComposeDialogFragment dialog = companion.newInstance(bizNo, name, accessToken, department);
            FragmentManager fmap = getParentFragmentManager();
            dialog.show(fmap, tag);
        }
    }

    @Override
    protected int getDefaultWindowWidth() {
        return -1;
    }

    @Override
    protected int getDefaultWindowHeight() {
        return -1;
    }

    /**
     * Makes the dialog ignore outside touches and sets a soft-input mode; no observers are
     * registered here.
     */
    @Override
    public void initFragmentObservers() {
        setCanceledOnTouchOutside(false);
        setSoftInputMode(16);
    }

    /**
     * Runs on every recomposition: it collects the UI state, drives the progress dialog from
     * isLoading, starts the dispose hook and event collection, and builds the screen with
     * remembered callbacks.
     */
    @Override
    public void onCreateContent(Composer $composer, int $changed) {
        Composer $composer2 = $composer;
        $composer2.startReplaceableGroup(-826188748);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-826188748, $changed, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.RegisterStoreDialogFragment.Content (RegisterStoreDialogFragment.kt:84)");
        }

        // Each new state emission recomposes this content, so the loading check below is
        // re-evaluated for every state.
        State state$delegate = SnapshotStateKt.collectAsState(getViewModel().getState(), null, $composer2, 0, 1);

        // Showing or dismissing a dialog directly during composition relies on showProgress and
        // dismissProgress being idempotent, because composition can run many times for one state.
        if (stateOf(state$delegate).isLoading()) {
            showProgress();
        } else {
            dismissProgress();
        }
        // Keyed on Unit, the effect starts once when the content enters composition and disposes
        // when it leaves.
        Unit value$iv = Unit.INSTANCE;
        $composer2.startReplaceableGroup(-1133734261);
        // Each callback is remembered and rebuilt only when this fragment instance changes, so the
        // screen receives the same lambda objects across recompositions.
        boolean it$iv$iv = $composer2.changed(this);
        Object rememberedValue = $composer2.rememberedValue();
        if (it$iv$iv || (rememberedValue == Composer.Companion.getEmpty())) {
            rememberedValue = new Function1<DisposableEffectScope, DisposableEffectResult>() {
                @Override
                public final DisposableEffectResult invoke(DisposableEffectScope DisposableEffect) {
                    return RegisterStoreDialogFragment.createDisposableEffect$lambda$12(RegisterStoreDialogFragment.this, DisposableEffect);
                }
            };
            $composer2.updateRememberedValue(rememberedValue);
        }
        $composer2.endReplaceableGroup();

        EffectsKt.DisposableEffect(value$iv, (Function1) rememberedValue, $composer2, 6);

        Flow<StoreRegisterIntent> eventFlow = (Flow) getViewModel().getEventFlow();
        $composer2.startReplaceableGroup(-1133728254);
        it$iv$iv = $composer2.changed(this);
        rememberedValue = $composer2.rememberedValue();
        if (it$iv$iv || (rememberedValue == Composer.Companion.getEmpty())) {
            rememberedValue = new Function1<StoreRegisterIntent, Unit>() {
                @Override
                public final Unit invoke(StoreRegisterIntent it) {
                    return handleEffect(it);
                }
            };
            $composer2.updateRememberedValue(rememberedValue);
        }
        $composer2.endReplaceableGroup();

        // Every event the view model emits on its event flow is passed to handleEffect.
        CoroutineExtensionsKt.collectEffect(eventFlow, null, null, (Function1) rememberedValue, $composer2, 0, 6);
        $composer2.startReplaceableGroup(-1133655585);
        it$iv$iv = $composer2.changed(this);
        rememberedValue = $composer2.rememberedValue();
        if (it$iv$iv || (rememberedValue == Composer.Companion.getEmpty())) {
            rememberedValue = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    return RegisterStoreDialogFragment.dismissSelf$lambda$13(RegisterStoreDialogFragment.this);
                }
            };
            $composer2.updateRememberedValue(rememberedValue);
        }
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(-1133654289);
        it$iv$iv = $composer2.changed(this);
        Object rememberedValue$iv = $composer2.rememberedValue();
        if (it$iv$iv || (rememberedValue$iv == Composer.Companion.getEmpty())) {
            rememberedValue$iv = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    return RegisterStoreDialogFragment.sendAcceptEvent$lambda$15(RegisterStoreDialogFragment.this);
                }
            };
            $composer2.updateRememberedValue(rememberedValue$iv);
        }
        $composer2.endReplaceableGroup();
        // Store name, business number and login flag are read from the latest state on each
        // recomposition.
        String storeName = stateOf(state$delegate).getStoreName();
        String businessNumber = stateOf(state$delegate).getBusinessNumber();
        boolean isLogin = stateOf(state$delegate).isLogin();
        $composer2.startReplaceableGroup(-1133645932);
        it$iv$iv = $composer2.changed(this);
        Object onReject = $composer2.rememberedValue();
        if (it$iv$iv || (onReject == Composer.Companion.getEmpty())) {
            onReject = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    return RegisterStoreDialogFragment.sendRejectEvent$lambda$17(RegisterStoreDialogFragment.this);
                }
            };
            $composer2.updateRememberedValue(onReject);
        }
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(-1133641568);
        it$iv$iv = $composer2.changed(this);
        Object onPhone = $composer2.rememberedValue();
        if (it$iv$iv || (onPhone == Composer.Companion.getEmpty())) {
            onPhone = new Function1<String, Unit>() {
                @Override
                public final Unit invoke(String p1) {
                    return RegisterStoreDialogFragment.sendPhoneEvent$lambda$19(RegisterStoreDialogFragment.this, p1);
                }
            };
            $composer2.updateRememberedValue(onPhone);
        }
        $composer2.endReplaceableGroup();
        // Callbacks in order: dismiss, Register action, then the state values, then the Download
        // action as onReject and BusinessNumberChanged for text input.
        RegisterStoreDialog.registerStoreScreen((Function0) rememberedValue, (Function0) rememberedValue$iv, storeName, businessNumber, isLogin, (Function0) onReject, (Function1) onPhone, $composer2, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer2.endReplaceableGroup();

    }

    /**
     * Maps each StoreRegisterIntent to UI work and returns Unit for the collector; a subtype with
     * no branch here throws NoWhenBranchMatchedException.
     */
    private final Unit handleEffect(StoreRegisterIntent effect) {
        if (effect instanceof StoreRegisterIntent.Submit) {
            // dismissAllowingStateLoss also works after state has been saved; the enrollment
            // dialog is then shown on the parent manager, not on this fragment's own.
            dismissAllowingStateLoss();
            // The event's store, biz and mIdx are passed as the business number, name and
            // department arguments.
            showRegisterFragment(((StoreRegisterIntent.Submit) effect).getStore(), ((StoreRegisterIntent.Submit) effect).getBiz(), ((StoreRegisterIntent.Submit) effect).getMIdx());
        } else if (effect instanceof StoreRegisterIntent.ShowMessageDialog) {
            ToastUtil.showToast(requireContext(), ((StoreRegisterIntent.ShowMessageDialog) effect).getMessage());
        } else if (effect instanceof StoreRegisterIntent.ShowDialog) {
            showReviewDialog(((StoreRegisterIntent.ShowDialog) effect).getBiz());
        } else if (Intrinsics.areEqual(effect, StoreRegisterIntent.NotifyReset.INSTANCE)) {
            // Listeners under "KEY_RESET_STORE_INFO" get RESULT_RESET true here and false plus
            // store name and business number on completion, so the flag tells the two cases apart.
            getParentFragmentManager().setFragmentResult("KEY_RESET_STORE_INFO", BundleKt.bundleOf(
                TuplesKt.to("RESULT_RESET", true)
            ));
        } else if (Intrinsics.areEqual(effect, StoreRegisterIntent.RequestLogoutConfirm.INSTANCE)) {
            showResetConfirm();
        } else if (effect instanceof StoreRegisterIntent.RequestPasswordVerification) {
            showPhoneAuthDialog(((StoreRegisterIntent.RequestPasswordVerification) effect).getStore(), ((StoreRegisterIntent.RequestPasswordVerification) effect).getBiz());
        } else if (effect instanceof StoreRegisterIntent.CompletedWithExistingInfo) {
            // Completion closes this dialog, shows a toast, and publishes the result on the parent
            // manager.
            dismissAllowingStateLoss();
            ToastUtil.showToast(requireContext(), "판매점 등록이 완료되었습니다.");
            FragmentManager fragmentManager = getParentFragmentManager();
            Pair<String, Boolean> pairKey = TuplesKt.to("RESULT_RESET", false);
            Pair<String, String> pairKey2 = TuplesKt.to("RESULT_STORE_NAME", ((StoreRegisterIntent.CompletedWithExistingInfo) effect).getStore());
            Pair<String, String> pairKey3 = TuplesKt.to("RESULT_BIZ_NO", ((StoreRegisterIntent.CompletedWithExistingInfo) effect).getBiz());
            fragmentManager.setFragmentResult("KEY_RESET_STORE_INFO", BundleKt.bundleOf(pairKey, pairKey2, pairKey3));
        } else if (effect instanceof StoreRegisterIntent.DownloadContract) {
            // Any failure while saving or opening, such as a rejected file name or a missing
            // provider, is caught and turned into a toast.
            Throwable exceptionOrNull = null;
            try {
                openContractViewer(saveContractFile(((StoreRegisterIntent.DownloadContract) effect).getBytes(), ((StoreRegisterIntent.DownloadContract) effect).getFileName()));
            } catch (Throwable th) {
                exceptionOrNull = th;
            }
            if (exceptionOrNull != null) {
                ToastUtil.showToast(requireContext(), "계약서 파일을 열 수 없어요. 다시 시도해주세요.");
            }
        } else if (Intrinsics.areEqual(effect, StoreRegisterIntent.ShowGeneralTaxpayerOnlyDialog.INSTANCE)) {
            showNoticeDialog();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dismissSelf$lambda$13(RegisterStoreDialogFragment this$0) {
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit sendAcceptEvent$lambda$15(RegisterStoreDialogFragment this$0) {
        this$0.getViewModel().onAction(StoreFormAction.Register.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Passed to the screen as onReject, but sends the Download action.
     */
    private static final Unit sendRejectEvent$lambda$17(RegisterStoreDialogFragment this$0) {
        this$0.getViewModel().onAction(StoreFormAction.Download.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Forwards each business-number text change as a BusinessNumberChanged action.
     */
    private static final Unit sendPhoneEvent$lambda$19(RegisterStoreDialogFragment this$0, String it) {
        this$0.getViewModel().onAction(new StoreFormAction.BusinessNumberChanged(it));
        return Unit.INSTANCE;
    }

    /**
     * Reading the value inside composition registers a state read, so a new state recomposes the
     * reader.
     */
    private static final RegisterStoreUiState stateOf(State guideState$delegate) {
        return (RegisterStoreUiState) guideState$delegate.getValue();
    }

    // Dismisses the progress dialog when the content leaves the composition.
    private static final DisposableEffectResult createDisposableEffect$lambda$12(final RegisterStoreDialogFragment this$0, DisposableEffectScope $this$DisposableEffect) {
        // Reads the field through getProgressDialog at dispose time, so it acts on whichever
        // dialog is current then, not the one present when the effect started.
        DisposableEffectResult disposableEffectResult = new DisposableEffectResult() {
            @Override
            public void dispose() {
                ProgressDialog dialog = RegisterStoreDialogFragment.getProgressDialog(this$0);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
        return disposableEffectResult;
    }

    /**
     * Static accessor through which the dispose callback reaches the private progressDialog field.
     */
    public static final ProgressDialog getProgressDialog(RegisterStoreDialogFragment $this) {
        return $this.progressDialog;
    }

}
