package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.core.monkeysphone.R;

/**
 * Binding for the care-product join pager screen (ValsaNoFragment).
 */
public final class FragmentMcareJoinContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnJoinGuide;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ViewPager2 vpCareContainer;

  private FragmentMcareJoinContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView btnJoinGuide,
      @NonNull TextView tvSubtitle,
      @NonNull ViewPager2 vpCareContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnJoinGuide = btnJoinGuide;
    this.tvSubtitle = tvSubtitle;
    this.vpCareContainer = vpCareContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMcareJoinContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMcareJoinContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mcare_join_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMcareJoinContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_join_guide;
      AppCompatTextView btnJoinGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinGuide == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.vp_care_container;
      ViewPager2 vpCareContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpCareContainer == null) {
        break missingId;
      }
      return new FragmentMcareJoinContainerBinding((ConstraintLayout) rootView, btnClose, btnJoinGuide, tvSubtitle, vpCareContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
