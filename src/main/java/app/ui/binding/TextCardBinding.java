/*
 * Binds list_item_text, a ConstraintLayout root with text views, image views and an included
 * layout wrapped in a SearchBinding. bind looks up title, subtitle, thumbnail, avatar and icon,
 * then finds the include's root view and binds it through SearchBinding.bind, then looks up
 * caption. The first missing id is reported in a NullPointerException. inflate creates the layout,
 * optionally adds it to the parent, and then binds. The constructor only stores the values bind
 * found.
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
 * File: list_item_text.xml
 */
public final class TextCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Declared as AppCompatImageView while thumbnail and icon are plain ImageView. The view with the
   * avatar id must be an AppCompatImageView, or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ImageView icon;

  /**
   * A nested binding over the included layout rather than the included view itself.
   */
  @NonNull
  public final SearchBinding includedBar;

  @NonNull
  public final TextView caption;

  private TextCardBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView title,
      @NonNull final TextView subtitle, @NonNull final ImageView thumbnail,
      @NonNull final AppCompatImageView avatar, @NonNull final ImageView icon,
      @NonNull final SearchBinding includedBar, @NonNull final TextView caption) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.avatar = avatar;
    this.icon = icon;
    this.includedBar = includedBar;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextCardBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if thumbnail is missing, title and subtitle are found, id holds R.id.thumbnail at
      // the break, and avatar, icon, the include and caption are never searched.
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

      id = R.id.thumbnail;
      final ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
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

      id = R.id.includedBar;
      // Only the include's root is needed here, so it is fetched as a plain View and passed on.
      final View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // Any exception from SearchBinding.bind propagates before caption is looked up.
      final SearchBinding binding = SearchBinding.bind(includedBar);

      id = R.id.caption;
      final TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Runs only after every lookup, including the nested bind, has succeeded. The root cast
      // throws ClassCastException for a non-ConstraintLayout root.
      return new TextCardBinding((ConstraintLayout) rootView, title, subtitle, thumbnail, avatar, icon, binding, caption);
    }
    // The resource name of the failing id becomes part of the message. An unresolvable id throws
    // Resources.NotFoundException instead.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Inflating with attachToRoot false returns the card view itself, which bind needs, while root
    // supplies the layout params.
    final View view = inflater.inflate(R.layout.list_item_text, root, false /*attachToRoot*/);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true.
      root.addView(view);
    }
    return bind(view);
  }
}
