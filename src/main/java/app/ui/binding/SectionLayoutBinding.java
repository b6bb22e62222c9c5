/*
 * Gives typed access to the children of an already inflated view tree whose root is a
 * LinearLayout: three RelativeLayouts, a nested LinearLayout and two text views. The static bind
 * looks each one up by resource id in a fixed order and returns a binding only when all six exist.
 * Otherwise it throws, naming the first missing id. The private constructor leaves bind as the
 * only entry point.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final RelativeLayout sectionOne;

  @NonNull public final RelativeLayout sectionThree;

  @NonNull public final RelativeLayout sectionTwo;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView titleText;

  /**
   * Parameters take the sections in order one, two, three, while the fields declare sectionThree
   * before sectionTwo. bind follows this parameter order, and the three share a type, so a swap
   * would compile but mix them up.
   */
  private SectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout sectionOne, @NonNull RelativeLayout sectionTwo,
      @NonNull RelativeLayout sectionThree, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first child not found. If
    // 2131296610 is absent, sectionOne and sectionTwo were found and the message names 2131296610.
    missingId: {
      id = 2131296600;
      RelativeLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = 2131296601;
      RelativeLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = 2131296610;
      RelativeLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = 2131297921;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298571;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299666;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a LinearLayout.
      return new SectionLayoutBinding((LinearLayout) rootView, sectionOne, sectionTwo,
          sectionThree, contentLayout, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the readable name from getResourceName, which throws
    // Resources.NotFoundException for an unknown id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
