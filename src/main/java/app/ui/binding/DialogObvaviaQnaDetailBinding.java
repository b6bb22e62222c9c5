package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the Q&A detail dialog (QnaDetailDialogFragment).
 */
public final class DialogObvaviaQnaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ConstraintLayout clObvaviaQnaDetailManager;

  @NonNull
  public final AppCompatTextView btnObvaviaQnaDetailDelete;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView rating;

  @NonNull
  public final AppCompatTextView price;

  private DialogObvaviaQnaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar,
      @NonNull ConstraintLayout clObvaviaQnaDetailManager,
      @NonNull AppCompatTextView btnObvaviaQnaDetailDelete, @NonNull AppCompatTextView count, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView tag, @NonNull AppCompatTextView status, @NonNull AppCompatTextView date, @NonNull AppCompatTextView rating, @NonNull AppCompatTextView price) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clObvaviaQnaDetailManager = clObvaviaQnaDetailManager;
    this.btnObvaviaQnaDetailDelete = btnObvaviaQnaDetailDelete;
    this.count = count;
    this.subtitle = subtitle;
    this.tag = tag;
    this.status = status;
    this.date = date;
    this.rating = rating;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObvaviaQnaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObvaviaQnaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_obvavia_qna_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObvaviaQnaDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_obvavia_qna_detail_manager;
      ConstraintLayout clObvaviaQnaDetailManager = ViewBindings.findChildViewById(rootView, id);
      if (clObvaviaQnaDetailManager == null) {
        break missingId;
      }

      id = R.id.btn_obvavia_qna_detail_delete;
      AppCompatTextView btnObvaviaQnaDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnObvaviaQnaDetailDelete == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      return new DialogObvaviaQnaDetailBinding((ConstraintLayout) rootView, avatar, clObvaviaQnaDetailManager, btnObvaviaQnaDetailDelete,
          count, subtitle, tag, status, date, rating, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
