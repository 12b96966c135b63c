/*
 * Exposes an emotion row's text, favourite icon and three click areas as fields. It has bind but
 * no inflate: it wraps a row view inflated elsewhere and looks up the row's children once.
 */
package dev.ixtetec.asciiemoticons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import dev.ixtetec.asciiemoticons.R;

public final class EmotionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deleteClick;

  @NonNull
  public final TextView emotion;

  @NonNull
  public final FrameLayout emotionClick;

  @NonNull
  public final FrameLayout favoriteClick;

  @NonNull
  public final ImageView favoriteIcon;

  private EmotionViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.deleteClick = rootView.findViewById(R.id.deleteClick);
    this.emotion = rootView.findViewById(R.id.emotion);
    this.emotionClick = rootView.findViewById(R.id.emotionClick);
    this.favoriteClick = rootView.findViewById(R.id.favoriteClick);
    this.favoriteIcon = rootView.findViewById(R.id.favoriteIcon);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionViewBinding bind(@NonNull View rootView) {
    // Every call searches the row again, so keeping one binding per row saves repeated lookups.
    // The cast needs a LinearLayout root.
    return new EmotionViewBinding((LinearLayout) rootView);
  }
}
