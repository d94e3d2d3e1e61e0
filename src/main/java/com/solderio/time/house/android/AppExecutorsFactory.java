/*
 * A single shared factory whose get builds a new AppExecutors on every call through the
 * no-argument constructor; create always returns that one factory.
 */
package com.solderio.time.house.android;

import dagger.internal.Factory;

public final class AppExecutorsFactory implements Factory<AppExecutors> {
    private static final AppExecutorsFactory INSTANCE = new AppExecutorsFactory();

    @Override
    public AppExecutors get() {
        return createExecutors();
    }

    public AppExecutors createExecutors() {
        return new AppExecutors();
    }

    public static Factory<AppExecutors> create() {
        return INSTANCE;
    }
}
