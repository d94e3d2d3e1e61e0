// Stand-in for AMap search (com.amap.api.services, its served artifact holds no search classes): place search handed on to the
// platform Geocoder. A keyword is looked up by name (near the bound when one is set); with no keyword the bound's centre is
// reverse-geocoded. Results come back on the main thread with code 1000 (found) or 1800 (no geocoder / lookup failed).
// Every search of a process asks the one Geocoder that geocoder(context) gives (tests set its answers there).
// Pages count from 1 as in the SDK; a lower page number asks for the first page.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PoiSearch {
    public static final int CODE_OK = 1000;
    public static final int CODE_FAILED = 1800;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The type argument is dropped here. In the SDK it limits the results to a place category.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public String getQueryString() {
            return keyword;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(1, pageNum);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /**
         * isDistanceSort is dropped here, so results keep the Geocoder's order. The SDK can sort
         * them by distance.
         */
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private static Geocoder geocoder;
    private static Context geocoderContext;

    private final Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** The platform Geocoder the searches go to, one for the application. */
    public static synchronized Geocoder geocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderContext != app) {
            geocoder = new Geocoder(app, Locale.getDefault());
            geocoderContext = app;
        }
        return geocoder;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        new Thread(() -> {
            int code = CODE_OK;
            ArrayList<PoiItem> items = new ArrayList<>();
            try {
                items = search(q, b);
            } catch (Exception e) {
                code = CODE_FAILED;
            }
            final int resultCode = code;
            final PoiResult result = new PoiResult(q, items);
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(result, resultCode);
                }
            });
        }, "poi-search").start();
    }

    private ArrayList<PoiItem> search(Query q, SearchBound b) throws Exception {
        ArrayList<PoiItem> items = new ArrayList<>();
        if (q == null || !Geocoder.isPresent()) {
            if (!Geocoder.isPresent()) throw new IllegalStateException("no geocoder");
            return items;
        }
        Geocoder geocoder = geocoder(context);
        int max = Math.max(1, q.getPageSize());
        List<Address> addresses;
        if (!TextUtils.isEmpty(q.getQueryString())) {
            // Here the city only goes in front of the lookup text. The SDK uses the city as the
            // region to search in.
            String name = TextUtils.isEmpty(q.getCity()) ? q.getQueryString() : q.getCity() + " " + q.getQueryString();
            addresses = fromLocationName(geocoder, name, max * q.getPageNum());
        } else if (b != null && b.getCenter() != null) {
            addresses = geocoder.getFromLocation(b.getCenter().getLatitude(), b.getCenter().getLongitude(), max * q.getPageNum());
        } else {
            return items;
        }
        if (addresses == null) {
            return items;
        }
        int from = (q.getPageNum() - 1) * max;
        for (int i = from; i < addresses.size() && items.size() < max; i++) {
            Address a = addresses.get(i);
            LatLonPoint point = new LatLonPoint(a.getLatitude(), a.getLongitude());
            String title = !TextUtils.isEmpty(a.getFeatureName()) ? a.getFeatureName() : a.getAddressLine(0);
            PoiItem item = new PoiItem(String.valueOf(i), point, title, a.getAddressLine(0));
            item.setProvinceName(a.getAdminArea());
            item.setCityName(a.getLocality());
            item.setAdName(a.getSubLocality());
            if (b != null && b.getCenter() != null) {
                float[] dist = new float[1];
                android.location.Location.distanceBetween(b.getCenter().getLatitude(), b.getCenter().getLongitude(),
                        a.getLatitude(), a.getLongitude(), dist);
                if (dist[0] > b.getRange()) {
                    continue;
                }
                item.setDistance((int) dist[0]);
            }
            items.add(item);
        }
        return items;
    }

    /** A name lookup; from Android 13 in the listener form, the one the platform (and Robolectric's ShadowGeocoder) answers. */
    private static List<Address> fromLocationName(Geocoder geocoder, String name, int max) throws Exception {
        if (Build.VERSION.SDK_INT < 33) {
            return geocoder.getFromLocationName(name, max);
        }
        final List<List<Address>> found = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        geocoder.getFromLocationName(name, max, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                found.add(addresses);
                done.countDown();
            }

            @Override
            public void onError(String errorMessage) {
                done.countDown();
            }
        });
        if (!done.await(30, TimeUnit.SECONDS) || found.isEmpty()) {
            throw new IOException("name lookup failed");
        }
        return found.get(0);
    }
}
