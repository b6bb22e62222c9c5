package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the year/month/day picker dialog (DatePickerFragment).
 */
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npPickerYear;

  @NonNull
  public final NumberPicker npPickerMonth;

  @NonNull
  public final NumberPicker npPickerDay;

  @NonNull
  public final AppCompatTextView btnPickerCancel;

  @NonNull
  public final AppCompatTextView btnPickerConfirm;

  private DialogDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker npPickerYear,
      @NonNull NumberPicker npPickerMonth,
      @NonNull NumberPicker npPickerDay,
      @NonNull AppCompatTextView btnPickerCancel,
      @NonNull AppCompatTextView btnPickerConfirm) {
    this.rootView = rootView;
    this.npPickerYear = npPickerYear;
    this.npPickerMonth = npPickerMonth;
    this.npPickerDay = npPickerDay;
    this.btnPickerCancel = btnPickerCancel;
    this.btnPickerConfirm = btnPickerConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.np_picker_year;
      NumberPicker npPickerYear = ViewBindings.findChildViewById(rootView, id);
      if (npPickerYear == null) {
        break missingId;
      }

      id = R.id.np_picker_month;
      NumberPicker npPickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (npPickerMonth == null) {
        break missingId;
      }

      id = R.id.np_picker_day;
      NumberPicker npPickerDay = ViewBindings.findChildViewById(rootView, id);
      if (npPickerDay == null) {
        break missingId;
      }

      id = R.id.btn_picker_cancel;
      AppCompatTextView btnPickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPickerCancel == null) {
        break missingId;
      }

      id = R.id.btn_picker_confirm;
      AppCompatTextView btnPickerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnPickerConfirm == null) {
        break missingId;
      }
      return new DialogDatePickerBinding((ConstraintLayout) rootView, npPickerYear, npPickerMonth, npPickerDay, btnPickerCancel, btnPickerConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
