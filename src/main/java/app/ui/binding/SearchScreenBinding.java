/*
 * Binds a layout rooted at a ConstraintLayout that holds a title, two edit fields, an
 * AppCompatImageView, a RecyclerView and several text views. inflate loads the layout resource and
 * ends by calling bind. bind finds each child by id in a fixed order, throws at the first one
 * missing, and otherwise builds the object through the private constructor. It only collects
 * references; nothing here sets text, listeners or an adapter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * searchInput and filterInput share a type and are looked up one after the other, so mixing them
   * up in the constructor call would still compile.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatEditText filterInput;

  @NonNull
  public final AppCompatImageView clearButton;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final TextView emptyText;

  private SearchScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull AppCompatEditText searchInput, @NonNull AppCompatEditText filterInput,
      @NonNull AppCompatImageView clearButton, @NonNull RecyclerView resultsList,
      @NonNull TextView headerText, @NonNull TextView footerText, @NonNull TextView statusText,
      @NonNull AppCompatTextView badgeText, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.filterInput = filterInput;
    this.clearButton = clearButton;
    this.resultsList = resultsList;
    this.headerText = headerText;
    this.footerText = footerText;
    this.statusText = statusText;
    this.badgeText = badgeText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false means the parent only shapes the root's layout params.
    // Attaching happens through addView when attachToParent is true, and in that case parent must
    // not be null.
    View root = inflater.inflate(2131492896, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if the title and both inputs exist but the clear image is absent, id stops at the
      // clear image's id and the remaining six lookups are skipped.
      id = 2131296622;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297185;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131297186;
      AppCompatEditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }

      id = 2131297659;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = 2131298324;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = 2131298479;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131299525;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131299526;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131299527;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131299741;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The arguments here follow lookup order, which matches the constructor, so a new view goes
      // in the same place in the lookups, the parameters and this call.
      return new SearchScreenBinding((ConstraintLayout) rootView, titleText, searchInput,
          filterInput, clearButton, resultsList, headerText, footerText, statusText, badgeText,
          emptyText);
    }
    // The message carries the full resource name from getResourceName, which identifies the view
    // without the id being decoded by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
