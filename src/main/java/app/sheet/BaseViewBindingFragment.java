/*
 * Base for plain fragments whose view is a binding made by an inflate function passed to the
 * constructor. onCreate runs initFragmentObservers then initDialogDefaults, and onCreateView
 * inflates the binding without attaching it. onViewCreated then runs initFragmentCallbacks,
 * initViews, initListeners and initEventHandlers in that order, and only initViews must be
 * implemented. The binding is held from onCreateView to onDestroyView, and getHelper creates a
 * ProgressDialog on its first call.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import app.util2.ProgressDialog;

import app.listener.lifecycle.ActivityObserverRegistry;
import app.listener.lifecycle.FragmentObserverRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseViewBindingFragment<T extends ViewBinding> extends Fragment implements ActivityObserverRegistry, FragmentObserverRegistry {
    private final Function3 inflater;
    private final Lazy helperLazy;
    private T binding;

    public BaseViewBindingFragment(Function3 inflate) {
        super();
        Intrinsics.checkNotNullParameter(inflate, "inflate");

        this.inflater = inflate;
        BaseViewBindingFragment fragment = this;
        this.helperLazy = LazyKt.lazy(() -> createHelper(fragment));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initFragmentObservers();
        this.initDialogDefaults();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToParent false, the fragment attaches the returned root itself.
        this.binding = (T) this.inflater.invoke(inflater, container, Boolean.FALSE);
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.initFragmentCallbacks();
        this.initViews();
        this.initListeners();
        this.initEventHandlers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding along with the destroyed view; getBinding throws
        // NullPointerException from here until the next onCreateView.
        this.binding = null;
    }

    public abstract void initViews();

    public void initEventHandlers() {
        ActivityObserverRegistry.ActivityObserverDefaults.onResume(this);
    }

    public void initFragmentCallbacks() {
        FragmentObserverRegistry.FragmentObserverDefaults.onEnter(this);
    }

    public void initFragmentObservers() {
        FragmentObserverRegistry.FragmentObserverDefaults.onExit(this);
    }

    public void initDialogDefaults() {
        ActivityObserverRegistry.ActivityObserverDefaults.onStart(this);
    }

    public void initListeners() {
        ActivityObserverRegistry.ActivityObserverDefaults.onPause(this);
    }

    protected final T getBinding() {
        T binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Builds the ProgressDialog from requireContext on the first call, so that call must happen
     * while the fragment is attached.
     */
    protected final ProgressDialog getHelper() {
        return (ProgressDialog) this.helperLazy.getValue();
    }

    private static final ProgressDialog createHelper(BaseViewBindingFragment fragment) {
        return new ProgressDialog(fragment.requireContext());
    }
}
