/*
 * Finds activity_main's views once, right after inflation, so MainActivity and tests read them as
 * fields. inflate passes no parent, so the root gets no layout params from the layout file until
 * setContentView attaches it.
 */
package dev.ixtetec.asciiemoticons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import dev.ixtetec.asciiemoticons.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The layout must contain all four ids, since the fields are marked NonNull and nothing checks
   * the lookups.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.adView = rootView.findViewById(R.id.adView);
    this.appBarLayout = rootView.findViewById(R.id.appBarLayout);
    this.navView = rootView.findViewById(R.id.nav_view);
    this.toolbar = rootView.findViewById(R.id.toolbar);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast requires the layout's root to be a LinearLayout.
    return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
  }
}
