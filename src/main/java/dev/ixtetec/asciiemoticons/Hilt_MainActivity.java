/*
 * Pulls MainActivity's dependencies from the Hilt_ASCApp application, so the manifest's
 * application must be that class or the cast fails.
 */
package dev.ixtetec.asciiemoticons;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dev.ixtetec.ads.initialization.AdsTool;
import dev.ixtetec.cat_ui.activities.CatActivity;

import kotlin.jvm.functions.Function1;

/**
 * MainActivity's base: fills its injected fields before CatActivity's onCreate reads them.
 */
public abstract class Hilt_MainActivity<B extends ViewBinding> extends CatActivity<B> {
  Hilt_MainActivity(Function1<? super LayoutInflater, ? extends B> inflate) {
    super(inflate);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Hilt_ASCApp app = (Hilt_ASCApp) getApplication();
    // Getters are passed as suppliers, so the app's single instances are shared, while every
    // onCreate makes a new AdsTool for this activity.
    MainActivity_MembersInjector.create(app::getPreferences, app::getAnalytics,
        app::getRemoteConfig, () -> new AdsTool(this)).injectMembers((MainActivity) this);
    super.onCreate(savedInstanceState);
  }
}
