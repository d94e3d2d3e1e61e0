/*
 * Builds ObservableTransformers that run subscription and disposal on the io scheduler and deliver
 * results on the Android main thread. When a Dialog is given, it is shown on subscribe; the
 * no-argument version passes null, so nothing is shown. The dialog is only shown here and is never
 * dismissed.
 */
package com.solderio.time.house.android.util;

import android.app.Dialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxTransformers {

    public static <T> ObservableTransformer<T, T> loadingTransformer() {
        return loadingTransformer(null);
    }

    /**
     * 订阅时展示Dialog
     */
    public static <T> ObservableTransformer<T, T> loadingTransformer(final Dialog dialog) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog(disposable);
                            }

                            private void showDialog(Disposable disposable) throws Exception {
                                if (dialog != null) {
                                    dialog.show();
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
