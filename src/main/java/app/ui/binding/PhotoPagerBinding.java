/*
 * Binds a ConstraintLayout that combines an avatar image, a LinearLayout container, two titles and
 * a ViewPager2. inflate creates it from a fixed layout resource and passes the root to bind. bind
 * fetches each child by ID and stops at the first one absent, throwing with that ID's name. The
 * container field is the root itself rather than a child, so it always points to the same view
 * that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class PhotoPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatingMessageAvatar;

  @NonNull
  public final LinearLayout chatingMessageContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView contentTitle2;

  @NonNull
  public final ViewPager2 viewpager;

  private PhotoPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chatingMessageAvatar,
      @NonNull LinearLayout chatingMessageContainer, @NonNull ConstraintLayout container,
      @NonNull TextView contentTitle, @NonNull TextView contentTitle2,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.chatingMessageAvatar = chatingMessageAvatar;
    this.chatingMessageContainer = chatingMessageContainer;
    this.container = container;
    this.contentTitle = contentTitle;
    this.contentTitle2 = contentTitle2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attachment is deferred; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(2131492964, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPagerBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131296443;
      // The same numeric ID is looked up as an avatar in other bindings of this package. The
      // search is limited to this root's descendants, so each layout resolves it independently.
      AppCompatImageView chatingMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatingMessageAvatar == null) {
        break missingId;
      }

      id = 2131296452;
      LinearLayout chatingMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatingMessageContainer == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the avatar and container lookups have already succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131298984;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = 2131299025;
      // This ID is shared with userStatus in the header binding; here it must resolve to a
      // TextView within this layout.
      TextView contentTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle2 == null) {
        break missingId;
      }

      id = 2131300320;
      // If the view is a different pager class, the assignment throws ClassCastException instead
      // of counting as a missing view.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new PhotoPagerBinding((ConstraintLayout) rootView, chatingMessageAvatar,
          chatingMessageContainer, container, contentTitle, contentTitle2, viewpager);
    }
    // id holds the failed lookup's ID, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
