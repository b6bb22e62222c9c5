/*
 * Abstract, empty type pairing Hilt's ViewModelComponent with the entry point HiltViewModelFactory
 * reads view-model factories through.
 */
package app.core.monkeysphone;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

public abstract class AppBaseSupport implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
