package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the telecom filter bar included in the detail screens: one label per telecom plus "all".
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView telAll;

  /** The same view as telAll, under the name the Gongsi detail dialog (GongsiDetailDialog) reads. */
  @NonNull
  public final TextView tvMidaNoTelAll;

  @NonNull
  public final TextView telSk;

  /** The same view as telSk, under the name the Gongsi detail dialog (GongsiDetailDialog) reads. */
  @NonNull
  public final TextView tvMidaNoTelSk;

  @NonNull
  public final TextView telKt;

  /** The same view as telKt, under the name the Gongsi detail dialog (GongsiDetailDialog) reads. */
  @NonNull
  public final TextView tvMidaNoTelKt;

  @NonNull
  public final TextView telLg;

  /** The same view as telLg, under the name the Gongsi detail dialog (GongsiDetailDialog) reads. */
  @NonNull
  public final TextView tvMidaNoTelLg;

  @NonNull
  public final TextView tel7m;

  /** The same view as tel7m, under the name the Gongsi detail dialog (GongsiDetailDialog) reads. */
  @NonNull
  public final TextView tvMidaNoTel7m;

  @NonNull
  public final TextView telMm;

  /** The same view as telMm, under the name the Gongsi detail dialog (GongsiDetailDialog) reads. */
  @NonNull
  public final TextView tvMidaNoTelMm;

  @NonNull
  public final TextView telUm;

  /** The same view as telUm, under the name the Gongsi detail dialog (GongsiDetailDialog) reads. */
  @NonNull
  public final TextView tvMidaNoTelUm;

  @NonNull
  public final TextView telHkt;

  /** The same view as telHkt, under the name the Gongsi detail dialog (GongsiDetailDialog) reads. */
  @NonNull
  public final TextView tvMidaNoTelHkt;

  @NonNull
  public final TextView telHlg;

  /** The same view as telHlg, under the name the Gongsi detail dialog (GongsiDetailDialog) reads. */
  @NonNull
  public final TextView tvMidaNoTelHlg;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView telAll, @NonNull TextView telSk, @NonNull TextView telKt, @NonNull TextView telLg, @NonNull TextView tel7m, @NonNull TextView telMm, @NonNull TextView telUm, @NonNull TextView telHkt, @NonNull TextView telHlg) {
    this.rootView = rootView;
    this.telAll = telAll;
    this.tvMidaNoTelAll = telAll;
    this.telSk = telSk;
    this.tvMidaNoTelSk = telSk;
    this.telKt = telKt;
    this.tvMidaNoTelKt = telKt;
    this.telLg = telLg;
    this.tvMidaNoTelLg = telLg;
    this.tel7m = tel7m;
    this.tvMidaNoTel7m = tel7m;
    this.telMm = telMm;
    this.tvMidaNoTelMm = telMm;
    this.telUm = telUm;
    this.tvMidaNoTelUm = telUm;
    this.telHkt = telHkt;
    this.tvMidaNoTelHkt = telHkt;
    this.telHlg = telHlg;
    this.tvMidaNoTelHlg = telHlg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tel_all;
      TextView telAll = ViewBindings.findChildViewById(rootView, id);
      if (telAll == null) {
        break missingId;
      }

      id = R.id.tel_sk;
      TextView telSk = ViewBindings.findChildViewById(rootView, id);
      if (telSk == null) {
        break missingId;
      }

      id = R.id.tel_kt;
      TextView telKt = ViewBindings.findChildViewById(rootView, id);
      if (telKt == null) {
        break missingId;
      }

      id = R.id.tel_lg;
      TextView telLg = ViewBindings.findChildViewById(rootView, id);
      if (telLg == null) {
        break missingId;
      }

      id = R.id.tel_7m;
      TextView tel7m = ViewBindings.findChildViewById(rootView, id);
      if (tel7m == null) {
        break missingId;
      }

      id = R.id.tel_mm;
      TextView telMm = ViewBindings.findChildViewById(rootView, id);
      if (telMm == null) {
        break missingId;
      }

      id = R.id.tel_um;
      TextView telUm = ViewBindings.findChildViewById(rootView, id);
      if (telUm == null) {
        break missingId;
      }

      id = R.id.tel_hkt;
      TextView telHkt = ViewBindings.findChildViewById(rootView, id);
      if (telHkt == null) {
        break missingId;
      }

      id = R.id.tel_hlg;
      TextView telHlg = ViewBindings.findChildViewById(rootView, id);
      if (telHlg == null) {
        break missingId;
      }
      return new ToolbarBinding((ConstraintLayout) rootView, telAll, telSk, telKt, telLg, tel7m, telMm, telUm, telHkt, telHlg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
