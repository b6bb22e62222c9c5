package app.card;

import K5.f_2;

import M5.c_2;
import M5.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.CaptureFragment;

/**
 * Wraps the attach context and injects through FragmentComponent. Unlike BaseDialog, it keeps no
 * component manager of its own.
 */
public abstract class InjectableDialogFragment extends CaptureFragment {

    private ContextWrapper componentContext;
    private boolean contextDisabled;
    private boolean injected;

    {
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.B(), this);
            this.contextDisabled = G5.a_2.a(super.B());
        }
    }

    @Override
    public Context B() {
        if (super.B() == null && !this.contextDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        // Both attach callbacks call inject; the flag keeps injection to one run.
        if (!this.injected) {
            this.injected = true;

            c_2 base = (c_2) M5.e_2.a(this);
            FragmentComponent comp = (FragmentComponent) base.f();
            // Throws ClassCastException unless this instance is a CardInfoFragment.
            CardInfoFragment casting = (CardInfoFragment) M5.e_2.a(this);

            comp.inject(casting);
        }
    }

    @Override
    public LayoutInflater L0(Bundle savedInstanceState) {

        LayoutInflater inflater = super.L0(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public void y0(Activity activity) {
        super.y0(activity);
        ContextWrapper wrapper = this.componentContext;
        // A wrapper that already exists must belong to the activity being attached now.
        d_2.c((wrapper == null || f_2.d(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        initializeComponentContext();
        inject();
    }

}
