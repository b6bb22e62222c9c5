/*
 * Gives typed access to the views of the form_layout layout. inflate builds the layout and passes
 * its root to bind. bind looks up each required child by id, wraps the two included item views in
 * IncludedItemBinding, and hands everything to the private constructor. The first absent child
 * stops binding with an exception that names its id. The constructor stores several views under
 * two field names that point at one object, and it fetches two extra text views itself without
 * requiring them.
 */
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

import app.core.monkeysphone.R;

/**
 * Built only through bind, since the constructor is private; every field is final, so a binding
 * keeps the exact views it was created with for its whole life.
 */
public final class FormBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever root it is given to ConstraintLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /** The same view as iconImage, under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final ImageView btnListSearch;

  @NonNull
  public final ImageView btnListSearchClear;

  @NonNull
  public final AppCompatImageView actionIcon;

  /** The same view as actionIcon, under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView titleText;

  /** The same view as titleText, under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView subtitleText;

  /** The same view as subtitleText, under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final AutoCompleteTextView inputField;

  /** The same view as inputField, under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final AutoCompleteTextView etListSearch;

  @NonNull
  public final IncludedItemBinding firstItem;

  /** The same view as firstItem, under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final IncludedItemBinding includeCableList;

  @NonNull
  public final IncludedItemBinding secondItem;

  /** The same view as secondItem, under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final IncludedItemBinding includeMobileList;

  @NonNull
  public final View dividerView;

  /** The same view as dividerView, under the name the renewal load dialog (RenewalLoadDialog) reads. */
  @NonNull
  public final View renewalLoadLine;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the view with id tvGap. This field and the two delete fields below are bound from
   * ids that differ from their names (tvGap, tvFormLabelFirst, tvFormLabelSecond), so check bind
   * when tracing one back to the layout.
   */
  @NonNull
  public final TextView rlListSearch;

  @NonNull
  public final TextView btnRenewalLoadDeleteAll;

  @NonNull
  public final TextView btnRenewalLoadDeleteSelect;

  /** The heading of the overwrite list (SaveDataDialog, PresetOverwriteListDialogFragment). */
  public final TextView errorText;

  /** The line under the heading (SaveDataDialog: the years the saved data covers). */
  public final TextView helperText;

  /** SaveDataDialog's clear-search button: the same view as btnListSearchClear. */
  public final ImageView logoImage;

  /**
   * Arguments are positional, and several share a type (two ImageViews, five TextViews, two
   * IncludedItemBindings), so swapping two of them at the call in bind still compiles but wires
   * the wrong views.
   */
  private FormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView btnListSearchClear, @NonNull AppCompatImageView actionIcon,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull AutoCompleteTextView inputField, @NonNull IncludedItemBinding firstItem,
      @NonNull IncludedItemBinding secondItem, @NonNull View dividerView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView rlListSearch,
      @NonNull TextView btnRenewalLoadDeleteAll, @NonNull TextView btnRenewalLoadDeleteSelect) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    // Each alias line copies the reference, not the view, so text or a listener set through
    // btnListSearch is also seen through iconImage; the same holds for every alias pair below.
    this.btnListSearch = iconImage;
    this.btnListSearchClear = btnListSearchClear;
    this.actionIcon = actionIcon;
    this.btnClose = actionIcon;
    this.titleText = titleText;
    this.tvTitle = titleText;
    this.subtitleText = subtitleText;
    this.tvDescription = subtitleText;
    this.inputField = inputField;
    this.etListSearch = inputField;
    this.firstItem = firstItem;
    this.includeCableList = firstItem;
    this.secondItem = secondItem;
    this.includeMobileList = secondItem;
    this.dividerView = dividerView;
    this.renewalLoadLine = dividerView;
    this.contentLayout = contentLayout;
    this.rlListSearch = rlListSearch;
    this.btnRenewalLoadDeleteAll = btnRenewalLoadDeleteAll;
    this.btnRenewalLoadDeleteSelect = btnRenewalLoadDeleteSelect;
    // Unlike the fields above, these two are not checked in bind. findViewById on the root returns
    // null when form_error_text or form_helper_text is absent, so both fields may be null and
    // callers must test them before use.
    this.errorText = rootView.findViewById(R.id.form_error_text);
    this.helperText = rootView.findViewById(R.id.form_helper_text);
    this.logoImage = btnListSearchClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and layout_ attributes on it that need a
    // parent's LayoutParams are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself. The
    // parent, when given, still supplies LayoutParams, and addView below does the attaching; it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the child that was
    // missing, which the throw below turns into a message.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw; only a full set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.ivIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView btnListSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (btnListSearchClear == null) {
        break missingId;
      }

      id = R.id.ivActionIcon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.tvFormLabel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.form_label_footer;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.auto_txt;
      AutoCompleteTextView inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.item_one;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // Bound straight away, so if item_one lacks a child its own binding throws here, and the
      // lookups for item_two and later are never attempted.
      IncludedItemBinding binditem_one = IncludedItemBinding.bind(firstItem);

      id = R.id.item_two;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      IncludedItemBinding binditem_two = IncludedItemBinding.bind(secondItem);

      id = R.id.form_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.form_container;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvGap;
      TextView rlListSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlListSearch == null) {
        break missingId;
      }

      id = R.id.tvFormLabelFirst;
      TextView btnRenewalLoadDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewalLoadDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvFormLabelSecond;
      TextView btnRenewalLoadDeleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewalLoadDeleteSelect == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing child is reported ahead of a
      // wrong root type.
      return new FormBinding((ConstraintLayout) rootView, iconImage, btnListSearchClear, actionIcon, titleText,
          subtitleText, inputField, binditem_one, binditem_two, dividerView, contentLayout, rlListSearch,
          btnRenewalLoadDeleteAll, btnRenewalLoadDeleteSelect);
    }
    // getResourceName returns the full package:type/entry form, so a layout without ivLogo gives a
    // message ending in id/ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
