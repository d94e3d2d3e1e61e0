package com.ralbetec.babybus.core.network;

import io.a.ai;

public abstract class BaseObserver<T> implements Cancelable, ai<T> {
    protected final io.a.c.b_2 disposables = new io.a.c.b_2();

    @Override
    public void onSubscribe(@io.a.b.f_2 io.a.c.c_2 disposable) {
        // Every subscription is added to the same disposables field that cancel acts on.
        disposables.a(disposable);
    }

    @Override
    public void cancel() {
        disposables.a();
    }

}
