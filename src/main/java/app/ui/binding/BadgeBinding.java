/*
 * Wraps an already inflated badge layout. bind looks up three required children by resource id and
 * returns a holder with typed references, or it throws naming the first id it could not find. The
 * root itself doubles as layoutA. There is no inflate method here, so the caller must inflate the
 * layout and pass its root in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final AppCompatTextView textA;

  private BadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutA,
      @NonNull ImageView imageA, @NonNull ImageView imageB, @NonNull AppCompatTextView textA) {
    this.rootView = rootView;
    this.layoutA = layoutA;
    this.imageA = imageA;
    this.imageB = imageB;
    this.textA = textA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // layoutA has no lookup because the root is reused for it. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is checked.
      ConstraintLayout layoutA = (ConstraintLayout) rootView;

      id = 2131297691;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = 2131297692;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = 2131299840;
      AppCompatTextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      return new BadgeBinding((ConstraintLayout) rootView, layoutA, imageA, imageB, textA);
    }
    // id still holds the value from the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
