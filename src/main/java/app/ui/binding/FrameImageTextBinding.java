/*
 * Wraps the view tree of layout frame_image_text and gives typed access to its image and text
 * children. Callers either use inflate, which builds the tree and hands its root to bind, or pass
 * an existing root to bind directly. bind looks up each child by id and builds the holder only if
 * every lookup succeeds; otherwise it throws with the name of the first missing id. The
 * constructor is private, so bind is the only place instances are created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Holds the View objects of the layout {@code frame_image_text}.
 */
public final class FrameImageTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivObvaviaFaqItem;

  @NonNull
  public final AppCompatTextView tvObvaviaFaqItem;

  private FrameImageTextBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivObvaviaFaqItem, @NonNull AppCompatTextView tvObvaviaFaqItem) {
    this.rootView = rootView;
    this.ivObvaviaFaqItem = ivObvaviaFaqItem;
    this.tvObvaviaFaqItem = tvObvaviaFaqItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent, when given, supply layout parameters without
    // adding the root yet; the root is attached by hand next. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.frame_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameImageTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in order ivObvaviaFaqItem, then tvObvaviaFaqItem. On the first null, id keeps that view's id for the
      // message below.
      id = R.id.image;
      AppCompatImageView ivObvaviaFaqItem = ViewBindings.findChildViewById(rootView, id);
      if (ivObvaviaFaqItem == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView tvObvaviaFaqItem = ViewBindings.findChildViewById(rootView, id);
      if (tvObvaviaFaqItem == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found, so a root of another class
      // throws ClassCastException here rather than the missing-view exception.
      return new FrameImageTextBinding((FrameLayout) rootView, ivObvaviaFaqItem, tvObvaviaFaqItem);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing text
    // view gives a message ending in a name of the form package:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
