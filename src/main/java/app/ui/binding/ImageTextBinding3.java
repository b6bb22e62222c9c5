/*
 * Binds the views of layout image_text_3: an image and two text views under a ConstraintLayout
 * root. inflate builds the tree and hands its root to bind. bind resolves the three children by id
 * and constructs the holder only when all are present; otherwise it throws with the missing id's
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Holds the View objects of the layout {@code image_text_3}.
 */
public final class ImageTextBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvCyvoVikItemNew;

  @NonNull
  public final AppCompatTextView subtitleText;

  private ImageTextBinding3(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView tvCyvoVikItemNew,
      @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvCyvoVikItemNew = tvCyvoVikItemNew;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means parent only informs layout parameters. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.image_text_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding3 bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in order icon, tvCyvoVikItemNew, subtitleText. The first null breaks out with id still
    // set to that view's id, which is what the exception reports.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // tvCyvoVikItemNew is filled from the view with id titleText. Renaming that id in the layout
      // breaks this lookup even though the field name stays the same.
      id = R.id.titleText;
      AppCompatTextView tvCyvoVikItemNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCyvoVikItemNew == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a root of another
      // class surfaces as ClassCastException, not as a missing-view error.
      return new ImageTextBinding3((ConstraintLayout) rootView, icon, tvCyvoVikItemNew, subtitleText);
    }
    // For example, with the icon present but no titleText view, id holds R.id.titleText and the
    // message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
