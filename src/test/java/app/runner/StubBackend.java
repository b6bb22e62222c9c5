package app.runner;

import android.content.Context;

import stub.server.StubServer;
import util.ServerConfig;

/** Starts the back-end replacement (stubs/) on a free port of 127.0.0.1 and points the app at it. */
final class StubBackend {
    private static StubServer server;

    private StubBackend() {
    }

    static synchronized StubServer startForApp(Context context) {
        if (server == null) {
            server = StubServer.start(0);
        }
        ServerConfig.setBaseUrl(server.baseUrl());
        return server;
    }
}
