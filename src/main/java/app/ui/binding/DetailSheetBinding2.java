/*
 * Holds typed references to fourteen child views of a detail sheet whose root is a
 * ConstraintLayout. bind checks each child in a fixed order and either builds the holder or
 * throws, naming the first missing view. getRoot returns the same root that was passed to bind.
 * Unlike BadgeBinding, layoutA is a separate child found by id rather than the root itself.
 * Nothing here inflates the layout, so the caller inflates it and hands the root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailSheetBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textI;

  @NonNull
  public final TextView textJ;

  /**
   * labelA is the only AppCompatTextView among the text fields. The assignment in bind casts to
   * that class, so the view under its id must be an AppCompatTextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView labelA;

  @NonNull
  public final TextView textK;

  private DetailSheetBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutA, @NonNull ImageView imageA, @NonNull TextView textA,
      @NonNull TextView textB, @NonNull TextView textC, @NonNull TextView textD,
      @NonNull TextView textE, @NonNull TextView textF, @NonNull TextView textG,
      @NonNull TextView textH, @NonNull TextView textI, @NonNull TextView textJ,
      @NonNull AppCompatTextView labelA, @NonNull TextView textK) {
    this.rootView = rootView;
    this.layoutA = layoutA;
    this.imageA = imageA;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.labelA = labelA;
    this.textK = textK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSheetBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = 2131296924;
      ConstraintLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = 2131297612;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = 2131299084;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131299085;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131299086;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = 2131299087;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = 2131299088;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = 2131299089;
      TextView textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = 2131299090;
      TextView textG = ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      id = 2131299091;
      TextView textH = ViewBindings.findChildViewById(rootView, id);
      if (textH == null) {
        break missingId;
      }

      id = 2131299092;
      TextView textI = ViewBindings.findChildViewById(rootView, id);
      if (textI == null) {
        break missingId;
      }

      id = 2131299093;
      TextView textJ = ViewBindings.findChildViewById(rootView, id);
      if (textJ == null) {
        break missingId;
      }

      id = 2131299098;
      AppCompatTextView labelA = ViewBindings.findChildViewById(rootView, id);
      if (labelA == null) {
        break missingId;
      }

      id = 2131299104;
      TextView textK = ViewBindings.findChildViewById(rootView, id);
      if (textK == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root of the wrong type
      // therefore surfaces as ClassCastException only when all fourteen children were found;
      // otherwise the missing-view error comes first.
      return new DetailSheetBinding2((ConstraintLayout) rootView, layoutA, imageA, textA, textB,
          textC, textD, textE, textF, textG, textH, textI, textJ, labelA, textK);
    }
    // The labelled block is left only by break, so reaching this line means id is the lookup that
    // returned null. getResourceName turns it into a package:type/entry name for the message and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
