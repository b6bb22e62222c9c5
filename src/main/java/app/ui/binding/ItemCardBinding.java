/*
 * Inflates or binds an item card layout: six text views and one image view are found by id under a
 * ConstraintLayout root and held in final fields. Both inflate overloads end in bind, which also
 * works on a root that was inflated elsewhere. bind checks the seven children in order and throws
 * for the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textA;

  @NonNull
  public final AppCompatTextView textB;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView textC;

  @NonNull
  public final AppCompatTextView textD;

  /**
   * textE is the only plain TextView field; the other text fields are AppCompatTextView, and their
   * lookups cast to that class.
   */
  @NonNull
  public final TextView textE;

  @NonNull
  public final AppCompatTextView textF;

  private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textA,
      @NonNull AppCompatTextView textB, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView textC, @NonNull AppCompatTextView textD, @NonNull TextView textE,
      @NonNull AppCompatTextView textF) {
    this.rootView = rootView;
    this.textA = textA;
    this.textB = textB;
    this.iconView = iconView;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, the inflater builds no layout
   * params for the root, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachment happens through the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131493007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The first lookup is for a child, not the root; this binding exposes no field for the root
      // apart from getRoot.
      id = 2131296552;
      AppCompatTextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131296553;
      AppCompatTextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131297652;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131299477;
      AppCompatTextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = 2131299478;
      AppCompatTextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = 2131299479;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = 2131299480;
      AppCompatTextView textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found.
      return new ItemCardBinding((ConstraintLayout) rootView, textA, textB, iconView, textC, textD,
          textE, textF);
    }
    // id holds the last value assigned before the break, which identifies the missing view by its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
