package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Binding for the support-price notification dialog (MidaNoNotificationDialog).
 */
public final class DialogMidaNoNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutMidaNoHeaderBinding header;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvMidaNoNotificationTitle;

  @NonNull
  public final TextView tvMidaNoNotificationGreeting;

  @NonNull
  public final AppCompatImageView ivMidaNoNotificationClose;

  @NonNull
  public final TextView tvMidaNoNotificationLoadOrEmpty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvSupprtPriceNotificationImportantNotice;

  @NonNull
  public final LinearLayout llMidaNoNotificationNormalGuideNotice;

  @NonNull
  public final TextView tvMidaNoNotificationNormalNotice;

  @NonNull
  public final TextView tvMidaNoNotificationGuideNotice;

  @NonNull
  public final AppCompatImageView ivMidaNoNotificaitonMonkey;

  @NonNull
  public final AppCompatImageView ivMidaNoNotificationReplace;

  /** The text-notice section and the replacement-image section (MidaNoNotificationDialog shows one of them). */
  @NonNull
  public final View nvMidaNoNotification;

  @NonNull
  public final View nvMidaNoNotificationReplace;

  private DialogMidaNoNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMidaNoHeaderBinding header,
      @NonNull TextView titleText,
      @NonNull TextView tvMidaNoNotificationTitle,
      @NonNull TextView tvMidaNoNotificationGreeting,
      @NonNull AppCompatImageView ivMidaNoNotificationClose,
      @NonNull TextView tvMidaNoNotificationLoadOrEmpty,
      @NonNull RecyclerView list,
      @NonNull TextView tvSupprtPriceNotificationImportantNotice,
      @NonNull LinearLayout llMidaNoNotificationNormalGuideNotice,
      @NonNull TextView tvMidaNoNotificationNormalNotice,
      @NonNull TextView tvMidaNoNotificationGuideNotice,
      @NonNull AppCompatImageView ivMidaNoNotificaitonMonkey,
      @NonNull AppCompatImageView ivMidaNoNotificationReplace,
      @NonNull View nvMidaNoNotification,
      @NonNull View nvMidaNoNotificationReplace) {
    this.rootView = rootView;
    this.header = header;
    this.titleText = titleText;
    this.tvMidaNoNotificationTitle = tvMidaNoNotificationTitle;
    this.tvMidaNoNotificationGreeting = tvMidaNoNotificationGreeting;
    this.ivMidaNoNotificationClose = ivMidaNoNotificationClose;
    this.tvMidaNoNotificationLoadOrEmpty = tvMidaNoNotificationLoadOrEmpty;
    this.list = list;
    this.tvSupprtPriceNotificationImportantNotice = tvSupprtPriceNotificationImportantNotice;
    this.llMidaNoNotificationNormalGuideNotice = llMidaNoNotificationNormalGuideNotice;
    this.tvMidaNoNotificationNormalNotice = tvMidaNoNotificationNormalNotice;
    this.tvMidaNoNotificationGuideNotice = tvMidaNoNotificationGuideNotice;
    this.ivMidaNoNotificaitonMonkey = ivMidaNoNotificaitonMonkey;
    this.ivMidaNoNotificationReplace = ivMidaNoNotificationReplace;
    this.nvMidaNoNotification = nvMidaNoNotification;
    this.nvMidaNoNotificationReplace = nvMidaNoNotificationReplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMidaNoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMidaNoNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mida_no_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMidaNoNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      LayoutMidaNoHeaderBinding header = LayoutMidaNoHeaderBinding.bind(headerView);

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_notification_title;
      TextView tvMidaNoNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_notification_greeting;
      TextView tvMidaNoNotificationGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoNotificationGreeting == null) {
        break missingId;
      }

      id = R.id.iv_mida_no_notification_close;
      AppCompatImageView ivMidaNoNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMidaNoNotificationClose == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_notification_load_or_empty;
      TextView tvMidaNoNotificationLoadOrEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoNotificationLoadOrEmpty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_supprt_price_notification_important_notice;
      TextView tvSupprtPriceNotificationImportantNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSupprtPriceNotificationImportantNotice == null) {
        break missingId;
      }

      id = R.id.ll_mida_no_notification_normal_guide_notice;
      LinearLayout llMidaNoNotificationNormalGuideNotice = ViewBindings.findChildViewById(rootView, id);
      if (llMidaNoNotificationNormalGuideNotice == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_notification_normal_notice;
      TextView tvMidaNoNotificationNormalNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoNotificationNormalNotice == null) {
        break missingId;
      }

      id = R.id.tv_mida_no_notification_guide_notice;
      TextView tvMidaNoNotificationGuideNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMidaNoNotificationGuideNotice == null) {
        break missingId;
      }

      id = R.id.iv_mida_no_notificaiton_monkey;
      AppCompatImageView ivMidaNoNotificaitonMonkey = ViewBindings.findChildViewById(rootView, id);
      if (ivMidaNoNotificaitonMonkey == null) {
        break missingId;
      }

      id = R.id.iv_mida_no_notification_replace;
      AppCompatImageView ivMidaNoNotificationReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivMidaNoNotificationReplace == null) {
        break missingId;
      }

      id = R.id.nv_mida_no_notification;
      View nvMidaNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (nvMidaNoNotification == null) {
        break missingId;
      }

      id = R.id.nv_mida_no_notification_replace;
      View nvMidaNoNotificationReplace = ViewBindings.findChildViewById(rootView, id);
      if (nvMidaNoNotificationReplace == null) {
        break missingId;
      }
      return new DialogMidaNoNotificationBinding((ConstraintLayout) rootView, header, titleText, tvMidaNoNotificationTitle, tvMidaNoNotificationGreeting, ivMidaNoNotificationClose, tvMidaNoNotificationLoadOrEmpty, list, tvSupprtPriceNotificationImportantNotice, llMidaNoNotificationNormalGuideNotice, tvMidaNoNotificationNormalNotice, tvMidaNoNotificationGuideNotice, ivMidaNoNotificaitonMonkey, ivMidaNoNotificationReplace, nvMidaNoNotification, nvMidaNoNotificationReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
