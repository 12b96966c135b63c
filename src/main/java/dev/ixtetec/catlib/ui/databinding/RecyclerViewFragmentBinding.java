/*
 * Binds recycler_view_fragment's list and floating button. The parent is used only for layout
 * params, and the root is added to it only when attachToParent is true.
 */
package dev.ixtetec.catlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import dev.ixtetec.catlib.ui.R;

public final class RecyclerViewFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerViewFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.fab = rootView.findViewById(R.id.fab);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    // The cast needs the layout's root to be a FrameLayout.
    return new RecyclerViewFragmentBinding((FrameLayout) root);
  }
}
