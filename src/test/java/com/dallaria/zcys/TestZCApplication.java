package com.dallaria.zcys;

/**
 * Robolectric runs the app as this class when it exists (Test + the manifest's application name).
 * Loading it starts the backend stand-in first (AppTest), so the addresses the app reads in
 * onCreate (the OSS endpoint) already point at it in a JVM's first test too.
 */
public class TestZCApplication extends ZCApplication {

    static final Object SERVER = AppTest.server;
}
