package com.solderio.time.house.android;

import org.junit.Before;
import org.junit.BeforeClass;

import standin.server.StandInServer;

/** The fixtures the app's job tests share: the sandbox's stand-in server, and a new app process for each test. */
public abstract class AppProcessTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.shared();
    }

    @Before
    public void newProcess() throws Exception {
        new MainScreenJobsTest().newProcess();
    }
}
