/*
 * Shows one location on an AMap 2D map. newInstance stores longitude and latitude in the
 * arguments, onCreate turns them into the target LatLng, and onViewCreated turns on zoom controls
 * and compass, moves the camera and places one marker. The other lifecycle callbacks forward to
 * the map view, which needs them in step with the fragment to manage its own state.
 */
package com.solderio.time.house.android.ui.record.list;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.MarkerFragmentBinding;

public class RecordMapFragment extends BaseFragment  {

    private static final String markerLongKey = "KEY_MARKER_LONG";
    private static final String markerLatKey = "KEY_MARKER_LAT";


    private MarkerFragmentBinding binding;
    private DataBindingComponent dataBindingComponent = new FragmentImageLoaderProvider(this);
    private AMap map;
    private MarkerOptions markerOptions;
    private LatLng location;
    private CameraUpdate cameraUpdate;
    private UiSettings uiSettings;


    /**
     * Longitude comes first here while LatLng takes latitude first; onCreate swaps them back, so
     * callers must keep this argument order.
     */
    public static RecordMapFragment newInstance(double longitude,double lat){
        Bundle args = new Bundle();
        args.putDouble(markerLongKey, longitude);
        args.putDouble(markerLatKey, lat);

        RecordMapFragment fragment = new RecordMapFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null, so the fragment has to be created through newInstance; a
        // missing key reads as 0.0.
        location = new LatLng(getArguments().getDouble( markerLatKey),getArguments().getDouble( markerLongKey));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_marker, container, false, dataBindingComponent);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map view must receive onCreate with the saved state before its map is fetched and
        // used below.
        binding.mapView.onCreate(savedInstanceState);
        // Camera and marker setup run only once per map view.
        if (map == null || map != binding.mapView.getMap()) {
            map = binding.mapView.getMap();
            uiSettings = map.getUiSettings();
            uiSettings.setZoomControlsEnabled(true);
            uiSettings.setCompassEnabled(true);
            // Centers on the location at zoom 15 with no tilt and a bearing of 30 degrees.
            cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(location, 15, 0, 30));
            map.moveCamera(cameraUpdate);
           placeMarker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();

    }

    /**
     * 在地图上添加marker
     */
    private void placeMarker() {
        // Adds one draggable azure default pin at the location from the arguments; each call adds
        // another marker.
        markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .position(location).draggable(true);
        map.addMarker(markerOptions);
    }
}
