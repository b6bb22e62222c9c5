/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers reach each child through a field instead of repeated lookups. inflate creates the view
 * tree and hands it to bind, or callers call bind directly on a tree they already have. bind finds
 * every required child by id, wraps each of the nine indicator views in a GuidelineFrameBinding,
 * and only then runs the private constructor. Because bind throws on the first missing child, an
 * instance is either complete or never created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GridPanelBinding implements ViewBinding {
  /**
   * The layout's own root is kept private and exposed only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a root of any other class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * The nine indicator fields hold the GuidelineFrameBinding objects that bind builds from each
   * found view, not the raw views.
   */
  @NonNull
  public final GuidelineFrameBinding indicator1;

  @NonNull
  public final GuidelineFrameBinding indicator2;

  @NonNull
  public final GuidelineFrameBinding indicator3;

  @NonNull
  public final GuidelineFrameBinding indicator4;

  @NonNull
  public final GuidelineFrameBinding indicator5;

  @NonNull
  public final GuidelineFrameBinding indicator6;

  @NonNull
  public final GuidelineFrameBinding indicator7;

  @NonNull
  public final GuidelineFrameBinding indicator8;

  @NonNull
  public final GuidelineFrameBinding indicator9;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View footerView1;

  @NonNull
  public final View footerView2;

  @NonNull
  public final View footerView3;

  @NonNull
  public final View footerView4;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without
   * checking them, relying on bind to have rejected nulls already.
   */
  private GridPanelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull GuidelineFrameBinding indicator1, @NonNull GuidelineFrameBinding indicator2,
      @NonNull GuidelineFrameBinding indicator3, @NonNull GuidelineFrameBinding indicator4,
      @NonNull GuidelineFrameBinding indicator5, @NonNull GuidelineFrameBinding indicator6,
      @NonNull GuidelineFrameBinding indicator7, @NonNull GuidelineFrameBinding indicator8,
      @NonNull GuidelineFrameBinding indicator9, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View footerView1, @NonNull View footerView2,
      @NonNull View footerView3, @NonNull View footerView4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.indicator6 = indicator6;
    this.indicator7 = indicator7;
    this.indicator8 = indicator8;
    this.indicator9 = indicator9;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerView1 = footerView1;
    this.footerView2 = footerView2;
    this.footerView3 = footerView3;
    this.footerView4 = footerView4;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific calls on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout resource and binds it. parent may be null only when attachToParent is
   * false, because with attachToParent true the method calls parent.addView.
   */
  @NonNull
  public static GridPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can use the parent to create layout
    // params for the root without adding it. Attaching happens separately below, and the new root,
    // not the parent, is what gets bound.
    View root = inflater.inflate(2131493319, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one missing. When several are
   * absent, this order decides which id appears in the error.
   */
  @NonNull
  public static GridPanelBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // A failed check leaves this labelled block through break, skipping the return, so id still
    // holds the last id tried. For example, if the image and content views are found but the
    // guideline is not, id holds the guideline's id when the break fires.
    missingId: {
      id = 2131296502;
      // findChildViewById returns null when no matching view is found under the root, and each
      // check below tests for exactly that.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296958;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297302;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131297484;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }
      // Each indicator view is wrapped right after its own null check and before the next id is
      // tried, so a failure inside this call surfaces ahead of any later missing view.
      GuidelineFrameBinding binding_indicator1 = GuidelineFrameBinding.bind(indicator1);

      id = 2131297485;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }
      GuidelineFrameBinding binding_indicator2 = GuidelineFrameBinding.bind(indicator2);

      id = 2131297486;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }
      GuidelineFrameBinding binding_indicator3 = GuidelineFrameBinding.bind(indicator3);

      id = 2131297487;
      View indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }
      GuidelineFrameBinding binding_indicator4 = GuidelineFrameBinding.bind(indicator4);

      id = 2131297488;
      View indicator5 = ViewBindings.findChildViewById(rootView, id);
      if (indicator5 == null) {
        break missingId;
      }
      GuidelineFrameBinding binding_indicator5 = GuidelineFrameBinding.bind(indicator5);

      id = 2131297489;
      View indicator6 = ViewBindings.findChildViewById(rootView, id);
      if (indicator6 == null) {
        break missingId;
      }
      GuidelineFrameBinding binding_indicator6 = GuidelineFrameBinding.bind(indicator6);

      id = 2131297491;
      View indicator7 = ViewBindings.findChildViewById(rootView, id);
      if (indicator7 == null) {
        break missingId;
      }
      GuidelineFrameBinding binding_indicator7 = GuidelineFrameBinding.bind(indicator7);

      id = 2131297492;
      View indicator8 = ViewBindings.findChildViewById(rootView, id);
      if (indicator8 == null) {
        break missingId;
      }
      GuidelineFrameBinding binding_indicator8 = GuidelineFrameBinding.bind(indicator8);

      id = 2131297493;
      View indicator9 = ViewBindings.findChildViewById(rootView, id);
      if (indicator9 == null) {
        break missingId;
      }
      GuidelineFrameBinding binding_indicator9 = GuidelineFrameBinding.bind(indicator9);

      id = 2131299241;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299244;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131300214;
      View footerView1 = ViewBindings.findChildViewById(rootView, id);
      if (footerView1 == null) {
        break missingId;
      }

      id = 2131300297;
      View footerView2 = ViewBindings.findChildViewById(rootView, id);
      if (footerView2 == null) {
        break missingId;
      }

      id = 2131300298;
      View footerView3 = ViewBindings.findChildViewById(rootView, id);
      if (footerView3 == null) {
        break missingId;
      }

      id = 2131300299;
      View footerView4 = ViewBindings.findChildViewById(rootView, id);
      if (footerView4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another class throws
      // ClassCastException here, even after every child was found.
      return new GridPanelBinding((ConstraintLayout) rootView, imageView, contentLayout, guideline,
          binding_indicator1, binding_indicator2, binding_indicator3, binding_indicator4,
          binding_indicator5, binding_indicator6, binding_indicator7, binding_indicator8,
          binding_indicator9, titleText, subtitleText, footerView1, footerView2, footerView3,
          footerView4);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
