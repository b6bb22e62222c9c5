package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the care-product join terms dialog (JoinTermDialog).
 */
public final class JoinTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMValsaNoTermClose;

  @NonNull
  public final TextView tvMValsaNoTermTitle;

  @NonNull
  public final TextView tvMValsaNoTermContent;

  private JoinTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMValsaNoTermClose,
      @NonNull TextView tvMValsaNoTermTitle,
      @NonNull TextView tvMValsaNoTermContent) {
    this.rootView = rootView;
    this.btnMValsaNoTermClose = btnMValsaNoTermClose;
    this.tvMValsaNoTermTitle = tvMValsaNoTermTitle;
    this.tvMValsaNoTermContent = tvMValsaNoTermContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinTermBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_m_valsa_no_term_close;
      AppCompatImageView btnMValsaNoTermClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMValsaNoTermClose == null) {
        break missingId;
      }

      id = R.id.tv_m_valsa_no_term_title;
      TextView tvMValsaNoTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMValsaNoTermTitle == null) {
        break missingId;
      }

      id = R.id.tv_m_valsa_no_term_content;
      TextView tvMValsaNoTermContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMValsaNoTermContent == null) {
        break missingId;
      }
      return new JoinTermBinding((ConstraintLayout) rootView, btnMValsaNoTermClose, tvMValsaNoTermTitle, tvMValsaNoTermContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
