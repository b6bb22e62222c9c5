package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the support-price detail screen (MidaNoDetailInflater, TimeTextSetter, PriceDetailCallback).
 */
public final class FragmentMidaNoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView ivMidaNoDetailSubtel;

  private FragmentMidaNoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label1,
      @NonNull AppCompatImageView icon3,
      @NonNull AppCompatImageView ivMidaNoDetailSubtel) {
    this.rootView = rootView;
    this.label1 = label1;
    this.icon3 = icon3;
    this.ivMidaNoDetailSubtel = ivMidaNoDetailSubtel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMidaNoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMidaNoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mida_no_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMidaNoDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.iv_mida_no_detail_subtel;
      AppCompatImageView ivMidaNoDetailSubtel = ViewBindings.findChildViewById(rootView, id);
      if (ivMidaNoDetailSubtel == null) {
        break missingId;
      }
      return new FragmentMidaNoDetailBinding((ConstraintLayout) rootView, label1, icon3, ivMidaNoDetailSubtel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
