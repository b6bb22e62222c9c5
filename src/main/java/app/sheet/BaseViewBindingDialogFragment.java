/*
 * Base for dialog fragments whose content is a view binding made by an inflate function passed to
 * the constructor, called with the LayoutInflater, the parent and an attach flag. Lifecycle
 * callbacks drive a fixed chain of overridable hooks. onCreate runs unregisterBus and
 * injectMembers, onCreateView inflates the binding and runs readArguments, and onViewCreated runs
 * registerBus, initViewModels, setupViews and configureBottomSheet in that order. onCreateDialog
 * requests a window feature, applies any opted-in soft input mode and registers a back callback,
 * while onStart sizes the window and routes dialog dismiss and cancel to the stored callbacks. The
 * binding lives from onCreateView to onDestroyView, and a lazily built ProgressDialog serves
 * loading states.
 */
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

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import app.util2.MessageDialog;
import app.util2.OnCancelCallback;
import app.util2.OnDismissCallback;
import app.util2.PrefStore;
import app.util2.ProgressDialog;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import app.listener.lifecycle.ActivityObserverRegistry;
import app.listener.lifecycle.FragmentObserverRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseViewBindingDialogFragment<T extends ViewBinding> extends DialogFragment implements ActivityObserverRegistry, FragmentObserverRegistry {
    /**
     * Called as inflate(inflater, container, false) in onCreateView. Its result is cast to T, so
     * it must return the subclass's binding type.
     */
    private final Function3 inflater;
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Set when show commits and cleared in onCreate. It covers the pending-transaction window,
     * during which isAdded is still false.
     */
    private boolean showPending;
    /**
     * -1 in both dimensions marks the size as not yet chosen. onStart then takes the width from
     * applyDialogStyle and the height from getWidthRatio.
     */
    private int windowWidth;
    private int windowHeight;
    private boolean canceledOnTouchOutside;
    private boolean softInputModeEnabled;
    private int softInputMode;
    private boolean dismissOnBackPress;
    private final Lazy helperLazy;
    private OnDismissCallback onDismissListener;
    private OnCancelCallback onCancelListener;
    /**
     * Non-null only between onCreateView and onDestroyView; always read through getBinding.
     */
    private T binding2;

    public BaseViewBindingDialogFragment(Function3 inflate) {
        super();
        Intrinsics.checkNotNullParameter(inflate, "inflate");

        this.inflater = inflate;
        this.canceledOnTouchOutside = true;
        BaseViewBindingDialogFragment fragment = this;
        this.helperLazy = LazyKt.lazy(() -> createHelper(fragment));
        this.windowWidth = -1;
        this.windowHeight = -1;
        this.softInputMode = 32;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.applyCanceledOnTouchOutside(this.canceledOnTouchOutside);
        // With attachToParent false, the fragment attaches the returned root itself; attaching
        // here as well would add the view twice.
        this.binding2 = (T) this.inflater.invoke(inflater, container, Boolean.FALSE);

        // Runs after the binding is assigned, so the hook can already use getBinding.
        this.readArguments();

        return this.getBinding().getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The show has reached onCreate, so the flag is cleared and isAdded guards later show
        // calls.
        this.showPending = false;
        // Hooks that run before any view exists, in this order: unregisterBus, then injectMembers.
        this.unregisterBus();
        this.injectMembers();
    }

    /**
     * Hook run right after inflation.
     */
    public void readArguments() {
        ActivityObserverRegistry.ActivityObserverDefaults.onCreate(this);
    }

    public void setupViews() {
        ActivityObserverRegistry.ActivityObserverDefaults.onPause(this);
    }

    public void registerBus() {
        FragmentObserverRegistry.FragmentObserverDefaults.onEnter(this);
    }

    public void unregisterBus() {
        FragmentObserverRegistry.FragmentObserverDefaults.onExit(this);
    }

    public void injectMembers() {
        ActivityObserverRegistry.ActivityObserverDefaults.onStart(this);
    }

    public void initViewModels() {
        ActivityObserverRegistry.ActivityObserverDefaults.onStop(this);
    }

    public void configureBottomSheet() {
        ActivityObserverRegistry.ActivityObserverDefaults.onResume(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateDialog never ran, for example when the fragment was never shown as a
        // dialog.
        OnBackPressedCallback callback = this.onBackPressedCallback;
        if (callback == null) {
            return;
        }

        callback.remove();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view is not retained; getBinding throws after
        // this.
        this.binding2 = null;
    }

    /**
     * Empty by default. With dismissOnBackPress true and no override, back presses are consumed
     * and the dialog stays open.
     */
    protected void onBackPressedDismiss() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first onStart consults the size hooks. Example: defaults of -2 and -2 are
        // stored once, and every later start reuses them.
        if (this.windowWidth == -1 && this.windowHeight == -1) {
            this.windowWidth = this.applyDialogStyle();
            this.windowHeight = this.getWidthRatio();
        }

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.getAttributes().width = this.windowWidth;
                window.getAttributes().height = this.windowHeight;
                window.setWindowAnimations(android.R.style.Animation_Dialog);
                // Colour value 0 is transparent, so only the bound layout's own background is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // keep the screen on when the always-on preference is set
                if (Intrinsics.areEqual(PrefStore.getPref(this.getContext(), "mAlwaysOn"), "Y")) {
                    window.addFlags(128);
                }
            }
            BaseViewBindingDialogFragment fragment = this;
            // Replaces the dialog's own listeners on every start. Dialog-level dismiss and cancel
            // notify the stored callback, then dismiss the fragment.
            dialog.setOnDismissListener(dialogInterface -> handleDismiss(fragment, dialogInterface));
            dialog.setOnCancelListener(dialogInterface -> handleCancel(fragment, dialogInterface));
        }

    }

    private static final void handleDismiss(BaseViewBindingDialogFragment fragment, DialogInterface dialogInterface) {
        OnDismissCallback listener = fragment.onDismissListener;
        if (listener != null) {
            listener.onDismiss(dialogInterface);
        }

        fragment.dismiss();
    }

    private static final void handleCancel(BaseViewBindingDialogFragment fragment, DialogInterface dialogInterface) {
        OnCancelCallback listener = fragment.onCancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }

        fragment.dismiss();
    }

    @Override
    public void dismiss() {
        // Skips dismissal once the fragment is no longer added, so a second dismiss from another
        // path does nothing.
        if (this.isAdded()) {
            super.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Hook order once the view exists: registerBus, initViewModels, setupViews,
        // configureBottomSheet. Each defaults to a registry-interface handler and can be
        // overridden.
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

    /**
     * Returns the back-press flag: true sends back presses to onBackPressedDismiss, false
     * dismisses the fragment directly.
     */
    protected final boolean getDialogTheme() {
        return this.dismissOnBackPress;
    }

    /**
     * Read both by onDismiss and by the dialog-level listener that onStart installs.
     */
    public final void setOnDismissListener(OnDismissCallback dismissListener) {
        this.onDismissListener = dismissListener;
    }

    protected final void setSoftInputMode(int inputMode) {
        // Accepted only while the lifecycle is INITIALIZED, before onCreate; otherwise it throws
        // IllegalArgumentException. onCreateDialog applies the mode.
        if (this.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalArgumentException("이 함수는 프래그먼트의 initSettingBeforeOnCreateView() 함수에서만 호출될 수 있습니다.");
        } else {
            this.softInputModeEnabled = true;
            this.softInputMode = inputMode;
        }
    }

    /**
     * Supplies the window height that onStart stores on its first run; the default is -2.
     */
    protected int getWidthRatio() {
        return -2;
    }

    /**
     * Supplies the window width that onStart stores on its first run; the default is -2.
     */
    protected int applyDialogStyle() {
        return -2;
    }

    private final void applyCanceledOnTouchOutside(boolean allow) {
        Dialog it = this.getDialog();
        if (it != null) {
            it.setCanceledOnTouchOutside(allow);
        }

    }

    protected final void showMessageDialog(String title) {
        // Skips showing when the host activity is already destroyed. requireActivity itself throws
        // if the fragment is detached.
        if (!this.requireActivity().isDestroyed()) {
            MessageDialog messageDialog = new MessageDialog(this.requireActivity());
            messageDialog.setTitleText(title);
            // The OK button closes only this message dialog; the fragment's own dialog stays open.
            messageDialog.setOkButton("확인", view -> dismissFromButton(messageDialog, view));
            messageDialog.show();
        }

    }

    private static final void dismissFromButton(MessageDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // Requests window feature 1 before the fragment sets the dialog's content view, while
        // window features can still be requested.
        dialog.requestWindowFeature(1);
        if (this.softInputModeEnabled && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(this.softInputMode);
            }
        }

        // Enabled at once, so back presses in the dialog reach this callback rather than the
        // dialog's default cancel.
        this.onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (BaseViewBindingDialogFragment.this.getDialogTheme()) {
                    BaseViewBindingDialogFragment.this.onBackPressedDismiss();
                } else {
                    BaseViewBindingDialogFragment.this.dismiss();
                }

            }
        };
        // Relies on super returning a ComponentDialog; any other Dialog type throws
        // ClassCastException here.
        OnBackPressedDispatcher dispatcher = ((ComponentDialog) dialog).getOnBackPressedDispatcher();
        OnBackPressedCallback callback = this.onBackPressedCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            callback = null;
        }

        // Tied to this fragment's lifecycle, so the dispatcher also removes the callback when the
        // fragment is destroyed.
        dispatcher.addCallback(this, callback);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        OnCancelCallback listener = this.onCancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        OnDismissCallback listener = this.onDismissListener;
        if (listener != null) {
            listener.onDismiss(dialog);
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // Skips the call after the manager has saved its state, when committing the show
        // transaction would throw. It also skips it when the fragment is already added or a show
        // is pending.
        if (!manager.isStateSaved() && !this.isAdded() && !this.showPending) {
            this.showPending = true;
            super.show(manager, tag);
        }

    }

    protected final T getBinding() {
        T binding = this.binding2;
        // Throws NullPointerException when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * The first call builds the ProgressDialog from requireContext, so it must happen while the
     * fragment is attached; later calls return the same instance.
     */
    protected final ProgressDialog getHeightRatio() {
        return (ProgressDialog) this.helperLazy.getValue();
    }

    /** The same progress dialog under the name the dialogs read it by (loadingDialog). */
    protected ProgressDialog getLoadingDialog() {
        return getHeightRatio();
    }

    private static final ProgressDialog createHelper(BaseViewBindingDialogFragment fragment) {
        return new ProgressDialog(fragment.requireContext());
    }
}
