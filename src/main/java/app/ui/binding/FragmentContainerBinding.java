/*
 * Exposes the fragment_container layout: a ConstraintLayout root holding a FragmentContainerView,
 * an image view and six text views. inflate creates the layout and passes its root to bind. bind
 * looks the eight children up one at a time and either hands them all to the private constructor
 * or throws for the first one absent.
 */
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

import app.core.monkeysphone.R;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvPrintConsultingTonghabList;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView tvPrintConsultingBunhalList;

  @NonNull
  public final TextView tvPrintConsultingNotice;

  /**
   * caption and name are filled from tv_vh_width and tv_sp_1, and the three tvPrintConsulting
   * fields from fragment_name, code_snippet and tv_asgard, so field names do not follow the ids.
   */
  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvVhHeight;

  /**
   * Parameter order differs from the lookup order in bind, and six parameters are TextViews, so a
   * swapped argument compiles without complaint.
   */
  private FragmentContainerBinding(@NonNull ConstraintLayout root, @NonNull TextView tvPrintConsultingTonghabList,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull AppCompatImageView icon, @NonNull TextView tvPrintConsultingBunhalList,
      @NonNull TextView tvPrintConsultingNotice, @NonNull TextView caption, @NonNull TextView name,
      @NonNull TextView tvVhHeight) {
    this.root = root;
    this.tvPrintConsultingTonghabList = tvPrintConsultingTonghabList;
    this.fragmentContainer = fragmentContainer;
    this.icon = icon;
    this.tvPrintConsultingBunhalList = tvPrintConsultingBunhalList;
    this.tvPrintConsultingNotice = tvPrintConsultingNotice;
    this.caption = caption;
    this.name = name;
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
    // The parent only provides LayoutParams for the root; attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below with id still set to the child that was missing.
    missingId: {
      id = R.id.fragment_name;
      TextView tvPrintConsultingTonghabList = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintConsultingTonghabList == null) {
        break missingId;
      }

      id = R.id.fragment_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.code_snippet;
      TextView tvPrintConsultingBunhalList = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintConsultingBunhalList == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // findChildViewById is generic, so this assignment casts its result; a view of another class
      // under fragment_container throws ClassCastException here rather than yielding null.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_asgard;
      TextView tvPrintConsultingNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintConsultingNotice == null) {
        break missingId;
      }

      id = R.id.tv_vh_width;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.tv_sp_1;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_vh_height;
      TextView tvVhHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvVhHeight == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws after all child lookups
      // have passed.
      return new FragmentContainerBinding((ConstraintLayout) rootView, tvPrintConsultingTonghabList,
          fragmentContainer, icon, tvPrintConsultingBunhalList, tvPrintConsultingNotice, caption,
          name, tvVhHeight);
    }
    // The message uses the full resource name, for example one ending in id/tv_asgard when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
