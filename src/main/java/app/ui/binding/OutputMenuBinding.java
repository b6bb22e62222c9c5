package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the print/share output menu (BaseDialog) and the views its two subclasses use: the row of three
 * item cards (app/base/ReceiptFormFragment: wireless / wired forms and the receipt request; app/print/share/
 * PrintShareDialog: forms and data room, the first two cards under its own names formCard / dataCard, and the row
 * as cardRow), the reset / confirm / back buttons, the guideline and the sections the form picker hides outside the
 * home screen.
 */
public final class OutputMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final AppCompatTextView previewButton;

  @NonNull
  public final AppCompatTextView printButton;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final AppCompatTextView pcButton;

  @NonNull
  public final AppCompatTextView frameworkButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final BadgeBinding wirelessCard;

  @NonNull
  public final BadgeBinding wiredCard;

  @NonNull
  public final BadgeBinding submitCard;

  /** PrintShareDialog's names of the card row and its first two cards (the same views). */
  @NonNull
  public final LinearLayout cardRow;

  @NonNull
  public final BadgeBinding formCard;

  @NonNull
  public final BadgeBinding dataCard;

  /** PrintShareDialog's name of the third card (the same view as submitCard). */
  @NonNull
  public final BadgeBinding guideCard;

  @NonNull
  public final AppCompatTextView resetButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final LinearLayout optionsSection;

  @NonNull
  public final LinearLayout detailsSection;

  @NonNull
  public final LinearLayout extrasSection;

  @NonNull
  public final LinearLayout bottomSection;

  private OutputMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText,
      @NonNull TextView summaryText,
      @NonNull LinearLayout containerView,
      @NonNull AppCompatTextView previewButton,
      @NonNull AppCompatTextView printButton,
      @NonNull AppCompatTextView shareButton,
      @NonNull AppCompatTextView pcButton,
      @NonNull AppCompatTextView frameworkButton,
      @NonNull AppCompatImageView closeButton,
      @NonNull LinearLayout buttonRow,
      @NonNull BadgeBinding wirelessCard,
      @NonNull BadgeBinding wiredCard,
      @NonNull BadgeBinding submitCard,
      @NonNull AppCompatTextView resetButton,
      @NonNull AppCompatTextView confirmButton,
      @NonNull AppCompatTextView backButton,
      @NonNull Guideline guideline,
      @NonNull LinearLayout topSection,
      @NonNull LinearLayout optionsSection,
      @NonNull LinearLayout detailsSection,
      @NonNull LinearLayout extrasSection,
      @NonNull LinearLayout bottomSection) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.summaryText = summaryText;
    this.containerView = containerView;
    this.previewButton = previewButton;
    this.printButton = printButton;
    this.shareButton = shareButton;
    this.pcButton = pcButton;
    this.frameworkButton = frameworkButton;
    this.closeButton = closeButton;
    this.buttonRow = buttonRow;
    this.wirelessCard = wirelessCard;
    this.wiredCard = wiredCard;
    this.submitCard = submitCard;
    this.cardRow = buttonRow;
    this.formCard = wirelessCard;
    this.dataCard = wiredCard;
    this.guideCard = submitCard;
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
    this.backButton = backButton;
    this.guideline = guideline;
    this.topSection = topSection;
    this.optionsSection = optionsSection;
    this.detailsSection = detailsSection;
    this.extrasSection = extrasSection;
    this.bottomSection = bottomSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutputMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutputMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.output_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutputMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // BaseDialog's output buttons look for a picked card among containerView's children: the cards' row.
      id = R.id.button_row;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.preview_button;
      AppCompatTextView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.print_button;
      AppCompatTextView printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.pc_button;
      AppCompatTextView pcButton = ViewBindings.findChildViewById(rootView, id);
      if (pcButton == null) {
        break missingId;
      }

      id = R.id.framework_button;
      AppCompatTextView frameworkButton = ViewBindings.findChildViewById(rootView, id);
      if (frameworkButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.wireless_card;
      View wirelessCardView = ViewBindings.findChildViewById(rootView, id);
      if (wirelessCardView == null) {
        break missingId;
      }
      BadgeBinding wirelessCard = BadgeBinding.bind(wirelessCardView);

      id = R.id.wired_card;
      View wiredCardView = ViewBindings.findChildViewById(rootView, id);
      if (wiredCardView == null) {
        break missingId;
      }
      BadgeBinding wiredCard = BadgeBinding.bind(wiredCardView);

      id = R.id.submit_card;
      View submitCardView = ViewBindings.findChildViewById(rootView, id);
      if (submitCardView == null) {
        break missingId;
      }
      BadgeBinding submitCard = BadgeBinding.bind(submitCardView);

      id = R.id.reset_button;
      AppCompatTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.top_section;
      LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.options_section;
      LinearLayout optionsSection = ViewBindings.findChildViewById(rootView, id);
      if (optionsSection == null) {
        break missingId;
      }

      id = R.id.details_section;
      LinearLayout detailsSection = ViewBindings.findChildViewById(rootView, id);
      if (detailsSection == null) {
        break missingId;
      }

      id = R.id.extras_section;
      LinearLayout extrasSection = ViewBindings.findChildViewById(rootView, id);
      if (extrasSection == null) {
        break missingId;
      }

      id = R.id.bottom_section;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      return new OutputMenuBinding((ConstraintLayout) rootView, headerText, summaryText, containerView, previewButton, printButton, shareButton, pcButton, frameworkButton, closeButton,
          buttonRow, wirelessCard, wiredCard, submitCard, resetButton, confirmButton, backButton, guideline,
          topSection, optionsSection, detailsSection, extrasSection, bottomSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
