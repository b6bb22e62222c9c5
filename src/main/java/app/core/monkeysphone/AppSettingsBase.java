/*
 * Abstract, empty-bodied type joining application-level Hilt entry points (fragment context fix,
 * retained-component builder, service-component builder) with ApplicationInjector, AppEntryPoint,
 * ApiProvider, DataSourceProvider and ResultSource. ApplicationInjector is the interface
 * BaseMonkeyApplication casts its generated component to before injecting.
 */
package app.core.monkeysphone;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import di.network.ApiProvider;
import app.source.DataSourceProvider;
import entry.AppEntryPoint;
import app.ntsbusinessman.result.ResultSource;

public abstract class AppSettingsBase
        implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, ApplicationInjector,
        AppEntryPoint, ApiProvider, DataSourceProvider, ResultSource {}
