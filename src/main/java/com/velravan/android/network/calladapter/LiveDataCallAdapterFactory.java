/*
 * Lets Retrofit service methods return LiveData. get checks that the return type is
 * LiveData<Response<T>>, extracts T and hands it to a LiveDataCallAdapter.
 */
package com.velravan.android.network.calladapter;

import android.arch.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Gives a {@link LiveDataCallAdapter} to service methods returning {@code LiveData<Response<T>>}.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit to ask the next factory, so other return types are
        // unaffected.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != Response.class) {
            // A LiveData holding anything but a Response fails when the service is created, not
            // when it is called.
            throw new IllegalArgumentException("type must be a Response");
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Response must be parameterized");
        }
        // E.g. LiveData<Response<User>> yields User as the body type.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }
}
