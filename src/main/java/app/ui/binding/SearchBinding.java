/*
 * Maps an already inflated search layout to typed fields. bind is the only factory, so the caller
 * inflates the view and passes in its root. bind resolves thirteen ids in a fixed order, casts
 * each one, and passes them to the private constructor, which also copies five of them into second
 * fields. Many field names do not match their ids, so the ids noted below decide which view a
 * field holds. A missing id ends bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Holds right_icon.
   */
  @NonNull
  public final ImageView btnListSearch;

  /**
   * Holds close_button, cast to AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView btnSelectedAll;

  /**
   * Holds hint_text.
   */
  @NonNull
  public final TextView emptySelected;

  /**
   * Holds query_input. Because the field is an AutoCompleteTextView, a view of another class under
   * that id fails the cast in bind.
   */
  @NonNull
  public final AutoCompleteTextView etListSearch;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * rvCategory, rvForm and rvSelected hold results_list, history_list and suggestion_list, in that
   * order.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvForm;

  @NonNull
  public final RecyclerView rvSelected;

  /**
   * tvSelectTitle and tvSelectedTitle hold empty_text and error_text respectively.
   */
  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvSelectedTitle;

  /**
   * Holds search_count_text.
   */
  @NonNull
  public final TextView countText;

  /**
   * The same view as rvCategory: the guidebook print screen (guidebook/GuidebookSelectFragment) reads it by this name.
   */
  @NonNull
  public final RecyclerView summaryRecycler;

  /**
   * The same view as rvForm: the guidebook print screen (guidebook/GuidebookSelectFragment) reads it by this name.
   */
  @NonNull
  public final RecyclerView contentRecycler;

  /**
   * The same view as rvSelected: the guidebook print screen (guidebook/GuidebookSelectFragment) reads it by this name.
   */
  @NonNull
  public final RecyclerView selectedRecycler;

  /**
   * The same view as tvSelectTitle: the guidebook print screen (guidebook/GuidebookSelectFragment) reads it by this name.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The same view as tvSelectedTitle: the guidebook print screen (guidebook/GuidebookSelectFragment) reads it by this name.
   */
  @NonNull
  public final TextView selectedTitleText;

  /**
   * Takes thirteen views; the five alias fields get no parameters of their own.
   */
  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView btnListSearch, @NonNull AppCompatImageView btnSelectedAll,
      @NonNull TextView emptySelected, @NonNull AutoCompleteTextView etListSearch,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvForm, @NonNull RecyclerView rvSelected,
      @NonNull TextView tvSelectTitle, @NonNull TextView tvSelectedTitle, @NonNull TextView countText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.btnListSearch = btnListSearch;
    this.btnSelectedAll = btnSelectedAll;
    this.emptySelected = emptySelected;
    this.etListSearch = etListSearch;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.rvCategory = rvCategory;
    this.rvForm = rvForm;
    this.rvSelected = rvSelected;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSelectedTitle = tvSelectedTitle;
    this.countText = countText;
    // Each alias is set from the same parameter as its counterpart and both are final, so each
    // pair always names one view object and needs no extra lookup. For example, summaryRecycler ==
    // rvCategory always holds.
    this.summaryRecycler = rvCategory;
    this.contentRecycler = rvForm;
    this.selectedRecycler = rvSelected;
    this.titleText = tvSelectTitle;
    this.selectedTitleText = tvSelectedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null. If both right_icon and error_text are
    // absent, only right_icon is reported and the remaining lookups never run.
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView btnListSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnListSearch == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView btnSelectedAll = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedAll == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView emptySelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptySelected == null) {
        break missingId;
      }

      id = R.id.query_input;
      AutoCompleteTextView etListSearch = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (etListSearch == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView rvForm = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvForm == null) {
        break missingId;
      }

      id = R.id.suggestion_list;
      RecyclerView rvSelected = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView tvSelectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView tvSelectedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTitle == null) {
        break missingId;
      }

      id = R.id.search_count_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new SearchBinding((ConstraintLayout) rootView, leftIcon, btnListSearch, btnSelectedAll,
          emptySelected, etListSearch, topDivider, bottomDivider, rvCategory, rvForm, rvSelected,
          tvSelectTitle, tvSelectedTitle, countText);
    }
    // Turns the int of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
