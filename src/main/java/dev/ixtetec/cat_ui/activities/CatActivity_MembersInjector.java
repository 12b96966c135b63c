/*
 * Static setters that assign the public backing fields lateinit gives CatActivity's injected
 * properties, so no Kotlin setter runs. Subclass injectors must call all three before
 * CatActivity.onCreate, which reads preferences at once.
 */
package dev.ixtetec.cat_ui.activities;

import dev.ixtetec.catlib.analytics.CatAnalytics;
import dev.ixtetec.catlib.preferences.PreferencesTool;
import dev.ixtetec.catlib.remote_config.RemoteConfigProvider;

/**
 * Sets CatActivity's injected fields; the injectors of its subclasses call these.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatActivity_MembersInjector {
  private CatActivity_MembersInjector() {
  }

  public static void injectPreferences(CatActivity instance, PreferencesTool preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalytics(CatActivity instance, CatAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfig(CatActivity instance,
      RemoteConfigProvider remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
