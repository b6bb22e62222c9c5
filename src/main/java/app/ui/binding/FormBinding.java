package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of form_layout, including two included items that each get their own binding.
 */
public final class FormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivActionIcon;

  @NonNull
  public final TextView tvFormLabel;

  @NonNull
  public final TextView formLabelFooter;

  @NonNull
  public final AutoCompleteTextView auto_txt;

  @NonNull
  public final IncludedItemBinding itemOne;

  @NonNull
  public final IncludedItemBinding itemTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final TextView tvGap;

  @NonNull
  public final TextView tvFormLabelFirst;

  @NonNull
  public final TextView tvFormLabelSecond;

  private FormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLogo, @NonNull AppCompatImageView ivActionIcon,
      @NonNull TextView tvFormLabel, @NonNull TextView formLabelFooter,
      @NonNull AutoCompleteTextView auto_txt, @NonNull IncludedItemBinding itemOne,
      @NonNull IncludedItemBinding itemTwo, @NonNull View divider,
      @NonNull ConstraintLayout fragmentContainer, @NonNull TextView tvGap,
      @NonNull TextView tvFormLabelFirst, @NonNull TextView tvFormLabelSecond) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.ivActionIcon = ivActionIcon;
    this.tvFormLabel = tvFormLabel;
    this.formLabelFooter = formLabelFooter;
    this.auto_txt = auto_txt;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.tvGap = tvGap;
    this.tvFormLabelFirst = tvFormLabelFirst;
    this.tvFormLabelSecond = tvFormLabelSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; it is added to parent only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first required view that is missing ends the lookups, and its id is put in the exception
   * message.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivActionIcon;
      AppCompatImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.tvFormLabel;
      TextView tvFormLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLabel == null) {
        break missingId;
      }

      id = R.id.form_label_footer;
      TextView formLabelFooter = ViewBindings.findChildViewById(rootView, id);
      if (formLabelFooter == null) {
        break missingId;
      }

      id = R.id.auto_txt;
      AutoCompleteTextView auto_txt = ViewBindings.findChildViewById(rootView, id);
      if (auto_txt == null) {
        break missingId;
      }

      id = R.id.item_one;
      // item_one is an included layout, so it is found as a View and then bound by
      // IncludedItemBinding, which may throw for its own missing children.
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      IncludedItemBinding binditem_one = IncludedItemBinding.bind(itemOne);

      id = R.id.item_two;
      // item_two uses the same included binding type as item_one, so both includes need the same
      // child ids.
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      IncludedItemBinding binditem_two = IncludedItemBinding.bind(itemTwo);

      id = R.id.form_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.form_container;
      // Despite its name, this field holds a ConstraintLayout and the view with the form_container
      // id.
      ConstraintLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tvGap;
      TextView tvGap = ViewBindings.findChildViewById(rootView, id);
      if (tvGap == null) {
        break missingId;
      }

      id = R.id.tvFormLabelFirst;
      TextView tvFormLabelFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLabelFirst == null) {
        break missingId;
      }

      id = R.id.tvFormLabelSecond;
      TextView tvFormLabelSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLabelSecond == null) {
        break missingId;
      }

      // Casts the root, so form_layout must keep a ConstraintLayout at its top.
      return new FormBinding((ConstraintLayout) rootView, ivIcon, ivLogo, ivActionIcon, tvFormLabel,
          formLabelFooter, auto_txt, binditem_one, binditem_two, divider, fragmentContainer, tvGap,
          tvFormLabelFirst, tvFormLabelSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
