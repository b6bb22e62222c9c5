/*
 * Wraps the inflated edit_form layout as typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up seven child views by id, casts each one to its declared
 * type and hands them all to the private constructor. Callers then reach the views through the
 * public final fields, and reach the tree through getRoot. If any id is absent, bind throws before
 * an instance exists, so a binding that is returned never holds a null view.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  /**
   * Bound to the view with id input_field, whatever the field is called; the reference is fixed
   * for the life of the binding.
   */
  @NonNull
  public final EditText etGuidebookPrintFormCount;

  /**
   * Bound to options_group. Because this is a ConstraintLayout Group, visibility set on it is
   * applied to the views it references.
   */
  @NonNull
  public final Group groupGuidebookPrintFormCount;

  @NonNull
  public final ImageView ivGuidebookPrintListDataIcon;

  /**
   * Bound to thumb_three.
   */
  @NonNull
  public final ImageView trailIcon;

  @NonNull
  public final AppCompatTextView tvGuidebookPrintListTitle;

  private EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView startIcon,
      @NonNull ImageView endIcon, @NonNull EditText etGuidebookPrintFormCount, @NonNull Group groupGuidebookPrintFormCount,
      @NonNull ImageView ivGuidebookPrintListDataIcon, @NonNull ImageView trailIcon,
      @NonNull AppCompatTextView tvGuidebookPrintListTitle) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.etGuidebookPrintFormCount = etGuidebookPrintFormCount;
    this.groupGuidebookPrintFormCount = groupGuidebookPrintFormCount;
    this.ivGuidebookPrintListDataIcon = ivGuidebookPrintListDataIcon;
    this.trailIcon = trailIcon;
    this.tvGuidebookPrintListTitle = tvGuidebookPrintListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block is a shared failure exit: any null lookup breaks to the code after it and
    // skips construction. Lookups run in this order, so if both end_icon and label_text are
    // absent, only end_icon is reported.
    missingId: {
      id = R.id.start_icon;
      ImageView startIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText etGuidebookPrintFormCount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etGuidebookPrintFormCount == null) {
        break missingId;
      }

      id = R.id.options_group;
      Group groupGuidebookPrintFormCount = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupGuidebookPrintFormCount == null) {
        break missingId;
      }

      id = R.id.lead_icon;
      ImageView ivGuidebookPrintListDataIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuidebookPrintListDataIcon == null) {
        break missingId;
      }

      id = R.id.thumb_three;
      ImageView trailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailIcon == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView tvGuidebookPrintListTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuidebookPrintListTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new EditFormBinding((ConstraintLayout) rootView, startIcon, endIcon, etGuidebookPrintFormCount,
          groupGuidebookPrintFormCount, ivGuidebookPrintListDataIcon, trailIcon, tvGuidebookPrintListTitle);
    }
    // getResourceName turns the int back into its full resource name, ending in the entry name
    // such as start_icon, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
