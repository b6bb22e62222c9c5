/*
 * Binds a ConstraintLayout photo screen: an avatar, a Spinner, a zoomable PhotoView from the
 * PhotoView library, several text views and a ScrollView. inflate creates the layout from a fixed
 * resource and passes it to bind. bind looks up each child in a fixed order and throws with the
 * name of the first missing ID. The contentContainer field is the root itself, so it shares its
 * object with getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatingMessageAvatar;

  @NonNull
  public final TextView contentCause;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView contentDate;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView photoViewCount;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView textView6;

  /**
   * The parameter order here differs from the order in which the fields are declared. The
   * positional call in bind must follow this list, because the TextView parameters could be
   * swapped without any compile error.
   */
  private PhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chatingMessageAvatar, @NonNull Spinner spinner2,
      @NonNull ConstraintLayout contentContainer, @NonNull PhotoView photoView,
      @NonNull TextView contentCause, @NonNull TextView contentDate,
      @NonNull TextView contentDescription, @NonNull TextView photoViewCount,
      @NonNull TextView textView6, @NonNull ScrollView scrollView4) {
    this.rootView = rootView;
    this.chatingMessageAvatar = chatingMessageAvatar;
    this.spinner2 = spinner2;
    this.contentContainer = contentContainer;
    this.photoView = photoView;
    this.contentCause = contentCause;
    this.contentDate = contentDate;
    this.contentDescription = contentDescription;
    this.photoViewCount = photoViewCount;
    this.textView6 = textView6;
    this.scrollView4 = scrollView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below, and a null parent is
    // acceptable only when attachToParent is false.
    View root = inflater.inflate(2131492965, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131296443;
      AppCompatImageView chatingMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatingMessageAvatar == null) {
        break missingId;
      }

      id = 2131296457;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      // The root is cast here, so a root of another class fails with ClassCastException once the
      // avatar and spinner have been found.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = 2131298169;
      // The view must be a PhotoView; a plain ImageView under this ID throws ClassCastException at
      // this assignment.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = 2131298929;
      TextView contentCause = ViewBindings.findChildViewById(rootView, id);
      if (contentCause == null) {
        break missingId;
      }

      id = 2131298986;
      TextView contentDate = ViewBindings.findChildViewById(rootView, id);
      if (contentDate == null) {
        break missingId;
      }

      id = 2131298987;
      TextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = 2131298988;
      TextView photoViewCount = ViewBindings.findChildViewById(rootView, id);
      if (photoViewCount == null) {
        break missingId;
      }

      id = 2131298993;
      // Five TextView lookups sit in a row. Because all are the same type, only the ID decides
      // which field receives which view.
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131299221;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      // The arguments follow the constructor's order (avatar, spinner2, contentContainer,
      // photoView, then the texts and scrollView4), not the field declaration order.
      return new PhotoViewBinding((ConstraintLayout) rootView, chatingMessageAvatar, spinner2,
          contentContainer, photoView, contentCause, contentDate, contentDescription,
          photoViewCount, textView6, scrollView4);
    }
    // getResourceName turns the failed ID into its resource name for the message and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
