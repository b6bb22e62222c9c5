/*
 * Inflates or binds a layout with four text views and a ScrollView under a ConstraintLayout root.
 * inflate uses a fixed layout resource, optionally adds the root to the parent, and then calls
 * bind. bind searches for the five children in a fixed order and throws naming the first one not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final ScrollView scrollArea;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  private ScrollTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textA,
      @NonNull TextView textB, @NonNull ScrollView scrollArea, @NonNull TextView textC,
      @NonNull TextView textD) {
    this.rootView = rootView;
    this.textA = textA;
    this.textB = textB;
    this.scrollArea = scrollArea;
    this.textC = textC;
    this.textD = textD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(2131492944, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = 2131296421;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131296422;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      // scrollArea is looked up between textB and textC. The assignment casts to ScrollView, so
      // the view under this id must be a ScrollView or a subclass, or bind throws
      // ClassCastException.
      id = 2131298414;
      ScrollView scrollArea = ViewBindings.findChildViewById(rootView, id);
      if (scrollArea == null) {
        break missingId;
      }

      id = 2131298779;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = 2131298780;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has passed.
      return new ScrollTextBinding((ConstraintLayout) rootView, textA, textB, scrollArea, textC,
          textD);
    }
    // The resource name of the failed id goes into a NullPointerException message. An id unknown
    // to these resources makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
