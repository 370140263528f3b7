package com.welranex.cognition.mobile;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import server.StubServer;

/** Starts the stand-in server for a test class and points the app at it. */
public abstract class ServerTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server_url", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
