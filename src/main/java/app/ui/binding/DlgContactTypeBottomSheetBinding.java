package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the contact-type bottom sheet (ContactTypeBottomSheet).
 */
public final class DlgContactTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContactTypePayment;

  @NonNull
  public final AppCompatTextView tvContactTypeError;

  @NonNull
  public final AppCompatTextView tvContactTypeAsk;

  @NonNull
  public final AppCompatTextView tvContactTypeSuggest;

  private DlgContactTypeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContactTypePayment,
      @NonNull AppCompatTextView tvContactTypeError,
      @NonNull AppCompatTextView tvContactTypeAsk,
      @NonNull AppCompatTextView tvContactTypeSuggest) {
    this.rootView = rootView;
    this.tvContactTypePayment = tvContactTypePayment;
    this.tvContactTypeError = tvContactTypeError;
    this.tvContactTypeAsk = tvContactTypeAsk;
    this.tvContactTypeSuggest = tvContactTypeSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgContactTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgContactTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_contact_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgContactTypeBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_contact_type_payment;
      AppCompatTextView tvContactTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTypePayment == null) {
        break missingId;
      }

      id = R.id.tv_contact_type_error;
      AppCompatTextView tvContactTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTypeError == null) {
        break missingId;
      }

      id = R.id.tv_contact_type_ask;
      AppCompatTextView tvContactTypeAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTypeAsk == null) {
        break missingId;
      }

      id = R.id.tv_contact_type_suggest;
      AppCompatTextView tvContactTypeSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTypeSuggest == null) {
        break missingId;
      }
      return new DlgContactTypeBottomSheetBinding((ConstraintLayout) rootView, tvContactTypePayment, tvContactTypeError, tvContactTypeAsk, tvContactTypeSuggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
