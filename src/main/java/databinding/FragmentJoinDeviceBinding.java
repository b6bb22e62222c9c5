package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the printed product guide page (app/quaderio/QuadeRioFragment): header, plan and changed-plan blocks, discount notices, extra services.
 */
public final class FragmentJoinDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNewPrintHeaderBinding headerSection;

  @NonNull
  public final AppCompatTextView tvQuadeRioPlanName;

  @NonNull
  public final AppCompatTextView tvQuadeRioPlanPrice;

  @NonNull
  public final AppCompatTextView tvQuadeRioUsage;

  @NonNull
  public final AppCompatTextView tvQuadeRioCount;

  @NonNull
  public final AppCompatTextView tvQuadeRioData;

  @NonNull
  public final AppCompatTextView tvQuadeRioPlanNotice;

  @NonNull
  public final FrameLayout flQuadeRioChangeValdaroContainer;

  @NonNull
  public final AppCompatTextView tvChangePlanName;

  @NonNull
  public final AppCompatTextView tvChangePlanPrice;

  @NonNull
  public final AppCompatTextView tvChangePlanUsage;

  @NonNull
  public final AppCompatTextView tvChangePlanCount;

  @NonNull
  public final AppCompatTextView tvChangePlanData;

  @NonNull
  public final AppCompatTextView tvChangePlanNotice;

  @NonNull
  public final ConstraintLayout clQuadeRioDiscount;

  @NonNull
  public final LinearLayout layoutQuadeRioDiscountItems;

  @NonNull
  public final ConstraintLayout clQuadeRioBugaService;

  @NonNull
  public final LinearLayout layoutQuadeRioBugaServiceItems;

  private FragmentJoinDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNewPrintHeaderBinding headerSection,
      @NonNull AppCompatTextView tvQuadeRioPlanName,
      @NonNull AppCompatTextView tvQuadeRioPlanPrice,
      @NonNull AppCompatTextView tvQuadeRioUsage,
      @NonNull AppCompatTextView tvQuadeRioCount,
      @NonNull AppCompatTextView tvQuadeRioData,
      @NonNull AppCompatTextView tvQuadeRioPlanNotice,
      @NonNull FrameLayout flQuadeRioChangeValdaroContainer,
      @NonNull AppCompatTextView tvChangePlanName,
      @NonNull AppCompatTextView tvChangePlanPrice,
      @NonNull AppCompatTextView tvChangePlanUsage,
      @NonNull AppCompatTextView tvChangePlanCount,
      @NonNull AppCompatTextView tvChangePlanData,
      @NonNull AppCompatTextView tvChangePlanNotice,
      @NonNull ConstraintLayout clQuadeRioDiscount,
      @NonNull LinearLayout layoutQuadeRioDiscountItems,
      @NonNull ConstraintLayout clQuadeRioBugaService,
      @NonNull LinearLayout layoutQuadeRioBugaServiceItems) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.tvQuadeRioPlanName = tvQuadeRioPlanName;
    this.tvQuadeRioPlanPrice = tvQuadeRioPlanPrice;
    this.tvQuadeRioUsage = tvQuadeRioUsage;
    this.tvQuadeRioCount = tvQuadeRioCount;
    this.tvQuadeRioData = tvQuadeRioData;
    this.tvQuadeRioPlanNotice = tvQuadeRioPlanNotice;
    this.flQuadeRioChangeValdaroContainer = flQuadeRioChangeValdaroContainer;
    this.tvChangePlanName = tvChangePlanName;
    this.tvChangePlanPrice = tvChangePlanPrice;
    this.tvChangePlanUsage = tvChangePlanUsage;
    this.tvChangePlanCount = tvChangePlanCount;
    this.tvChangePlanData = tvChangePlanData;
    this.tvChangePlanNotice = tvChangePlanNotice;
    this.clQuadeRioDiscount = clQuadeRioDiscount;
    this.layoutQuadeRioDiscountItems = layoutQuadeRioDiscountItems;
    this.clQuadeRioBugaService = clQuadeRioBugaService;
    this.layoutQuadeRioBugaServiceItems = layoutQuadeRioBugaServiceItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_join_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header_section;
      View headerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (headerSectionView == null) {
        break missingId;
      }
      LayoutNewPrintHeaderBinding headerSection = LayoutNewPrintHeaderBinding.bind(headerSectionView);

      id = R.id.tv_quade_rio_plan_name;
      AppCompatTextView tvQuadeRioPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuadeRioPlanName == null) {
        break missingId;
      }

      id = R.id.tv_quade_rio_plan_price;
      AppCompatTextView tvQuadeRioPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuadeRioPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_quade_rio_usage;
      AppCompatTextView tvQuadeRioUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvQuadeRioUsage == null) {
        break missingId;
      }

      id = R.id.tv_quade_rio_count;
      AppCompatTextView tvQuadeRioCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuadeRioCount == null) {
        break missingId;
      }

      id = R.id.tv_quade_rio_data;
      AppCompatTextView tvQuadeRioData = ViewBindings.findChildViewById(rootView, id);
      if (tvQuadeRioData == null) {
        break missingId;
      }

      id = R.id.tv_quade_rio_plan_notice;
      AppCompatTextView tvQuadeRioPlanNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuadeRioPlanNotice == null) {
        break missingId;
      }

      id = R.id.fl_quade_rio_change_valdaro_container;
      FrameLayout flQuadeRioChangeValdaroContainer = ViewBindings.findChildViewById(rootView, id);
      if (flQuadeRioChangeValdaroContainer == null) {
        break missingId;
      }

      id = R.id.tv_change_plan_name;
      AppCompatTextView tvChangePlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePlanName == null) {
        break missingId;
      }

      id = R.id.tv_change_plan_price;
      AppCompatTextView tvChangePlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_change_plan_usage;
      AppCompatTextView tvChangePlanUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePlanUsage == null) {
        break missingId;
      }

      id = R.id.tv_change_plan_count;
      AppCompatTextView tvChangePlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePlanCount == null) {
        break missingId;
      }

      id = R.id.tv_change_plan_data;
      AppCompatTextView tvChangePlanData = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePlanData == null) {
        break missingId;
      }

      id = R.id.tv_change_plan_notice;
      AppCompatTextView tvChangePlanNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePlanNotice == null) {
        break missingId;
      }

      id = R.id.cl_quade_rio_discount;
      ConstraintLayout clQuadeRioDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clQuadeRioDiscount == null) {
        break missingId;
      }

      id = R.id.layout_quade_rio_discount_items;
      LinearLayout layoutQuadeRioDiscountItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuadeRioDiscountItems == null) {
        break missingId;
      }

      id = R.id.cl_quade_rio_buga_service;
      ConstraintLayout clQuadeRioBugaService = ViewBindings.findChildViewById(rootView, id);
      if (clQuadeRioBugaService == null) {
        break missingId;
      }

      id = R.id.layout_quade_rio_buga_service_items;
      LinearLayout layoutQuadeRioBugaServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuadeRioBugaServiceItems == null) {
        break missingId;
      }
      return new FragmentJoinDeviceBinding((ConstraintLayout) rootView, headerSection, tvQuadeRioPlanName, tvQuadeRioPlanPrice, tvQuadeRioUsage, tvQuadeRioCount, tvQuadeRioData, tvQuadeRioPlanNotice, flQuadeRioChangeValdaroContainer, tvChangePlanName, tvChangePlanPrice, tvChangePlanUsage, tvChangePlanCount, tvChangePlanData, tvChangePlanNotice, clQuadeRioDiscount, layoutQuadeRioDiscountItems, clQuadeRioBugaService, layoutQuadeRioBugaServiceItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
