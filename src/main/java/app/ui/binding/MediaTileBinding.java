/*
 * Binds gallery_history_grid_item, a ConstraintLayout root with two image views, two FrameLayout
 * containers, an overlay image and a label. bind finds the six children in field order, stopping
 * at the first id that is not found. It then builds the instance with the root cast to
 * ConstraintLayout. inflate builds the layout, optionally adds it to the given parent, and binds
 * the result. The fields are final, so the binding always refers to the views it was created with.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * File: gallery_history_grid_item.xml
 */
public final class MediaTileBinding implements ViewBinding {
  /**
   * The top-level view, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageStart;

  @NonNull
  public final AppCompatImageView imageEnd;

  @NonNull
  public final FrameLayout containerStart;

  @NonNull
  public final FrameLayout containerEnd;

  @NonNull
  public final AppCompatImageView overlay;

  @NonNull
  public final TextView label;

  private MediaTileBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView imageStart, @NonNull final AppCompatImageView imageEnd,
      @NonNull final FrameLayout containerStart, @NonNull final FrameLayout containerEnd,
      @NonNull final AppCompatImageView overlay, @NonNull final TextView label) {
    this.rootView = rootView;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.containerStart = containerStart;
    this.containerEnd = containerEnd;
    this.overlay = overlay;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaTileBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if containerStart is missing, imageStart and imageEnd have already been found, id
      // holds containerStart when the block is left, and overlay and label are never searched.
      id = R.id.imageStart;
      // The generic lookup is cast to AppCompatImageView here, so a view with this id of a plainer
      // type throws ClassCastException at this line.
      final AppCompatImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.imageEnd;
      final AppCompatImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.containerStart;
      final FrameLayout containerStart = ViewBindings.findChildViewById(rootView, id);
      if (containerStart == null) {
        break missingId;
      }

      id = R.id.containerEnd;
      final FrameLayout containerEnd = ViewBindings.findChildViewById(rootView, id);
      if (containerEnd == null) {
        break missingId;
      }

      id = R.id.overlay;
      final AppCompatImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.label;
      final TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new MediaTileBinding((ConstraintLayout) rootView, imageStart, imageEnd, containerStart, containerEnd, overlay, label);
    }
    // The numeric id is turned into its resource name for the message. An unknown id throws
    // Resources.NotFoundException instead.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MediaTileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Inflating without attaching returns the tile itself, which bind needs; root still supplies
    // layout params.
    final View view = inflater.inflate(R.layout.gallery_history_grid_item, root, false /*attachToRoot*/);
    if (attachToRoot) {
      // A true attachToRoot requires a non-null root.
      root.addView(view);
    }
    return bind(view);
  }
}
