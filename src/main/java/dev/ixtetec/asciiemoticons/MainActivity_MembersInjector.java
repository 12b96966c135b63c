/*
 * Fills a MainActivity's injected fields from four providers, each asked once per injectMembers
 * call. The preferences, analytics and remote config values go through
 * CatActivity_MembersInjector's static setters, and the ad tool is set directly on the activity.
 * The create factory and the constructor only store the providers, so nothing is fetched until
 * injection runs.
 */
package dev.ixtetec.asciiemoticons;

import dagger.MembersInjector;

import dev.ixtetec.ads.initialization.AdsTool;
import dev.ixtetec.cat_ui.activities.CatActivity_MembersInjector;
import dev.ixtetec.catlib.analytics.CatAnalytics;
import dev.ixtetec.catlib.preferences.PreferencesTool;
import dev.ixtetec.catlib.remote_config.RemoteConfigProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferencesTool> preferencesProvider;

  private final Provider<CatAnalytics> analyticsProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<AdsTool> adToolProvider;

  public MainActivity_MembersInjector(Provider<PreferencesTool> preferencesProvider,
      Provider<CatAnalytics> analyticsProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<AdsTool> adToolProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.adToolProvider = adToolProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PreferencesTool> preferencesProvider,
      Provider<CatAnalytics> analyticsProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<AdsTool> adToolProvider) {
    return new MainActivity_MembersInjector(preferencesProvider, analyticsProvider, remoteConfigProvider, adToolProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The providers are read in a fixed order: preferences, analytics, remote config, then ad
    // tool. Whether get returns a shared or a new instance depends on how each provider was bound.
    CatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CatActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    CatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAdTool(instance, adToolProvider.get());
  }

  // Writes straight to the activity's adTool field, so that field must be visible from this
  // package and must not be private.
  public static void injectAdTool(MainActivity instance, AdsTool adTool) {
    instance.adTool = adTool;
  }
}
