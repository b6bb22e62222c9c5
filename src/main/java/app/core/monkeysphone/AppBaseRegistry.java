/*
 * Abstract, empty type combining Hilt's ActivityRetainedComponent with the entry points for
 * building activity components and for the retained lifecycle, marked as a GeneratedComponent.
 */
package app.core.monkeysphone;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppBaseRegistry implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {}
