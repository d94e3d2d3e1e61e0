package com.ralbetec.babybus;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Starts ARouter on the test's application with the given route tables, registered as ARouter's
 * auto-register plugin does at build time (no dex to scan under Robolectric).
 */
public final class TestRoutes {

    private TestRoutes() {
    }

    public static void start(Application app, String... routeTables) throws Exception {
        // A previous test's application and routes are dropped first.
        LogisticsCenter.suspend();
        for (String holder : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(holder).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        for (String table : routeTables) {
            register.invoke(null, table.contains(".") ? table : "com.alibaba.android.arouter.routes.ARouter$$" + table);
        }
        ARouter.init(app);
    }
}
