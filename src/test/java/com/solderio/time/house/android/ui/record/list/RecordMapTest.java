package com.solderio.time.house.android.ui.record.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.ralbetec.babybus.android.babytime.databinding.MarkerFragmentBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.RecordMapActivity;
import com.solderio.time.house.android.ui.record.RecordServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;

/**
 * Map: a record's location row opens the map (the served AMap 2D SDK) centred on the
 * record's place, with its marker there. Tiles and the SDK's key check need AMap's servers, so the
 * map draws no tiles on a JVM; the camera and markers are the SDK's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class RecordMapTest {

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void recordPlaceIsTheMapCentreAndMarker() {
        Activity timeline = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the timeline and the record detail open it: latitude, then longitude.
        ActivityLauncher.launchRecordMap(timeline, 30.2510, 120.1620);
        Intent started = shadowOf(timeline).getNextStartedActivity();
        assertEquals(RecordMapActivity.class.getName(), started.getComponent().getClassName());

        FragmentActivity map = Robolectric.buildActivity(RecordMapActivity.class, started).setup().get();
        MarkerFragmentBinding binding = DataBindingUtil.getBinding(map.getSupportFragmentManager().getFragments().get(0).getView());
        AMap amap = binding.mapView.getMap();
        assertEquals(30.2510, amap.getCameraPosition().target.latitude, 1e-5);
        assertEquals(120.1620, amap.getCameraPosition().target.longitude, 1e-5);
        Marker marker = amap.getMapScreenMarkers().get(0);
        assertEquals(30.2510, marker.getPosition().latitude, 1e-5);
        assertEquals(120.1620, marker.getPosition().longitude, 1e-5);
    }
}
