package app.core.monkeysphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the promotion list dialog (app/valdaro/PromotionDialogFragment): close icon, the empty message and the promotion list.
 */
public final class DlgPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final RecyclerView rvListPromotionItem;

  private DlgPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar,
      @NonNull AppCompatTextView headerText,
      @NonNull RecyclerView rvListPromotionItem) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.headerText = headerText;
    this.rvListPromotionItem = rvListPromotionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPromotionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.rv_list_promotion_item;
      RecyclerView rvListPromotionItem = ViewBindings.findChildViewById(rootView, id);
      if (rvListPromotionItem == null) {
        break missingId;
      }
      return new DlgPromotionBinding((ConstraintLayout) rootView, avatar, headerText, rvListPromotionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
