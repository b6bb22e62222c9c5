package sjw.core.monkeysphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the write-a-question sheet (community/post/WriteQnaDialog): the three inputs, the send button and the list of earlier questions.
 */
public final class DialogEanseWriteQnaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editB;

  @NonNull
  public final AppCompatEditText editA;

  @NonNull
  public final AutoCompleteTextView autoCompleteInput;

  @NonNull
  public final AppCompatTextView btnObvaviaWriteQnA;

  @NonNull
  public final RecyclerView listView;

  private DialogEanseWriteQnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editB,
      @NonNull AppCompatEditText editA,
      @NonNull AutoCompleteTextView autoCompleteInput,
      @NonNull AppCompatTextView btnObvaviaWriteQnA,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.editB = editB;
    this.editA = editA;
    this.autoCompleteInput = autoCompleteInput;
    this.btnObvaviaWriteQnA = btnObvaviaWriteQnA;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEanseWriteQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEanseWriteQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_eanse_write_qna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEanseWriteQnaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_b;
      AppCompatEditText editB = ViewBindings.findChildViewById(rootView, id);
      if (editB == null) {
        break missingId;
      }

      id = R.id.edit_a;
      AppCompatEditText editA = ViewBindings.findChildViewById(rootView, id);
      if (editA == null) {
        break missingId;
      }

      id = R.id.auto_complete_input;
      AutoCompleteTextView autoCompleteInput = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInput == null) {
        break missingId;
      }

      id = R.id.btn_obvavia_write_qn_a;
      AppCompatTextView btnObvaviaWriteQnA = ViewBindings.findChildViewById(rootView, id);
      if (btnObvaviaWriteQnA == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      return new DialogEanseWriteQnaBinding((ConstraintLayout) rootView, editB, editA, autoCompleteInput, btnObvaviaWriteQnA, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
