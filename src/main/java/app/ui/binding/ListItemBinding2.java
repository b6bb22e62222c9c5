/*
 * Binds a list-item layout rooted in a ConstraintLayout: an icon, two texts, a nested
 * ConstraintLayout, a Guideline, nine sub-panels, three labels and three plain dividers. The
 * sub-panels are not kept as views: each one is found by id and passed to
 * LabeledPanelBinding.bind, and the resulting nested binding is stored. inflate builds the tree
 * from one fixed layout resource and calls bind. bind works through the ids in a fixed order and
 * returns only when every lookup and nested bind succeeded. Otherwise it throws for the first
 * missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding2 implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView iconView;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final Guideline guideline;

  /**
   * itemA to itemI each hold a nested binding built from the child view under its own id, not the
   * child view itself.
   */
  @NonNull public final LabeledPanelBinding itemA;

  @NonNull public final LabeledPanelBinding itemB;

  @NonNull public final LabeledPanelBinding itemC;

  @NonNull public final LabeledPanelBinding itemD;

  @NonNull public final LabeledPanelBinding itemE;

  @NonNull public final LabeledPanelBinding itemF;

  @NonNull public final LabeledPanelBinding itemG;

  @NonNull public final LabeledPanelBinding itemH;

  @NonNull public final LabeledPanelBinding itemI;

  @NonNull public final TextView labelOne;

  @NonNull public final TextView labelTwo;

  @NonNull public final TextView labelThree;

  @NonNull public final View dividerOne;

  @NonNull public final View dividerTwo;

  @NonNull public final View dividerThree;

  /**
   * Here parameter order matches field declaration order. bind must still pass the nine nested
   * bindings in order A to I, because they share one type and a swap would compile unnoticed.
   */
  private ListItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guideline, @NonNull LabeledPanelBinding itemA,
      @NonNull LabeledPanelBinding itemB, @NonNull LabeledPanelBinding itemC,
      @NonNull LabeledPanelBinding itemD, @NonNull LabeledPanelBinding itemE,
      @NonNull LabeledPanelBinding itemF, @NonNull LabeledPanelBinding itemG,
      @NonNull LabeledPanelBinding itemH, @NonNull LabeledPanelBinding itemI,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.itemA = itemA;
    this.itemB = itemB;
    this.itemC = itemC;
    this.itemD = itemD;
    this.itemE = itemE;
    this.itemF = itemF;
    this.itemG = itemG;
    this.itemH = itemH;
    this.itemI = itemI;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  @Override
  @NonNull public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding2 bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so a break leaves it on the first view that was not found. If
    // 2131297476 is missing, the five plain views and panel A were found and the exception names
    // 2131297476.
    missingId: {
      id = 2131296499;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131296500;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296501;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296956;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297301;
      // The Guideline is required like every other child, so a layout without it makes bind throw.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131297474;
      // Fetched as plain View, so any view with this id passes the null check regardless of its
      // class.
      View itemA = ViewBindings.findChildViewById(rootView, id);
      if (itemA == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If it throws, the exception leaves this
      // method unchanged, and later ids, such as the dividers, are never checked.
      LabeledPanelBinding binditemA = LabeledPanelBinding.bind(itemA);

      id = 2131297476;
      View itemB = ViewBindings.findChildViewById(rootView, id);
      if (itemB == null) {
        break missingId;
      }
      LabeledPanelBinding binditemB = LabeledPanelBinding.bind(itemB);

      id = 2131297477;
      View itemC = ViewBindings.findChildViewById(rootView, id);
      if (itemC == null) {
        break missingId;
      }
      LabeledPanelBinding binditemC = LabeledPanelBinding.bind(itemC);

      id = 2131297478;
      View itemD = ViewBindings.findChildViewById(rootView, id);
      if (itemD == null) {
        break missingId;
      }
      LabeledPanelBinding binditemD = LabeledPanelBinding.bind(itemD);

      id = 2131297479;
      View itemE = ViewBindings.findChildViewById(rootView, id);
      if (itemE == null) {
        break missingId;
      }
      LabeledPanelBinding binditemE = LabeledPanelBinding.bind(itemE);

      id = 2131297480;
      View itemF = ViewBindings.findChildViewById(rootView, id);
      if (itemF == null) {
        break missingId;
      }
      LabeledPanelBinding binditemF = LabeledPanelBinding.bind(itemF);

      id = 2131297481;
      View itemG = ViewBindings.findChildViewById(rootView, id);
      if (itemG == null) {
        break missingId;
      }
      LabeledPanelBinding binditemG = LabeledPanelBinding.bind(itemG);

      id = 2131297482;
      View itemH = ViewBindings.findChildViewById(rootView, id);
      if (itemH == null) {
        break missingId;
      }
      LabeledPanelBinding binditemH = LabeledPanelBinding.bind(itemH);

      id = 2131297483;
      View itemI = ViewBindings.findChildViewById(rootView, id);
      if (itemI == null) {
        break missingId;
      }
      // After this line all nine nested bindings exist. The remaining six children are plain
      // lookups again.
      LabeledPanelBinding binditemI = LabeledPanelBinding.bind(itemI);

      id = 2131299238;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131299239;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131299240;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131300214;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131300295;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = 2131300296;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw panel views. The cast throws ClassCastException
      // unless the root passed to bind is a ConstraintLayout.
      return new ListItemBinding2((ConstraintLayout) rootView, iconView, titleText, subtitleText,
          contentLayout, guideline, binditemA, binditemB, binditemC, binditemD, binditemE,
          binditemF, binditemG, binditemH, binditemI, labelOne, labelTwo, labelThree, dividerOne,
          dividerTwo, dividerThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the readable name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives layout params from parent while returning
    // the inflated root itself, which bind expects.
    View view = inflater.inflate(2131492990, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so callers passing attachToParent true must give a non-null
      // parent.
      parent.addView(view);
    }
    return bind(view);
  }
}
