/*
 * Inflates or wraps a ConstraintLayout profile view and keeps typed references to an avatar, left
 * and right content layouts and ten text rows. inflate builds the view unattached, attaches it
 * when asked, and passes it to bind. bind looks up the thirteen children in a fixed order and
 * throws naming the first missing one; it constructs a binding only when all of them are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * A ConstraintLayout nested in the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLeft;

  @NonNull
  public final ConstraintLayout contentRight;

  @NonNull
  public final TextView txtRow1;

  /**
   * txtRow10 sits between txtRow1 and txtRow2 in the fields, the constructor, the lookups and the
   * final call; all four places use this same order, and any edit must keep them aligned.
   */
  @NonNull
  public final TextView txtRow10;

  @NonNull
  public final TextView txtRow2;

  @NonNull
  public final TextView txtRow3;

  @NonNull
  public final TextView txtRow4;

  @NonNull
  public final TextView txtRow5;

  @NonNull
  public final TextView txtRow6;

  @NonNull
  public final TextView txtRow7;

  @NonNull
  public final TextView txtRow8;

  @NonNull
  public final TextView txtRow9;

  private ProfileBinding3(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView avatar,
      @NonNull ConstraintLayout contentLeft, @NonNull ConstraintLayout contentRight,
      @NonNull TextView txtRow1, @NonNull TextView txtRow10, @NonNull TextView txtRow2,
      @NonNull TextView txtRow3, @NonNull TextView txtRow4, @NonNull TextView txtRow5,
      @NonNull TextView txtRow6, @NonNull TextView txtRow7, @NonNull TextView txtRow8,
      @NonNull TextView txtRow9) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLeft = contentLeft;
    this.contentRight = contentRight;
    this.txtRow1 = txtRow1;
    this.txtRow10 = txtRow10;
    this.txtRow2 = txtRow2;
    this.txtRow3 = txtRow3;
    this.txtRow4 = txtRow4;
    this.txtRow5 = txtRow5;
    this.txtRow6 = txtRow6;
    this.txtRow7 = txtRow7;
    this.txtRow8 = txtRow8;
    this.txtRow9 = txtRow9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself, so it returns the inflated root rather than the
    // parent, and bind gets the right view.
    View root = inflater.inflate(2131492987, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding3 bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that is missing.
    int id;
    missingId: {
      id = 2131296618;
      // The cast from findChildViewById's generic result to AppCompatImageView throws
      // ClassCastException if a different view class holds this id.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131297039;
      ConstraintLayout contentLeft = ViewBindings.findChildViewById(rootView, id);
      if (contentLeft == null) {
        break missingId;
      }

      id = 2131297040;
      ConstraintLayout contentRight = ViewBindings.findChildViewById(rootView, id);
      if (contentRight == null) {
        break missingId;
      }

      id = 2131298479;
      TextView txtRow1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow1 == null) {
        break missingId;
      }

      // Looked up second among the text rows; if it is missing while txtRow1 exists, id holds
      // txtRow10's id and the message names it.
      id = 2131300076;
      TextView txtRow10 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow10 == null) {
        break missingId;
      }

      id = 2131300077;
      TextView txtRow2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow2 == null) {
        break missingId;
      }

      id = 2131300078;
      TextView txtRow3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow3 == null) {
        break missingId;
      }

      id = 2131300079;
      TextView txtRow4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow4 == null) {
        break missingId;
      }

      id = 2131300080;
      TextView txtRow5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow5 == null) {
        break missingId;
      }

      id = 2131300081;
      TextView txtRow6 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow6 == null) {
        break missingId;
      }

      id = 2131300082;
      TextView txtRow7 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow7 == null) {
        break missingId;
      }

      id = 2131300083;
      TextView txtRow8 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow8 == null) {
        break missingId;
      }

      id = 2131300084;
      TextView txtRow9 = ViewBindings.findChildViewById(rootView, id);
      if (txtRow9 == null) {
        break missingId;
      }

      // Ten TextView arguments of one type go in by position, so a swapped pair compiles and
      // silently binds the wrong rows.
      return new ProfileBinding3((ConstraintLayout) rootView, avatar, contentLeft, contentRight,
          txtRow1, txtRow10, txtRow2, txtRow3, txtRow4, txtRow5, txtRow6, txtRow7, txtRow8,
          txtRow9);
    }
    // Reached only through a break; id then holds the last id assigned, which belongs to the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, an unchecked exception, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
