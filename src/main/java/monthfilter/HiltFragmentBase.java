package monthfilter;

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
 * Same Hilt base shape as the calendar variant, but it injects a PolicyDialogFragment through
 * PolicyDialogComponent.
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
    // Null only before any context has been seen; afterwards the cached wrapper is returned.
    if (super.B() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater L0(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.L0(savedInstanceState);
    // Inflated views get the wrapped context, so injected view dependencies resolve against this
    // fragment.
    return localInflater.cloneInContext(f_2.c(localInflater, this));
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final f_2 getComponentManager() {
    // Volatile field plus a second check under the lock ensures createComponentManager runs at
    // most once.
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
    // Guarded so attach via both the activity and context callbacks injects only once.
    if (!injected) {
      injected = true;
      
      ((PolicyDialogComponent) f()).inject((PolicyDialogFragment) M5.e_2.a(this));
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

    // Retained fragments reattached to a new activity fail here rather than keep a stale wrapper.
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
