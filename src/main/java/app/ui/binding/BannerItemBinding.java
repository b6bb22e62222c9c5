/*
 * Gives typed access to the title, subtitle and divider views inside a layout whose root is a
 * ConstraintLayout. An instance is made only through bind, which finds each child by id on an
 * already-inflated root and passes the results to the private constructor. If any child is absent,
 * bind throws instead, so every reference field is non-null once the object exists, and getRoot
 * returns the view bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;
  // The memo / notice text of the purchase confirmation page (PurchaseConfirmFragment).
  @NonNull
  public final AppCompatTextView header;


  private BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView subtitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.header = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131299185;
      // With the title present but the subtitle absent, the break happens with id set to the
      // subtitle's id, so the message names that view and the divider lookup never runs.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299186;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131300290;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new BannerItemBinding((ConstraintLayout) rootView, divider, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
