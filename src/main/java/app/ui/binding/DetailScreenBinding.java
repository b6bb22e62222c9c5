/*
 * Binds a screen layout whose root is a ConstraintLayout. inflate loads the layout resource and
 * ends by calling bind, and bind can also be called on a root inflated elsewhere. bind finds the
 * text, image and row views by id, wraps one child in a nested IncludedPanelBinding, and passes
 * everything to the private constructor. The first missing view aborts the whole binding with an
 * exception, so a built instance holds no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView notesText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * Unlike the other fields this is a binding, not a view. It is built from the child found under
   * its id, so the panel's own views are reached through it.
   */
  @NonNull
  public final IncludedPanelBinding includedPanel;

  private DetailScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull AppCompatImageView badgeImage, @NonNull ImageView iconFive,
      @NonNull ImageView iconFour, @NonNull ImageView iconOne, @NonNull ImageView iconSix,
      @NonNull ImageView iconThree, @NonNull ImageView iconTwo,
      @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView emailText,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView notesText, @NonNull AppCompatTextView phoneText,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
      @NonNull IncludedPanelBinding includedPanel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badgeImage = badgeImage;
    this.iconFive = iconFive;
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.iconSix = iconSix;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.addressText = addressText;
    this.emailText = emailText;
    this.footerText = footerText;
    this.nameText = nameText;
    this.notesText = notesText;
    this.phoneText = phoneText;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.includedPanel = includedPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params derived from a parent and is
   * not attached anywhere; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build layout params from that
    // parent without attaching; attaching is left to the addView call below and happens only when
    // asked.
    View root = inflater.inflate(2131492899, parent, false);
    // When attachToParent is true the parent is dereferenced, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in their own order, not field order. If both the avatar and footerText are
      // absent, the avatar is searched for second and triggers the break first, so the message
      // names the avatar.
      id = 2131296584;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131296585;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296586;
      AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = 2131296587;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131296588;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131296589;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131296590;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = 2131296591;
      AppCompatTextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = 2131296592;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = 2131296593;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = 2131296594;
      AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131296595;
      ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = 2131296596;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131296471;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131297919;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = 2131297920;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = 2131298428;
      View includedPanel_ = ViewBindings.findChildViewById(rootView, id);
      if (includedPanel_ == null) {
        break missingId;
      }
      // The nested bind runs only after its view was found; anything it throws passes straight out
      // of this method instead of reaching the missing-id message below.
      IncludedPanelBinding includedPanel = IncludedPanelBinding.bind(includedPanel_);

      // Arguments are positional and several share a type, such as the six ImageView icons.
      // Swapping two of them would still compile but cross the references, so adding a view means
      // changing the lookup, the constructor and this call together.
      return new DetailScreenBinding((ConstraintLayout) rootView, avatar, badgeImage, iconFive,
          iconFour, iconOne, iconSix, iconThree, iconTwo, addressText, emailText, footerText,
          nameText, notesText, phoneText, rowOne, rowTwo, includedPanel);
    }
    // getResourceName yields the full package:type/entry name, so the exception text identifies
    // the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
