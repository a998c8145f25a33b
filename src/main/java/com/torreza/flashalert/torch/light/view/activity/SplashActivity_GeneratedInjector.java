/*
 * Declares the single method a Dagger component implements to inject a SplashActivity.
 */
package com.torreza.flashalert.torch.light.view.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
