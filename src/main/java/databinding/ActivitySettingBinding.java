package databinding;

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
 * Binding for the settings screen (sjw/.../appsetting/SettingActivity): the standard plan and instalment buttons, the notice-schedule row, and the keep-screen-on / main-effect / push toggles (firstText, thirdText, fifthText; SettingActivity compares a tapped view with R.id.firstText).
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSettingDalmelin;

  @NonNull
  public final TextView btnSettingHalbuYakjung;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSettingDalmelin,
      @NonNull TextView btnSettingHalbuYakjung,
      @NonNull TextView firstText,
      @NonNull TextView thirdText,
      @NonNull TextView fourthText,
      @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.btnSettingDalmelin = btnSettingDalmelin;
    this.btnSettingHalbuYakjung = btnSettingHalbuYakjung;
    this.firstText = firstText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_setting_dalmelin;
      TextView btnSettingDalmelin = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingDalmelin == null) {
        break missingId;
      }

      id = R.id.btn_setting_halbu_yakjung;
      TextView btnSettingHalbuYakjung = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingHalbuYakjung == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnSettingDalmelin, btnSettingHalbuYakjung, firstText, thirdText, fourthText, fifthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
