package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the care-product settlement guide dialog (McareSettlementInflater, ViewInjector): the close icon, the note
 * shown without guide text, and the guide text in its scroll view.
 */
public final class DialogMcareplusSettlementBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvMCareEmpty;

  @NonNull
  public final ScrollView tvScrollPolicy;

  @NonNull
  public final AppCompatTextView tvPolicy;

  private DialogMcareplusSettlementBaseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView tvMCareEmpty, @NonNull ScrollView tvScrollPolicy, @NonNull AppCompatTextView tvPolicy) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvMCareEmpty = tvMCareEmpty;
    this.tvScrollPolicy = tvScrollPolicy;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMcareplusSettlementBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMcareplusSettlementBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mcareplus_settlement_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMcareplusSettlementBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.tv_m_care_empty;
      AppCompatTextView tvMCareEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMCareEmpty == null) {
        break missingId;
      }
      id = R.id.tv_scroll_policy;
      ScrollView tvScrollPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollPolicy == null) {
        break missingId;
      }
      id = R.id.tv_policy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }
      return new DialogMcareplusSettlementBaseBinding((ConstraintLayout) rootView, icon, tvMCareEmpty, tvScrollPolicy,
          tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
