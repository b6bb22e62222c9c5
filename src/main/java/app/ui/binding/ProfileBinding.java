/*
 * Binds profile_list_item, a ConstraintLayout root with text views, image views and an included
 * layout wrapped in its own SearchBinding. bind looks up title, avatar, icon, name and badge, then
 * the include's root view. It passes that view to SearchBinding.bind, then looks up leftIcon,
 * rightIcon and caption. The first missing id ends in a NullPointerException naming it. inflate
 * builds the layout, optionally adds it to a parent, and binds the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * File: profile_list_item.xml
 */
public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView badge;

  /**
   * Holds a SearchBinding built from the included view, not the raw view, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final SearchBinding includedBar;

  /**
   * Filled from the view with id leftIcon; the field name does not match the id.
   */
  @NonNull
  public final ImageView ivReferencePrintTelecom;

  /**
   * Filled from the view with id rightIcon.
   */
  @NonNull
  public final ImageView ivReferencePrintSubtelecom;

  @NonNull
  public final TextView caption;

  private ProfileBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView title,
      @NonNull final AppCompatImageView avatar, @NonNull final ImageView icon,
      @NonNull final TextView name, @NonNull final ImageView badge,
      @NonNull final SearchBinding includedBar, @NonNull final ImageView ivReferencePrintTelecom,
      @NonNull final ImageView ivReferencePrintSubtelecom, @NonNull final TextView caption) {
    this.rootView = rootView;
    this.title = title;
    this.avatar = avatar;
    this.icon = icon;
    this.name = name;
    this.badge = badge;
    this.includedBar = includedBar;
    this.ivReferencePrintTelecom = ivReferencePrintTelecom;
    this.ivReferencePrintSubtelecom = ivReferencePrintSubtelecom;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.avatar;
      final AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      final TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.badge;
      final ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only handed on to SearchBinding.bind.
      id = R.id.includedBar;
      final View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // Anything SearchBinding.bind throws propagates unchanged, before leftIcon, rightIcon and
      // caption are checked.
      final SearchBinding binding = SearchBinding.bind(includedBar);

      // A missing view here is reported as leftIcon, not under the field name
      // ivReferencePrintTelecom, because the message uses the id's resource name.
      id = R.id.leftIcon;
      final ImageView ivReferencePrintTelecom = ViewBindings.findChildViewById(rootView, id);
      if (ivReferencePrintTelecom == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      final ImageView ivReferencePrintSubtelecom = ViewBindings.findChildViewById(rootView, id);
      if (ivReferencePrintSubtelecom == null) {
        break missingId;
      }

      id = R.id.caption;
      final TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The nested binding goes in the includedBar position. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ProfileBinding((ConstraintLayout) rootView, title, avatar, icon, name, badge, binding, ivReferencePrintTelecom, ivReferencePrintSubtelecom, caption);
    }
    // Example: with avatar missing, id holds R.id.avatar, and the message ends with that id's
    // resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Not attached while inflating, so the item view itself is returned and bound.
    final View view = inflater.inflate(R.layout.profile_list_item, root, false /*attachToRoot*/);
    if (attachToRoot) {
      // attachToRoot true requires a non-null root.
      root.addView(view);
    }
    return bind(view);
  }
}
