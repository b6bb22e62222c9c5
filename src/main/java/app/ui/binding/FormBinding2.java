/*
 * Holds typed references to the ten child views of one form layout (six TextViews, two EditText
 * inputs and two ImageViews) under a ConstraintLayout root. Both inflate overloads build the
 * layout from a fixed layout resource and hand the new root to bind. bind looks up every child by
 * ID and either returns a fully populated binding or throws, naming the first ID it could not
 * find. Callers then read the public final fields and show getRoot; no view is looked up again
 * after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView val1;

  private FormBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView val1, @NonNull EditText inputOne,
      @NonNull EditText inputTwo, @NonNull ImageView ic, @NonNull ImageView ic2, @NonNull TextView labelThree,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.val1 = val1;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.ic = ic;
    this.ic2 = ic2;
    this.labelThree = labelThree;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so that its layout params are applied to the root, while attaching is
    // left off here and done by addView below only when requested.
    View root = inflater.inflate(2131493055, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131296615;
      // findChildViewById is generic, so the cast happens at this assignment: a view with this ID
      // but of another class throws ClassCastException rather than returning null.
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131296622;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131296841;
      TextView val1 = ViewBindings.findChildViewById(rootView, id);
      if (val1 == null) {
        break missingId;
      }

      id = 2131297240;
      // inputOne and inputTwo are distinct views with their own IDs; swapping the IDs would silently
      // swap the fields.
      EditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = 2131297241;
      EditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = 2131297773;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = 2131297774;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = 2131300169;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131300170;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = 2131300171;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The argument order follows the constructor (labelOne, labelTwo, val1, inputOne...); the cast
      // throws if the root is not a ConstraintLayout.
      return new FormBinding2((ConstraintLayout) rootView, labelOne, labelTwo, val1, inputOne, inputTwo, ic,
          ic2, labelThree, tv2, tv3);
    }
    // id still holds the value of the lookup that failed. For example, if val1 is missing,
    // labelOne and labelTwo were already found and id is val1's ID, so its resource name ends up
    // in the message. getResourceName throws Resources.NotFoundException if the ID is unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
