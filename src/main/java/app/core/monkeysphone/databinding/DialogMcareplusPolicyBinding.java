package app.core.monkeysphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import app.core.monkeysphone.R;

/**
 * Binding for the care-product policy dialog (monthfilter/McarePlusPolicyFragment): close icon, period spinner, policy title, period, image and HTML text, the empty note and the scroll hint.
 */
public final class DialogMcareplusPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final Spinner btnMCarePolicyDate;

  @NonNull
  public final AppCompatTextView tvMCareEmpty;

  @NonNull
  public final AppCompatTextView tvScrollPolicy;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final PhotoView pvMCarePolicyImage;

  @NonNull
  public final AppCompatTextView dateText;

  private DialogMcareplusPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image,
      @NonNull Spinner btnMCarePolicyDate,
      @NonNull AppCompatTextView tvMCareEmpty,
      @NonNull AppCompatTextView tvScrollPolicy,
      @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView detailText,
      @NonNull PhotoView pvMCarePolicyImage,
      @NonNull AppCompatTextView dateText) {
    this.rootView = rootView;
    this.image = image;
    this.btnMCarePolicyDate = btnMCarePolicyDate;
    this.tvMCareEmpty = tvMCareEmpty;
    this.tvScrollPolicy = tvScrollPolicy;
    this.countText = countText;
    this.detailText = detailText;
    this.pvMCarePolicyImage = pvMCarePolicyImage;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMcareplusPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMcareplusPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mcareplus_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMcareplusPolicyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.btn_m_care_policy_date;
      Spinner btnMCarePolicyDate = ViewBindings.findChildViewById(rootView, id);
      if (btnMCarePolicyDate == null) {
        break missingId;
      }

      id = R.id.tv_m_care_empty;
      AppCompatTextView tvMCareEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMCareEmpty == null) {
        break missingId;
      }

      id = R.id.tv_scroll_policy;
      AppCompatTextView tvScrollPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollPolicy == null) {
        break missingId;
      }

      id = R.id.count_text;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.pv_m_care_policy_image;
      PhotoView pvMCarePolicyImage = ViewBindings.findChildViewById(rootView, id);
      if (pvMCarePolicyImage == null) {
        break missingId;
      }

      id = R.id.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      return new DialogMcareplusPolicyBinding((ConstraintLayout) rootView, image, btnMCarePolicyDate, tvMCareEmpty, tvScrollPolicy, countText, detailText, pvMCarePolicyImage, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
