package app.core.monkeysphone;

import G5.a_2;

import K5.b_2;
import K5.h_2;

import di.network.ApiProvider;
import app.source.DataSourceProvider;
import entry.AppEntryPoint;
import app.ntsbusinessman.result.ResultSource;

/**
 * Abstract base joining settings, injection and provider interfaces, including
 * ApplicationInjector.
 */
public abstract class AppSettingsBase
        implements a_2.a_3, b_2.b_3, h_2.a_2, M5.a_2, ApplicationInjector,
        AppEntryPoint, ApiProvider, DataSourceProvider, ResultSource {}
