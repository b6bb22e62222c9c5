package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the recorder list dialog (RecorderListBindingFactory, RecorderDialogFragment): the header
 * buttons, the search field, the two delete buttons, the list and its empty message.
 */
public final class DialogRecorderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyMessage;

  private DialogRecorderListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView backButton, @NonNull ImageView logo, @NonNull EditText searchInput,
      @NonNull TextView headerTitle, @NonNull TextView headerSubtitle, @NonNull RecyclerView itemList,
      @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.logo = logo;
    this.searchInput = searchInput;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.itemList = itemList;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecorderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recorder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecorderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_recorder_list_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.iv_recorder_list_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.iv_recorder_list_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      id = R.id.et_recorder_list_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.tv_recorder_list_delete_all;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      id = R.id.tv_recorder_list_delete_select;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }
      id = R.id.rv_recorder_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }
      id = R.id.tv_recorder_list_empty;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }
      return new DialogRecorderListBinding((ConstraintLayout) rootView, closeButton, backButton, logo,
          searchInput, headerTitle, headerSubtitle, itemList, emptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
