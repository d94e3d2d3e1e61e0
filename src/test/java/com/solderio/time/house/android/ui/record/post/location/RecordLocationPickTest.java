/*
 * Drives the location picker end to end under Robolectric. A post screen built with one geotagged
 * photo opens the picker, and a made-up AMap fix is pushed into LocationLiveData. The shadowed
 * geocoder supplies the places each list shows. The helpers below build geocoder answers, deliver
 * a fix straight to the singleton's listener, and pump the main looper until a list reaches a
 * wanted size. Results travel between screens by handing one activity's result code and intent to
 * the other activity's receiveResult.
 */
package com.solderio.time.house.android.ui.record.post.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.FragmentRecordLocationForManualBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordLocationForShotBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordLocationSelectBinding;
import com.ralbetec.babybus.android.babytime.databinding.RecordPostBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.ui.activity.RecordLocationForManualActivity;
import com.solderio.time.house.android.ui.activity.RecordLocationSelectActivity;
import com.solderio.time.house.android.ui.activity.RecordPostActivity;
import com.solderio.time.house.android.ui.adapter.RecordLocationForMapAdapter;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.ui.record.post.RecordPostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Location picker: the post screen's location row opens the picker at the photo's
 * place; once the device has a fix, the "shot location" tab lists the places the geocoder finds
 * near the photo, and the one picked is the post screen's location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class RecordLocationPickTest {

    @Before
    public void newProcess() throws Exception {
        // Resets shared state before each test; the LocationLiveData singleton is cleared
        // separately just below.
        RecordServer.newProcess();
        // No fix yet, as in a new process (an earlier test's screens keep theirs).
        Field instance = LocationLiveData.class.getDeclaredField("instance");
        // getDeclaredField finds the field whatever its access, and setAccessible lets the
        // reflective write go through.
        instance.setAccessible(true);
        // The target argument is null because the field is static. Writing null drops any fix an
        // earlier test delivered.
        instance.set(null, null);
    }

    /** A place as the platform geocoder answers it. */
    static Address place(String name, String city, double lat, double lng) {
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(name);
        // The address line is the city followed by the name, so place("西湖", "杭州市", …) gives
        // "杭州市西湖".
        address.setAddressLine(0, city + name);
        address.setLocality(city);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    /** The device fix, handed to the location client's listener as the AMap SDK does. */
    static void deviceFix(double lat, double lng, String city) {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setCity(city);
        // Calls the listener directly, so no real location client or permission prompt is involved
        // in delivering the fix.
        LocationLiveData.getInstance(RuntimeEnvironment.getApplication()).listener.onLocationChanged(fix);
    }

    /** Runs the main looper until the list holds the count of places (the search answers from its own thread). */
    static RecyclerView listOf(Fragment page, int count) throws InterruptedException {
        ViewGroup root = (ViewGroup) page.getView();
        RecyclerView list = null;
        // Scans the page root's direct children in order and takes the first RecyclerView, so the
        // list must sit directly under the root.
        for (int i = 0; list == null; i++) {
            if (root.getChildAt(i) instanceof RecyclerView) {
                list = (RecyclerView) root.getChildAt(i);
            }
        }
        RecordLocationForMapAdapter adapter = (RecordLocationForMapAdapter) list.getAdapter();
        // Polls at most 100 times at 20 ms each, about 2 seconds. It gives up quietly if the count
        // is never reached, leaving the caller's assertion to fail.
        for (int i = 0; i < 100 && adapter.getData().size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the data is there, runs the main-looper tasks due within the next 100 ms so posted
        // work settles before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    @Test
    public void placePickedNearThePhotoShowsOnThePostScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Every reverse lookup in this test answers with this single place, which lies 0.0010°
        // north and 0.0020° east of the photo.
        shadowOf(PoiSearch.geocoder(app)).setFromLocation(Collections.singletonList(place("西湖", "杭州市", 30.2510, 120.1620)));
        MediaItem photo = new MediaItem();
        photo.setPath("/sdcard/DCIM/lake.jpg");
        photo.setLatitude(30.2500);
        photo.setLongitude(120.1600);
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(photo);
        // The post screen is built as a photo post with one picked photo carrying a latitude and
        // longitude.
        Activity post = Robolectric.buildActivity(RecordPostActivity.class, new Intent(app, RecordPostActivity.class)
                .putExtra("baby_id", 9L)
                .putExtra("KEY_RECORD_POST_METHOD", RecordPostEnum.PIC)
                .putParcelableArrayListExtra("record_image_list", picked)).setup().get();
        RecordPostFragment postFragment = (RecordPostFragment) ((FragmentActivity) post).getSupportFragmentManager().getFragments().get(0);
        RecordPostBinding postBinding = DataBindingUtil.getBinding(postFragment.getView());

        // The location row's click handler (its view is private to the binding).
        postFragment.onSetLocation(postBinding.getRoot());
        // Robolectric records the start rather than launching it, so the picker is then built by
        // hand from the same intent.
        ShadowActivity.IntentForResult request = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(RecordLocationSelectActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(RecordLocationSelectActivity.class, request.intent).setup().get();
        Fragment select = ((FragmentActivity) picker).getSupportFragmentManager().getFragments().get(0);
        Fragment shotPage = select.getChildFragmentManager().getFragments().get(0);
        // With a photo place, the first child page of the picker is the shot-location tab.
        assertTrue(shotPage instanceof RecordLocationForShotFragment);

        // The fix lies about 0.02° north and 0.04° west of the photo, so each of the three points
        // in play has a distinct latitude.
        deviceFix(30.2700, 120.1200, "杭州市");
        // "不显示位置", the device's city, then the place found near the photo.
        RecyclerView list = listOf(shotPage, 3);
        assertEquals(3, ((RecordLocationForMapAdapter) list.getAdapter()).getData().size());
        // Position 2 is the geocoded place. A click on its row must pick it and close the picker.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(picker.isFinishing());

        // Hands the picker's result back to the post screen, as the system would once the picker
        // finishes.
        shadowOf(post).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Flushes pending binding updates so the title view shows the new place before it is read.
        postBinding.executePendingBindings();
        assertEquals("西湖", postBinding.titleView.getText().toString());
        // Expects 30.2510, the picked place's latitude. It is neither the photo's 30.2500 nor the
        // fix's 30.2700, so this shows the place's own point was carried over.
        assertEquals(30.2510, postBinding.getPoiItem().getLatLonPoint().getLatitude(), 1e-9);
        assertEquals("杭州市", postBinding.getPoiItem().getCityName());
    }

    @Test
    public void withoutPhotoPlaceThePickerListsPlacesNearTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This place lies 0.0010° north and east of the device fix used below.
        shadowOf(PoiSearch.geocoder(app)).setFromLocation(Collections.singletonList(place("武林广场", "杭州市", 30.2710, 120.1210)));
        // The intent carries no photo, and no location permission is granted in this test.
        Activity picker = Robolectric.buildActivity(RecordLocationSelectActivity.class,
                new Intent(app, RecordLocationSelectActivity.class)).setup().get();
        Fragment select = ((FragmentActivity) picker).getSupportFragmentManager().getFragments().get(0);
        RecordLocationSelectBinding selectBinding = DataBindingUtil.getBinding(select.getView());
        // With no photo place, the pager opens on its second page (index 1) rather than the shot
        // tab.
        assertEquals(1, selectBinding.viewPager.getCurrentItem());
        Fragment shotPage = null;
        Fragment mapPage = null;
        // Splits the child pages by type, since their order in the fragment manager is not relied
        // on here.
        for (Fragment page : select.getChildFragmentManager().getFragments()) {
            if (page instanceof RecordLocationForShotFragment) {
                shotPage = page;
            } else {
                mapPage = page;
            }
        }
        RecordLocationForShotBinding shot = DataBindingUtil.getBinding(shotPage.getView());
        shot.executePendingBindings();
        // Without a photo place, the shot tab shows the no-location label instead of a list.
        assertEquals(app.getString(R.string.lable_no_location_info), shot.locationText.getText().toString());

        deviceFix(30.2700, 120.1200, "杭州市");
        // The places near the device appear on the other page.
        RecyclerView list = listOf(mapPage, 3);
        RecordLocationForMapAdapter adapter = (RecordLocationForMapAdapter) list.getAdapter();
        // Index 1 holds the device's city and index 2 the geocoded place; index 0 is the
        // no-location row.
        assertEquals("杭州市", adapter.getData().get(1).getTitle());
        assertEquals("武林广场", adapter.getData().get(2).getTitle());
    }

    @Test
    public void typedPlaceNobodyKnowsIsTakenAtTheDevicePlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The geocoder finds nothing, so a typed name cannot match any known place.
        shadowOf(PoiSearch.geocoder(app)).setFromLocation(Collections.<Address>emptyList());
        Activity picker = Robolectric.buildActivity(RecordLocationSelectActivity.class,
                new Intent(app, RecordLocationSelectActivity.class)).setup().get();
        shadowOf(picker).clickMenuItem(R.id.action_hand_input);
        ShadowActivity.IntentForResult request = shadowOf(picker).getNextStartedActivityForResult();
        Activity manual = Robolectric.buildActivity(RecordLocationForManualActivity.class, request.intent).setup().get();
        // The fix arrives after the manual screen is set up, so the search runs with it already
        // known.
        deviceFix(30.2700, 120.1200, "杭州市");

        Fragment manualPage = ((FragmentActivity) manual).getSupportFragmentManager().getFragments().get(0);
        FragmentRecordLocationForManualBinding manualBinding = DataBindingUtil.getBinding(manualPage.getView());
        manualBinding.searchEdit.setText("外婆家");
        // Triggers the search the way the keyboard's search key does.
        manualBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AlertDialog offer = null;
        // Waits up to about 2 seconds for the offer dialog. The search answers off the main
        // thread, so the looper is pumped each round.
        for (int i = 0; i < 100 && offer == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            offer = (AlertDialog) ShadowDialog.getLatestDialog();
        }
        manualBinding.executePendingBindings();
        assertEquals(app.getString(R.string.lable_no_search_result), manualBinding.emptyView.getText().toString());
        // The positive button takes the typed name as the location and closes the manual screen.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manual.isFinishing());

        // Passes the manual screen's result to the picker, which must then finish with its own
        // result.
        shadowOf(picker).receiveResult(request.intent, shadowOf(manual).getResultCode(), shadowOf(manual).getResultIntent());
        assertTrue(picker.isFinishing());
        PoiItem chosen = shadowOf(picker).getResultIntent().getBundleExtra("KEY_RESULT_BUNDLE").getParcelable("KEY_RECORD_LOCATION_SELECT");
        assertEquals("外婆家", chosen.getTitle());
        // The typed place gets the device fix's latitude, 30.2700, because no search result
        // supplied a point.
        assertEquals(30.2700, chosen.getLatLonPoint().getLatitude(), 1e-9);
    }
}
