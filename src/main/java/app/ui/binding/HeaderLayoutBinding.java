/*
 * Wires a header layout with a ConstraintLayout root to typed fields: a nested ConstraintLayout, a
 * FrameLayout, a constraint Group, two image views, a HeaderButton, a title TextView and a plain
 * View. inflate creates the tree from one fixed layout resource and hands its root to bind. bind
 * resolves the eight children by id in a fixed order, returning a binding only if every one was
 * found. Otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sjw.core.monkeysphone.widget.HeaderButton;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final FrameLayout frameContainer;

  @NonNull public final View dividerView;

  @NonNull public final Group groupBlock;

  @NonNull public final HeaderButton headerButton;

  @NonNull public final ImageView imageOne;

  @NonNull public final AppCompatImageView imageTwo;

  @NonNull public final TextView titleText;

  /**
   * Constructor order differs from field order: groupBlock precedes the images, headerButton
   * precedes titleText, and dividerView comes last. bind passes arguments to match, so reorder
   * both together.
   */
  private HeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameContainer,
      @NonNull Group groupBlock, @NonNull ImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull HeaderButton headerButton,
      @NonNull TextView titleText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.groupBlock = groupBlock;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.headerButton = headerButton;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first id that was not
    // found. If 2131297319 is missing, contentLayout and frameContainer were found and the message
    // names 2131297319.
    missingId: {
      id = 2131296960;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297272;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131297319;
      // The Group is required like any visible child, so a layout without it fails bind.
      Group groupBlock = ViewBindings.findChildViewById(rootView, id);
      if (groupBlock == null) {
        break missingId;
      }

      id = 2131297629;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131297630;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131299253;
      // A view carrying this id that is not a HeaderButton throws ClassCastException on this
      // assignment rather than reaching the missing-id exception.
      HeaderButton headerButton = ViewBindings.findChildViewById(rootView, id);
      if (headerButton == null) {
        break missingId;
      }

      id = 2131299254;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131300300;
      // Typed as plain View, so any view with this id satisfies the lookup and only its absence
      // fails.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all eight lookups
      // succeeded.
      return new HeaderLayoutBinding((ConstraintLayout) rootView, contentLayout, frameContainer,
          groupBlock, imageOne, imageTwo, headerButton, titleText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name; getResourceName throws
    // Resources.NotFoundException for an unknown id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets layout params come from parent while the
    // returned view stays the layout's own root, which bind needs.
    View view = inflater.inflate(2131492907, parent, false);
    if (attachToParent) {
      // parent is used here, so callers passing true must supply a non-null parent.
      parent.addView(view);
    }
    return bind(view);
  }
}
