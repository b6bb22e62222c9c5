package app.ui.binding;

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
 * Binding for the standard instalment-agreement dialog (StandardInstallmentDialog): one panel per carrier.
 */
public final class DialogStandardHalbuYakjungBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabeledPanelBinding itemA;

  @NonNull
  public final LabeledPanelBinding itemB;

  @NonNull
  public final LabeledPanelBinding itemC;

  @NonNull
  public final LabeledPanelBinding itemD;

  @NonNull
  public final LabeledPanelBinding itemE;

  @NonNull
  public final LabeledPanelBinding itemF;

  @NonNull
  public final LabeledPanelBinding itemG;

  @NonNull
  public final LabeledPanelBinding itemH;

  @NonNull
  public final LabeledPanelBinding itemI;

  @NonNull
  public final AppCompatImageView btnStandardHalbuYakjungClose;

  @NonNull
  public final AppCompatTextView btnStandardHalbuYakjungSave;

  @NonNull
  public final AppCompatTextView btnStandardHalbuYakjungReset;

  private DialogStandardHalbuYakjungBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabeledPanelBinding itemA,
      @NonNull LabeledPanelBinding itemB,
      @NonNull LabeledPanelBinding itemC,
      @NonNull LabeledPanelBinding itemD,
      @NonNull LabeledPanelBinding itemE,
      @NonNull LabeledPanelBinding itemF,
      @NonNull LabeledPanelBinding itemG,
      @NonNull LabeledPanelBinding itemH,
      @NonNull LabeledPanelBinding itemI,
      @NonNull AppCompatImageView btnStandardHalbuYakjungClose,
      @NonNull AppCompatTextView btnStandardHalbuYakjungSave,
      @NonNull AppCompatTextView btnStandardHalbuYakjungReset) {
    this.rootView = rootView;
    this.itemA = itemA;
    this.itemB = itemB;
    this.itemC = itemC;
    this.itemD = itemD;
    this.itemE = itemE;
    this.itemF = itemF;
    this.itemG = itemG;
    this.itemH = itemH;
    this.itemI = itemI;
    this.btnStandardHalbuYakjungClose = btnStandardHalbuYakjungClose;
    this.btnStandardHalbuYakjungSave = btnStandardHalbuYakjungSave;
    this.btnStandardHalbuYakjungReset = btnStandardHalbuYakjungReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandardHalbuYakjungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandardHalbuYakjungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_standard_halbu_yakjung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandardHalbuYakjungBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_a;
      View itemAView = ViewBindings.findChildViewById(rootView, id);
      if (itemAView == null) {
        break missingId;
      }
      LabeledPanelBinding itemA = LabeledPanelBinding.bind(itemAView);

      id = R.id.item_b;
      View itemBView = ViewBindings.findChildViewById(rootView, id);
      if (itemBView == null) {
        break missingId;
      }
      LabeledPanelBinding itemB = LabeledPanelBinding.bind(itemBView);

      id = R.id.item_c;
      View itemCView = ViewBindings.findChildViewById(rootView, id);
      if (itemCView == null) {
        break missingId;
      }
      LabeledPanelBinding itemC = LabeledPanelBinding.bind(itemCView);

      id = R.id.item_d;
      View itemDView = ViewBindings.findChildViewById(rootView, id);
      if (itemDView == null) {
        break missingId;
      }
      LabeledPanelBinding itemD = LabeledPanelBinding.bind(itemDView);

      id = R.id.item_e;
      View itemEView = ViewBindings.findChildViewById(rootView, id);
      if (itemEView == null) {
        break missingId;
      }
      LabeledPanelBinding itemE = LabeledPanelBinding.bind(itemEView);

      id = R.id.item_f;
      View itemFView = ViewBindings.findChildViewById(rootView, id);
      if (itemFView == null) {
        break missingId;
      }
      LabeledPanelBinding itemF = LabeledPanelBinding.bind(itemFView);

      id = R.id.item_g;
      View itemGView = ViewBindings.findChildViewById(rootView, id);
      if (itemGView == null) {
        break missingId;
      }
      LabeledPanelBinding itemG = LabeledPanelBinding.bind(itemGView);

      id = R.id.item_h;
      View itemHView = ViewBindings.findChildViewById(rootView, id);
      if (itemHView == null) {
        break missingId;
      }
      LabeledPanelBinding itemH = LabeledPanelBinding.bind(itemHView);

      id = R.id.item_i;
      View itemIView = ViewBindings.findChildViewById(rootView, id);
      if (itemIView == null) {
        break missingId;
      }
      LabeledPanelBinding itemI = LabeledPanelBinding.bind(itemIView);

      id = R.id.btn_standard_halbu_yakjung_close;
      AppCompatImageView btnStandardHalbuYakjungClose = ViewBindings.findChildViewById(rootView, id);
      if (btnStandardHalbuYakjungClose == null) {
        break missingId;
      }

      id = R.id.btn_standard_halbu_yakjung_save;
      AppCompatTextView btnStandardHalbuYakjungSave = ViewBindings.findChildViewById(rootView, id);
      if (btnStandardHalbuYakjungSave == null) {
        break missingId;
      }

      id = R.id.btn_standard_halbu_yakjung_reset;
      AppCompatTextView btnStandardHalbuYakjungReset = ViewBindings.findChildViewById(rootView, id);
      if (btnStandardHalbuYakjungReset == null) {
        break missingId;
      }
      return new DialogStandardHalbuYakjungBinding((ConstraintLayout) rootView, itemA, itemB, itemC, itemD, itemE, itemF, itemG, itemH, itemI, btnStandardHalbuYakjungClose, btnStandardHalbuYakjungSave, btnStandardHalbuYakjungReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
