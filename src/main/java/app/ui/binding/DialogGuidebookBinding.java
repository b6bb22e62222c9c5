package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the guidebook page dialog (GuidebookBindingInflater, GuideBitmapTarget, GuidebookFragment: rvGuideList
 * is its guide list).
 */
public final class DialogGuidebookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final ScrollView detailScroll;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final TextView tvGuideEmpty;

  @NonNull
  public final RecyclerView rvGuideList;

  private DialogGuidebookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainer,
      @NonNull ScrollView detailScroll,
      @NonNull AppCompatImageView photoView,
      @NonNull TextView tvGuideEmpty, @NonNull RecyclerView rvGuideList) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.detailScroll = detailScroll;
    this.photoView = photoView;
    this.tvGuideEmpty = tvGuideEmpty;
    this.rvGuideList = rvGuideList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuidebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuidebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guidebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuidebookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_container;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.detail_scroll;
      ScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.photo_view;
      AppCompatImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_guide_empty;
      TextView tvGuideEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideEmpty == null) {
        break missingId;
      }
      id = R.id.rv_guide_list;
      RecyclerView rvGuideList = ViewBindings.findChildViewById(rootView, id);
      if (rvGuideList == null) {
        break missingId;
      }
      return new DialogGuidebookBinding((ConstraintLayout) rootView, llContainer, detailScroll, photoView, tvGuideEmpty,
          rvGuideList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
