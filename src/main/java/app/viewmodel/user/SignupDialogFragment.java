/*
 * Signup dialog that wires four views to closing, a cost-notice dialog, a consulting sheet and a
 * user lookup by the stored "mMail" address, and turns view-model events into sheets, dialogs or
 * toasts. Its UserViewModel is created lazily through the provider chain built in the constructor,
 * all rooted in this fragment, so the model lives in this dialog's own store. setupViews registers
 * the clicks and the signup-result listener, configureBottomSheet subscribes to getEventFlow, and
 * initViewModels styles fixed character ranges in three text views. applyDialogStyle and
 * getWidthRatio return 95% of screen height and 90% of screen width in pixels.
 */
package app.viewmodel.user;

import android.text.Spannable;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.model.ServiceCostDialog;
import app.sheet.BaseViewBindingDialogFragment;
import app.signup.RegisterFragment;
import app.ui.binding.FormBinding5;
import app.util2.AppUtils;
import app.util2.ConfirmDialogBuilder;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import app.util3.CoroutineExtensionsKt;
import app.util3.TextSpansKt;
import app.util3.ViewExtensions;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.NoWhenBranchMatchedException;

import signup.ObvaviaSignupFragment;

import app.core.monkeysphone.R;

public final class SignupDialogFragment extends HiltBaseFragment<FormBinding5> {
    private final Lazy viewModel;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final int SPACING;

