/*
 * Binds a small ConstraintLayout holding one image and one text view. inflate creates it from a
 * fixed layout resource and calls bind, which requires both children and throws with the resource
 * name of the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final TextView textPlus;

  private ImageTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePlus,
      @NonNull TextView textPlus) {
    this.rootView = rootView;
    this.imagePlus = imagePlus;
    this.textPlus = textPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params only; the root is attached separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(2131493246, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding2 bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131297557;
      // If a view with this ID exists but is not an ImageView, the generic cast at this assignment
      // throws ClassCastException.
      ImageView imagePlus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlus == null) {
        break missingId;
      }

      id = 2131298822;
      TextView textPlus = ViewBindings.findChildViewById(rootView, id);
      if (textPlus == null) {
        break missingId;
      }

      return new ImageTextBinding2((ConstraintLayout) rootView, imagePlus, textPlus);
    }
    // If imagePlus is missing, textPlus is never searched, so only one missing ID is reported even
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
