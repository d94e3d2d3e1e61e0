/*
 * A Condom kit that hides location from code running inside a Condom-wrapped context. On
 * registration it spoofs the location permissions and registers itself as the supplier of the
 * location system service. That supplier returns a LocationManager subclass that reports no
 * providers and no location, accepts listener and update requests, and never calls them.
 */
package com.solderio.time.house.android.condom;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Criteria;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import com.oasisfeng.condom.CondomKit;

import java.util.Collections;
import java.util.List;

/**
 * Block location information
 *
 */
public class LocationBlocker implements CondomKit, CondomKit.SystemServiceSupplier {

    @Override public void onRegister(CondomKitRegistry registry) {
        // With these four permissions spoofed, a permission check from wrapped code sees them as
        // not granted.
        registry.addPermissionSpoof("android.permission.LOCATION_HARDWARE");
        registry.addPermissionSpoof("android.permission.ACCESS_FINE_LOCATION");
        registry.addPermissionSpoof("android.permission.ACCESS_COARSE_LOCATION");
        registry.addPermissionSpoof("android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        // Registration routes getSystemService for the location service to getSystemService below,
        // instead of to the real manager.
        registry.registerSystemService(Context.LOCATION_SERVICE, this);
    }

    @Override public Object getSystemService(Context context, String name) {
        // A new fake is built on every lookup. Any other service name gets null from this
        // supplier.
        return Context.LOCATION_SERVICE.equals(name) ? new FakeLocationManager(context) : null;
    }

    class FakeLocationManager extends LocationManager {

        FakeLocationManager(final Context self) {
            // The underlying service handle is null, so any LocationManager method not overridden
            // below would fail when it tries to reach the service.
            super(self, null);
        }

        @Override public boolean addGpsStatusListener(final GpsStatus.Listener listener) {
            // Returning false tells the caller that the GPS status listener was not added.
            return false;
        }

        @Override public String getBestProvider(final Criteria criteria, final boolean enabledOnly) {
            // With no providers listed, there is no best provider either, so callers get null.
            return null;
        }

        @Override public List<String> getAllProviders() {
            // The empty lists mean that callers iterating over providers find none to ask.
            return Collections.emptyList();
        }

        @Override public List<String> getProviders(final boolean enabledOnly) {
            return Collections.emptyList();
        }

        @Override public List<String> getProviders(final Criteria criteria, final boolean enabledOnly) {
            return Collections.emptyList();
        }

        @Override public GpsStatus getGpsStatus(final GpsStatus status) {
            return null;
        }

        @Override public Location getLastKnownLocation(final String provider) {
            // Null is the same value a real manager returns when it has no fix, so callers take
            // the no-location path.
            return null;
        }

        @Override public LocationProvider getProvider(final String name) {
            return null;
        }

        @Override public boolean isProviderEnabled(final String provider) {
            // Every provider is reported as disabled, which matches the empty provider lists.
            return false;
        }

        @Override public void removeGpsStatusListener(final GpsStatus.Listener listener) {
        }

        @Override public void removeUpdates(final PendingIntent intent) {
        }

        @Override public void removeUpdates(final LocationListener listener) {
        }

        @Override public void requestLocationUpdates(
                final long minTime, final float minDistance, final Criteria criteria, final LocationListener listener, final android.os.Looper looper) {
        }

        @Override public void requestLocationUpdates(
                final long minTime, final float minDistance, final Criteria criteria, final PendingIntent intent) {
        }

        @Override public void requestLocationUpdates(
                final String provider, final long minTime, final float minDistance, final LocationListener listener, final android.os.Looper looper) {
        }

        @Override public void requestLocationUpdates(
                final String provider, final long minTime, final float minDistance, final PendingIntent intent) {
        }

        @Override public void requestLocationUpdates(
                final String provider, final long minTime, final float minDistance, final LocationListener listener) {
        }

        @Override public void requestSingleUpdate(final Criteria criteria, final LocationListener listener, final android.os.Looper looper) {
        }

        @Override public void requestSingleUpdate(final Criteria criteria, final PendingIntent intent) {
        }

        @Override public void requestSingleUpdate(final String provider, final LocationListener listener, final android.os.Looper looper) {
        }

        @Override public void requestSingleUpdate(final String provider, final PendingIntent intent) {
        }

        @Override public boolean sendExtraCommand(final String provider, final String command, final Bundle extras) {
            // Extra commands are reported as not handled.
            return false;
        }
    }
}
