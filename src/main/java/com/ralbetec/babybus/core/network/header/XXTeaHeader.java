/*
 * Supplies the product id and key strings from string resources looked up by name, and sets the
 * ProductID header on a request while removing the dynamic-header marker.
 */
package com.ralbetec.babybus.core.network.header;

import android.content.Context;

import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.network.DynamicHeader;

import java.io.IOException;

import okhttp3.Request;

/**
 * The default dynamic header: product id and keys of the network module's string resources
 * (empty when the build has none).
 */
public class XXTeaHeader implements DynamicHeader {

    @Override
    public Request getHeaderStr(Request request) throws IOException {
        // The marker header is removed so it is not sent to the server; header() replaces any
        // ProductID already present.
        return request.newBuilder()
                .removeHeader(DYNAMIC_HEADER_KEY)
                .header("ProductID", getProductID())
                .build();
    }

    @Override
    public String getXXteaKey() {
        return string("network_xxtea_key");
    }

    @Override
    public String getProductID() {
        return string("network_product_id");
    }

    @Override
    public String getSecretKey() {
        return string("network_secret_key");
    }

    private static String string(String name) {
        Context context = BaseApplication.getContext();
        // The resource is found by name at runtime. An id of 0 means the build has no such string,
        // and an empty string is returned.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
