/*
 * Binds reply_to_search_header, a ConstraintLayout root with a LinearLayout list and two text
 * views inside it. bind casts the root first, then resolves list, titleText and subtitleText in
 * that order. It returns an instance in which the content field and the root are the same object.
 * Instances come from bind directly, or from inflate, which inflates, optionally attaches, then
 * binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * File: reply_to_search_header.xml
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private HeaderBinding(@NonNull final ConstraintLayout rootView,
                        @NonNull final ConstraintLayout content,
                        @NonNull final LinearLayout list,
                        @NonNull final TextView titleText,
                        @NonNull final TextView subtitleText) {
    this.rootView = rootView;
    this.content = content;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before any id is checked.
    missingId: {
      // The root view itself serves as the content layout.
      final ConstraintLayout content = (ConstraintLayout) rootView;

      // list is searched first. If both list and subtitleText are missing, only list is named in
      // the message.
      id = R.id.list;
      final LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.titleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new HeaderBinding(content, content, list, titleText, subtitleText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Not attached during inflation, so the inflated root is returned, not the parent.
    final View view = inflater.inflate(R.layout.reply_to_search_header, root, false /*attachToRoot*/);
    if (attachToRoot) {
      // When attachToRoot is true, root must be non-null.
      root.addView(view);
    }
    return bind(view);
  }
}
