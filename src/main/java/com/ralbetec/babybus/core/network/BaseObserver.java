/*
 * RxJava observer base that stores each subscription it receives so that cancel can dispose all of
 * them at once; clear, unlike dispose, leaves the container usable for later subscriptions.
 */
package com.ralbetec.babybus.core.network;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Cancelable, Observer<T> {
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void cancel() {
        disposables.clear();
    }

}
