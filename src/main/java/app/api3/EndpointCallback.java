package app.api3;

/**
 * Receives the endpoint set (legacy or latest paths) once the remote config has been read: the callback of the view
 * models' requestCards / fetchRemoteConfig / loadRemoteConfig / fetchConfig, which Java callers pass as a lambda.
 */
public interface EndpointCallback {
    void onResult(EndpointConfig config);
}