    public SignupDialogFragment() {
        // Hands FormBinding5.inflate, wrapped as a three-argument function, to the base class.
        super(BindingInflater.INSTANCE);
        Function0 ownerProvider = new OwnerFragmentProvider(this);
        // NONE skips synchronisation, so the owner must be resolved on one thread; it is resolved
        // once and shared by the store, extras and factory producers below.
        final Lazy parentViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ParentStoreProvider(ownerProvider));
        Function0 viewModelProducer = new ViewModelStoreProvider(parentViewModel$delegate);
        // With a null supplier, the extras always come from the owner's defaults or
        // CreationExtras.Empty.
        Function0 extrasProducer = new ViewModelExtrasProvider(null, parentViewModel$delegate);
        Function0 factoryProducer = new ViewModelFactoryProvider(this, parentViewModel$delegate);
        // Nothing is created yet: the UserViewModel is built or fetched from the store on the
        // first getViewModel call.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), viewModelProducer, extrasProducer, factoryProducer);
    }


    /**
     * Handles the signup success result. A confirmation built on the activity appears only if the
     * activity is not destroyed, and this dialog is dismissed in either case.
     */
    private static Unit onSignupResult(SignupDialogFragment fragment, String requestKey, Bundle result) {
        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
        Intrinsics.checkNotNullParameter(result, "<unused var>");
        // requireActivity throws IllegalStateException once the fragment is detached, so this
        // check only covers a destroyed activity that is still attached.
        if (!fragment.requireActivity().isDestroyed()) {
            final FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            final ConfirmDialogBuilder builder = new ConfirmDialogBuilder(requireActivity);
            builder.setMessage("가입신청이 완료되었습니다.\n정상 영업일기준 24시간 이내 연락드리겠습니다.");
            // The confirmation's positive button closes only that confirmation.
            builder.setPositiveListener((view) ->  dismissDialog(builder, view));
            builder.show();
        }

        fragment.dismiss();
        return Unit.INSTANCE;
    }

    private static void closeScreen(SignupDialogFragment fragment, View it) {
        fragment.dismiss();
    }

    private static void dismissDialog(ConfirmDialogBuilder builder, View it) {
        builder.dismiss();
    }


    /**
     * Shown on the child fragment manager, so the sheet belongs to this dialog.
     */
    private static Unit openConsultingSheet(SignupDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BaseViewBindingDialogFragment sheet = RegisterFragment.newInstance();
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        sheet.show(fragmentManager, RegisterFragment.class.getName());
        return Unit.INSTANCE;
    }

    private static Unit openCostNotice(SignupDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BaseViewBindingDialogFragment dialog = ServiceCostDialog.Companion.createFragment();
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        dialog.show(fragmentManager, ServiceCostDialog.class.getName());
        return Unit.INSTANCE;
    }

    /**
     * Reads the stored "mMail" preference and passes it to loadUser; a null value throws
     * NullPointerException at the check. handleSideEffect deals with whatever the view model later
     * emits on getEventFlow.
     */
    private static Unit submitEmail(SignupDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UserViewModel viewModel = fragment.getViewModel();
        String email = PrefStore.getPref(fragment.requireActivity(), "mMail");
        Intrinsics.checkNotNullExpressionValue(email, "getPref(...)");
        viewModel.loadUser(email);
        return Unit.INSTANCE;
    }

    /**
     * Maps each event to UI. SignupRequested opens the signup fragment, AlreadySignedUp shows a
     * toast with duration 1, PopupEffect shows a message dialog and ToastEffect a plain toast; any
     * other type throws NoWhenBranchMatchedException.
     */
    private static Unit handleSideEffect(SignupDialogFragment fragment, SignupSideEffect sideEffect) {
        Intrinsics.checkNotNullParameter(sideEffect, "sideEffect");
        if (Intrinsics.areEqual(sideEffect, SignupSideEffect.SignupRequested.INSTANCE)) {
            BaseViewBindingDialogFragment signupFragment = ObvaviaSignupFragment.Companion.newInstance();
            // The parent manager places the signup fragment beside this dialog;
            // FragmentKt.setFragmentResultListener in setupViews also listens on that parent
            // manager, where onSignupResult waits for the success key.
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
            signupFragment.show(fragmentManager, ObvaviaSignupFragment.class.getName());
        } else if (Intrinsics.areEqual(sideEffect, SignupSideEffect.AlreadySignedUp.INSTANCE)) {
            ToastUtil.showToastWithDuration(fragment.requireContext(), "현재 서비스 가입에 완료되어 더이상 가입신청하실 수 없습니다.", 1);
        } else if (sideEffect instanceof PopupEffect) {
            fragment.showMessageDialog(((PopupEffect)sideEffect).getMessage());
        } else {
            if (!(sideEffect instanceof ToastEffect)) {
                throw new NoWhenBranchMatchedException();
            }
            ToastUtil.showToast(fragment.requireContext(), ((ToastEffect)sideEffect).getMessage());
        }

        return Unit.INSTANCE;
    }

    public static final SignupDialogFragment newInstance() {
        return Companion.create();
    }

    @Override
    public void setupViews() {
        FormBinding5 binding = (FormBinding5)this.getBinding();
        binding.icon.setOnClickListener((view) ->  closeScreen(this, view));
        TextView button = binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(button, "btnObvaviaServiceCostNotice");
        ViewExtensions.setOnClick$default(button, 0, (view) -> openCostNotice(this, (View)view), 1, (Object)null);
        button = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(button, "btnObvaviaServiceConsultingReceiving");
        ViewExtensions.setOnClick$default(button, 0, (view) ->  openConsultingSheet(this, (View)view), 1, (Object)null);
        button = binding.caption;
        Intrinsics.checkNotNullExpressionValue(button, "btnObvaviaServiceSignUp");
        ViewExtensions.setOnClick$default(button, 0, (view) ->  submitEmail(this, (View)view), 1, (Object)null);
        // Registers on the parent fragment manager, tied to this fragment's lifecycle, for the
        // success key that onSignupResult handles.
        FragmentKt.setFragmentResultListener(this, ObvaviaSignupFragment.Companion.getSIGNUP_SUCCESS_RESULT_KEY(), (requestKey, result) -> onSignupResult(this, (String)requestKey, (Bundle)result));
    }

    @Override
    public void configureBottomSheet() {
        // Routes each event from the view model's flow to handleSideEffect; the first getViewModel
        // call here creates the model.
        CoroutineExtensionsKt.observe(this, this.getViewModel().getEventFlow(), (sideEffect) ->  handleSideEffect(this, (SignupSideEffect)sideEffect));
    }

    @Override
    public void readArguments() {
        // Sets a transparent window background only when both the dialog and its window exist;
        // otherwise does nothing.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

    }

    @Override
    public void initViewModels() {
        FormBinding5 binding = (FormBinding5)this.getBinding();
        // getDimension returns pixels as a float and the cast truncates, e.g. 12.6 becomes 12.
        int spacingPx = (int)this.requireContext().getResources().getDimension(R.dimen.content_padding_item);
        int primaryColor = ContextCompat.getColor(this.requireContext(), R.color.colorPrimary);
        int accentColor = ContextCompat.getColor(this.requireContext(), R.color.font_highlight_zind);
        AppCompatTextView priceView = binding.price;
        Intrinsics.checkNotNull(priceView);
        // Ranges are fixed character offsets into each view's layout text. For example, price
        // colours character 0 with the primary colour and 23 to 26 with the accent, so changing
        // those strings needs matching offsets here.
        TextSpansKt.applyForegroundColor(priceView, primaryColor, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextSpansKt.applyForegroundColor(priceView, accentColor, 23, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A relative size of 1f leaves 2 to 39 unchanged in size; the next call applies spacingPx
        // over 2 to 40.
        TextSpansKt.applyRelativeSize(priceView, 1f, 2, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextSpansKt.applyAbsoluteSize(priceView, spacingPx, 2, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AppCompatTextView rateView = binding.rating;
        Intrinsics.checkNotNull(rateView);
        TextSpansKt.applyForegroundColor(rateView, primaryColor, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextSpansKt.applyForegroundColor(rateView, accentColor, 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextSpansKt.applyRelativeSize(rateView, 1f, 2, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextSpansKt.applyAbsoluteSize(rateView, spacingPx, 2, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AppCompatTextView signupDateView = binding.date;
        Intrinsics.checkNotNull(signupDateView);
        // Two separate primary-colour ranges, 0 to 8 and 27 to 35, with no size spans on this
        // view.
        TextSpansKt.applyForegroundColor(signupDateView, primaryColor, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextSpansKt.applyForegroundColor(signupDateView, primaryColor, 27, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    protected UserViewModel getViewModel() {
        return (UserViewModel)this.viewModel.getValue();
    }

    @Override
    protected int applyDialogStyle() {
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager windowManager;
        if (window != null) {
            windowManager = window.getWindowManager();
        } else {
            windowManager = null;
        }

        // 95% of screen height, truncated: 2000 pixels give 1900. A null window manager is passed
        // on when there is no dialog or window.
        return (int)((float)AppUtils.getScreenHeight(windowManager) * 0.95F);
    }

    @Override
    protected int getWidthRatio() {
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager windowManager;
        if (window != null) {
            windowManager = window.getWindowManager();
        } else {
            windowManager = null;
        }

        // 90% of screen width, truncated: 1080 pixels give 972.
        return (int)((float)AppUtils.getScreenWidth(windowManager) * 0.9F);
    }

    static {
        SPACING = 8;
    }

    public static final class Companion {
        /**
         * Each call returns a new instance without arguments.
         */
        public final SignupDialogFragment create() {
            return new SignupDialogFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
