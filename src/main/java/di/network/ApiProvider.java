package di.network;

import app.api3.ApiService;

/**
 * Application-scope entry point for the Retrofit API, read through EntryPointAccessors by screens
 * that are not injected themselves (searchfilter/SearchResultFragment).
 */
public interface ApiProvider {
    ApiService getNtsApi();
}
