/*
 * Binds list_item_large_thumbnail, a ConstraintLayout root containing a FrameLayout container,
 * image views and text views. bind looks up eight children in field order: container, icon, image,
 * title, subtitle, badge, footer, caption. It throws a NullPointerException naming the first id
 * not found. inflate creates the layout, optionally adds it to the parent, and passes the inflated
 * view to bind. The private constructor only stores what bind found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * File: list_item_large_thumbnail.xml
 */
public final class PhotoCardBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as AppCompatImageView while image and badge are plain ImageView. The view with the icon
   * id must be an AppCompatImageView, or the lookup's cast throws.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView caption;

  private PhotoCardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout container, @NonNull final AppCompatImageView icon,
      @NonNull final ImageView image, @NonNull final TextView title,
      @NonNull final TextView subtitle, @NonNull final ImageView badge,
      @NonNull final TextView footer, @NonNull final TextView caption) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.badge = badge;
    this.footer = footer;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCardBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order. Example: with subtitle and footer both missing, container,
      // icon, image and title are found, the block is left at subtitle, and only subtitle is
      // reported.
      id = R.id.container;
      final FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      // findChildViewById's result is cast to the declared type at this assignment, so a
      // mismatched view type throws ClassCastException here, not a missing-view error.
      final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.badge;
      final ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.footer;
      final TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.caption;
      final TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The root cast fails with
      // ClassCastException for a non-ConstraintLayout root.
      return new PhotoCardBinding((ConstraintLayout) rootView, container, icon, image, title,
          subtitle, badge, footer, caption);
    }
    // Builds the message from the resource name of the id stored at the break.
    // Resources.NotFoundException is thrown if the id has no name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhotoCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Inflates against root without attaching, so the card view is returned and bound, not the
    // parent.
    final View view = inflater.inflate(R.layout.list_item_large_thumbnail, root, false /*attachToRoot*/);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true.
      root.addView(view);
    }
    return bind(view);
  }
}
