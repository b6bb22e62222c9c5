/*
 * Keeps one ApiService given at construction and rejects null; nothing in this class hands it out
 * again.
 */
package app.api;

import app.api3.ApiService;

import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder {
    private final ApiService api;
    public ApiHolder(ApiService api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }

}
