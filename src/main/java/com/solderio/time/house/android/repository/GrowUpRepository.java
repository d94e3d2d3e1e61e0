/*
 * Exposes one network request as an RxJava Single. The API's wrapped reply is unwrapped in map, so
 * subscribers get only the payload on success and an error signal for any other reply.
 */
package com.solderio.time.house.android.repository;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.GrowUpApi;
import com.solderio.time.house.android.api.req.GrowUpReq;
import com.solderio.time.house.android.api.resp.GrowUpResp;
import com.solderio.time.house.android.db.BabyDb;
import com.velravan.android.di.base.scope.AppScope;
import com.velravan.android.network.NineteenBaseResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@AppScope
public class GrowUpRepository {
    private final GrowUpApi api;
    private final BabyDb db;
    private final AppExecutors executors;

    @Inject
    GrowUpRepository(AppExecutors executors, BabyDb db, GrowUpApi api) {
        this.db = db;
        this.api = api;
        this.executors = executors;
    }

    public Single<GrowUpResp> requestGrowUp(GrowUpReq req) {
        return api.getGrowUpInfo(req)
                .map(new Function<NineteenBaseResponse<GrowUpResp>, GrowUpResp>() {
                    @Override
                    public GrowUpResp apply(NineteenBaseResponse<GrowUpResp> response) throws Exception {
                        // Success needs both a non-null payload and result code "0". When the
                        // payload is null the code is not read at all.
                        if (response.getData() != null && response.getResultCode().equals("0")) {
                            return response.getData();
                        }
                        // The server's message becomes the exception text, with a fixed fallback
                        // when it is null, so subscribers can show it directly.
                        throw new Exception(response.getResultMessage() != null ? response.getResultMessage() : "请求数据失败");
                    }
                });
    }
}
