/*
 * Dagger map key: a method marked with it contributes its ViewModel to a map keyed by value().
 */
package com.velravan.android.di.annotation;

import android.arch.lifecycle.ViewModel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/**
 * Key of a ViewModel in the component's ViewModel map.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@MapKey
public @interface ViewModelKey {
    // Each class may appear once per map.
    Class<? extends ViewModel> value();
}
