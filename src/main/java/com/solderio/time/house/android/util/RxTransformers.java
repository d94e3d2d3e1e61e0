package com.solderio.time.house.android.util;

import android.app.Dialog;

import io.a.ab;
import io.a.ag;
import io.a.ah;
import io.a.a.b.a_2;
import io.a.c.c_2;
import io.a.f.g_2;
import io.a.m.b_2;

public class RxTransformers {

    public static <T> ah<T, T> loadingTransformer() {
        return loadingTransformer(null);
    }

    /**
     * 订阅时展示Dialog
     */
    public static <T> ah<T, T> loadingTransformer(final Dialog dialog) {
        // Applies the same scheduling to any upstream. When dialog is non-null, it is shown at
        // subscription time.
        return new ah<T, T>() {
            @Override
            public ag<T> a(ab<T> upstream) {
                // subscribeOn and unsubscribeOn use the same scheduler, and observeOn moves
                // delivery downstream onto another.
                return upstream.subscribeOn(b_2.b())
                        .unsubscribeOn(b_2.b())
                        .doOnSubscribe(new g_2<c_2>() {
                            @Override
                            public void accept(c_2 disposable) throws Exception {
                                showDialog(disposable);
                            }

                            private void showDialog(c_2 disposable) throws Exception {
                                // A null dialog keeps the scheduling and simply shows nothing.
                                if (dialog != null) {
                                    dialog.show();
                                }
                            }
                        })
                        .observeOn(a_2.a());
            }
        };
    }

}
