package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import g2.a_2;
import g2.b_2;

/**
 * Holds the views of the image_card layout. Every field is final and non-null once bind has
 * returned.
 */
public final class ImageCardBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final ImageView thumbOne;

  @NonNull
  public final ImageView thumbTwo;

  @NonNull
  public final ImageView thumbThree;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View dividerView;

  /**
   * Private so instances come only from bind, which has already null-checked each argument.
   */
  private ImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coverImage, @NonNull ImageView thumbOne,
      @NonNull ImageView thumbTwo, @NonNull ImageView thumbThree,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.thumbOne = thumbOne;
    this.thumbTwo = thumbTwo;
    this.thumbThree = thumbThree;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and attaches afterwards only on request. A null parent with attachToParent
   * true throws in addView.
   */
  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id is reported when several views are missing: only the first
   * absent one is named. Each cast throws ClassCastException if the layout declares a different
   * view type under that id.
   */
  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each null result breaks here, and id then holds the view that was missing.
    missingId: {
      id = R.id.cover_image;
      AppCompatImageView coverImage = (AppCompatImageView) b_2.a(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.thumb_one;
      ImageView thumbOne = (ImageView) b_2.a(rootView, id);
      if (thumbOne == null) {
        break missingId;
      }

      id = R.id.thumb_two;
      ImageView thumbTwo = (ImageView) b_2.a(rootView, id);
      if (thumbTwo == null) {
        break missingId;
      }

      id = R.id.thumb_three;
      ImageView thumbThree = (ImageView) b_2.a(rootView, id);
      if (thumbThree == null) {
        break missingId;
      }

      // Uses card_ ids for the text views and the divider. These ids differ from the ones other
      // bindings use for their title and subtitle.
      id = R.id.card_title_text;
      AppCompatTextView titleText = (AppCompatTextView) b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_subtitle_text;
      AppCompatTextView subtitleText = (AppCompatTextView) b_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.card_divider;
      View dividerView = b_2.a(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ImageCardBinding((ConstraintLayout) rootView, coverImage, thumbOne, thumbTwo,
          thumbThree, titleText, subtitleText, dividerView);
    }
    // getResourceName throws if id does not resolve in these resources. Otherwise the message
    // carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
