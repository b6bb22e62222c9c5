package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the IoT choice dialog of the cable detail (CableChoiceIotDialog).
 */
public final class DialogCableChoiceIotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tvIotlistInfoEmpty;

  @NonNull
  public final RelativeLayout rlIotContainer;

  @NonNull
  public final LinearLayout llIotlistMode;

  @NonNull
  public final AppCompatTextView resetButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final SummaryRowBinding terminalRow;

  @NonNull
  public final SummaryRowBinding llIotlistDalmelin;

  @NonNull
  public final SummaryRowBinding llIotlistHub;

  @NonNull
  public final TripleTextBinding3 cctvInfoRow;

  @NonNull
  public final TripleTextBinding3 affiliateInfoRow;

  @NonNull
  public final TripleTextBinding3 amountRow;

  @NonNull
  public final TripleTextBinding3 infoRow;

  private DialogCableChoiceIotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextView descriptionText,
      @NonNull TextView tvIotlistInfoEmpty,
      @NonNull RelativeLayout rlIotContainer,
      @NonNull LinearLayout llIotlistMode,
      @NonNull AppCompatTextView resetButton,
      @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView confirmButton,
      @NonNull SummaryRowBinding terminalRow,
      @NonNull SummaryRowBinding llIotlistDalmelin,
      @NonNull SummaryRowBinding llIotlistHub,
      @NonNull TripleTextBinding3 cctvInfoRow,
      @NonNull TripleTextBinding3 affiliateInfoRow,
      @NonNull TripleTextBinding3 amountRow,
      @NonNull TripleTextBinding3 infoRow) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.tvIotlistInfoEmpty = tvIotlistInfoEmpty;
    this.rlIotContainer = rlIotContainer;
    this.llIotlistMode = llIotlistMode;
    this.resetButton = resetButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.terminalRow = terminalRow;
    this.llIotlistDalmelin = llIotlistDalmelin;
    this.llIotlistHub = llIotlistHub;
    this.cctvInfoRow = cctvInfoRow;
    this.affiliateInfoRow = affiliateInfoRow;
    this.amountRow = amountRow;
    this.infoRow = infoRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCableChoiceIotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCableChoiceIotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cable_choice_iot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCableChoiceIotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_iotlist_info_empty;
      TextView tvIotlistInfoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvIotlistInfoEmpty == null) {
        break missingId;
      }

      id = R.id.rl_iot_container;
      RelativeLayout rlIotContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlIotContainer == null) {
        break missingId;
      }

      id = R.id.ll_iotlist_mode;
      LinearLayout llIotlistMode = ViewBindings.findChildViewById(rootView, id);
      if (llIotlistMode == null) {
        break missingId;
      }

      id = R.id.reset_button;
      AppCompatTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.terminal_row;
      View terminalRowView = ViewBindings.findChildViewById(rootView, id);
      if (terminalRowView == null) {
        break missingId;
      }
      SummaryRowBinding terminalRow = SummaryRowBinding.bind(terminalRowView);

      id = R.id.ll_iotlist_dalmelin;
      View llIotlistDalmelinView = ViewBindings.findChildViewById(rootView, id);
      if (llIotlistDalmelinView == null) {
        break missingId;
      }
      SummaryRowBinding llIotlistDalmelin = SummaryRowBinding.bind(llIotlistDalmelinView);

      id = R.id.ll_iotlist_hub;
      View llIotlistHubView = ViewBindings.findChildViewById(rootView, id);
      if (llIotlistHubView == null) {
        break missingId;
      }
      SummaryRowBinding llIotlistHub = SummaryRowBinding.bind(llIotlistHubView);

      id = R.id.cctv_info_row;
      View cctvInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (cctvInfoRowView == null) {
        break missingId;
      }
      TripleTextBinding3 cctvInfoRow = TripleTextBinding3.bind(cctvInfoRowView);

      id = R.id.affiliate_info_row;
      View affiliateInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (affiliateInfoRowView == null) {
        break missingId;
      }
      TripleTextBinding3 affiliateInfoRow = TripleTextBinding3.bind(affiliateInfoRowView);

      id = R.id.amount_row;
      View amountRowView = ViewBindings.findChildViewById(rootView, id);
      if (amountRowView == null) {
        break missingId;
      }
      TripleTextBinding3 amountRow = TripleTextBinding3.bind(amountRowView);

      id = R.id.info_row;
      View infoRowView = ViewBindings.findChildViewById(rootView, id);
      if (infoRowView == null) {
        break missingId;
      }
      TripleTextBinding3 infoRow = TripleTextBinding3.bind(infoRowView);
      return new DialogCableChoiceIotBinding((ConstraintLayout) rootView, titleText, descriptionText, tvIotlistInfoEmpty, rlIotContainer, llIotlistMode, resetButton, closeButton, confirmButton, terminalRow, llIotlistDalmelin, llIotlistHub, cctvInfoRow, affiliateInfoRow, amountRow, infoRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
