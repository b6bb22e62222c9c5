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

/**
 * Holds the views of the search layout. There is no inflate method here, so callers must inflate
 * the layout themselves and pass the root to bind.
 */
public final class SearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AutoCompleteTextView queryInput;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView countText;

  /**
   * Private so every instance has passed bind's null checks for all thirteen views plus the root.
   */
  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull AppCompatImageView closeButton,
      @NonNull TextView hintText, @NonNull AutoCompleteTextView queryInput,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull RecyclerView resultsList,
      @NonNull RecyclerView historyList, @NonNull RecyclerView suggestionList,
      @NonNull TextView emptyText, @NonNull TextView errorText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.closeButton = closeButton;
    this.hintText = hintText;
    this.queryInput = queryInput;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.resultsList = resultsList;
    this.historyList = historyList;
    this.suggestionList = suggestionList;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes an already inflated root and checks each view in order, failing on the first missing
   * one. The root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Any break lands here with id naming the missing view.
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Must be an AutoCompleteTextView in the layout. A plain EditText or TextView under this id
      // throws ClassCastException.
      id = R.id.query_input;
      AutoCompleteTextView queryInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (queryInput == null) {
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

      // The three lists are looked up in order results, history, suggestion. When several are
      // absent, only the first of them is reported.
      id = R.id.results_list;
      RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.suggestion_list;
      RecyclerView suggestionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Uses search_count_text, separate from the count_text id used by ListScreenBinding3.
      id = R.id.search_count_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new SearchBinding((ConstraintLayout) rootView, leftIcon, rightIcon, closeButton,
          hintText, queryInput, topDivider, bottomDivider, resultsList, historyList, suggestionList,
          emptyText, errorText, countText);
    }
    // Resolves the id to its resource name for the exception message. The thrown type is
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
