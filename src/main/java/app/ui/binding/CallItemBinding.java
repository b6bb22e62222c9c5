/*
 * Holds typed references to the child views of a layout whose root is a ConstraintLayout. inflate
 * creates the root from a layout resource and hands it to bind. bind looks up each required child
 * by id, wraps the rowInfo child in its own SheetBinding, and builds a holder whose fields are all
 * final. If a required child is absent, bind throws a NullPointerException naming that child's
 * resource, so a layout edit that drops or renames an id fails at bind time rather than at first
 * use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class CallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container holds the view with id rowTelecomChoice and frame the one with id mediaFragment;
   * title, duration and status come from callTitle, callDuration and callStatus.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView duration;

  /**
   * A nested binding obtained by passing the rowInfo child to SheetBinding.bind, not the raw view.
   */
  @NonNull
  public final SheetBinding rowInfo;

  private CallItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TextView title, @NonNull FrameLayout frame, @NonNull LinearLayout container,
      @NonNull SheetBinding rowInfo, @NonNull AppCompatTextView subtitle,
      @NonNull TextView duration, @NonNull TextView status) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.icon = icon;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
    this.duration = duration;
    this.rowInfo = rowInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root takes layout params from parent but stays
    // detached until the explicit addView below. parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(2131492963, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing for null, so on any break id names the first view
    // that was missing, in the order checked here.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.callTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.mediaFragment;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.rowTelecomChoice;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rowInfo;
      View rowInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowInfo == null) {
        break missingId;
      }
      // The nested bind runs as soon as rowInfo is found, before the later lookups; anything it
      // throws leaves this method without reaching the missing-id report.
      SheetBinding binding_rowInfo = SheetBinding.bind(rowInfo);

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.callDuration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.callStatus;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CallItemBinding((ConstraintLayout) rootView, icon, title, frame, container,
          binding_rowInfo, subtitle, duration, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
