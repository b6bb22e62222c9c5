package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the standard notice schedule dialog (app/cache BindingInflater, StandardNoticeScheduleFragment):
 * the mobile / cable tabs, the row container (the carrier rows are built in code), reset, cancel and save.
 */
public final class DialogStandardNoticeScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noticeTabMobile;

  @NonNull
  public final TextView noticeTabCable;

  @NonNull
  public final LinearLayout noticeRows;

  @NonNull
  public final TextView noticeReset;

  @NonNull
  public final TextView noticeCancel;

  @NonNull
  public final TextView noticeSave;

  private DialogStandardNoticeScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noticeTabMobile,
      @NonNull TextView noticeTabCable, @NonNull LinearLayout noticeRows, @NonNull TextView noticeReset,
      @NonNull TextView noticeCancel, @NonNull TextView noticeSave) {
    this.rootView = rootView;
    this.noticeTabMobile = noticeTabMobile;
    this.noticeTabCable = noticeTabCable;
    this.noticeRows = noticeRows;
    this.noticeReset = noticeReset;
    this.noticeCancel = noticeCancel;
    this.noticeSave = noticeSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandardNoticeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandardNoticeScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_standard_notice_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandardNoticeScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notice_tab_mobile;
      TextView noticeTabMobile = ViewBindings.findChildViewById(rootView, id);
      if (noticeTabMobile == null) {
        break missingId;
      }

      id = R.id.notice_tab_cable;
      TextView noticeTabCable = ViewBindings.findChildViewById(rootView, id);
      if (noticeTabCable == null) {
        break missingId;
      }

      id = R.id.notice_rows;
      LinearLayout noticeRows = ViewBindings.findChildViewById(rootView, id);
      if (noticeRows == null) {
        break missingId;
      }

      id = R.id.notice_reset;
      TextView noticeReset = ViewBindings.findChildViewById(rootView, id);
      if (noticeReset == null) {
        break missingId;
      }

      id = R.id.notice_cancel;
      TextView noticeCancel = ViewBindings.findChildViewById(rootView, id);
      if (noticeCancel == null) {
        break missingId;
      }

      id = R.id.notice_save;
      TextView noticeSave = ViewBindings.findChildViewById(rootView, id);
      if (noticeSave == null) {
        break missingId;
      }
      return new DialogStandardNoticeScheduleBinding((ConstraintLayout) rootView, noticeTabMobile, noticeTabCable,
          noticeRows, noticeReset, noticeCancel, noticeSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
