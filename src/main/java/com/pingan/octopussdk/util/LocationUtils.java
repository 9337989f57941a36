/*
 * Wraps LocationManager with one shared static listener. register checks the location switch and
 * permissions, picks the best enabled provider, reports its last known fix, then replaces any
 * earlier listener with one that forwards live updates to the caller. unregister removes that
 * listener.
 */
package com.pingan.octopussdk.util;

import android.Manifest;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Location fixes from the system's LocationManager: the last known one at once, then live ones on
 * the main thread until unregister. Nothing is collected while IDUtils.LocationEnable is off or
 * the app holds no location permission.
 */
public class LocationUtils {
    private static LocationListener sLocationListener;

    public interface OnLocationChangeListener {
        void getLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    public static void register(Context context, long minTime, long minDistance, final OnLocationChangeListener listener) {
        // Either fine or coarse permission is enough.
        if (!IDUtils.LocationEnable
                || !(IDUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || IDUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION))) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // enabledOnly is true, so null means no provider is enabled and nothing is registered.
        String provider = locationManager.getBestProvider(new Criteria(), true);
        if (provider == null) {
            return;
        }
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
            // Delivered on the calling thread before live updates start; skipped when the provider
            // has no fix yet.
            listener.getLastKnownLocation(location);
        }
        // Only one listener is live at a time; a second register drops the first caller's updates.
        unregister(context);
        sLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusChanged(provider, status, extras);
            }

            // Provider on and off events are not forwarded.
            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // minDistance widens from long to the float metres parameter; updates arrive on the main
        // thread whichever thread registered.
        locationManager.requestLocationUpdates(provider, minTime, minDistance, sLocationListener, Looper.getMainLooper());
    }

    public static void unregister(Context context) {
        // Does nothing when nothing is registered.
        if (sLocationListener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(sLocationListener);
            sLocationListener = null;
        }
    }
}
