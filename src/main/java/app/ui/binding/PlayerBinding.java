/*
 * Inflates or wraps a ConstraintLayout player view and keeps typed references to its main image,
 * content layout, four images, two dividers, three labels and a spacer view. The three factory
 * methods chain: inflateDefault calls inflate(inflater), which calls the three-argument inflate
 * with no parent, which inflates the view and calls bind. bind requires all twelve children and
 * throws on the first one absent, so a returned binding never holds a null field.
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

public final class PlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMain;

  /**
   * A ConstraintLayout nested inside the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup; the same
   * holds for divider2 and spaceViewDown.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView labelSubtitle;

  @NonNull
  public final TextView labelNote;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final View spaceViewDown;

  private PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageMain,
      @NonNull ConstraintLayout layoutContent, @NonNull ImageView imageView1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull View dividerBottom, @NonNull View divider2, @NonNull TextView labelSubtitle,
      @NonNull TextView labelNote, @NonNull TextView labelTitle, @NonNull View spaceViewDown) {
    this.rootView = rootView;
    this.imageMain = imageMain;
    this.layoutContent = layoutContent;
    this.imageView1 = imageView1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.dividerBottom = dividerBottom;
    this.divider2 = divider2;
    this.labelSubtitle = labelSubtitle;
    this.labelNote = labelNote;
    this.labelTitle = labelTitle;
    this.spaceViewDown = spaceViewDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The same as inflate(inflater), under the name the load list's adapter (SelectableListAdapter) calls. */
  @NonNull
  public static PlayerBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflate(inflater);
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view gets no parent layout params and stays unattached; the caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never lets inflate attach, since inflate would then return the parent; the manual addView
    // keeps root pointing at the inflated layout for bind.
    View root = inflater.inflate(2131493196, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that is missing.
    int id;
    missingId: {
      id = 2131296790;
      // findChildViewById returns null when no descendant carries the id, which sends control to
      // the error path; its generic result is cast to ImageView, so a view of another class under
      // this id throws ClassCastException instead.
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = 2131297034;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131297737;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131297738;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131297739;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = 2131297740;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = 2131297801;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = 2131297802;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131300036;
      TextView labelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }

      id = 2131300037;
      TextView labelNote = ViewBindings.findChildViewById(rootView, id);
      if (labelNote == null) {
        break missingId;
      }

      id = 2131300085;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = 2131300312;
      View spaceViewDown = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewDown == null) {
        break missingId;
      }

      // Twelve children plus the root go in by position; the four ImageView and three TextView
      // parameters could be swapped without a compile error, so this order must match the
      // constructor.
      return new PlayerBinding((ConstraintLayout) rootView, imageMain, layoutContent, imageView1,
          image2, image3, image4, dividerBottom, divider2, labelSubtitle, labelNote, labelTitle,
          spaceViewDown);
    }
    // getResourceName may itself throw Resources.NotFoundException if id is not a known resource,
    // which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
