/*
 * Serves as the app's ViewModelProvider.Factory, creating view models from an injected map of
 * class to provider. An exact class key wins; otherwise the first registered class that is a
 * subtype of the requested one is used. An unmatched class raises IllegalArgumentException, and
 * any exception from a provider is wrapped in a RuntimeException.
 */
package com.solderio.time.house.android.ui.activity.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.velravan.android.di.base.scope.AppScope;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

@AppScope
public class ViewModelProviderFactory implements ViewModelProvider.Factory {
    /**
     * Keys are view model classes and values create their instances; the map is used as given,
     * without a copy.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelProviderFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        this.creators = map;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Provider<ViewModel> provider = this.creators.get(cls);
        if (provider == null) {
            // fall back to the first registered class that is a subtype of the requested one
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : this.creators.entrySet()) {
                // When several registered classes match, the map's iteration order decides which
                // one is used.
                if (cls.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("unknown model class " + cls);
        }
        try {
            // The cast to T is erased at runtime, so a provider returning the wrong type fails at
            // the caller's assignment, not here.
            return (T) provider.get();
        } catch (Exception e) {
            // Wraps any exception from provider.get(), including unchecked ones, so callers see a
            // single RuntimeException type.
            throw new RuntimeException(e);
        }
    }
}
