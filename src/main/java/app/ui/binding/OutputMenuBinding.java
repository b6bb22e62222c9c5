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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the print/share output menu (BaseDialog).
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

  private OutputMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText,
      @NonNull TextView summaryText,
      @NonNull LinearLayout containerView,
      @NonNull AppCompatTextView previewButton,
      @NonNull AppCompatTextView printButton,
      @NonNull AppCompatTextView shareButton,
      @NonNull AppCompatTextView pcButton,
      @NonNull AppCompatTextView frameworkButton,
      @NonNull AppCompatImageView closeButton) {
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

      id = R.id.container_view;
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
      return new OutputMenuBinding((ConstraintLayout) rootView, headerText, summaryText, containerView, previewButton, printButton, shareButton, pcButton, frameworkButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
