/*
 * Collects the views of the player_controls layout under a ConstraintLayout root: five icons, a
 * content frame, a constraint Group, two Guidelines, a background image, a share icon, a SeekBar
 * and three text views. Callers either inflate the layout, with or without a parent, or pass an
 * existing root to bind, and both inflate overloads end in bind. bind resolves the fifteen ids in
 * a fixed order and throws NullPointerException naming the first one that is absent. Otherwise it
 * builds the binding through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the first_icon id; btnPlayerPlay, btnPlayerPause, nextButton and playButton take
   * the second_icon to fifth_icon ids in that order, so a field's name does not tell which id it
   * holds.
   */
  @NonNull
  public final ImageView ivRecorderClose;

  @NonNull
  public final ImageView btnPlayerPlay;

  @NonNull
  public final ImageView btnPlayerPause;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Group and Guideline are ConstraintLayout helper views; they still carry ids here and go
   * through the same null check as the visible controls.
   */
  @NonNull
  public final Group groupPlayerStop;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the view with id progress_text; timeText holds track_time_text and progressBar holds
   * seek_bar.
   */
  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView timeText;

  private PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRecorderClose,
      @NonNull ImageView btnPlayerPlay, @NonNull ImageView btnPlayerPause,
      @NonNull ImageView nextButton, @NonNull ImageView playButton,
      @NonNull FrameLayout contentFrame, @NonNull Group groupPlayerStop, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView backgroundImage,
      @NonNull AppCompatImageView shareIcon, @NonNull SeekBar progressBar,
      @NonNull TextView titleText, @NonNull TextView artistText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.ivRecorderClose = ivRecorderClose;
    this.btnPlayerPlay = btnPlayerPlay;
    this.btnPlayerPause = btnPlayerPause;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.contentFrame = contentFrame;
    this.groupPlayerStop = groupPlayerStop;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.backgroundImage = backgroundImage;
    this.shareIcon = shareIcon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.artistText = artistText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent layout params, and
    // attachToParent set to false keeps the null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to supply layout params; the root is attached by the explicit addView,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.first_icon;
      ImageView ivRecorderClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRecorderClose == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView btnPlayerPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayerPlay == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView btnPlayerPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayerPause == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.fifth_icon;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The Group's id is group; a layout that lacks it fails here after the first six lookups
      // have succeeded, and the message names the group id.
      id = R.id.group;
      Group groupPlayerStop = ViewBindings.findChildViewById(rootView, id);
      if (groupPlayerStop == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView artistText = ViewBindings.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      id = R.id.track_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // All fifteen lookups passed; the root is cast to ConstraintLayout, so a different root
      // class throws ClassCastException instead of the NullPointerException below.
      return new PlayerControlsBinding((ConstraintLayout) rootView, ivRecorderClose, btnPlayerPlay,
          btnPlayerPause, nextButton, playButton, contentFrame, groupPlayerStop, guideline2, guideline3,
          backgroundImage, shareIcon, progressBar, titleText, artistText, timeText);
    }
    // id still holds the id of the failed lookup, for example track_time_text if only the last
    // view is absent, and getResourceName expands it to a name of the form
    // package:id/track_time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
