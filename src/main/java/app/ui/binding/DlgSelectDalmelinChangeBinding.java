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
 * Binding for the plan change choice dialog (DalmelinChangeDialog).
 */
public final class DlgSelectDalmelinChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final AppCompatTextView twQr;

  @NonNull
  public final AppCompatTextView twCorrect;

  @NonNull
  public final AppCompatTextView twAllCancel;

  private DlgSelectDalmelinChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelFirst,
      @NonNull TextView labelSecond,
      @NonNull AppCompatTextView twQr,
      @NonNull AppCompatTextView twCorrect,
      @NonNull AppCompatTextView twAllCancel) {
    this.rootView = rootView;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.twQr = twQr;
    this.twCorrect = twCorrect;
    this.twAllCancel = twAllCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSelectDalmelinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSelectDalmelinChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_select_dalmelin_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSelectDalmelinChangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.label_first;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.tw_qr;
      AppCompatTextView twQr = ViewBindings.findChildViewById(rootView, id);
      if (twQr == null) {
        break missingId;
      }

      id = R.id.tw_correct;
      AppCompatTextView twCorrect = ViewBindings.findChildViewById(rootView, id);
      if (twCorrect == null) {
        break missingId;
      }

      id = R.id.tw_all_cancel;
      AppCompatTextView twAllCancel = ViewBindings.findChildViewById(rootView, id);
      if (twAllCancel == null) {
        break missingId;
      }
      return new DlgSelectDalmelinChangeBinding((ConstraintLayout) rootView, labelFirst, labelSecond, twQr, twCorrect, twAllCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
