package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for one content line of a discount notice (app/quaderio/QuadeRioFragment).
 */
public final class ItemJoinNoticeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemJoinNoticeContent;

  private ItemJoinNoticeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemJoinNoticeContent) {
    this.rootView = rootView;
    this.tvItemJoinNoticeContent = tvItemJoinNoticeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinNoticeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinNoticeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_join_notice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinNoticeContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_item_join_notice_content;
      AppCompatTextView tvItemJoinNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJoinNoticeContent == null) {
        break missingId;
      }
      return new ItemJoinNoticeContentBinding((ConstraintLayout) rootView, tvItemJoinNoticeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
