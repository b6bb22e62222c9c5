package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import functions.Function3;

import e6.Intrinsics;

import g2.ViewBinding;

import app.util2.ProgressDialog;

import app.listener.lifecycle.ActivityObserverRegistry;
import app.listener.lifecycle.FragmentObserverRegistry;

import R5.Lazy;
import R5.LazyKt;

/**
 * Plain fragment base holding a view binding that is valid only while the view exists.
 */
public abstract class BaseViewBindingFragment extends Fragment implements ActivityObserverRegistry, FragmentObserverRegistry {
    private final Function3 inflater;
    private final Lazy helperLazy;
    private ViewBinding binding;

    public BaseViewBindingFragment(Function3 inflate) {
        super();
        Intrinsics.e(inflate, "inflate");

        this.inflater = inflate;
        BaseViewBindingFragment fragment = this;
        this.helperLazy = LazyKt.b(() -> createHelper(fragment));
    }

    @Override
    public void C0(Bundle savedInstanceState) {
        super.C0(savedInstanceState);
        this.initFragmentObservers();
        this.initDialogDefaults();
    }

    @Override
    public View G0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e(inflater, "inflater");
        // Inflated without attaching, because the fragment manager adds the returned root.
        this.binding = (ViewBinding) this.inflater.e(inflater, container, Boolean.FALSE);
        View root = this.getBinding().getRoot();
        Intrinsics.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public void b1(View view, Bundle savedInstanceState) {
        Intrinsics.e(view, "view");
        super.b1(view, savedInstanceState);
        // Post-view hooks run in a fixed order: callbacks, views, listeners, then event handlers.
        this.initFragmentCallbacks();
        this.initViews();
        this.initListeners();
        this.initEventHandlers();
    }

    @Override
    public void J0() {
        super.J0();
        // Released so the binding does not hold the destroyed view; getBinding throws after this.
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

    protected final ViewBinding getBinding() {
        ViewBinding binding = this.binding;
        // Throws when used before onCreateView or after onDestroyView.
        Intrinsics.b(binding);
        return binding;
    }

    protected final ProgressDialog getHelper() {
        return (ProgressDialog) this.helperLazy.getValue();
    }

    private static final ProgressDialog createHelper(BaseViewBindingFragment fragment) {
        return new ProgressDialog(fragment.G1());
    }
}
