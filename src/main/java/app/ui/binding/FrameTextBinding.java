/*
 * Binds the img_txt layout, a FrameLayout root with two required children; bind fails with a
 * message naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class FrameTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemDate;

  /**
   * Filled from the divider id and typed as plain View, so any view class under that id is
   * accepted.
   */
  @NonNull
  public final View viewItemDateBtn;

  private FrameTextBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItemDate,
      @NonNull View viewItemDateBtn) {
    this.rootView = rootView;
    this.tvItemDate = tvItemDate;
    this.viewItemDateBtn = viewItemDateBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens in addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.img_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      // The field is tvItemDate but the view it holds is the one with the tvTitle id.
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.divider;
      View viewItemDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDateBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even after both children were
      // found.
      return new FrameTextBinding((FrameLayout) rootView, tvItemDate, viewItemDateBtn);
    }
    // id still holds the lookup that failed, so the message ends in id/tvTitle or id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
