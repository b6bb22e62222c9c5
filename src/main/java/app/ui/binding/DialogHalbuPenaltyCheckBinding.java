package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the instalment penalty check dialog (HalbuPenaltyCheckDialog).
 */
public final class DialogHalbuPenaltyCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCriteria;

  @NonNull
  public final TextView tvPenaltyNotice;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final ConstraintLayout clHalbupenaltyTelSearch;

  @NonNull
  public final ConstraintLayout clHalbupenaltySmartSearch;

  @NonNull
  public final AppCompatTextView btnPenaltyHelp;

  @NonNull
  public final AppCompatImageView btnClose;

  private DialogHalbuPenaltyCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvCriteria,
      @NonNull TextView tvPenaltyNotice,
      @NonNull TextView tvCertification,
      @NonNull ConstraintLayout clHalbupenaltyTelSearch,
      @NonNull ConstraintLayout clHalbupenaltySmartSearch,
      @NonNull AppCompatTextView btnPenaltyHelp,
      @NonNull AppCompatImageView btnClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvCriteria = tvCriteria;
    this.tvPenaltyNotice = tvPenaltyNotice;
    this.tvCertification = tvCertification;
    this.clHalbupenaltyTelSearch = clHalbupenaltyTelSearch;
    this.clHalbupenaltySmartSearch = clHalbupenaltySmartSearch;
    this.btnPenaltyHelp = btnPenaltyHelp;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHalbuPenaltyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHalbuPenaltyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_halbu_penalty_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHalbuPenaltyCheckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_criteria;
      TextView tvCriteria = ViewBindings.findChildViewById(rootView, id);
      if (tvCriteria == null) {
        break missingId;
      }

      id = R.id.tv_penalty_notice;
      TextView tvPenaltyNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyNotice == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.cl_halbupenalty_tel_search;
      ConstraintLayout clHalbupenaltyTelSearch = ViewBindings.findChildViewById(rootView, id);
      if (clHalbupenaltyTelSearch == null) {
        break missingId;
      }

      id = R.id.cl_halbupenalty_smart_search;
      ConstraintLayout clHalbupenaltySmartSearch = ViewBindings.findChildViewById(rootView, id);
      if (clHalbupenaltySmartSearch == null) {
        break missingId;
      }

      id = R.id.btn_penalty_help;
      AppCompatTextView btnPenaltyHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnPenaltyHelp == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      return new DialogHalbuPenaltyCheckBinding((ConstraintLayout) rootView, tvTitle, tvCriteria, tvPenaltyNotice, tvCertification, clHalbupenaltyTelSearch, clHalbupenaltySmartSearch, btnPenaltyHelp, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
