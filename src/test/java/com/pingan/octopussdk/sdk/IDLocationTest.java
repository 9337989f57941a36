/*
 * Checks that registering for location first reports the last-known fix and then exactly one live
 * fix. It also checks that switching location off stops both the location callback and the MAC
 * lookup. Each test starts from a reset SDK with fine location granted and a last-known fix seeded
 * on the best enabled provider. The listener appends each call's first four values to a shared
 * list, so assertions read the calls in order.
 */
package com.pingan.octopussdk.sdk;

import static com.pingan.octopussdk.sdk.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IDLocationTest {
    /**
     * Each entry holds one listener call's last latitude, last longitude, latitude and longitude
     * as strings; the list is per test instance, so calls never leak between tests.
     */
    private final List<List<String>> calls = new ArrayList<>();
    private LocationManager locationManager;
    private String provider;

    @Before
    public void setUp() throws Exception {
        reset();
        initApp();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = app().getSystemService(LocationManager.class);
        // Every Location built later takes this provider name, so simulated fixes go to the same
        // provider as the seeded last-known one.
        provider = locationManager.getBestProvider(new Criteria(), true);
        shadowOf(locationManager).setLastKnownLocation(provider, location(31.25, 121.5));
    }

    private Location location(double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private IDLocation register() {
        IDLocation idLocation = new IDLocation();
        // Only the first four values are kept; country, locality and street are ignored.
        idLocation.setOnGetLocationListener((lastLatitude, lastLongitude, latitude, longitude, country, locality, street) ->
                calls.add(Arrays.asList(lastLatitude, lastLongitude, latitude, longitude)));
        idLocation.register(app());
        return idLocation;
    }

    @Test
    public void registerHandsLastKnownThenOneLiveFix() {
        register();
        // With no live fix yet, the current coordinates arrive as "-1", so the first call carries
        // only the seeded last-known values.
        assertEquals(Arrays.asList("31.25", "121.5", "-1", "-1"), calls.get(0));

        shadowOf(locationManager).simulateLocation(location(22.5, 114.0));
        // Simulated updates are delivered on the main looper, so it must be idled before the
        // listener can have run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("31.25", "121.5", "22.5", "114.0"), calls.get(1));

        // One live fix a registration.
        shadowOf(locationManager).simulateLocation(location(23.0, 113.0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, calls.size());
    }

    @Test
    public void setLocationFalseStopsLocationAndMac() {
        // Set before register, so the test expects no callback at all, not even the last-known
        // fix.
        IDInfoDataSDK.setLocation(false);
        register();

        assertTrue(calls.isEmpty());
        assertNull(IDDeviceId.getMacAddress(app()));
    }
}
