package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the settlement guide choice dialog (SettlementGuideChoiceDialog).
 */
public final class SettlementGuideChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView btnCalculateMobile;

  @NonNull
  public final AppCompatTextView btnCalculatePc;

  @NonNull
  public final AppCompatImageView btnClose;

  private SettlementGuideChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent,
      @NonNull AppCompatTextView btnCalculateMobile,
      @NonNull AppCompatTextView btnCalculatePc,
      @NonNull AppCompatImageView btnClose) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.btnCalculateMobile = btnCalculateMobile;
    this.btnCalculatePc = btnCalculatePc;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementGuideChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementGuideChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.settlement_guide_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementGuideChoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.btn_calculate_mobile;
      AppCompatTextView btnCalculateMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculateMobile == null) {
        break missingId;
      }

      id = R.id.btn_calculate_pc;
      AppCompatTextView btnCalculatePc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculatePc == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      return new SettlementGuideChoiceBinding((ConstraintLayout) rootView, layoutContent, btnCalculateMobile, btnCalculatePc, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
