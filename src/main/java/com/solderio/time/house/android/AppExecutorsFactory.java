package com.solderio.time.house.android;

public final class AppExecutorsFactory implements b.a.e_2<AppExecutors> {
    private static final AppExecutorsFactory INSTANCE = new AppExecutorsFactory();

    @Override
    public AppExecutors c() {
        return createExecutors();
    }

    public AppExecutors createExecutors() {
        return new AppExecutors();
    }

    public static b.a.e_2<AppExecutors> getInstance() {
        return INSTANCE;
    }
}
