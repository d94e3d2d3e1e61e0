/*
 * Wraps a result of type T with a Status and an optional NineteenBaseResponse, built through the
 * success, error and loading factories. status, data and responseData are final; isFetchFinish
 * starts false in every instance and is the only state a holder can change afterwards.
 */
package com.solderio.time.house.android.vo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velravan.android.network.NineteenBaseResponse;

public class Resource<T> {
    @NonNull
    public final Status status;

    @Nullable
    public final NineteenBaseResponse responseData;

    @Nullable
    public final T data;

    private boolean isFetchFinish;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable NineteenBaseResponse responseData) {
        this.status = status;
        this.data = data;
        this.responseData = responseData;
        this.isFetchFinish = false;
    }

    public static <T> Resource<T> success(@Nullable T data, @Nullable NineteenBaseResponse responseData) {
        return new Resource<>(Status.SUCCESS, data, responseData);
    }

    public static <T> Resource<T> error(@Nullable T data, @Nullable NineteenBaseResponse responseData) {
        return new Resource<>(Status.ERROR, data, responseData);
    }

    /**
     * A loading resource never carries a response, so responseData is always null and only data is
     * passed.
     */
    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public void setFetchFinish(boolean fetchFinish) {
        isFetchFinish = fetchFinish;
    }

    public boolean isFetchFinish() {
        return isFetchFinish;
    }

    /**
     * equals and hashCode include isFetchFinish, so calling setFetchFinish changes both; do not
     * call it while the resource is a hash key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        if (isFetchFinish != resource.isFetchFinish) return false;
        if (status != resource.status) return false;
        if (responseData != null ? !responseData.equals(resource.responseData) : resource.responseData != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        result = 31 * result + (responseData != null ? responseData.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (isFetchFinish ? 1 : 0);
        return result;
    }

    /**
     * isFetchFinish is left out here, so two unequal resources can print identically.
     */
    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", responseData='" + responseData + '\'' +
                ", data=" + data +
                '}';
    }
}
