/*
 * Provides the three_texts layout: a ConstraintLayout root with three text views. inflate, with or
 * without a parent, builds the layout and passes it to bind, which requires all three and throws
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ThreeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from tvThreeTextThird; titleText comes from tvThreeTextFirst and middleText from
   * tvThreeTextSecond.
   */
  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The middle view is looked up as a plain TextView, the other two as AppCompatTextView.
   */
  @NonNull
  public final TextView middleText;

  private ThreeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomText, @NonNull AppCompatTextView titleText,
      @NonNull TextView middleText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.titleText = titleText;
    this.middleText = middleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and its parent-dependent layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root itself goes to bind; addView attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.three_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvThreeTextFirst;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvThreeTextSecond;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.tvThreeTextThird;
      AppCompatTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // The constructor takes bottomText first, not titleText; both are AppCompatTextView, so
      // swapping them would compile and exchange the first and third views.
      return new ThreeTextBinding((ConstraintLayout) rootView, bottomText, titleText, middleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
