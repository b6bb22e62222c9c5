package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the consulting registration form (RegisterFragment).
 */
public final class DialogObvaviaConsultingRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnObvaviaConsultingServiceTypePrivate;

  @NonNull
  public final AppCompatTextView btnObvaviaConsultingServiceTypeCompany;

  @NonNull
  public final AppCompatTextView btnObvaviaConsultingSignupTypeNew;

  @NonNull
  public final AppCompatTextView btnObvaviaConsultingSignupTypeChange;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final EditText inputField1;

  @NonNull
  public final AppCompatTextView inputField2;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView btnObvaviaConsultingRegister;

  private DialogObvaviaConsultingRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnObvaviaConsultingServiceTypePrivate,
      @NonNull AppCompatTextView btnObvaviaConsultingServiceTypeCompany,
      @NonNull AppCompatTextView btnObvaviaConsultingSignupTypeNew,
      @NonNull AppCompatTextView btnObvaviaConsultingSignupTypeChange,
      @NonNull EditText inputField,
      @NonNull EditText inputField1,
      @NonNull AppCompatTextView inputField2,
      @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView btnObvaviaConsultingRegister) {
    this.rootView = rootView;
    this.btnObvaviaConsultingServiceTypePrivate = btnObvaviaConsultingServiceTypePrivate;
    this.btnObvaviaConsultingServiceTypeCompany = btnObvaviaConsultingServiceTypeCompany;
    this.btnObvaviaConsultingSignupTypeNew = btnObvaviaConsultingSignupTypeNew;
    this.btnObvaviaConsultingSignupTypeChange = btnObvaviaConsultingSignupTypeChange;
    this.inputField = inputField;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.iconImage = iconImage;
    this.btnObvaviaConsultingRegister = btnObvaviaConsultingRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObvaviaConsultingRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObvaviaConsultingRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_obvavia_consulting_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObvaviaConsultingRegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_obvavia_consulting_service_type_private;
      AppCompatTextView btnObvaviaConsultingServiceTypePrivate = ViewBindings.findChildViewById(rootView, id);
      if (btnObvaviaConsultingServiceTypePrivate == null) {
        break missingId;
      }

      id = R.id.btn_obvavia_consulting_service_type_company;
      AppCompatTextView btnObvaviaConsultingServiceTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnObvaviaConsultingServiceTypeCompany == null) {
        break missingId;
      }

      id = R.id.btn_obvavia_consulting_signup_type_new;
      AppCompatTextView btnObvaviaConsultingSignupTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (btnObvaviaConsultingSignupTypeNew == null) {
        break missingId;
      }

      id = R.id.btn_obvavia_consulting_signup_type_change;
      AppCompatTextView btnObvaviaConsultingSignupTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (btnObvaviaConsultingSignupTypeChange == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_field_1;
      EditText inputField1 = ViewBindings.findChildViewById(rootView, id);
      if (inputField1 == null) {
        break missingId;
      }

      id = R.id.input_field_2;
      AppCompatTextView inputField2 = ViewBindings.findChildViewById(rootView, id);
      if (inputField2 == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.btn_obvavia_consulting_register;
      AppCompatTextView btnObvaviaConsultingRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnObvaviaConsultingRegister == null) {
        break missingId;
      }
      return new DialogObvaviaConsultingRegisterBinding((ConstraintLayout) rootView, btnObvaviaConsultingServiceTypePrivate, btnObvaviaConsultingServiceTypeCompany, btnObvaviaConsultingSignupTypeNew, btnObvaviaConsultingSignupTypeChange, inputField, inputField1, inputField2, iconImage, btnObvaviaConsultingRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
