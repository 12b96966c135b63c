/*
 * Binds viewpager_fragment's tab layout and pager. inflate always inflates with attach false, so
 * the parent's layout params are applied to the root without adding it, and it adds the root
 * itself only when asked.
 */
package dev.ixtetec.asciiemoticons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import dev.ixtetec.asciiemoticons.R;

public final class ViewpagerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewpagerFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tabLayout = rootView.findViewById(R.id.tab_layout);
    this.viewPager = rootView.findViewById(R.id.viewPager);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null. Passing false leaves attaching to
      // the caller, as a fragment's onCreateView needs.
      parent.addView(root);
    }
    // The cast requires a LinearLayout root.
    return new ViewpagerFragmentBinding((LinearLayout) root);
  }
}
