/*
 * Wraps an already inflated row view and holds typed references to its two required children,
 * resolved once by bind and kept as final fields. Only bind is offered, so the caller inflates the
 * layout first; bind either returns a complete binding or throws, never a partial one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CaptionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootScroll;

  @NonNull
  public final TextView label;

  private CaptionRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootScroll,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.rootScroll = rootScroll;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionRowBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that is missing.
    int id;
    missingId: {
      id = 2131297994;
      LinearLayout rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = 2131299629;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new CaptionRowBinding((LinearLayout) rootView, rootScroll, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
