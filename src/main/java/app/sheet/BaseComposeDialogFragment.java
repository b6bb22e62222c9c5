/*
 * Base for dialog fragments whose body is drawn with Jetpack Compose. onCreateView builds a
 * ComposeView that wraps the subclass's onCreateContent in AppTheme, and the lifecycle callbacks
 * set up the platform dialog around that view. onCreateDialog requests a window feature, applies
 * any soft input mode the subclass opted into, and registers a back-press callback. onStart then
 * sizes the window, makes its background transparent, and routes the dialog's dismiss and cancel
 * events to the stored callbacks before dismissing the fragment. Subclasses change window size,
 * touch-outside cancel and back behaviour through protected setters before the stage that reads
 * each one, while showPending and the isAdded checks stop show and dismiss from running twice.
 */
package app.sheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.util2.OnCancelCallback;
import app.util2.OnDismissCallback;
import app.util2.PrefStore;
import app.util2.ProgressDialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.theme.AppThemeKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.listener.lifecycle.ActivityObserverRegistry;
import app.listener.lifecycle.FragmentObserverRegistry;

public abstract class BaseComposeDialogFragment extends DialogFragment implements ActivityObserverRegistry, FragmentObserverRegistry {
    /**
     * Created in onCreateDialog and bound to this fragment's lifecycle; it is kept so that
     * onDestroy can remove it explicitly.
     */
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Window layout size that onStart applies. -1 in both fields means no size has been chosen
     * yet, so the first onStart fills them from getDefaultWindowWidth and getDefaultWindowHeight.
     */
    private int windowWidth;
    private int windowHeight;
    /**
     * Read in onCreateView, so setCanceledOnTouchOutside must be called before that point to take
     * effect. The constructor defaults it to true.
     */
    private boolean canceledOnTouchOutside;
    /**
     * softInputMode reaches the window only when this flag is true, and only setSoftInputMode sets
     * it.
     */
    private boolean softInputModeEnabled;
    private int softInputMode;
    /**
     * Chooses the back-press path in the callback: true hands control to onBackPressedDismiss,
     * false dismisses the fragment directly.
     */
    private boolean dismissOnBack;
    /**
     * Holds a ProgressDialog built from requireContext the first time the Lazy is read, so that
     * first read must happen while the fragment is attached.
     */
    private final Lazy helperLazy;
    private OnDismissCallback onDismissListener;
    private OnCancelCallback onCancelListener;
    /**
     * Set when show commits its transaction and cleared in onCreate. It covers the gap in which
     * the show is pending and isAdded is still false, so a second show in that window is ignored.
     */
    private boolean showPending;

    public BaseComposeDialogFragment() {
        BaseComposeDialogFragment fragment = this;
        this.canceledOnTouchOutside = true;
        this.helperLazy = LazyKt.lazy(() -> createHelper(fragment));
        this.windowWidth = -1;
        this.windowHeight = -1;
        this.softInputMode = 32;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pending show has reached onCreate, so the flag is cleared; from here on isAdded
        // guards show instead.
        this.showPending = false;

        // Hooks run in this order: initFragmentObservers, then initDialogDefaults. Each forwards
        // to a registry interface's default handler and can be overridden.
        this.initFragmentObservers();
        this.initDialogDefaults();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // DialogFragment creates its dialog before onCreateView, so the touch-outside setting can
        // be pushed to it here. When the fragment is not shown as a dialog, getDialog returns null
        // and nothing happens.
        this.applyCanceledOnTouchOutside(this.canceledOnTouchOutside);

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        // Disposes the composition when the view tree's lifecycle is destroyed, so the composition
        // does not outlive the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1343362718, true, new Function2() {
            public final void content(Composer $composer, int $changed) {
                // Compose skip check: when the low two bits of $changed report no change and the
                // composer allows skipping, the whole group is skipped instead of being
                // recomposed.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1343362718, $changed, -1, "sjw.core.monkeysphone.ui.screen.base.fragment.BaseComposeDialogFragment.onCreateView.<anonymous>.<anonymous> (BaseComposeDialogFragment.kt:95)");
                    }

                    // Wraps the subclass content in the app theme. The inner lambda is remembered,
                    // so it keeps its identity across recompositions.
                    AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1038572249, true, new Function2() {
                        public final void content(Composer $composer, int $changed) {
                            if (($changed & 3) == 2 && $composer.getSkipping()) {
                                $composer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1038572249, $changed, -1, "sjw.core.monkeysphone.ui.screen.base.fragment.BaseComposeDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (BaseComposeDialogFragment.kt:96)");
                                }

                                // Passing changed as 0 means the subclass's own skip check cannot
                                // take the skip branch on incoming parameters.
                                BaseComposeDialogFragment.this.onCreateContent($composer, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }

                            }
                        }

