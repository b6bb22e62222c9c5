package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.core.monkeysphone.R;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of layout_mida_no_spec: the spec rows of the support-price detail's handset card (MidaNoDetailFragment).
 */
public final class MidaNoSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideSpec;

  @NonNull
  public final TextView tvSpecDisplay;

  @NonNull
  public final TextView tvSpecCameraResolution;

  @NonNull
  public final TextView tvSpecResolution;

  @NonNull
  public final TextView tvSpecCamera;

  @NonNull
  public final TextView tvSpecChipset;

  @NonNull
  public final TextView tvSpecRam;

  @NonNull
  public final TextView tvSpecBattery;

  @NonNull
  public final TextView tvSpecBiometrics;

  @NonNull
  public final TextView btnSpecAction;

  private MidaNoSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideSpec,
      @NonNull TextView tvSpecDisplay,
      @NonNull TextView tvSpecCameraResolution,
      @NonNull TextView tvSpecResolution,
      @NonNull TextView tvSpecCamera,
      @NonNull TextView tvSpecChipset,
      @NonNull TextView tvSpecRam,
      @NonNull TextView tvSpecBattery,
      @NonNull TextView tvSpecBiometrics,
      @NonNull TextView btnSpecAction) {
    this.rootView = rootView;
    this.guideSpec = guideSpec;
    this.tvSpecDisplay = tvSpecDisplay;
    this.tvSpecCameraResolution = tvSpecCameraResolution;
    this.tvSpecResolution = tvSpecResolution;
    this.tvSpecCamera = tvSpecCamera;
    this.tvSpecChipset = tvSpecChipset;
    this.tvSpecRam = tvSpecRam;
    this.tvSpecBattery = tvSpecBattery;
    this.tvSpecBiometrics = tvSpecBiometrics;
    this.btnSpecAction = btnSpecAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MidaNoSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MidaNoSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mida_no_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MidaNoSpecBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_spec;
      Guideline guideSpec = ViewBindings.findChildViewById(rootView, id);
      if (guideSpec == null) {
        break missingId;
      }

      id = R.id.tv_spec_display;
      TextView tvSpecDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecDisplay == null) {
        break missingId;
      }

      id = R.id.tv_spec_camera_resolution;
      TextView tvSpecCameraResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecCameraResolution == null) {
        break missingId;
      }

      id = R.id.tv_spec_resolution;
      TextView tvSpecResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecResolution == null) {
        break missingId;
      }

      id = R.id.tv_spec_camera;
      TextView tvSpecCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecCamera == null) {
        break missingId;
      }

      id = R.id.tv_spec_chipset;
      TextView tvSpecChipset = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecChipset == null) {
        break missingId;
      }

      id = R.id.tv_spec_ram;
      TextView tvSpecRam = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecRam == null) {
        break missingId;
      }

      id = R.id.tv_spec_battery;
      TextView tvSpecBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecBattery == null) {
        break missingId;
      }

      id = R.id.tv_spec_biometrics;
      TextView tvSpecBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecBiometrics == null) {
        break missingId;
      }

      id = R.id.btn_spec_action;
      TextView btnSpecAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecAction == null) {
        break missingId;
      }

      return new MidaNoSpecBinding((ConstraintLayout) rootView, guideSpec, tvSpecDisplay, tvSpecCameraResolution, tvSpecResolution, tvSpecCamera, tvSpecChipset, tvSpecRam, tvSpecBattery, tvSpecBiometrics, btnSpecAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
