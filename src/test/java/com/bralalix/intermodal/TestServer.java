package com.bralalix.intermodal;

import java.net.URI;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Starts stubs/server in-process, once per test JVM, on the port that the domainUrl property
 * names; each call sets its state back to the seed data.
 */
public class TestServer {
    public static Store start() {
        try {
            StubServer.start(URI.create(System.getProperty("domainUrl")).getPort());
            StubServer.reset();
            return StubServer.store;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
