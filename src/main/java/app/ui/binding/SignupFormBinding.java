package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the sign-up form included in SignupBinding (its includeHeader; layout signup_form): the store's basic
 * data, the agent, the automatic-transfer account, the financial-data consent, the handwritten name and signature, the
 * two document uploads, the preview button and the date. signup/ObvaviaSignupFragment read these under R8's one-letter
 * names (r = etBusinessNumber, s = etEmail, ... in this order, f0 = tvDate).
 */
public final class SignupFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etBusinessNumber;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFax;

  @NonNull
  public final AppCompatEditText etCeoName;

  @NonNull
  public final AppCompatEditText etStoreName;

  @NonNull
  public final AppCompatEditText etStorePhone;

  @NonNull
  public final AppCompatEditText etBankOwnerBirth;

  @NonNull
  public final AppCompatEditText etAgentCompanyName;

  @NonNull
  public final AppCompatEditText etAgentPersonName;

  @NonNull
  public final AppCompatEditText etAgentPhone;

  @NonNull
  public final AppCompatEditText etBankAccount;

  @NonNull
  public final AppCompatEditText etBankName;

  @NonNull
  public final AppCompatEditText etBankOwnerName;

  @NonNull
  public final AppCompatTextView tvFinanceAgree;

  @NonNull
  public final AppCompatTextView tvFinanceTerm;

  @NonNull
  public final AppCompatTextView btnNameSign;

  @NonNull
  public final AppCompatImageView ivNameSign;

  @NonNull
  public final AppCompatImageView ivSign;

  @NonNull
  public final AppCompatTextView tvNameSignHint;

  @NonNull
  public final AppCompatTextView btnCompanyFile;

  @NonNull
  public final AppCompatTextView btnCeoFile;

  @NonNull
  public final AppCompatTextView btnPreview;

  @NonNull
  public final AppCompatImageView ivCompanyFile;

  @NonNull
  public final AppCompatImageView ivCompanyFileDone;

  @NonNull
  public final AppCompatImageView ivCeoFile;

  @NonNull
  public final AppCompatImageView ivCeoFileDone;

  @NonNull
  public final LinearLayout layoutNewJoinOnly;

  @NonNull
  public final AppCompatTextView tvDate;

  private SignupFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etBusinessNumber, @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etFax, @NonNull AppCompatEditText etCeoName, @NonNull AppCompatEditText etStoreName, @NonNull AppCompatEditText etStorePhone, @NonNull AppCompatEditText etBankOwnerBirth, @NonNull AppCompatEditText etAgentCompanyName, @NonNull AppCompatEditText etAgentPersonName, @NonNull AppCompatEditText etAgentPhone, @NonNull AppCompatEditText etBankAccount, @NonNull AppCompatEditText etBankName, @NonNull AppCompatEditText etBankOwnerName, @NonNull AppCompatTextView tvFinanceAgree, @NonNull AppCompatTextView tvFinanceTerm, @NonNull AppCompatTextView btnNameSign, @NonNull AppCompatImageView ivNameSign, @NonNull AppCompatImageView ivSign, @NonNull AppCompatTextView tvNameSignHint, @NonNull AppCompatTextView btnCompanyFile, @NonNull AppCompatTextView btnCeoFile, @NonNull AppCompatTextView btnPreview, @NonNull AppCompatImageView ivCompanyFile, @NonNull AppCompatImageView ivCompanyFileDone, @NonNull AppCompatImageView ivCeoFile, @NonNull AppCompatImageView ivCeoFileDone, @NonNull LinearLayout layoutNewJoinOnly, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.etBusinessNumber = etBusinessNumber;
    this.etEmail = etEmail;
    this.etFax = etFax;
    this.etCeoName = etCeoName;
    this.etStoreName = etStoreName;
    this.etStorePhone = etStorePhone;
    this.etBankOwnerBirth = etBankOwnerBirth;
    this.etAgentCompanyName = etAgentCompanyName;
    this.etAgentPersonName = etAgentPersonName;
    this.etAgentPhone = etAgentPhone;
    this.etBankAccount = etBankAccount;
    this.etBankName = etBankName;
    this.etBankOwnerName = etBankOwnerName;
    this.tvFinanceAgree = tvFinanceAgree;
    this.tvFinanceTerm = tvFinanceTerm;
    this.btnNameSign = btnNameSign;
    this.ivNameSign = ivNameSign;
    this.ivSign = ivSign;
    this.tvNameSignHint = tvNameSignHint;
    this.btnCompanyFile = btnCompanyFile;
    this.btnCeoFile = btnCeoFile;
    this.btnPreview = btnPreview;
    this.ivCompanyFile = ivCompanyFile;
    this.ivCompanyFileDone = ivCompanyFileDone;
    this.ivCeoFile = ivCeoFile;
    this.ivCeoFileDone = ivCeoFileDone;
    this.layoutNewJoinOnly = layoutNewJoinOnly;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_business_number;
      AppCompatEditText etBusinessNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessNumber == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fax;
      AppCompatEditText etFax = ViewBindings.findChildViewById(rootView, id);
      if (etFax == null) {
        break missingId;
      }

      id = R.id.et_ceo_name;
      AppCompatEditText etCeoName = ViewBindings.findChildViewById(rootView, id);
      if (etCeoName == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      AppCompatEditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.et_store_phone;
      AppCompatEditText etStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (etStorePhone == null) {
        break missingId;
      }

      id = R.id.et_bank_owner_birth;
      AppCompatEditText etBankOwnerBirth = ViewBindings.findChildViewById(rootView, id);
      if (etBankOwnerBirth == null) {
        break missingId;
      }

      id = R.id.et_agent_company_name;
      AppCompatEditText etAgentCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etAgentCompanyName == null) {
        break missingId;
      }

      id = R.id.et_agent_person_name;
      AppCompatEditText etAgentPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etAgentPersonName == null) {
        break missingId;
      }

      id = R.id.et_agent_phone;
      AppCompatEditText etAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAgentPhone == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      AppCompatEditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      AppCompatEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_owner_name;
      AppCompatEditText etBankOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (etBankOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_finance_agree;
      AppCompatTextView tvFinanceAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceAgree == null) {
        break missingId;
      }

      id = R.id.tv_finance_term;
      AppCompatTextView tvFinanceTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceTerm == null) {
        break missingId;
      }

      id = R.id.btn_name_sign;
      AppCompatTextView btnNameSign = ViewBindings.findChildViewById(rootView, id);
      if (btnNameSign == null) {
        break missingId;
      }

      id = R.id.iv_name_sign;
      AppCompatImageView ivNameSign = ViewBindings.findChildViewById(rootView, id);
      if (ivNameSign == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      AppCompatImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_name_sign_hint;
      AppCompatTextView tvNameSignHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSignHint == null) {
        break missingId;
      }

      id = R.id.btn_company_file;
      AppCompatTextView btnCompanyFile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyFile == null) {
        break missingId;
      }

      id = R.id.btn_ceo_file;
      AppCompatTextView btnCeoFile = ViewBindings.findChildViewById(rootView, id);
      if (btnCeoFile == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.iv_company_file;
      AppCompatImageView ivCompanyFile = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyFile == null) {
        break missingId;
      }

      id = R.id.iv_company_file_done;
      AppCompatImageView ivCompanyFileDone = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyFileDone == null) {
        break missingId;
      }

      id = R.id.iv_ceo_file;
      AppCompatImageView ivCeoFile = ViewBindings.findChildViewById(rootView, id);
      if (ivCeoFile == null) {
        break missingId;
      }

      id = R.id.iv_ceo_file_done;
      AppCompatImageView ivCeoFileDone = ViewBindings.findChildViewById(rootView, id);
      if (ivCeoFileDone == null) {
        break missingId;
      }

      id = R.id.layout_new_join_only;
      LinearLayout layoutNewJoinOnly = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewJoinOnly == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new SignupFormBinding((ConstraintLayout) rootView, etBusinessNumber, etEmail, etFax, etCeoName, etStoreName, etStorePhone, etBankOwnerBirth, etAgentCompanyName, etAgentPersonName, etAgentPhone, etBankAccount, etBankName, etBankOwnerName, tvFinanceAgree, tvFinanceTerm, btnNameSign, ivNameSign, ivSign, tvNameSignHint, btnCompanyFile, btnCeoFile, btnPreview, ivCompanyFile, ivCompanyFileDone, ivCeoFile, ivCeoFileDone, layoutNewJoinOnly, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
