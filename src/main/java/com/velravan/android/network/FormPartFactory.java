/*
 * Wraps files and strings as named multipart form-data parts.
 */
package com.velravan.android.network;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the parts of multipart form requests.
 */
public final class FormPartFactory {

    private FormPartFactory() {
    }

    public static MultipartBody.Part createFilePart(String name, File file) {
        // Every file goes as application/octet-stream, whatever its extension, under its own file
        // name.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }

    public static MultipartBody.Part createTextPart(String name, String value) {
        // A null value is sent as an empty field.
        return MultipartBody.Part.createFormData(name, value == null ? "" : value);
    }
}
