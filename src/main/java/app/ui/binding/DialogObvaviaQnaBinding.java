package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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
 * Binding for the Q&A list dialog (QnaDialogFragment).
 */
public final class DialogObvaviaQnaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final AppCompatTextView btnObvaviaQnASerch;

  @NonNull
  public final AppCompatTextView btnObvaviaQnASearchReset;

  @NonNull
  public final AppCompatTextView btnObvaviaQnAShowNoticePopup;

  @NonNull
  public final AppCompatTextView btnObvaviaQnASignup;

  @NonNull
  public final AppCompatTextView btnObvaviaQnaWriting;

  @NonNull
  public final RecyclerView rvObvaviaQnA;

  @NonNull
  public final TextView tvObvaviaQnAEmpty;

  private DialogObvaviaQnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLeft,
      @NonNull TextView labelThree,
      @NonNull Spinner spinner,
      @NonNull EditText inputField,
      @NonNull AppCompatTextView btnObvaviaQnASerch,
      @NonNull AppCompatTextView btnObvaviaQnASearchReset,
      @NonNull AppCompatTextView btnObvaviaQnAShowNoticePopup,
      @NonNull AppCompatTextView btnObvaviaQnASignup,
      @NonNull AppCompatTextView btnObvaviaQnaWriting,
      @NonNull RecyclerView rvObvaviaQnA,
      @NonNull TextView tvObvaviaQnAEmpty) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.labelThree = labelThree;
    this.spinner = spinner;
    this.inputField = inputField;
    this.btnObvaviaQnASerch = btnObvaviaQnASerch;
    this.btnObvaviaQnASearchReset = btnObvaviaQnASearchReset;
    this.btnObvaviaQnAShowNoticePopup = btnObvaviaQnAShowNoticePopup;
    this.btnObvaviaQnASignup = btnObvaviaQnASignup;
    this.btnObvaviaQnaWriting = btnObvaviaQnaWriting;
    this.rvObvaviaQnA = rvObvaviaQnA;
    this.tvObvaviaQnAEmpty = tvObvaviaQnAEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObvaviaQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObvaviaQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_obvavia_qna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObvaviaQnaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_left;
      AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.btn_obvavia_qn_a_serch;
      AppCompatTextView btnObvaviaQnASerch = ViewBindings.findChildViewById(rootView, id);
      if (btnObvaviaQnASerch == null) {
        break missingId;
      }

      id = R.id.btn_obvavia_qn_a_search_reset;
      AppCompatTextView btnObvaviaQnASearchReset = ViewBindings.findChildViewById(rootView, id);
      if (btnObvaviaQnASearchReset == null) {
        break missingId;
      }

      id = R.id.btn_obvavia_qn_a_show_notice_popup;
      AppCompatTextView btnObvaviaQnAShowNoticePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnObvaviaQnAShowNoticePopup == null) {
        break missingId;
      }

      id = R.id.btn_obvavia_qn_a_signup;
      AppCompatTextView btnObvaviaQnASignup = ViewBindings.findChildViewById(rootView, id);
      if (btnObvaviaQnASignup == null) {
        break missingId;
      }

      id = R.id.btn_obvavia_qna_writing;
      AppCompatTextView btnObvaviaQnaWriting = ViewBindings.findChildViewById(rootView, id);
      if (btnObvaviaQnaWriting == null) {
        break missingId;
      }

      id = R.id.rv_obvavia_qn_a;
      RecyclerView rvObvaviaQnA = ViewBindings.findChildViewById(rootView, id);
      if (rvObvaviaQnA == null) {
        break missingId;
      }

      id = R.id.tv_obvavia_qn_a_empty;
      TextView tvObvaviaQnAEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvObvaviaQnAEmpty == null) {
        break missingId;
      }
      return new DialogObvaviaQnaBinding((ConstraintLayout) rootView, imageLeft, labelThree, spinner, inputField, btnObvaviaQnASerch, btnObvaviaQnASearchReset, btnObvaviaQnAShowNoticePopup, btnObvaviaQnASignup, btnObvaviaQnaWriting, rvObvaviaQnA, tvObvaviaQnAEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
