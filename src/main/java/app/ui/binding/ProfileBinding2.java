/*
 * Wraps the profile layout in typed references. inflate creates the tree detached, optionally adds
 * it to the parent, and forwards the root to bind. bind resolves sixteen ids under the root in a
 * set order, turning row_one and row_two into nested DetailSheetBinding2 instances as soon as they
 * are found. It then hands all of them to the private constructor. If any id is absent, bind
 * throws a NullPointerException naming that id, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ProfileBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * headerLayout and bodyLayout are ConstraintLayouts found by id, held separately from the
   * private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * rowOne and rowTwo keep only the nested bindings; the views under row_one and row_two are not
   * stored as fields here.
   */
  @NonNull
  public final DetailSheetBinding2 rowOne;

  @NonNull
  public final DetailSheetBinding2 rowTwo;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * A LinearLayout, unlike the ConstraintLayout fields; the cast in bind throws ClassCastException
   * if actions_layout is of any other class.
   */
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatTextView summaryText;

  /**
   * separatorView and footerView are plain View fields, so bind needs no cast for them.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final View footerView;

  /**
   * Only stores references. Every check happens in bind before this runs, so each parameter has
   * already been found non-null.
   */
  private ProfileBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull DetailSheetBinding2 rowOne, @NonNull DetailSheetBinding2 rowTwo,
      @NonNull ImageView avatarImage, @NonNull AppCompatImageView badgeImage,
      @NonNull ImageView iconImage, @NonNull LinearLayout actionsLayout,
      @NonNull AppCompatTextView nameText, @NonNull TextView emailText,
      @NonNull AppCompatTextView statusText, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull AppCompatTextView summaryText, @NonNull View separatorView,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.actionsLayout = actionsLayout;
    this.nameText = nameText;
    this.emailText = emailText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.summaryText = summaryText;
    this.separatorView = separatorView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each step sets id, looks it up and breaks on null. If status_text and date_text are both
    // absent, status_text is reported because it comes first, and no lookup after it runs.
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.row_one;
      View rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }
      // The nested bind runs before row_two is looked up. An exception from it leaves this method
      // ahead of any later missing-id message.
      DetailSheetBinding2 binding_rowOne = DetailSheetBinding2.bind(rowOne);

      id = R.id.row_two;
      View rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }
      DetailSheetBinding2 binding_rowTwo = DetailSheetBinding2.bind(rowTwo);

      id = R.id.avatar_image;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.actions_layout;
      LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      AppCompatTextView summaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ProfileBinding2((ConstraintLayout) rootView, headerLayout, bodyLayout, binding_rowOne,
          binding_rowTwo, avatarImage, badgeImage, iconImage, actionsLayout, nameText, emailText,
          statusText, dateText, timeText, summaryText, separatorView, footerView);
    }
    // Resolves the int of the failed lookup to its full resource name, so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
