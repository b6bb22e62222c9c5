package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the fragment_container layout; bind either returns an instance with all eight
 * views or throws.
 */
public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvSurface;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AppCompatImageView ivVerticalPadding;

  @NonNull
  public final TextView tvHorizontalPadding;

  @NonNull
  public final TextView tvAsgard;

  @NonNull
  public final TextView tvVhWidth;

  @NonNull
  public final TextView tvSp1;

  @NonNull
  public final TextView tvVhHeight;

  private FragmentContainerBinding(@NonNull ConstraintLayout root, @NonNull TextView tvSurface,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull AppCompatImageView ivVerticalPadding, @NonNull TextView tvHorizontalPadding,
      @NonNull TextView tvAsgard, @NonNull TextView tvVhWidth, @NonNull TextView tvSp1,
      @NonNull TextView tvVhHeight) {
    this.root = root;
    this.tvSurface = tvSurface;
    this.fragmentContainerView = fragmentContainerView;
    this.ivVerticalPadding = ivVerticalPadding;
    this.tvHorizontalPadding = tvHorizontalPadding;
    this.tvAsgard = tvAsgard;
    this.tvVhWidth = tvVhWidth;
    this.tvSp1 = tvSp1;
    this.tvVhHeight = tvVhHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first missing view ends the block, so only one missing id
   * is reported even if several are absent.
   */
  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_name;
      TextView tvSurface = ViewBindings.findChildViewById(rootView, id);
      if (tvSurface == null) {
        break missingId;
      }

      id = R.id.fragment_icon;
      AppCompatImageView ivVerticalPadding = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalPadding == null) {
        break missingId;
      }

      id = R.id.code_snippet;
      TextView tvHorizontalPadding = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalPadding == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.tv_asgard;
      TextView tvAsgard = ViewBindings.findChildViewById(rootView, id);
      if (tvAsgard == null) {
        break missingId;
      }

      id = R.id.tv_vh_width;
      TextView tvVhWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvVhWidth == null) {
        break missingId;
      }

      id = R.id.tv_sp_1;
      TextView tvSp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSp1 == null) {
        break missingId;
      }

      id = R.id.tv_vh_height;
      TextView tvVhHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvVhHeight == null) {
        break missingId;
      }

      // Casts the root, so the layout must keep a ConstraintLayout at its top.
      return new FragmentContainerBinding((ConstraintLayout) rootView, tvSurface,
          fragmentContainerView, ivVerticalPadding, tvHorizontalPadding, tvAsgard, tvVhWidth,
          tvSp1, tvVhHeight);
    }
    // The break leaves id set to the failed lookup, which is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
