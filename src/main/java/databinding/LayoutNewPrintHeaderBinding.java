package databinding;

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
 * Binding for the header of a printed page (app/quaderio/QuadeRioFragment: title, page, date text, carrier and vendor logos, join/subsidy type and counsel-date boxes).
 */
public final class LayoutNewPrintHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNewPrintHeaderTitle;

  @NonNull
  public final AppCompatTextView tvNewPrintHeaderPage;

  @NonNull
  public final AppCompatTextView tvNewPrintHeaderText;

  @NonNull
  public final AppCompatImageView ivNewPrintHeaderLogo;

  @NonNull
  public final AppCompatImageView ivNewPrintHeaderSubLogo;

  @NonNull
  public final ConstraintLayout clNewPrintHeaderJoinType;

  @NonNull
  public final ConstraintLayout clNewPrintHeaderGongsiType;

  @NonNull
  public final ConstraintLayout clNewPrintHeaderCounselDate;

  private LayoutNewPrintHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNewPrintHeaderTitle,
      @NonNull AppCompatTextView tvNewPrintHeaderPage,
      @NonNull AppCompatTextView tvNewPrintHeaderText,
      @NonNull AppCompatImageView ivNewPrintHeaderLogo,
      @NonNull AppCompatImageView ivNewPrintHeaderSubLogo,
      @NonNull ConstraintLayout clNewPrintHeaderJoinType,
      @NonNull ConstraintLayout clNewPrintHeaderGongsiType,
      @NonNull ConstraintLayout clNewPrintHeaderCounselDate) {
    this.rootView = rootView;
    this.tvNewPrintHeaderTitle = tvNewPrintHeaderTitle;
    this.tvNewPrintHeaderPage = tvNewPrintHeaderPage;
    this.tvNewPrintHeaderText = tvNewPrintHeaderText;
    this.ivNewPrintHeaderLogo = ivNewPrintHeaderLogo;
    this.ivNewPrintHeaderSubLogo = ivNewPrintHeaderSubLogo;
    this.clNewPrintHeaderJoinType = clNewPrintHeaderJoinType;
    this.clNewPrintHeaderGongsiType = clNewPrintHeaderGongsiType;
    this.clNewPrintHeaderCounselDate = clNewPrintHeaderCounselDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewPrintHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewPrintHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_print_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewPrintHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_new_print_header_title;
      AppCompatTextView tvNewPrintHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrintHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_print_header_page;
      AppCompatTextView tvNewPrintHeaderPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrintHeaderPage == null) {
        break missingId;
      }

      id = R.id.tv_new_print_header_text;
      AppCompatTextView tvNewPrintHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrintHeaderText == null) {
        break missingId;
      }

      id = R.id.iv_new_print_header_logo;
      AppCompatImageView ivNewPrintHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPrintHeaderLogo == null) {
        break missingId;
      }

      id = R.id.iv_new_print_header_sub_logo;
      AppCompatImageView ivNewPrintHeaderSubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPrintHeaderSubLogo == null) {
        break missingId;
      }

      id = R.id.cl_new_print_header_join_type;
      ConstraintLayout clNewPrintHeaderJoinType = ViewBindings.findChildViewById(rootView, id);
      if (clNewPrintHeaderJoinType == null) {
        break missingId;
      }

      id = R.id.cl_new_print_header_gongsi_type;
      ConstraintLayout clNewPrintHeaderGongsiType = ViewBindings.findChildViewById(rootView, id);
      if (clNewPrintHeaderGongsiType == null) {
        break missingId;
      }

      id = R.id.cl_new_print_header_counsel_date;
      ConstraintLayout clNewPrintHeaderCounselDate = ViewBindings.findChildViewById(rootView, id);
      if (clNewPrintHeaderCounselDate == null) {
        break missingId;
      }
      return new LayoutNewPrintHeaderBinding((ConstraintLayout) rootView, tvNewPrintHeaderTitle, tvNewPrintHeaderPage, tvNewPrintHeaderText, ivNewPrintHeaderLogo, ivNewPrintHeaderSubLogo, clNewPrintHeaderJoinType, clNewPrintHeaderGongsiType, clNewPrintHeaderCounselDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
