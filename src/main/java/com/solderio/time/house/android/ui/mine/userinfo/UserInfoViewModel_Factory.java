/*
 * Builds a UserInfoViewModel for dependency injection: get() asks the provider for a
 * UserRepository, passes it to the constructor, then runs the members injector on the new object
 * and returns it. Each get() makes a fresh view model, so keeping one per screen is left to the
 * caller.
 */
package com.solderio.time.house.android.ui.mine.userinfo;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.solderio.time.house.android.repository.UserRepository;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory 
		implements Factory<UserInfoViewModel> {

	private final MembersInjector<UserInfoViewModel>
			viewModelMembersInjector;
	
	private final Provider<UserRepository> userRepositoryProvider;
	
	public static Factory<UserInfoViewModel> create(MembersInjector<UserInfoViewModel> viewModelMembersInjector, Provider<UserRepository> userRepositoryProvider) {  
	    return new UserInfoViewModel_Factory(viewModelMembersInjector, userRepositoryProvider);
	}

	public UserInfoViewModel_Factory(MembersInjector<UserInfoViewModel>
                                              viewModelMembersInjector, Provider<UserRepository> userRepositoryProvider){
		assert viewModelMembersInjector != null;
		this.viewModelMembersInjector = viewModelMembersInjector;
		assert userRepositoryProvider != null;
		this.userRepositoryProvider = userRepositoryProvider;
	}

	@Override
  public UserInfoViewModel get(){
		// MembersInjectors.injectMembers hands back the instance it injected, so its result can be
		// returned as is.
		return MembersInjectors.injectMembers(
      			viewModelMembersInjector,  
			new UserInfoViewModel(
				userRepositoryProvider.get()
			    
				)
			);  
	}
}
