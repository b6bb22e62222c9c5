/*
 * Inflates or binds a header layout whose root ConstraintLayout is also exposed as layoutA, with a
 * divider and four AppCompatTextViews found by id. inflate builds the view tree from a fixed
 * layout resource and delegates to bind. bind checks the five children in order and throws naming
 * the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutA;

  /**
   * The divider is typed as plain View, so any kind of view under its id satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView textA;

  @NonNull
  public final AppCompatTextView textB;

  @NonNull
  public final AppCompatTextView textC;

  @NonNull
  public final AppCompatTextView textD;

  private HeaderBinding3(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutA,
      @NonNull View dividerView, @NonNull AppCompatTextView textA,
      @NonNull AppCompatTextView textB, @NonNull AppCompatTextView textC,
      @NonNull AppCompatTextView textD) {
    this.rootView = rootView;
    this.layoutA = layoutA;
    this.dividerView = dividerView;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent supply layout params for the
    // root, while the explicit addView below decides attachment. If attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(2131493008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a child is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HeaderBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // layoutA is the root itself, cast here, so a non-ConstraintLayout root fails before any
      // child lookup.
      ConstraintLayout layoutA = (ConstraintLayout) rootView;

      id = 2131296371;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131299528;
      AppCompatTextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131299529;
      AppCompatTextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131299530;
      AppCompatTextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = 2131299531;
      AppCompatTextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      return new HeaderBinding3((ConstraintLayout) rootView, layoutA, dividerView, textA, textB,
          textC, textD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
