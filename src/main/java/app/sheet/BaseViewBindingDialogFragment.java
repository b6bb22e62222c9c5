package app.sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import b.ComponentDialog;
import b.OnBackPressedCallback;
import b.OnBackPressedDispatcher;

import app.util2.MessageDialog;
import app.util2.OnCancelCallback;
import app.util2.OnDismissCallback;
import app.util2.PrefStore;
import app.util2.ProgressDialog;

import functions.Function3;

import e6.Intrinsics;

import g2.ViewBinding;

import app.listener.lifecycle.ActivityObserverRegistry;
import app.listener.lifecycle.FragmentObserverRegistry;

import R5.Lazy;
import R5.LazyKt;

/**
 * View-binding variant of the dialog base; the binding lives only between onCreateView and
 * onDestroyView.
 */
public abstract class BaseViewBindingDialogFragment extends DialogFragment implements ActivityObserverRegistry, FragmentObserverRegistry {
    private final Function3 inflater;
    private OnBackPressedCallback onBackPressedCallback;
    private int windowWidth;
    private int windowHeight;
    private boolean canceledOnTouchOutside;
    private boolean softInputModeEnabled;
    private int softInputMode;
    private boolean dismissOnBackPress;
    private final Lazy helperLazy;
    private OnDismissCallback onDismissListener;
    private OnCancelCallback onCancelListener;
    private ViewBinding binding2;

    public BaseViewBindingDialogFragment(Function3 inflate) {
        super();
        Intrinsics.e(inflate, "inflate");

        this.inflater = inflate;
        this.canceledOnTouchOutside = true;
        BaseViewBindingDialogFragment fragment = this;
        this.helperLazy = LazyKt.b(() -> createHelper(fragment));
        this.windowWidth = -1;
        this.windowHeight = -1;
        this.softInputMode = 32;
    }

    @Override
    public View G0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e(inflater, "inflater");
        this.applyCanceledOnTouchOutside(this.canceledOnTouchOutside);
        // false is attachToParent; the dialog attaches the root itself.
        this.binding2 = (ViewBinding) this.inflater.e(inflater, container, Boolean.FALSE);

        this.getBinding();

