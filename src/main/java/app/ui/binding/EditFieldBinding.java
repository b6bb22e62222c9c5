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

/**
 * Holds an input row: an icon, an avatar image, an EditText, a content layout and three labels,
 * all inside a ConstraintLayout root.
 */
public final class EditFieldBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final AppCompatImageView avatarView;

  @NonNull public final EditText inputField;

  @NonNull public final TextView labelOne;

  @NonNull public final TextView labelThree;

  @NonNull public final TextView labelTwo;

  @NonNull public final ImageView iconView;

  /**
   * The parameter order follows the lookup order in bind, not the field order, so keep the
   * constructor and the call in bind in step with each other.
   */
  private EditFieldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull AppCompatImageView avatarView, @NonNull EditText inputField,
      @NonNull LinearLayout contentLayout, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.inputField = inputField;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFieldBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns "id" before searching so the message after this block names the view that
    // was absent.
    missingId: {
      id = 2131296441;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131296446;
      AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131297175;
      // Must be an EditText or a subclass of it, or the implicit cast from the generic lookup
      // fails.
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131297845;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298930;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131298931;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131298932;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the views themselves are bound without any further
      // checks.
      return new EditFieldBinding((ConstraintLayout) rootView, iconView, avatarView, inputField,
          contentLayout, labelOne, labelTwo, labelThree);
    }
    // Reports the resource name, not the raw number, of the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then binds. When attachToParent is true it adds the view to parent,
    // which must then be non-null.
    View view = inflater.inflate(2131493199, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
