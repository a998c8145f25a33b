/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.torreza.flashalert.torch.light;

public final class BuildConfig {
  // Field from default config.
  public static final long Minimum_Fetch = 3600L;
}
