package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binding for a summary layout with one LinearLayout and six text views. It offers bind() only, so
 * callers must inflate the layout themselves and pass its root.
 */
public final class SummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView titleText;

  /** The same view as titleText, under the name the Gongsi detail dialog (GongsiDetailDialog) reads; MidaNoFragment gives both the same job. */
  @NonNull
  public final TextView tvGongsiChulgoDown;

  @NonNull
  public final TextView valueText;

  /** The same view as valueText, under the name the Gongsi detail dialog (GongsiDetailDialog) reads; MidaNoFragment gives both the same job. */
  @NonNull
  public final TextView tvGongsiDown;

  @NonNull
  public final TextView subtitleText;

  /** The same view as subtitleText, under the name the Gongsi detail dialog (GongsiDetailDialog) reads; MidaNoFragment gives both the same job. */
  @NonNull
  public final TextView tvGongsiNew;

  @NonNull
  public final TextView detailText;

  /** The same view as detailText, under the name the Gongsi detail dialog (GongsiDetailDialog) reads; MidaNoFragment gives both the same job. */
  @NonNull
  public final TextView tvGongsiUp;

  @NonNull
  public final TextView statusText;

  /** The same view as statusText, under the name the Gongsi detail dialog (GongsiDetailDialog) reads; MidaNoFragment gives both the same job. */
  @NonNull
  public final TextView tvPreReservation;

  @NonNull
  public final TextView footerText;

  /** The same view as footerText, under the name the Gongsi detail dialog (GongsiDetailDialog) reads; MidaNoFragment gives both the same job. */
  @NonNull
  public final TextView tvMidaNoGongsiChangeAll;

  private SummaryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout list, @NonNull final TextView titleText,
      @NonNull final TextView valueText, @NonNull final TextView subtitleText,
      @NonNull final TextView detailText, @NonNull final TextView statusText,
      @NonNull final TextView footerText) {
    this.rootView = rootView;
    this.list = list;
    this.titleText = titleText;
    this.tvGongsiChulgoDown = titleText;
    this.valueText = valueText;
    this.tvGongsiDown = valueText;
    this.subtitleText = subtitleText;
    this.tvGongsiNew = subtitleText;
    this.detailText = detailText;
    this.tvGongsiUp = detailText;
    this.statusText = statusText;
    this.tvPreReservation = statusText;
    this.footerText = footerText;
    this.tvMidaNoGongsiChangeAll = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the seven children in declaration order and stops at the first null. The thrown message
   * carries the resource name of that id, taken from rootView's Resources.
   */
  @NonNull
  public static SummaryBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.valueText;
      final TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detailText;
      final TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.statusText;
      final TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.footerText;
      final TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new SummaryBinding((ConstraintLayout) rootView, list, titleText, valueText, subtitleText, detailText, statusText, footerText);
    }
    // getResourceName needs a valid id. The value here always comes from R.id, because id is set
    // before every lookup.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