                        @Override
                        public Object invoke(Object composer, Object changed) {
                            content((Composer) composer, ((Number) changed).intValue());
                            return Unit.INSTANCE;
                        }
                    }, $composer, 54), $composer, 6);


                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }


                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }

    /**
     * Implemented by subclasses to emit the dialog's UI. It runs inside AppTheme within the
     * ComposeView built in onCreateView.
     */
    public abstract void onCreateContent(Composer composer, int changed);

    public void initFragmentObservers() {
        FragmentObserverRegistry.FragmentObserverDefaults.onExit(this);
    }

    public void initDialogDefaults() {
        ActivityObserverRegistry.ActivityObserverDefaults.onStart(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is set in onCreateDialog; a null here means the dialog was never created
        // and there is nothing to remove.
        OnBackPressedCallback callback = this.onBackPressedCallback;
        if (callback == null) {
            return;
        }

        callback.remove();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first onStart reads the default-size hooks, and later starts reuse the stored
        // size. Example: with both defaults at -2, every start sets the window to -2 by -2 without
        // calling the hooks again.
        if (this.windowWidth == -1 && this.windowHeight == -1) {
            this.windowWidth = this.getDefaultWindowWidth();
            this.windowHeight = this.getDefaultWindowHeight();
        }

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.getAttributes().width = this.windowWidth;
                window.getAttributes().height = this.windowHeight;
                window.setWindowAnimations(android.R.style.Animation_Dialog);
                // Colour value 0 is fully transparent, so only the Compose content draws and no
                // default dialog background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // keep the screen on when the always-on preference is set
                if (Intrinsics.areEqual(PrefStore.getPref(this.getContext(), "mAlwaysOn"), "Y")) {
                    window.addFlags(128);
                }
            }
            BaseComposeDialogFragment fragment = this;
            // These replace the dialog's own listeners on every start. A dialog-level dismiss or
            // cancel first notifies the stored callback and then dismisses the fragment.
            dialog.setOnDismissListener(dialogInterface -> handleDismiss(fragment, dialogInterface));
            dialog.setOnCancelListener(dialogInterface -> handleCancel(fragment, dialogInterface));
        }

    }

    /**
     * Runs from the dialog's dismiss listener. It calls the optional callback first; the following
     * dismiss does nothing if the fragment is no longer added.
     */
    private static final void handleDismiss(BaseComposeDialogFragment fragment, DialogInterface dialogInterface) {
        OnDismissCallback listener = fragment.onDismissListener;
        if (listener != null) {
            listener.onDismiss(dialogInterface);
        }

        fragment.dismiss();
    }

    private static final void handleCancel(BaseComposeDialogFragment fragment, DialogInterface dialogInterface) {
        OnCancelCallback listener = fragment.onCancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }

        fragment.dismiss();
    }

    @Override
    public void dismiss() {
        // Guards repeated dismissal, for example from both the dialog listener and the back
        // callback, once the fragment has been removed.
        if (this.isAdded()) {
            super.dismiss();
        }
    }

    protected final void setCanceledOnTouchOutside(boolean value) {
        this.canceledOnTouchOutside = value;
    }

    protected final void setDismissOnBack(boolean value) {
        this.dismissOnBack = value;
    }

    protected final boolean getDismissOnBack() {
        return this.dismissOnBack;
    }

    /**
     * Allowed only while the lifecycle is still INITIALIZED, that is before onCreate; after that
     * it throws IllegalArgumentException. The stored mode is applied later, in onCreateDialog.
     */
    protected final void setSoftInputMode(int inputMode) {
        if (this.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalArgumentException("이 함수는 프래그먼트의 initSettingBeforeOnCreateView() 함수에서만 호출될 수 있습니다.");
        } else {
            this.softInputModeEnabled = true;
            this.softInputMode = inputMode;
        }
    }

    /**
     * Default window width and height used on the first onStart; subclasses override these to give
     * a different size.
     */
    protected int getDefaultWindowWidth() {
        return -2;
    }

    protected int getDefaultWindowHeight() {
        return -2;
    }

    private final void applyCanceledOnTouchOutside(boolean allow) {
        Dialog it = this.getDialog();
        if (it != null) {
            it.setCanceledOnTouchOutside(allow);
        }

    }

    private static final ProgressDialog createHelper(BaseComposeDialogFragment fragment) {
        return new ProgressDialog(fragment.requireContext());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // Requests window feature 1 on the new dialog before the fragment sets its content view,
        // which is when window features can still be requested.
        dialog.requestWindowFeature(1);
        if (this.softInputModeEnabled && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(this.softInputMode);
            }
        }

        // Enabled from creation, so every back press in the dialog reaches this callback instead
        // of the dialog's default cancel handling.
        this.onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (BaseComposeDialogFragment.this.getDismissOnBack()) {
                    BaseComposeDialogFragment.this.onBackPressedDismiss();
                } else {
                    BaseComposeDialogFragment.this.dismiss();
                }

            }
        };
        // Assumes super returned a ComponentDialog; any other Dialog type fails this cast with
        // ClassCastException.
        OnBackPressedDispatcher dispatcher = ((ComponentDialog) dialog).getOnBackPressedDispatcher();
        OnBackPressedCallback callback = this.onBackPressedCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            callback = null;
        }

        // Registered with this fragment as lifecycle owner, so the dispatcher also drops the
        // callback when the fragment is destroyed.
        dispatcher.addCallback(this, callback);
        return dialog;
    }

    /**
     * Empty by default. With dismissOnBack set and no override, back presses are consumed and the
     * dialog stays open.
     */
    protected void onBackPressedDismiss() {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // Fragment-level cancel: the stored cancel callback is notified after DialogFragment's own
        // cancel handling.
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
        // Ignores the call when the fragment is already added or a show transaction is in flight,
        // so a quick double trigger adds only one copy.
        if (this.isAdded() || this.showPending) {
            ;
        } else {
            this.showPending = true;
            super.show(manager, tag);
        }
    }
}
