/*
 * Builds the app-wide preferences, analytics and remote config objects once per process.
 * Hilt_MainActivity reads them through the getters and hands the same instances to every
 * MainActivity.
 */
package dev.ixtetec.asciiemoticons;

import android.app.Application;

import dev.ixtetec.catlib.analytics.CatAnalytics;
import dev.ixtetec.catlib.preferences.PreferencesTool;
import dev.ixtetec.catlib.remote_config.RemoteConfigProvider;

/**
 * ASCApp's base: holds the app's single instances of what the activities get injected.
 */
public abstract class Hilt_ASCApp extends Application {
  /**
   * Null until onCreate runs, so getPreferences returns null if called before that.
   */
  private PreferencesTool preferences;

  /**
   * Created with the application object, unlike preferences.
   */
  private final CatAnalytics analytics = new CatAnalytics();

  private final RemoteConfigProvider remoteConfig = new RemoteConfigProvider();

  @Override
  public void onCreate() {
    // The default SharedPreferences need the base context, which the constructor does not have.
    preferences = new PreferencesTool(this);
    super.onCreate();
  }

  public PreferencesTool getPreferences() {
    return preferences;
  }

  public CatAnalytics getAnalytics() {
    return analytics;
  }

  public RemoteConfigProvider getRemoteConfig() {
    return remoteConfig;
  }
}
