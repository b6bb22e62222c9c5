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
 * Binding for the device spec table included in the device spec screen (DetailScrollBinding.footerInclude).
 */
public final class FooterBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSpecModelCode;

  @NonNull
  public final TextView tvSpecMaker;

  @NonNull
  public final TextView tvSpecReleasePrice;

  @NonNull
  public final TextView tvSpecReleaseDate;

  @NonNull
  public final TextView tvSpecColors;

  @NonNull
  public final TextView tvSpecSize;

  @NonNull
  public final TextView tvSpecWeight;

  @NonNull
  public final TextView tvSpecDisplaySize;

  @NonNull
  public final TextView tvSpecResolution;

  @NonNull
  public final TextView tvSpecProcessor;

  @NonNull
  public final TextView tvSpecMemory;

  @NonNull
  public final TextView tvSpecStorage;

  @NonNull
  public final TextView tvSpecFrontCamera;

  @NonNull
  public final TextView tvSpecRearCamera;

  @NonNull
  public final TextView tvSpecBattery;

  @NonNull
  public final TextView tvSpecExternalMemory;

  @NonNull
  public final TextView tvSpecOs;

  @NonNull
  public final TextView tvSpecNetwork;

  @NonNull
  public final TextView tvSpecWaterproof;

  @NonNull
  public final TextView tvSpecBiometrics;

  @NonNull
  public final TextView tvSpecCharging;

  private FooterBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView tvSpecModelCode, @NonNull TextView tvSpecMaker, @NonNull TextView tvSpecReleasePrice, @NonNull TextView tvSpecReleaseDate, @NonNull TextView tvSpecColors, @NonNull TextView tvSpecSize, @NonNull TextView tvSpecWeight, @NonNull TextView tvSpecDisplaySize, @NonNull TextView tvSpecResolution, @NonNull TextView tvSpecProcessor, @NonNull TextView tvSpecMemory, @NonNull TextView tvSpecStorage, @NonNull TextView tvSpecFrontCamera, @NonNull TextView tvSpecRearCamera, @NonNull TextView tvSpecBattery, @NonNull TextView tvSpecExternalMemory, @NonNull TextView tvSpecOs, @NonNull TextView tvSpecNetwork, @NonNull TextView tvSpecWaterproof, @NonNull TextView tvSpecBiometrics, @NonNull TextView tvSpecCharging) {
    this.rootView = rootView;
    this.tvSpecModelCode = tvSpecModelCode;
    this.tvSpecMaker = tvSpecMaker;
    this.tvSpecReleasePrice = tvSpecReleasePrice;
    this.tvSpecReleaseDate = tvSpecReleaseDate;
    this.tvSpecColors = tvSpecColors;
    this.tvSpecSize = tvSpecSize;
    this.tvSpecWeight = tvSpecWeight;
    this.tvSpecDisplaySize = tvSpecDisplaySize;
    this.tvSpecResolution = tvSpecResolution;
    this.tvSpecProcessor = tvSpecProcessor;
    this.tvSpecMemory = tvSpecMemory;
    this.tvSpecStorage = tvSpecStorage;
    this.tvSpecFrontCamera = tvSpecFrontCamera;
    this.tvSpecRearCamera = tvSpecRearCamera;
    this.tvSpecBattery = tvSpecBattery;
    this.tvSpecExternalMemory = tvSpecExternalMemory;
    this.tvSpecOs = tvSpecOs;
    this.tvSpecNetwork = tvSpecNetwork;
    this.tvSpecWaterproof = tvSpecWaterproof;
    this.tvSpecBiometrics = tvSpecBiometrics;
    this.tvSpecCharging = tvSpecCharging;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_spec_model_code;
      TextView tvSpecModelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecModelCode == null) {
        break missingId;
      }

      id = R.id.tv_spec_maker;
      TextView tvSpecMaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecMaker == null) {
        break missingId;
      }

      id = R.id.tv_spec_release_price;
      TextView tvSpecReleasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecReleasePrice == null) {
        break missingId;
      }

      id = R.id.tv_spec_release_date;
      TextView tvSpecReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_spec_colors;
      TextView tvSpecColors = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecColors == null) {
        break missingId;
      }

      id = R.id.tv_spec_size;
      TextView tvSpecSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecSize == null) {
        break missingId;
      }

      id = R.id.tv_spec_weight;
      TextView tvSpecWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecWeight == null) {
        break missingId;
      }

      id = R.id.tv_spec_display_size;
      TextView tvSpecDisplaySize = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecDisplaySize == null) {
        break missingId;
      }

      id = R.id.tv_spec_resolution;
      TextView tvSpecResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecResolution == null) {
        break missingId;
      }

      id = R.id.tv_spec_processor;
      TextView tvSpecProcessor = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecProcessor == null) {
        break missingId;
      }

      id = R.id.tv_spec_memory;
      TextView tvSpecMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecMemory == null) {
        break missingId;
      }

      id = R.id.tv_spec_storage;
      TextView tvSpecStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecStorage == null) {
        break missingId;
      }

      id = R.id.tv_spec_front_camera;
      TextView tvSpecFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecFrontCamera == null) {
        break missingId;
      }

      id = R.id.tv_spec_rear_camera;
      TextView tvSpecRearCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecRearCamera == null) {
        break missingId;
      }

      id = R.id.tv_spec_battery;
      TextView tvSpecBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecBattery == null) {
        break missingId;
      }

      id = R.id.tv_spec_external_memory;
      TextView tvSpecExternalMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecExternalMemory == null) {
        break missingId;
      }

      id = R.id.tv_spec_os;
      TextView tvSpecOs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecOs == null) {
        break missingId;
      }

      id = R.id.tv_spec_network;
      TextView tvSpecNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecNetwork == null) {
        break missingId;
      }

      id = R.id.tv_spec_waterproof;
      TextView tvSpecWaterproof = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecWaterproof == null) {
        break missingId;
      }

      id = R.id.tv_spec_biometrics;
      TextView tvSpecBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecBiometrics == null) {
        break missingId;
      }

      id = R.id.tv_spec_charging;
      TextView tvSpecCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecCharging == null) {
        break missingId;
      }
      return new FooterBinding2((ConstraintLayout) rootView, tvSpecModelCode, tvSpecMaker, tvSpecReleasePrice, tvSpecReleaseDate, tvSpecColors, tvSpecSize, tvSpecWeight, tvSpecDisplaySize, tvSpecResolution, tvSpecProcessor, tvSpecMemory, tvSpecStorage, tvSpecFrontCamera, tvSpecRearCamera, tvSpecBattery, tvSpecExternalMemory, tvSpecOs, tvSpecNetwork, tvSpecWaterproof, tvSpecBiometrics, tvSpecCharging);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
