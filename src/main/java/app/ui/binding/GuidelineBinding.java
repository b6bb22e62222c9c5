/*
 * Gives typed access to a ConstraintLayout screen made of five Guidelines, two images and eleven
 * text views. inflate builds the layout from a fixed resource and passes the root to bind, which
 * fetches each child by ID in a fixed order. A missing child aborts binding with a
 * NullPointerException that carries that ID's resource name. The root appears twice in the result,
 * as the private rootView behind getRoot and as the public parent field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline horline;

  @NonNull
  public final Guideline horline2;

  @NonNull
  public final Guideline horline3;

  @NonNull
  public final Guideline horline4;

  @NonNull
  public final Guideline horline5;

  /**
   * This is the same object as rootView, not a child; bind fills it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final ImageView picImg2;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private GuidelineBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline horline,
      @NonNull Guideline horline2, @NonNull Guideline horline3, @NonNull Guideline horline4,
      @NonNull Guideline horline5, @NonNull ConstraintLayout parent, @NonNull ImageView picImg,
      @NonNull ImageView picImg2, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.horline = horline;
    this.horline2 = horline2;
    this.horline3 = horline3;
    this.horline4 = horline4;
    this.horline5 = horline5;
    this.parent = parent;
    this.picImg = picImg;
    this.picImg2 = picImg2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but attaching is done manually below, so a null parent
    // works only when attachToParent is false.
    View root = inflater.inflate(2131493247, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false, leaving the caller to add the root to a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131297376;
      // The five Guidelines are fetched first, so a missing guideline is reported before the
      // root's type is ever checked at the cast below.
      Guideline horline = ViewBindings.findChildViewById(rootView, id);
      if (horline == null) {
        break missingId;
      }

      id = 2131297377;
      Guideline horline2 = ViewBindings.findChildViewById(rootView, id);
      if (horline2 == null) {
        break missingId;
      }

      id = 2131297378;
      Guideline horline3 = ViewBindings.findChildViewById(rootView, id);
      if (horline3 == null) {
        break missingId;
      }

      id = 2131297379;
      Guideline horline4 = ViewBindings.findChildViewById(rootView, id);
      if (horline4 == null) {
        break missingId;
      }

      id = 2131297380;
      Guideline horline5 = ViewBindings.findChildViewById(rootView, id);
      if (horline5 == null) {
        break missingId;
      }

      // The cast is placed between lookups. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here, after the guidelines were found but before picImg is
      // searched, instead of the missing-view error. No null check is needed, because the value is
      // the root itself.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = 2131297564;
      ImageView picImg = ViewBindings.findChildViewById(rootView, id);
      if (picImg == null) {
        break missingId;
      }

      id = 2131297566;
      ImageView picImg2 = ViewBindings.findChildViewById(rootView, id);
      if (picImg2 == null) {
        break missingId;
      }

      id = 2131298896;
      // The first seven text fields require AppCompatTextView. If the layout holds a plain
      // TextView under one of these IDs, the assignment throws ClassCastException.
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131298897;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131299256;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131299265;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131299285;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131299286;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131299287;
      AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131299292;
      // From here on the fields are typed as TextView, so either a plain TextView or an
      // AppCompatTextView satisfies the lookup.
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131299293;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131299294;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131299295;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The root is cast again for rootView. That cast cannot fail here, because the earlier cast
      // already succeeded, and rootView and parent end up referring to one object.
      return new GuidelineBinding((ConstraintLayout) rootView, horline, horline2, horline3,
          horline4, horline5, parent, picImg, picImg2, textView, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9, textView10, textView11);
    }
    // id holds the last ID tried, which is the one that came back null; every earlier lookup in
    // the sequence succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
