package app.viewmodel.user;

import K5.f_2;

import M5.c_2;
import M5.d_2;
import M5.e_2;

import app.sheet.BaseViewBindingDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import functions.q_2;

/**
 * Dialog fragment base that owns one component manager and injects itself once it is attached.
 */
public abstract class HiltBaseFragment extends BaseViewBindingDialogFragment implements c_2 {
    HiltBaseFragment(q_2 bind) {
        super(bind);
    }

  private volatile f_2 componentManager;
  private final Object componentLock = new Object();

  /**
   * Builds the wrapper only once; later calls keep the first wrapper and contextReady value.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper =
          f_2.b(super.B(), this);
      contextReady =
          G5.a_2.a(super.B());
    }
  }

  @Override
  public Context B() {
    // Returns null only while the superclass has no context and contextReady is still false.
    if (super.B() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater L0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.L0(savedInstanceState);
    return inflater.cloneInContext(
        f_2.c(inflater, this));
  }

  /**
   * Returns the component manager of this Fragment. If multiple calls are made, the same
   * instance will be returned.
   */
  public final f_2 getComponentManager() {
    // Get singleton of the component manager.
    // Double check locking
    if (componentManager == null) {
      // The field is volatile and only set under componentLock, so concurrent callers share one
      // instance.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a component manager. Subclasses can override to return a custom component
   * manager.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }


  @Override
  public final Object f() {
    return getComponentManager().f();
  }

  @Override
  public k0_2.c_2 k() {
    return J5.a_2.b(this, super.k());
  }


  private ContextWrapper contextWrapper;
  private boolean contextReady;

  private boolean injected = false;

  protected void inject() {
    // Both attach callbacks call this; the flag limits binding to one run.
    if (!injected) {
      injected = true;
      ((SignupListener) f())
          .bindTo((SignupDialogFragment) e_2.a(this));
    }
  }

  @Override
  public void y0(Activity activity) {
    super.y0(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach must come from the activity already wrapped, otherwise this check fails with
    // the message.
    d_2.c(
        wrapper == null
            || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void z0(Context context) {
    super.z0(context);
    ensureContext();
    inject();
  }
}
