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

  private DialogObvaviaQnaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar,
      @NonNull ConstraintLayout clObvaviaQnaDetailManager,
      @NonNull AppCompatTextView btnObvaviaQnaDetailDelete) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clObvaviaQnaDetailManager = clObvaviaQnaDetailManager;
    this.btnObvaviaQnaDetailDelete = btnObvaviaQnaDetailDelete;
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
      return new DialogObvaviaQnaDetailBinding((ConstraintLayout) rootView, avatar, clObvaviaQnaDetailManager, btnObvaviaQnaDetailDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
