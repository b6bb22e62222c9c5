/*
 * Binds a layout rooted at a RelativeLayout with five text views and one LinearLayout. The
 * one-argument inflate delegates to the three-argument one, which inflates a fixed resource and
 * passes the root to bind. bind fetches each child by ID, in ascending ID order, and throws with
 * the name of the first one missing. getRoot returns a RelativeLayout rather than a
 * ConstraintLayout, so callers get that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeTextBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the root to this class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eighTextView;

  @NonNull
  public final TextView fifTextView;

  @NonNull
  public final TextView fivTextView;

  @NonNull
  public final LinearLayout fourLinearLayout;

  @NonNull
  public final TextView oneTextView;

  @NonNull
  public final TextView twoTextView;

  private RelativeTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView eighTextView,
      @NonNull TextView fifTextView, @NonNull TextView fivTextView,
      @NonNull LinearLayout fourLinearLayout, @NonNull TextView oneTextView,
      @NonNull TextView twoTextView) {
    this.rootView = rootView;
    this.eighTextView = eighTextView;
    this.fifTextView = fifTextView;
    this.fivTextView = fivTextView;
    this.fourLinearLayout = fourLinearLayout;
    this.oneTextView = oneTextView;
    this.twoTextView = twoTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given; attachment is done separately below.
    View root = inflater.inflate(2131493160, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeTextBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131296679;
      TextView eighTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighTextView == null) {
        break missingId;
      }

      id = 2131296680;
      TextView fifTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifTextView == null) {
        break missingId;
      }

      id = 2131296681;
      TextView fivTextView = ViewBindings.findChildViewById(rootView, id);
      if (fivTextView == null) {
        break missingId;
      }

      id = 2131297959;
      // This ID must resolve to a LinearLayout; any other class throws ClassCastException at this
      // assignment.
      LinearLayout fourLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourLinearLayout == null) {
        break missingId;
      }

      id = 2131299815;
      TextView oneTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneTextView == null) {
        break missingId;
      }

      id = 2131299816;
      TextView twoTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoTextView == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a RelativeLayout; this
      // happens only after all six children have been found.
      return new RelativeTextBinding((RelativeLayout) rootView, eighTextView, fifTextView,
          fivTextView, fourLinearLayout, oneTextView, twoTextView);
    }
    // id holds the ID of the lookup that failed, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
