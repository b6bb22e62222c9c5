/*
 * Gives a ViewBinding dialog fragment Hilt injection. On attach it wraps the host context in a
 * Hilt context wrapper, lazily builds one FragmentComponentManager, and injects through
 * FragmentInjector at most once per instance. getContext and onGetLayoutInflater both hand out
 * Hilt wrappers, so lookups and inflated views reach this fragment's component. The base
 * fragment's set-up steps are routed to simpler hooks (initViews, observeViewModel, bindListeners,
 * size and theme) that card dialogs override.
 */
package app.card;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.BaseViewBindingDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import app.util2.ProgressDialog;

/**
 * Hilt 의존성 주입을 처리하는 다이얼로그 Fragment의 기본 클래스입니다.
 */
public abstract class BaseDialog<T extends ViewBinding> extends BaseViewBindingDialogFragment<T> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    private boolean contextDisabled;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    /**
     * The lock object is created here so that getComponentManager can synchronize on it from its
     * first call.
     */
    BaseDialog(Function3 bindingFactory) {
        super(bindingFactory);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper only once per instance. contextDisabled is read at that same moment, so
     * it stays false until the first build.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, when the super context is null, this returns null as a plain Fragment
        // does. Once contextDisabled is true, it keeps returning the existing wrapper even after
        // detach.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so that views inflated from it get a context
        // tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    public final FragmentComponentManager getComponentManager() {

        // Double-checked locking: the volatile field lets later calls skip the lock. The second
        // check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both onAttach overloads call this, so the flag limits injection to the first attach. The
        // flag is set before injecting, so an inject that fails is not retried.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector hiltInternalFactoryFactory = ((FragmentInjector) generatedComponent());
            // FragmentInjector only accepts a CardSelectDialog, so this cast succeeds only when
            // the instance is one.
            CardSelectDialog dlg = (CardSelectDialog) UnsafeCasts.unsafeCast(this);

            hiltInternalFactoryFactory.inject(dlg);

        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Lets Hilt's fragment view-model factory serve view-model requests, with the base's
        // factory passed along as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A retained fragment reattached to a new activity would keep a wrapper around the old
        // one. This check fails instead of injecting with that stale context.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }


    /*
     * The card dialogs (CardSelectDialog) are written against their base's hooks under these names: the view
     * set-up, the listeners and the view-model observers run from onViewCreated, the window size from onStart,
     * the theme before the dialog is made. Each forwards to the base's hook of the same place.
     */

    /** Window width (the base reads it in onStart); WRAP_CONTENT unless a dialog sets its own. */
    protected int getDialogWidth() {
        return -2;
    }

    /** Window height (the base reads it in onStart); WRAP_CONTENT unless a dialog sets its own. */
    protected int getDialogHeight() {
        return -2;
    }

    /** The dialog's theme; 0 keeps DialogFragment's own. */
    protected int getThemeResId() {
        return 0;
    }

    protected void initViews() {
    }

    protected void bindListeners() {
    }

    protected void observeViewModel() {
    }

    @Override
    protected int applyDialogStyle() {
        return getDialogWidth();
    }

    @Override
    protected int getWidthRatio() {
        return getDialogHeight();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getThemeResId() != 0) {
            setStyle(STYLE_NORMAL, getThemeResId());
        }
    }

    @Override
    public void initViewModels() {
        // The base's own step runs first, so initViews sees whatever the base has already
        // prepared; the same holds for the two hooks below.
        super.initViewModels();
        initViews();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        observeViewModel();
    }

    @Override
    public void configureBottomSheet() {
        super.configureBottomSheet();
        bindListeners();
    }

    /** The progress dialog the base makes on first use. */
    protected final ProgressDialog getProgressDialog() {
        return getHeightRatio();
    }
}
