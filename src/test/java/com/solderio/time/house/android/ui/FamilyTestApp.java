package com.solderio.time.house.android.ui;

import com.ralbetec.babybus.bbtime.android.MainApp;

/** The app's own Application, with the stand-in backend started before the app reads its server setting. */
public class FamilyTestApp extends MainApp {

    static {
        FamilyServer.SERVER.getPort();
    }
}
