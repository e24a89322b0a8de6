package com.app.syrolia;

import server.ExchangeServer;

/**
 * The backend stand-in, started once for all the tests of a run: the app reads its address (the
 * syrolia.api property, in ApiConfig's static fields) only once per class loader. It is the fallback
 * root too (syrolia.api.fallback, which ConnectivityInterceptor turns to after a failed request), so
 * no request of a run leaves it.
 */
public final class BackendServer {
    private static ExchangeServer server;

    private BackendServer() {
    }

    public static synchronized ExchangeServer get() throws Exception {
        if (server == null) {
            server = ExchangeServer.start();
            System.setProperty("syrolia.api", server.baseUrl());
            System.setProperty("syrolia.api.fallback", server.baseUrl());
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        return server;
    }
}
