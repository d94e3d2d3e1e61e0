/*
 * Combines a database LiveData and a Retrofit call into one MediatorLiveData of Resource values.
 * Work starts in the constructor: it emits loading, waits for the first local value, and asks
 * shouldFetch whether to call the network. A fetch saves a successful body on the disk executor,
 * then back on the main thread either reloads from the database or emits the raw reply, as the
 * mode decides. Failures become a Status through convertResponse, which may also show a toast or
 * start login. The mode and cache setters take effect only if called before the fetch begins or
 * its reply is handled.
 */
package com.solderio.time.house.android.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.util.ObjectUtil;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.velravan.android.network.ErrorCode;
import com.velravan.android.network.NineteenBaseResponse;
import com.ralbetec.babybus.android.babytime.R;

import retrofit2.Response;

/**
 * A generic class that can provide a resource backed by both the sqlite database and the network.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
    /**
     * Reload queries loadFromDb again after saving. Use-response emits the reply body with null
     * data.
     */
    private static final int MODE_RELOAD_FROM_DB = 0x01;
    private static final int MODE_USE_RESPONSE = 0x02;
    /**
     * 为 false 时不再向结果分发数据（所有实例共享）
     */
    private static volatile boolean dispatchEnabled = true;
    private int loadMode = MODE_RELOAD_FROM_DB;
    private boolean useCache = true;

    private final AppExecutors executors;
    /**
     * Owned by this instance and handed out by asLiveData. Every change to it happens on the main
     * thread, either directly or through the main-thread executor.
     */
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    NetworkBoundResource(AppExecutors executors) {
        this.executors = executors;
        // setValue must run on the main thread, which is why the constructor is marked
        // @MainThread.
        result.setValue(Resource.loading(null));
        //本地
        final LiveData<ResultType> dbSource = getLocalData();
        result.addSource(dbSource, data -> {
            // The source is dropped after its first value, so only that value decides whether to
            // fetch.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                // With no fetch, the source is attached again and every later database value is
                // emitted as success.
                result.addSource(dbSource, (newDate) ->
                        dispatchResult(Resource.success(newDate, null)));
            }
        });
    }

    @MainThread
    private void dispatchResult(Resource<ResultType> newValue) {
        // A value equal to the current one is skipped, null-safely, so a database re-emitting the
        // same rows does not notify observers twice.
        if (!ObjectUtil.equalsNullSafe(result.getValue(), newValue) && dispatchEnabled) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<Response<RequestType>> apiResponse = createCall();
        // With the cache on, local rows are emitted as success while the request is still in
        // flight.
        if (useCache) {
            result.addSource(dbSource, (newDate) ->
                    dispatchResult(Resource.success(newDate, null)));
        }
        result.addSource(apiResponse, response -> {
            // Both sources are detached on the first reply. Later database changes cannot
            // overwrite the outcome, and a second reply on the same LiveData is ignored.
            result.removeSource(dbSource);
            result.removeSource(apiResponse);
            // Success needs an HTTP 2xx status, a body and result code "0". The body is cast to
            // NineteenBaseResponse, so every RequestType must be that class.
            if (response.isSuccessful() && response.body() != null && "0".equals(((NineteenBaseResponse) response.body()).getResultCode())) {
                // Saving runs on the disk executor. Only after it returns does the main thread
                // read back or emit, so a reload sees the new rows.
                executors.getDiskIO().execute(() -> {
                    saveCallResult(processResponse(response));
                    executors.getMainThread().execute(() -> {
                        if (loadMode == MODE_RELOAD_FROM_DB) {
                            // A fresh loadFromDb LiveData is attached and never removed. Each
                            // later database change dispatches again and calls onFetchFinished
                            // again.
                            result.addSource(loadFromDb(), newData -> {
                                Resource<ResultType> loadResource = Resource.success(newData, null);
                                loadResource.setFetchFinish(true);
                                dispatchResult(loadResource);
                                onFetchFinished();
                            });
                        } else if (loadMode == MODE_USE_RESPONSE) {
                            // Data stays null and the body travels as the Resource's second
                            // argument, where callers read the server reply.
                            Resource<ResultType> loadResource = Resource.success(null, (NineteenBaseResponse) response.body());
                            loadResource.setFetchFinish(true);
                            dispatchResult(loadResource);
                            onFetchFinished();
                        }
                    });
                });
            } else {
                onFetchFailed();
                Resource<ResultType> errorResource = convertResponse(response);
                dispatchResult(errorResource);

                // Only connect and server errors fall back to local rows, and only with the cache
                // on. Any other status finishes straight after the error is emitted.
                if (errorResource.status == Status.CONNECT_ERROR || errorResource.status == Status.SERVER_ERROR) {
                    if (useCache) {
                        result.addSource(loadFromDb(), newData -> {
                            Resource<ResultType> loadResource = Resource.success(newData, null);
                            loadResource.setFetchFinish(true);
                            dispatchResult(loadResource);
                            onFetchFinished();
                        });
                    } else {
                        onFetchFinished();
                    }
                } else {
                    onFetchFinished();
                }
            }
        });
    }

    /**
     * Posts through the main-thread executor, so it may be called from a worker thread. It
     * bypasses dispatchResult and carries no data.
     */
    protected void setListEnd() {
        executors.getMainThread().execute(() -> {
            result.setValue(new Resource<>(Status.LIST_END, null, null));
        });
    }

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract LiveData<Response<RequestType>> createCall();

    @WorkerThread
    protected RequestType processResponse(Response<RequestType> response) {
        return response.body();
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    protected void onFetchFailed() {
    }

    protected void onFetchFinished() {

    }

    /**
     * Source for the constructor's first read only. Post-fetch reloads call loadFromDb directly,
     * so overriding this changes the initial data alone.
     */
    protected LiveData<ResultType> getLocalData() {
        return loadFromDb();
    }

    public NetworkBoundResource<ResultType, RequestType> setModeReload() {
        this.loadMode = MODE_RELOAD_FROM_DB;
        return this;
    }

    public NetworkBoundResource<ResultType, RequestType> setModeUseResponse() {
        this.loadMode = MODE_USE_RESPONSE;
        return this;
    }

    public NetworkBoundResource<ResultType, RequestType> enableCache() {
        this.useCache = true;
        return this;
    }

    public NetworkBoundResource<ResultType, RequestType> disableCache() {
        this.useCache = false;
        return this;
    }


    public void pauseDispatch() {
        dispatchEnabled = false;
    }

    public void resumeDispatch() {
        dispatchEnabled = true;
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @WorkerThread
    protected Resource<ResultType> convertResponse(Response<RequestType> response) {
        // "Error" remains the code when a 2xx reply has no body or a null result code. In that
        // case an empty message is toasted.
        String code = "Error";
        String message = "";
        NineteenBaseResponse<ResultType> nineteenBaseResponse = new NineteenBaseResponse<ResultType>();
        if (response.isSuccessful()) {
            if (response.body() != null) {
                NineteenBaseResponse<ResultType> nineteenBaseResp = (NineteenBaseResponse) response.body();
                nineteenBaseResponse = nineteenBaseResp;
                if (nineteenBaseResp != null && nineteenBaseResp.getResultCode() != null) {
                    code = nineteenBaseResp.getResultCode();
                    message = nineteenBaseResp.getResultMessage();
                }
            }
        } else {
            // For a non-2xx reply, the HTTP status becomes the code and the error body text the
            // message. If reading it throws, the message stays "error"; both are copied into the
            // fresh wrapper.
            code = String.valueOf(response.code());
            message = "error";
            try {
                message = response.errorBody().string();
            } catch (Exception e) {

            }
            nineteenBaseResponse.setResultMessage(message);
            nineteenBaseResponse.setResultCode(code);
        }

        // Unmatched codes keep ERROR without a toast. "Error", "HintMessage" and "Power_Faild"
        // keep ERROR but toast the message, and "Login" also asks the app to handle the login
        // action.
        Status status = Status.ERROR;
        if (String.valueOf(ErrorCode.CONNECT_ERROR.code()).equals(code)) {
            status = Status.CONNECT_ERROR;
        } else if (String.valueOf(ErrorCode.SERVER_ERROR.code()).equals(code)) {
            status = Status.SERVER_ERROR;
        } else if ("Error".equals(code)) {
            ToastUtils.showLongImmediate(message);
        } else if ("HintMessage".equals(code)) {
            ToastUtils.showLongImmediate(message);
        } else if ("Power_Faild".equals(code)) {
            ToastUtils.showLongImmediate(message);
        } else if ("Login".equals(code)) {
            status = Status.LOGIN;
            BabyApp.getInstance().handleMobEmptyMessage(R.id.APP_MSG_ACTION_LOGIN);
        } else if ("Register".equals(code)) {
            status = Status.REGISTER;
        } else if ("NoRelationship".equals(code)) {
            status = Status.NO_RELATIONSHIP;
        } else if ("Input_Secret".equals(code)) {
            status = Status.INPUT_SECRET;
        } else if ("MustPerfectInfo".equals(code)) {
            status = Status.MUST_PERFECT_INFO;
        }
        // Data is always null here. Callers get the code and message through the wrapper passed as
        // the third argument.
        return new Resource<ResultType>(status, null, nineteenBaseResponse);
    }

}
