package app.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import app.sheet.BaseViewBindingDialogFragment;

import functions.q_2;

import K5.f_2;

import M5.c_2;
import M5.d_2;

/**
 * Base for a Hilt-injected dialog fragment: wraps the attach context and performs member injection
 * of CalendarDialogFragment exactly once per instance.
 */
public abstract class HiltFragmentBase extends BaseViewBindingDialogFragment implements c_2 {
  private ContextWrapper contextWrapper;

  private boolean contextInitialized;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  HiltFragmentBase(q_2 function) {
    super(function);
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.B(), this);
      contextInitialized = G5.a_2.a(super.B());
    }
  }

  @Override
  public Context B() {
    // Returns null only while no host context exists and the wrapper was never set up; once
    // initialized, the cached wrapper is returned even after detach.
    if (super.B() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater L0(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.L0(savedInstanceState);
    // Clones the inflater so views inflated by this fragment see the wrapped context instead of
    // the raw host context.
    return localInflater.cloneInContext(f_2.c(localInflater, this));
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final f_2 getComponentManager() {
    // Double-checked locking: the field is volatile so a manager published inside the lock is
    // fully visible to threads that skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager. This can be overridden to return a different
   * ComponentManager if necessary.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Hilt Injection to perform during {@code onAttach}.
   */
  protected void injectOnce() {
    // The flag is set before injecting, so a second attach callback does nothing even if the first
    // injection threw.
    if (!injected) {
      injected = true;
      
      ((FragmentComponent) f()).inject((CalendarDialogFragment) M5.e_2.a(this));
    }
  }

  private boolean injected = false;

  @Override
  public final Object f() {
    return getComponentManager().f();
  }

  @Override
  public k0_2.c_2 k() {
    return J5.a_2.b(this, super.k());
  }

  /**
   * Called when this fragment is attached to its activity.
   */
  @Override
  public void y0(Activity activity) {
    super.y0(activity);

    // A repeated attach must come from the same activity the wrapper was built on; a different one
    // fails the check before any reinitialization.
    d_2.c(contextWrapper == null
        || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }

  /**
   * Called when this fragment is attached to its context.
   */
  @Override
  public void z0(Context context) {
    super.z0(context);
    initContext();
    injectOnce();
  }
}
