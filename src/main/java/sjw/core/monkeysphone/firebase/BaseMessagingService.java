/*
 * Sets up Hilt injection for the messaging service. On creation it lazily builds a
 * ServiceComponentManager, casts the generated component to MessagingServiceCallback and passes
 * this service to it. All of this runs before the Firebase service's own onCreate.
 */
package sjw.core.monkeysphone.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import notify.MessagingServiceCallback;

// Hilt injection base for MyFirebaseMessagingService
abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();

  private volatile ServiceComponentManager hiltComponent;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }

  /**
   * Double-checked locking: once the volatile field is set, callers skip the lock, and the second
   * null check inside the lock stops concurrent first calls from building two managers.
   */
  public final ServiceComponentManager componentManager() {
    if (hiltComponent == null) {
      synchronized (componentLock) {
        if (hiltComponent == null) {
          hiltComponent = createComponentManager();
        }
      }
    }
    return hiltComponent;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void injectIfNeeded() {
    // The flag limits injection to once per instance, even if this method is reached again.
    if (!injected) {
      injected = true;
      MessagingServiceCallback callback = ((MessagingServiceCallback) generatedComponent());
      callback.onServiceReady(UnsafeCasts.unsafeCast(this));
    }
  }
}
