package com.ralbetec.babybus.android.babytime;

/**
 * Builder interface for {@link RecordPhotosModel}.
 */
public interface RecordListModelBuilder {
}
