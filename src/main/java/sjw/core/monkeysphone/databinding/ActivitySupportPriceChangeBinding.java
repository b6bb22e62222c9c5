package sjw.core.monkeysphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the subsidy/price change screen (supportpricechange/MidaNoChangeActivity): header title, back group, the monkey and Gijun buttons, and the fragment container homeContainer.
 */
public final class ActivitySupportPriceChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMidaNoChangeTitle;

  @NonNull
  public final AppCompatImageView ivMidaNoChangePrev;

  @NonNull
  public final Group groupMidaNoChangePrev;

  @NonNull
  public final AppCompatImageView ivMidaNoChangeMonkey;

  @NonNull
  public final AppCompatTextView tvMidaNoChangeNavigateToGijun;

  @NonNull
  public final FrameLayout homeContainer;

  private ActivitySupportPriceChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMidaNoChangeTitle,
      @NonNull AppCompatImageView ivMidaNoChangePrev,
      @NonNull Group groupMidaNoChangePrev,
      @NonNull AppCompatImageView ivMidaNoChangeMonkey,
      @NonNull AppCompatTextView tvMidaNoChangeNavigateToGijun,
      @NonNull FrameLayout homeContainer) {
    this.rootView = rootView;
    this.tvMidaNoChangeTitle = tvMidaNoChangeTitle;
    this.ivMidaNoChangePrev = ivMidaNoChangePrev;
    this.groupMidaNoChangePrev = groupMidaNoChangePrev;
    this.ivMidaNoChangeMonkey = ivMidaNoChangeMonkey;
    this.tvMidaNoChangeNavigateToGijun = tvMidaNoChangeNavigateToGijun;
    this.homeContainer = homeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportPriceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportPriceChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support_price_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportPriceChangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_mida_no_change_title;
      AppCompatTextView tvMidaNoChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoChangeTitle == null) {
        break missingId;
      }

      id = R.id.iv_mida_no_change_prev;
      AppCompatImageView ivMidaNoChangePrev = ViewBindings.findChildViewById(rootView, id);
      if (ivMidaNoChangePrev == null) {
        break missingId;
      }

      id = R.id.group_mida_no_change_prev;
      Group groupMidaNoChangePrev = ViewBindings.findChildViewById(rootView, id);
      if (groupMidaNoChangePrev == null) {
        break missingId;
      }

      id = R.id.iv_mida_no_change_monkey;
      AppCompatImageView ivMidaNoChangeMonkey = ViewBindings.findChildViewById(rootView, id);
      if (ivMidaNoChangeMonkey == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_change_navigate_to_gijun;
      AppCompatTextView tvMidaNoChangeNavigateToGijun = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoChangeNavigateToGijun == null) {
        break missingId;
      }

      id = R.id.homeContainer;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }
      return new ActivitySupportPriceChangeBinding((ConstraintLayout) rootView, tvMidaNoChangeTitle, ivMidaNoChangePrev, groupMidaNoChangePrev, ivMidaNoChangeMonkey, tvMidaNoChangeNavigateToGijun, homeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
