/*
 * Gives typed access to the views of the profile_card layout, including a nested ConstraintLayout
 * and two Guideline views. inflate produces the view tree and passes its root to bind. bind looks
 * up fourteen children in a fixed order and records the current id before each one. It constructs
 * an instance only if all are found and the root is a ConstraintLayout. The instance just holds
 * final references, so all view changes go through its public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ProfileCardBinding implements ViewBinding {
  /**
   * The root handed to bind, separate from the content field, which is a different
   * ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  /**
   * A second ConstraintLayout inside the root, located by its own id, so it and getRoot never
   * share a reference.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * Guideline views are included because the layout gives them ids. bind requires them like any
   * other child even though they draw nothing.
   */
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TextView actionOne;

  @NonNull
  public final TextView actionTwo;

  @NonNull
  public final TextView actionThree;

  @NonNull
  public final View divider;

  /**
   * Only bind constructs instances, once every one of the fourteen lookups has returned a view.
   */
  private ProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarFrame, @NonNull AppCompatImageView avatar,
      @NonNull TextView nameText, @NonNull TextView titleText, @NonNull ConstraintLayout content,
      @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame,
      @NonNull Guideline startGuide, @NonNull Guideline endGuide, @NonNull LinearLayout actions,
      @NonNull TextView actionOne, @NonNull TextView actionTwo, @NonNull TextView actionThree,
      @NonNull View divider) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.avatar = avatar;
    this.nameText = nameText;
    this.titleText = titleText;
    this.content = content;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.actions = actions;
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.actionThree = actionThree;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so attaching is a separate addView call. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    // Lookups run in order, and id always holds the most recent one. The first absent view, say
    // name_text, ends the block with id set to it.
    missingId: {
      id = R.id.avatar_frame;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content;
      // Found by id among the root's descendants, so it must be distinct from the root for the
      // lookup to succeed.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.top_frame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.start_guide;
      // Typed as Guideline, so the view found under start_guide must be that class for the
      // assignment to hold.
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.action_one;
      TextView actionOne = ViewBindings.findChildViewById(rootView, id);
      if (actionOne == null) {
        break missingId;
      }

      id = R.id.action_two;
      TextView actionTwo = ViewBindings.findChildViewById(rootView, id);
      if (actionTwo == null) {
        break missingId;
      }

      id = R.id.action_three;
      TextView actionThree = ViewBindings.findChildViewById(rootView, id);
      if (actionThree == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after every child lookup
      // succeeds.
      return new ProfileCardBinding((ConstraintLayout) rootView, avatarFrame, avatar, nameText,
          titleText, content, topFrame, bottomFrame, startGuide, endGuide, actions, actionOne,
          actionTwo, actionThree, divider);
    }
    // The id still held when the block was left is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
