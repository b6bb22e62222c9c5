package app.ntsbusinessman.result;

import app.time2.GetServerDateTimeUseCase;

/**
 * Application-scope entry point for the server-time use case, read through EntryPointAccessors by
 * app/base/NetworkReadyHelper before it sets the plan rules' server time.
 */
public interface ResultSource {
    GetServerDateTimeUseCase getResponse();
}
