/*
 * Connects a ConstraintLayout-rooted layout to typed fields for its edit field, two image views, a
 * LinearLayout and three text views. inflate builds the view tree from one fixed layout resource,
 * attaches it if asked, and passes its root to bind. bind finds the seven children by id in a
 * fixed order and either returns a binding holding them or throws, naming the first id that was
 * missing. Callers can also skip inflate and call bind on a view tree they inflated themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFieldBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final AppCompatImageView btnSearch;

  @NonNull public final EditText etSearch;

  @NonNull public final TextView tvHeader;

  @NonNull public final TextView labelThree;

  @NonNull public final TextView tvNotice;

  @NonNull public final ImageView btnClear;

  /**
   * Parameter order differs from field order: btnClear comes second, and tvNotice comes before
   * labelThree. bind passes arguments in this order, and since three parameters are TextViews,
   * swapping two would still compile but wire the wrong views.
   */
  private EditFieldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClear,
      @NonNull AppCompatImageView btnSearch, @NonNull EditText etSearch,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvHeader, @NonNull TextView tvNotice,
      @NonNull TextView labelThree) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.contentLayout = contentLayout;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.tvHeader = tvHeader;
    this.labelThree = labelThree;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, and id keeps that miss's value. If 2131296446 is absent,
    // btnClear was found first and the exception names 2131296446.
    missingId: {
      id = 2131296441;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = 2131296446;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = 2131297175;
      // The generic lookup is only type-checked on assignment, so a view with this id that is not
      // an EditText throws ClassCastException here instead of taking the missing-id path.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = 2131297845;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298930;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = 2131298931;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = 2131298932;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown after every lookup has already passed.
      return new EditFieldBinding((ConstraintLayout) rootView, btnClear, btnSearch, etSearch,
          contentLayout, tvHeader, tvNotice, labelThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. inflate then returns the layout's own root rather than parent,
    // which is what bind expects.
    View view = inflater.inflate(2131493199, parent, false);
    if (attachToParent) {
      // Only in this branch is parent dereferenced, so it must be non-null whenever attachToParent
      // is true.
      parent.addView(view);
    }
    return bind(view);
  }
}
