package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the notice-schedule change dialog (app/cache/ChangeScheduleDialog): day/month choice, the two number fields, hint and value texts, cancel and save.
 */
public final class DialogStandardStopHaejiChangeScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final AppCompatEditText etStandardChangeScheduleDayNumber;

  @NonNull
  public final AppCompatEditText etStandardChangeScheduleMonthNumber;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView valueFive;

  @NonNull
  public final AppCompatTextView valueSix;

  @NonNull
  public final AppCompatTextView btnStandardCancel;

  @NonNull
  public final AppCompatTextView btnStandardSave;

  private DialogStandardStopHaejiChangeScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioYes,
      @NonNull RadioButton radioNo,
      @NonNull AppCompatEditText etStandardChangeScheduleDayNumber,
      @NonNull AppCompatEditText etStandardChangeScheduleMonthNumber,
      @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView valueFive,
      @NonNull AppCompatTextView valueSix,
      @NonNull AppCompatTextView btnStandardCancel,
      @NonNull AppCompatTextView btnStandardSave) {
    this.rootView = rootView;
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.etStandardChangeScheduleDayNumber = etStandardChangeScheduleDayNumber;
    this.etStandardChangeScheduleMonthNumber = etStandardChangeScheduleMonthNumber;
    this.hintText = hintText;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.btnStandardCancel = btnStandardCancel;
    this.btnStandardSave = btnStandardSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandardStopHaejiChangeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandardStopHaejiChangeScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_standard_stop_haeji_change_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandardStopHaejiChangeScheduleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.et_standard_change_schedule_day_number;
      AppCompatEditText etStandardChangeScheduleDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStandardChangeScheduleDayNumber == null) {
        break missingId;
      }

      id = R.id.et_standard_change_schedule_month_number;
      AppCompatEditText etStandardChangeScheduleMonthNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStandardChangeScheduleMonthNumber == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.value_five;
      AppCompatTextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.value_six;
      AppCompatTextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      id = R.id.btn_standard_cancel;
      AppCompatTextView btnStandardCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnStandardCancel == null) {
        break missingId;
      }

      id = R.id.btn_standard_save;
      AppCompatTextView btnStandardSave = ViewBindings.findChildViewById(rootView, id);
      if (btnStandardSave == null) {
        break missingId;
      }
      return new DialogStandardStopHaejiChangeScheduleBinding((ConstraintLayout) rootView, radioYes, radioNo, etStandardChangeScheduleDayNumber, etStandardChangeScheduleMonthNumber, hintText, valueFive, valueSix, btnStandardCancel, btnStandardSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
