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

/**
 * Binding for the consent-term dialog of the care product (ConsentTermDialog).
 */
public final class ConsentTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMValsaNoConsentTermTitle;

  @NonNull
  public final TextView tvMValsaNoConsentTermContent;

  @NonNull
  public final TextView tvMValsaNoConsentTermNotice;

  @NonNull
  public final AppCompatTextView btnMValsaNoConsentTermAgree;

  @NonNull
  public final AppCompatTextView btnMValsaNoConsentTermDisagree;

  private ConsentTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMValsaNoConsentTermTitle,
      @NonNull TextView tvMValsaNoConsentTermContent,
      @NonNull TextView tvMValsaNoConsentTermNotice,
      @NonNull AppCompatTextView btnMValsaNoConsentTermAgree,
      @NonNull AppCompatTextView btnMValsaNoConsentTermDisagree) {
    this.rootView = rootView;
    this.tvMValsaNoConsentTermTitle = tvMValsaNoConsentTermTitle;
    this.tvMValsaNoConsentTermContent = tvMValsaNoConsentTermContent;
    this.tvMValsaNoConsentTermNotice = tvMValsaNoConsentTermNotice;
    this.btnMValsaNoConsentTermAgree = btnMValsaNoConsentTermAgree;
    this.btnMValsaNoConsentTermDisagree = btnMValsaNoConsentTermDisagree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.consent_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentTermBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_m_valsa_no_consent_term_title;
      TextView tvMValsaNoConsentTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMValsaNoConsentTermTitle == null) {
        break missingId;
      }

      id = R.id.tv_m_valsa_no_consent_term_content;
      TextView tvMValsaNoConsentTermContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMValsaNoConsentTermContent == null) {
        break missingId;
      }

      id = R.id.tv_m_valsa_no_consent_term_notice;
      TextView tvMValsaNoConsentTermNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMValsaNoConsentTermNotice == null) {
        break missingId;
      }

      id = R.id.btn_m_valsa_no_consent_term_agree;
      AppCompatTextView btnMValsaNoConsentTermAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnMValsaNoConsentTermAgree == null) {
        break missingId;
      }

      id = R.id.btn_m_valsa_no_consent_term_disagree;
      AppCompatTextView btnMValsaNoConsentTermDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnMValsaNoConsentTermDisagree == null) {
        break missingId;
      }
      return new ConsentTermBinding((ConstraintLayout) rootView, tvMValsaNoConsentTermTitle, tvMValsaNoConsentTermContent, tvMValsaNoConsentTermNotice, btnMValsaNoConsentTermAgree, btnMValsaNoConsentTermDisagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
