/*
 * Adds Hilt injection to a CaptureFragment. The first attach builds a Hilt context wrapper and
 * injects the instance as a CardInfoFragment through FragmentComponent. getContext and
 * onGetLayoutInflater hand out Hilt wrappers, and the injected flag limits injection to one run
 * per instance.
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

import app.base.CaptureFragment;

public abstract class InjectableDialogFragment extends CaptureFragment {

    private ContextWrapper componentContext;
    private boolean contextDisabled;
    private boolean injected;

    {
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless contextDisabled was set when the wrapper was built.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;

            // The component comes from the instance itself. The runtime object must implement
            // GeneratedComponentManagerHolder and be a CardInfoFragment, or these casts fail.
            GeneratedComponentManagerHolder base = (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this);
            FragmentComponent comp = (FragmentComponent) base.generatedComponent();
            CardInfoFragment casting = (CardInfoFragment) UnsafeCasts.unsafeCast(this);

            comp.inject(casting);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Fails when a retained fragment is reattached to a different activity than the one its
        // wrapper was built for.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // Same as the Activity overload without the activity check. Both end in injectIfNeeded,
        // which runs only once.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

}
