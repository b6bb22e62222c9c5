/*
 * Binds an already inflated stats panel whose ConstraintLayout root contains seven text views
 * (age, city, email, name, phone, rank and score) and two divider views. Only bind is offered, so
 * the caller provides the root. bind checks the nine ids in order and throws NullPointerException
 * naming the first one that is absent; otherwise every field is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class StatsPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView scoreText;

  /**
   * Both dividers are typed as plain View, so a view of any class carrying divider_bottom or
   * divider_top satisfies the lookup.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  private StatsPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageText,
      @NonNull TextView cityText, @NonNull TextView emailText, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView rankText, @NonNull TextView scoreText,
      @NonNull View dividerBottom, @NonNull View dividerTop) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.cityText = cityText;
    this.emailText = emailText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by name.
    int id;
    // When any lookup returns null, break leaves this block before the constructor runs, so a
    // partly filled binding is never created.
    missingId: {
      id = R.id.age_text;
      // findChildViewById searches beneath rootView and returns null for an absent id; a rootView
      // that is not a ViewGroup has no children, so the first lookup fails and age_text is
      // reported.
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // Reached after all nine views are found; the cast makes a root that is not a
      // ConstraintLayout throw ClassCastException.
      return new StatsPanelBinding((ConstraintLayout) rootView, ageText, cityText, emailText,
          nameText, phoneText, rankText, scoreText, dividerBottom, dividerTop);
    }
    // For example, a panel lacking divider_top gets through eight lookups and reports divider_top
    // here as a name of the form package:id/divider_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
