/*
 * Binds the scroll_card layout: a ConstraintLayout root holding eleven required children. Among
 * them are a FrameLayout container, a HorizontalScrollView, a LinearLayout and an included header
 * that gets its own LayoutInsuranceBinding. inflate builds the layout and passes it to bind, which
 * looks the children up one by one and throws for the first one absent. On success every view goes
 * to the private constructor and is exposed as a final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ScrollCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView value;

  @NonNull
  public final HorizontalScrollView scroll;

  /**
   * Filled from the card_icon id. Several fields here are bound from ids that do not match their
   * names, so check bind for the id behind each one.
   */
  @NonNull
  public final AppCompatImageView btnInsuranceClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout layoutInnerPanel;

  @NonNull
  public final TextView cbInsuranceExtra;

  /**
   * Held as the nested binding built from the card_panel view, so the included layout's children
   * are reached through its fields rather than as a plain View.
   */
  @NonNull
  public final LayoutInsuranceBinding header;

  /**
   * btnInsuranceReset comes from card_primary_text and btnBohumToggle from card_secondary_text;
   * both are AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView btnInsuranceReset;

  @NonNull
  public final AppCompatTextView btnBohumToggle;

  /**
   * Twelve positional parameters, four of them TextViews and two AppCompatTextViews, so a swapped
   * argument compiles and wires the wrong view.
   */
  private ScrollCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull FrameLayout container, @NonNull TextView value, @NonNull HorizontalScrollView scroll,
      @NonNull AppCompatImageView btnInsuranceClose, @NonNull TextView title,
      @NonNull LinearLayout layoutInnerPanel, @NonNull TextView cbInsuranceExtra,
      @NonNull LayoutInsuranceBinding header, @NonNull AppCompatTextView btnInsuranceReset,
      @NonNull AppCompatTextView btnBohumToggle) {
    this.rootView = rootView;
    this.label = label;
    this.container = container;
    this.value = value;
    this.scroll = scroll;
    this.btnInsuranceClose = btnInsuranceClose;
    this.title = title;
    this.layoutInnerPanel = layoutInnerPanel;
    this.cbInsuranceExtra = cbInsuranceExtra;
    this.header = header;
    this.btnInsuranceReset = btnInsuranceReset;
    this.btnBohumToggle = btnBohumToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scroll_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.card_icon;
      AppCompatImageView btnInsuranceClose = ViewBindings.findChildViewById(rootView, id);
      if (btnInsuranceClose == null) {
        break missingId;
      }

      id = R.id.card_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.card_fragment_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.card_panel;
      // The header is an included layout, so it is found as a plain View and wrapped in its own
      // binding, which can itself throw if its children are absent.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If this throws, the remaining lookups from card_action_list onward never run.
      LayoutInsuranceBinding bindPanel = LayoutInsuranceBinding.bind(header);

      id = R.id.card_action_list;
      LinearLayout layoutInnerPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerPanel == null) {
        break missingId;
      }

      id = R.id.card_scroll;
      // The generic lookup casts on assignment, so a view of another class under card_scroll
      // throws ClassCastException here.
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.card_primary_text;
      AppCompatTextView btnInsuranceReset = ViewBindings.findChildViewById(rootView, id);
      if (btnInsuranceReset == null) {
        break missingId;
      }

      id = R.id.card_secondary_text;
      AppCompatTextView btnBohumToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnBohumToggle == null) {
        break missingId;
      }

      id = R.id.card_hint;
      TextView cbInsuranceExtra = ViewBindings.findChildViewById(rootView, id);
      if (cbInsuranceExtra == null) {
        break missingId;
      }

      // The cast runs last, after all eleven children and the header binding succeed; the header
      // goes in as bindPanel, the binding rather than the raw view.
      return new ScrollCardBinding((ConstraintLayout) rootView, label, container, value, scroll,
          btnInsuranceClose, title, layoutInnerPanel, cbInsuranceExtra, bindPanel, btnInsuranceReset, btnBohumToggle);
    }
    // For example, a layout without card_hint reports a name ending in id/card_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
