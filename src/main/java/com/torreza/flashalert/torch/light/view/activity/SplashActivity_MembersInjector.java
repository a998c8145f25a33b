/*
 * Supplies SplashActivity's preferenceHelper field from a Dagger Provider. The constructor and
 * create only store the provider. Each call to injectMembers takes a value from it and writes that
 * value to the field.
 */
package com.torreza.flashalert.torch.light.view.activity;

import com.torreza.flashalert.torch.light.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public SplashActivity_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SplashActivity_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is asked on every call, so whether activities share one PreferenceHelper
    // depends on how the provider was bound.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(SplashActivity instance,
      PreferenceHelper preferenceHelper) {
    // Assigns the field directly, so it cannot be private. It is set only after the activity
    // exists, so the activity should not read it before injection has run.
    instance.preferenceHelper = preferenceHelper;
  }
}
