package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for one discount notice of the printed product guide (app/quaderio/QuadeRioFragment): its title and the list of its content lines.
 */
public final class ItemJoinNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemJoinNoticeTitle;

  @NonNull
  public final LinearLayout layoutItemJoinNoticeContents;

  private ItemJoinNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvItemJoinNoticeTitle,
      @NonNull LinearLayout layoutItemJoinNoticeContents) {
    this.rootView = rootView;
    this.tvItemJoinNoticeTitle = tvItemJoinNoticeTitle;
    this.layoutItemJoinNoticeContents = layoutItemJoinNoticeContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_join_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_item_join_notice_title;
      AppCompatTextView tvItemJoinNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJoinNoticeTitle == null) {
        break missingId;
      }

      id = R.id.layout_item_join_notice_contents;
      LinearLayout layoutItemJoinNoticeContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemJoinNoticeContents == null) {
        break missingId;
      }
      return new ItemJoinNoticeBinding((LinearLayout) rootView, tvItemJoinNoticeTitle, layoutItemJoinNoticeContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