        return this.getDialogStyle().getRoot();
    }

    @Override
    public void C0(Bundle savedInstanceState) {
        super.C0(savedInstanceState);
        this.initFragmentObservers();
        this.initDialogDefaults();
    }

    /**
     * Despite its name this is only a hook run after inflation, and it returns nothing.
     */
    public void getBinding() {
        ActivityObserverRegistry.ActivityObserverDefaults.onCreate(this);
    }

    public void setupViews() {
        ActivityObserverRegistry.ActivityObserverDefaults.onPause(this);
    }

    public void registerBus() {
        FragmentObserverRegistry.FragmentObserverDefaults.onEnter(this);
    }

    public void initFragmentObservers() {
        FragmentObserverRegistry.FragmentObserverDefaults.onExit(this);
    }

    public void initDialogDefaults() {
        ActivityObserverRegistry.ActivityObserverDefaults.onStart(this);
    }

    public void initViewModels() {
        ActivityObserverRegistry.ActivityObserverDefaults.onStop(this);
    }

    public void configureBottomSheet() {
        ActivityObserverRegistry.ActivityObserverDefaults.onResume(this);
    }

    @Override
    public void H0() {
        super.H0();
        OnBackPressedCallback callback = this.onBackPressedCallback;
        if (callback == null) {
            Intrinsics.s("onBackPressedCallback");
            callback = null;
        }

        callback.h();
    }

    @Override
    public void J0() {
        super.J0();
        // Drops the binding so the destroyed view is not retained; getDialogStyle throws after
        // this.
        this.binding2 = null;
    }

    protected void onBackPressedDismiss() {
    }

    @Override
    public void Z0() {
        super.Z0();
        // Width comes from applyDialogStyle and height from getWidthRatio; both return -2,
        // WRAP_CONTENT, unless overridden.
        if (this.windowWidth == -1 && this.windowHeight == -1) {
            this.windowWidth = this.applyDialogStyle();
            this.windowHeight = this.getWidthRatio();
        }

        Dialog dialog = this.c2();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.getAttributes().width = this.windowWidth;
                window.getAttributes().height = this.windowHeight;
                window.setWindowAnimations(android.R.style.Animation_Dialog);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // keep the screen on when the always-on preference is set
                if (Intrinsics.a(PrefStore.getPref(this.B(), "mAlwaysOn"), "Y")) {
                    window.addFlags(128);
                }
            }
            BaseViewBindingDialogFragment fragment = this;
            dialog.setOnDismissListener(dialogInterface -> handleDismiss(fragment, dialogInterface));
            dialog.setOnCancelListener(dialogInterface -> handleCancel(fragment, dialogInterface));
        }

    }

    private static final void handleDismiss(BaseViewBindingDialogFragment fragment, DialogInterface dialogInterface) {
        OnDismissCallback listener = fragment.onDismissListener;
        if (listener != null) {
            listener.onDismiss(dialogInterface);
        }

        fragment.Z1();
    }

    private static final void handleCancel(BaseViewBindingDialogFragment fragment, DialogInterface dialogInterface) {
        OnCancelCallback listener = fragment.onCancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }

        fragment.Z1();
    }

    @Override
    public void Z1() {
        if (this.n0()) {
            super.Z1();
        }
    }

    @Override
    public void b1(View view, Bundle savedInstanceState) {
        Intrinsics.e(view, "view");
        super.b1(view, savedInstanceState);
        // Hooks run in this order after the view is created.
        this.registerBus();
        this.initViewModels();
        this.setupViews();
        this.configureBottomSheet();
    }

    protected final void setCanceledOnTouchOutside(boolean value) {
        this.canceledOnTouchOutside = value;
    }

    protected final void setDismissOnBackPress(boolean value) {
        this.dismissOnBackPress = value;
    }

    protected final boolean getDialogTheme() {
        return this.dismissOnBackPress;
    }

    public final void setOnDismissListener(OnDismissCallback dismissListener) {
        this.onDismissListener = dismissListener;
    }

    protected final void setSoftInputMode(int inputMode) {
        if (this.E().b() != Lifecycle.State.INITIALIZED) {
            throw new IllegalArgumentException("이 함수는 프래그먼트의 initSettingBeforeOnCreateView() 함수에서만 호출될 수 있습니다.");
        } else {
            this.softInputModeEnabled = true;
            this.softInputMode = inputMode;
        }
    }

    protected int getWidthRatio() {
        return -2;
    }

    protected int applyDialogStyle() {
        return -2;
    }

    private final void applyCanceledOnTouchOutside(boolean allow) {
        Dialog it = this.c2();
        if (it != null) {
            it.setCanceledOnTouchOutside(allow);
        }

    }

    protected final void showMessageDialog(String title) {
        // Skips the message when the host activity is already destroyed, since a window cannot be
        // shown there.
        if (!this.E1().isDestroyed()) {
            MessageDialog messageDialog = new MessageDialog(this.E1());
            messageDialog.setTitleText(title);
            messageDialog.setOkButton("확인", view -> dismissFromButton(messageDialog, view));
            messageDialog.show();
        }

    }

    private static final void dismissFromButton(MessageDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public Dialog f2(Bundle savedInstanceState) {
        Dialog dialog = super.f2(savedInstanceState);
        Intrinsics.d(dialog, "onCreateDialog(...)");
        dialog.requestWindowFeature(1);
        if (this.softInputModeEnabled && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(this.softInputMode);
            }
        }

        this.onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void d() {
                // getDialogTheme returns the dismiss-on-back flag.
                if (BaseViewBindingDialogFragment.this.getDialogTheme()) {
                    BaseViewBindingDialogFragment.this.onBackPressedDismiss();
                } else {
                    BaseViewBindingDialogFragment.this.Z1();
                }

            }
        };
        OnBackPressedDispatcher dispatcher = ((ComponentDialog) dialog).b();
        OnBackPressedCallback callback = this.onBackPressedCallback;
        if (callback == null) {
            Intrinsics.s("onBackPressedCallback");
            callback = null;
        }

        dispatcher.h(this, callback);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.e(dialog, "dialog");
        super.onCancel(dialog);
        OnCancelCallback listener = this.onCancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.e(dialog, "dialog");
        super.onDismiss(dialog);
        OnDismissCallback listener = this.onDismissListener;
        if (listener != null) {
            listener.onDismiss(dialog);
        }

    }

    @Override
    public void o2(FragmentManager manager, String tag) {
        Intrinsics.e(manager, "manager");
        // Not shown after the manager has saved state or while already added, which avoids a
        // state-loss exception and duplicates.
        if (!manager.T0() && !this.n0()) {
            super.o2(manager, tag);
        }

    }

    protected final ViewBinding getDialogStyle() {
        ViewBinding binding = this.binding2;
        // Throws if read outside the view's lifetime.
        Intrinsics.b(binding);
        return binding;
    }

    protected final ProgressDialog getHeightRatio() {
        // Progress helper created on first use from the fragment's context.
        return (ProgressDialog) this.helperLazy.getValue();
    }

    private static final ProgressDialog createHelper(BaseViewBindingDialogFragment fragment) {
        return new ProgressDialog(fragment.G1());
    }
}
