package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the daily subsidy/price changes page (app/daily/MidaNoDailyFragment): date title, calendar box, the list and its empty note.
 */
public final class FragmentSupportPriceDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout clMidaNoDailyCalendarContainer;

  @NonNull
  public final RecyclerView rvMidaNoDaily;

  @NonNull
  public final AppCompatTextView tvMidaNoDailyNothing;

  private FragmentSupportPriceDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout clMidaNoDailyCalendarContainer,
      @NonNull RecyclerView rvMidaNoDaily,
      @NonNull AppCompatTextView tvMidaNoDailyNothing) {
    this.rootView = rootView;
    this.title = title;
    this.clMidaNoDailyCalendarContainer = clMidaNoDailyCalendarContainer;
    this.rvMidaNoDaily = rvMidaNoDaily;
    this.tvMidaNoDailyNothing = tvMidaNoDailyNothing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportPriceDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportPriceDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_support_price_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportPriceDailyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cl_mida_no_daily_calendar_container;
      ConstraintLayout clMidaNoDailyCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMidaNoDailyCalendarContainer == null) {
        break missingId;
      }

      id = R.id.rv_mida_no_daily;
      RecyclerView rvMidaNoDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvMidaNoDaily == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_daily_nothing;
      AppCompatTextView tvMidaNoDailyNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoDailyNothing == null) {
        break missingId;
      }
      return new FragmentSupportPriceDailyBinding((ConstraintLayout) rootView, title, clMidaNoDailyCalendarContainer, rvMidaNoDaily, tvMidaNoDailyNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
