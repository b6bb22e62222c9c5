package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for a saved-list half included twice in the saved-data dialogs (FormBinding.firstItem, secondItem: SavedDataFragment, SaveDataDialog, PresetOverwriteListDialogFragment).
 */
public final class IncludedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View header;

  @NonNull
  public final TextView headerText;

  /** The same view as headerText, under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final TextView tvRenewalLoadTitle;

  /** The same view as headerText, under the name another saved-data dialog reads (SaveDataDialog: titleText, list; PresetOverwriteListDialogFragment: title). */
  @NonNull
  public final TextView title;

  /** The same view as headerText, under the name another saved-data dialog reads (SaveDataDialog: titleText, list; PresetOverwriteListDialogFragment: title). */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox checkBox;

  /** The same view as checkBox (the header's sort toggle), under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final CheckBox btnRenewalLoadSort;

  @NonNull
  public final TextView countText;

  /** The same view as countText, under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final TextView tvRenewalLoadListCount;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  /** The same view as emptyText, under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final TextView tvRenewalLoadEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as recyclerView, under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final RecyclerView rcvRenewalLoadList;

  /** The same view as recyclerView, under the name another saved-data dialog reads (SaveDataDialog: titleText, list; PresetOverwriteListDialogFragment: title). */
  @NonNull
  public final RecyclerView list;

  private IncludedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View header,
      @NonNull TextView headerText,
      @NonNull CheckBox checkBox,
      @NonNull TextView countText,
      @NonNull View divider,
      @NonNull TextView emptyText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.headerText = headerText;
    this.tvRenewalLoadTitle = headerText;
    this.title = headerText;
    this.titleText = headerText;
    this.checkBox = checkBox;
    this.btnRenewalLoadSort = checkBox;
    this.countText = countText;
    this.tvRenewalLoadListCount = countText;
    this.divider = divider;
    this.emptyText = emptyText;
    this.tvRenewalLoadEmpty = emptyText;
    this.recyclerView = recyclerView;
    this.rcvRenewalLoadList = recyclerView;
    this.list = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.included_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new IncludedItemBinding((ConstraintLayout) rootView, header, headerText, checkBox, countText, divider, emptyText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
