/*
 * Binds two text views inside a RelativeLayout root. There is no inflate method, so callers must
 * pass bind a view they already hold. bind throws with the resource name of the first missing
 * child and casts the root to RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleSubtitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView thirTextView;

  @NonNull
  public final TextView thurTextView;

  private TitleSubtitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView thirTextView,
      @NonNull TextView thurTextView) {
    this.rootView = rootView;
    this.thirTextView = thirTextView;
    this.thurTextView = thurTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSubtitleBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131299812;
      // A view with this ID that is not a TextView throws ClassCastException at this assignment.
      TextView thirTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirTextView == null) {
        break missingId;
      }

      id = 2131299813;
      TextView thurTextView = ViewBindings.findChildViewById(rootView, id);
      if (thurTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new TitleSubtitleBinding((RelativeLayout) rootView, thirTextView, thurTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
