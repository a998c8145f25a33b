/*
 * Builds the app's Hilt singleton component and uses it to inject SplashActivity. A caller gets a
 * Builder from builder(), passes an ApplicationContextModule, then calls build(), which returns a
 * SingletonCImpl typed as the SplashActivity injector. Each injectSplashActivity call makes a
 * PreferenceHelper from the module's context and sets it on the activity through the members
 * injector.
 */
package com.torreza.flashalert.torch.light;

import com.torreza.flashalert.torch.light.utils.PreferenceHelper;
import com.torreza.flashalert.torch.light.utils.PreferenceHelper_Factory;
import com.torreza.flashalert.torch.light.view.activity.SplashActivity;
import com.torreza.flashalert.torch.light.view.activity.SplashActivity_GeneratedInjector;
import com.torreza.flashalert.torch.light.view.activity.SplashActivity_MembersInjector;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

/**
 * The application's singleton component. It holds only the SplashActivity injection, the one
 * binding the app has; SplashActivity is injected straight from here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Private, so a component can only be made through builder().
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here with a NullPointerException, not later inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SplashActivity_GeneratedInjector build() {
      // Throws if applicationContextModule(...) was never called, so the module must be set before
      // build().
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // The component is itself the SplashActivity injector, and the module is its only state for its
  // whole life.
  private static final class SingletonCImpl implements SplashActivity_GeneratedInjector {
    private final ApplicationContextModule applicationContextModule;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
    }

    // Unscoped: a new helper for each injection, on the application context.
    private PreferenceHelper preferenceHelper() {
      return PreferenceHelper_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * Hands back the instance it was given; the public override drops that value.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelper());
      return instance;
    }
  }
}
