/*
 * Holds typed references to the title, subtitle and divider views of a layout rooted at a
 * ConstraintLayout. No inflate method exists here, so the caller must already hold the inflated
 * root and pass it to bind. bind finds each child by id, throws on the first one that is absent,
 * and otherwise builds the object through the private constructor; getRoot returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CaptionItemBinding implements ViewBinding {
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


  private CaptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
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
  public static CaptionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131299213;
      // Order matters only for the error: with the title missing, id still holds the title's id
      // and neither later lookup runs.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299214;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131300291;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed, and it throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new CaptionItemBinding((ConstraintLayout) rootView, divider, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
