/*
 * Adapts a Retrofit call into LiveData that emits one Response: the call is enqueued the first
 * time an observer makes the LiveData active, and its result becomes the LiveData value. Server
 * replies of any HTTP status arrive unchanged through onResponse. Transport and other failures
 * become error responses that carry an ErrorCode value and the exception message as the body, so
 * observers check the Response rather than catching exceptions.
 */
package com.velravan.android.network.calladapter;

import android.arch.lifecycle.LiveData;

import com.velravan.android.network.ErrorCode;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class LiveDataCallAdapter<R> implements CallAdapter {

    /**
     * Body type reported through responseType, which Retrofit uses to pick the Gson adapter for
     * the converter.
     */
    private final Type type;

    public LiveDataCallAdapter(Type type) {
        this.type = type;
    }

    @Override
    public Type responseType() {
        return type;
    }

    @Override
    public Object adapt(Call call) {
        return toLiveData(call);
    }

    /**
     * Wraps the call in a LiveData that enqueues it once, on first activation; failures are posted as error responses.
     */
    public LiveData<Response<R>> toLiveData(Call<R> call) {
        return new LiveData<Response<R>>() {
            // Later onActive calls, after observers leave and return, must not enqueue the same
            // Call again, because Retrofit rejects a second execution.
            AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call,
                                               Response<R> response) {
                            postValue(response);
                        }

                        @Override
                        public void onFailure(Call<R> call,
                                              Throwable throwable) {
                            int code = ErrorCode.UNKNOWN_ERROR.code();
                            if (throwable instanceof HttpException) {
                                code = ErrorCode.SERVER_ERROR.code();
                            } else if (throwable instanceof IOException) {
                                code = ErrorCode.CONNECT_ERROR.code();
                            }
                            String message = throwable.getMessage() == null ? "" : throwable.getMessage();
                            // Response.error rejects codes below 400, so each ErrorCode used here
                            // must be at least 400.
                            Response<R> response = Response.error(code, ResponseBody.create(MediaType.parse("application/json"), message));
                            postValue(response);
                        }
                    });
                }
            }
        };

    }


}
