package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import g2.a_2;
import g2.b_2;

/**
 * Holds the views of the edit_form layout. Every field is non-null after bind returns.
 */
public final class EditFormBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final Group optionsGroup;

  @NonNull
  public final ImageView leadIcon;

  @NonNull
  public final ImageView trailIcon;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Private so every instance has passed bind's null checks.
   */
  private EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView startIcon,
      @NonNull ImageView endIcon, @NonNull EditText inputField, @NonNull Group optionsGroup,
      @NonNull ImageView leadIcon, @NonNull ImageView trailIcon,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.inputField = inputField;
    this.optionsGroup = optionsGroup;
    this.leadIcon = leadIcon;
    this.trailIcon = trailIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, then attaches to parent only if asked. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seven views in order and throws on the first missing one. The root must be a
   * ConstraintLayout.
   */
  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each break exits with id set to the view that returned null.
    missingId: {
      id = R.id.start_icon;
      ImageView startIcon = (ImageView) b_2.a(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = (ImageView) b_2.a(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = (EditText) b_2.a(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout Group under this id, otherwise it throws
      // ClassCastException.
      id = R.id.options_group;
      Group optionsGroup = (Group) b_2.a(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.lead_icon;
      ImageView leadIcon = (ImageView) b_2.a(rootView, id);
      if (leadIcon == null) {
        break missingId;
      }

      id = R.id.thumb_three;
      ImageView trailIcon = (ImageView) b_2.a(rootView, id);
      if (trailIcon == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = (AppCompatTextView) b_2.a(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new EditFormBinding((ConstraintLayout) rootView, startIcon, endIcon, inputField,
          optionsGroup, leadIcon, trailIcon, labelText);
    }
    // Reports the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
