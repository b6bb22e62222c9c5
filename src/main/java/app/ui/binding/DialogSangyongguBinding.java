package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the Sangyonggu dialog (SangyongguDialog).
 */
public final class DialogSangyongguBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSangyongguInterval;

  @NonNull
  public final View viewSangyongguBarrier;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvSangyongguEmpty;

  @NonNull
  public final AppCompatTextView btnSangyongguAdd;

  @NonNull
  public final AppCompatTextView btnSangyongguApply;

  @NonNull
  public final FrameLayout flSangyongguCloseContainer;

  private DialogSangyongguBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSangyongguInterval,
      @NonNull View viewSangyongguBarrier,
      @NonNull RecyclerView recyclerList,
      @NonNull TextView tvSangyongguEmpty,
      @NonNull AppCompatTextView btnSangyongguAdd,
      @NonNull AppCompatTextView btnSangyongguApply,
      @NonNull FrameLayout flSangyongguCloseContainer) {
    this.rootView = rootView;
    this.btnSangyongguInterval = btnSangyongguInterval;
    this.viewSangyongguBarrier = viewSangyongguBarrier;
    this.recyclerList = recyclerList;
    this.tvSangyongguEmpty = tvSangyongguEmpty;
    this.btnSangyongguAdd = btnSangyongguAdd;
    this.btnSangyongguApply = btnSangyongguApply;
    this.flSangyongguCloseContainer = flSangyongguCloseContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSangyongguBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSangyongguBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sangyonggu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSangyongguBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_sangyonggu_interval;
      AppCompatTextView btnSangyongguInterval = ViewBindings.findChildViewById(rootView, id);
      if (btnSangyongguInterval == null) {
        break missingId;
      }

      id = R.id.view_sangyonggu_barrier;
      View viewSangyongguBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewSangyongguBarrier == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_sangyonggu_empty;
      TextView tvSangyongguEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSangyongguEmpty == null) {
        break missingId;
      }
      id = R.id.btn_sangyonggu_add;
      AppCompatTextView btnSangyongguAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnSangyongguAdd == null) {
        break missingId;
      }

      id = R.id.btn_sangyonggu_apply;
      AppCompatTextView btnSangyongguApply = ViewBindings.findChildViewById(rootView, id);
      if (btnSangyongguApply == null) {
        break missingId;
      }

      id = R.id.fl_sangyonggu_close_container;
      FrameLayout flSangyongguCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSangyongguCloseContainer == null) {
        break missingId;
      }
      return new DialogSangyongguBinding((ConstraintLayout) rootView, btnSangyongguInterval, viewSangyongguBarrier, recyclerList, tvSangyongguEmpty,
          btnSangyongguAdd, btnSangyongguApply, flSangyongguCloseContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
