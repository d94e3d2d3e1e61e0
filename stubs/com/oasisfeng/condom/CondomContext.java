// Stand-in for Condom (com.oasisfeng.condom, not served): a Context handed to a third-party SDK that keeps it inside the app: broadcasts
// and services it starts without a target are limited to this app, ones aimed at other apps are dropped; its
// application context is an Application over the wrapper; kits may spoof permissions and replace system services.
package com.oasisfeng.condom;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CondomContext extends ContextWrapper {

    private final Set<String> spoofedPermissions = new HashSet<>();
    private final Map<String, CondomKit.SystemServiceSupplier> services = new HashMap<>();

    private CondomContext(Context base, String tag, CondomOptions options) {
        super(base);
        if (options != null) {
            for (CondomKit kit : options.kits) {
                kit.onRegister(new CondomKit.CondomKitRegistry() {
                    @Override
                    public void addPermissionSpoof(String permission) {
                        spoofedPermissions.add(permission);
                    }

                    @Override
                    public void registerSystemService(String name, CondomKit.SystemServiceSupplier supplier) {
                        services.put(name, supplier);
                    }
                });
            }
        }
    }

    public static CondomContext wrap(Context base, String tag) {
        return wrap(base, tag, new CondomOptions());
    }

    /**
     * The tag is not passed on and this stub never uses it, whereas the real Condom uses it to
     * label its log messages.
     */
    public static CondomContext wrap(Context base, String tag, CondomOptions options) {
        if (base instanceof CondomContext) base = ((CondomContext) base).getBaseContext();
        return new CondomContext(base, tag, options);
    }

    private Application application;

    /** An Application whose calls go through this context (lifecycle callbacks reach the real application). */
    @Override
    public Context getApplicationContext() {
        if (application == null) application = new CondomApplication(this);
        return application;
    }

    static final class CondomApplication extends Application {
        private final CondomContext condom;

        CondomApplication(CondomContext condom) {
            this.condom = condom;
            attachBaseContext(condom);
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        private Application real() {
            Context app = condom.getBaseContext().getApplicationContext();
            return app instanceof Application ? (Application) app : null;
        }

        @Override
        public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
            Application app = real();
            if (app != null) app.registerActivityLifecycleCallbacks(callback);
        }

        @Override
        public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
            Application app = real();
            if (app != null) app.unregisterActivityLifecycleCallbacks(callback);
        }

        @Override
        public void registerComponentCallbacks(ComponentCallbacks callback) {
            Application app = real();
            if (app != null) app.registerComponentCallbacks(callback);
        }

        @Override
        public void unregisterComponentCallbacks(ComponentCallbacks callback) {
            Application app = real();
            if (app != null) app.unregisterComponentCallbacks(callback);
        }
    }

    @Override
    public Object getSystemService(String name) {
        CondomKit.SystemServiceSupplier supplier = services.get(name);
        if (supplier != null) return supplier.getSystemService(this, name);
        return super.getSystemService(name);
    }

    @Override
    public int checkPermission(String permission, int pid, int uid) {
        if (spoofedPermissions.contains(permission) && pid == Process.myPid()) return PackageManager.PERMISSION_GRANTED;
        return super.checkPermission(permission, pid, uid);
    }

    @Override
    public int checkCallingOrSelfPermission(String permission) {
        if (spoofedPermissions.contains(permission)) return PackageManager.PERMISSION_GRANTED;
        return super.checkCallingOrSelfPermission(permission);
    }

    @Override
    public int checkSelfPermission(String permission) {
        if (spoofedPermissions.contains(permission)) return PackageManager.PERMISSION_GRANTED;
        return super.checkSelfPermission(permission);
    }

    /** Null when the intent targets another app; an untargeted intent is limited to this app. */
    private Intent confine(Intent intent) {
        if (intent == null) return null;
        String own = getPackageName();
        ComponentName component = intent.getComponent();
        if (component != null) return own.equals(component.getPackageName()) ? intent : null;
        if (intent.getPackage() != null) return own.equals(intent.getPackage()) ? intent : null;
        Intent confined = new Intent(intent);
        confined.setPackage(own);
        return confined;
    }

    /**
     * Only sendBroadcast, startService and bindService go through confine here; other outbound
     * calls such as sendOrderedBroadcast reach the base context unchanged, and getPackageManager
     * is not wrapped, so package queries come back unfiltered, unlike the real Condom, which
     * checks and filters both.
     */
    @Override
    public void sendBroadcast(Intent intent) {
        Intent confined = confine(intent);
        if (confined != null) super.sendBroadcast(confined);
    }

    @Override
    public void sendBroadcast(Intent intent, String receiverPermission) {
        Intent confined = confine(intent);
        if (confined != null) super.sendBroadcast(confined, receiverPermission);
    }

    @Override
    public ComponentName startService(Intent service) {
        Intent confined = confine(service);
        return confined == null ? null : super.startService(confined);
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        Intent confined = confine(service);
        return confined != null && super.bindService(confined, conn, flags);
    }
}
