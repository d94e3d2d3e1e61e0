/*
 * Fills a UserInfoFragment's view-model factory, executors and media picker fields from three
 * providers held since construction. injectMembers hands off to injectFragment, which reads each
 * provider afresh on every call, so whether fragments share instances depends only on the
 * providers. The static inject methods set one field at a time from a provider the caller passes
 * in, without using the stored ones.
 */
package com.solderio.time.house.android.ui.mine.userinfo;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.util.MediaPicker;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector 
		implements MembersInjector<UserInfoFragment> {
	
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
	
	private final Provider<AppExecutors> appExecutorsProvider;

	private final Provider<MediaPicker> mediaPickerProvider;

	/**
	 * Static entry point that only forwards to the constructor, giving the same object as calling
	 * new directly.
	 */
	public static MembersInjector<UserInfoFragment> create(Provider<ViewModelProvider.Factory>
		viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<MediaPicker>
		mediaPickerProvider) {  
	    return new UserInfoFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider, mediaPickerProvider);
	}

	public UserInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory>
												 viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<MediaPicker>
												 mediaPickerProvider){
		// These null checks are Java asserts, so they run only when the JVM has assertions
		// enabled.
		assert viewModelFactoryProvider != null;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		assert appExecutorsProvider != null;
		this.appExecutorsProvider = appExecutorsProvider;
		assert mediaPickerProvider != null;
		this.mediaPickerProvider = mediaPickerProvider;
	}
	
	@Override
  public void injectMembers(UserInfoFragment instance) {
		injectFragment (
			instance);
	}

	public void injectFragment(UserInfoFragment userInfoFragmentInstance) {  
	  // A null fragment is rejected before any provider is asked for a value, so no provider runs
	  // for a failed injection.
	  if (userInfoFragmentInstance == null) {        
	    throw new NullPointerException("Cannot inject members into a null reference");
	  }
	  // Writes straight to the fragment's fields, which therefore have to stay visible to this
	  // package.
	  userInfoFragmentInstance.viewModelFactory = viewModelFactoryProvider.get();
	  userInfoFragmentInstance.appExecutors = appExecutorsProvider.get();
	  userInfoFragmentInstance.mediaPicker = mediaPickerProvider.get();
	}

	/**
	 * Sets only this one field from the given provider, for callers that inject fields separately;
	 * unlike injectFragment there is no null check on the fragment here.
	 */
	public static void injectViewModelFactory (UserInfoFragment userInfoFragmentInstance, Provider<ViewModelProvider.Factory> viewModelFactory) {
		userInfoFragmentInstance.viewModelFactory = viewModelFactory.get();
	}

	public static void injectAppExecutors (UserInfoFragment userInfoFragmentInstance, Provider<AppExecutors> appExecutors) {
		userInfoFragmentInstance.appExecutors = appExecutors.get();
	}

	public static void injectMediaPicker (UserInfoFragment userInfoFragmentInstance, Provider<MediaPicker> mediaPicker) {
        userInfoFragmentInstance.mediaPicker = mediaPicker.get();
    }
}
