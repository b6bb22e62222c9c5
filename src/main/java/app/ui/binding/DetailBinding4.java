/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout,
 * plus four nested bindings for included sections. inflate builds the view tree from a layout
 * resource and hands it to bind. bind looks up each required child by id in a fixed order, then
 * either builds the object through the private constructor or throws, naming the first id it could
 * not find. The fields never change after construction, and three public fields are second names
 * for views that other fields already hold.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding4 implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as the ViewBinding contract expects; it is the
   * same view bind searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This and the next three fields are child bindings built by their own bind methods from
   * container views found in this layout, so their inner views are reached through them rather
   * than as fields here.
   */
  @NonNull
  public final ItemRowBinding headerSection;

  @NonNull
  public final SummaryBinding footerSection;

  @NonNull
  public final ToolbarBinding toolbarSection;

  @NonNull
  public final DividerPairBinding dividerPair;

  @NonNull
  public final AppCompatImageView firstImageView;

  /** The same views under the names GongsiDetailDialog reads (GUESS by R's id order: iv_gongsi_detail_clear <
   * iv_gongsi_detaill_close; the "recent one year" chip: the first of the unnamed text views). */
  @NonNull
  public final AppCompatImageView ivGongsiDetailClear;

  @NonNull
  public final AppCompatImageView ivGongsiDetaillClose;

  @NonNull
  public final AppCompatTextView tvGongsiDetailRecentOneYear;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatTextView tvGongsiDetailValvoriaName;

  @NonNull
  public final AppCompatTextView tvGongsiDetailValvoriaAll;

  @NonNull
  public final AppCompatTextView tvGongsiDetailValvoriaChoice;

  @NonNull
  public final AppCompatTextView tvGongsiDetailApply;

  @NonNull
  public final AppCompatTextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final AppCompatTextView seventhTextView;

  @NonNull
  public final AppCompatTextView eighthTextView;

  @NonNull
  public final AppCompatTextView ninthTextView;

  @NonNull
  public final AppCompatTextView tenthTextView;

  @NonNull
  public final AppCompatTextView eleventhTextView;

  @NonNull
  public final AppCompatTextView twelfthTextView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  /**
   * Private, so bind is the only way to get an instance, which means every instance has all
   * required views present. The parameter order must match the argument order in bind's call, and
   * the three alias fields have no parameters of their own.
   */
  private DetailBinding4(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout contentLayout, @NonNull ItemRowBinding headerSection,
      @NonNull SummaryBinding footerSection, @NonNull ToolbarBinding toolbarSection,
      @NonNull DividerPairBinding dividerPair,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull AppCompatTextView tvGongsiDetailValvoriaName, @NonNull AppCompatTextView tvGongsiDetailValvoriaAll,
      @NonNull AppCompatTextView tvGongsiDetailValvoriaChoice, @NonNull AppCompatTextView tvGongsiDetailApply,
      @NonNull AppCompatTextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull AppCompatTextView seventhTextView, @NonNull AppCompatTextView eighthTextView,
      @NonNull AppCompatTextView ninthTextView, @NonNull AppCompatTextView tenthTextView,
      @NonNull AppCompatTextView eleventhTextView, @NonNull AppCompatTextView twelfthTextView,
      @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.toolbarSection = toolbarSection;
    this.dividerPair = dividerPair;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.tvGongsiDetailValvoriaName = tvGongsiDetailValvoriaName;
    this.tvGongsiDetailValvoriaAll = tvGongsiDetailValvoriaAll;
    this.tvGongsiDetailValvoriaChoice = tvGongsiDetailValvoriaChoice;
    this.tvGongsiDetailApply = tvGongsiDetailApply;
    this.fifthTextView = fifthTextView;
    // These three names are set from the same parameters as firstImageView, secondImageView and
    // fifthTextView, so each pair refers to one widget object; a listener or text set through
    // either name lands on the same view.
    this.ivGongsiDetailClear = firstImageView;
    this.ivGongsiDetaillClose = secondImageView;
    this.tvGongsiDetailRecentOneYear = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view, the one a caller attaches or shows; it is the view that bind
    // searched.
    return rootView;
  }

  @NonNull
  public static DetailBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given; the parent is still used to
    // create layout params suited to it, and attaching is done separately below.
    View root = inflater.inflate(2131492997, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent, because addView is called on
      // it directly.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is absent the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DetailBinding4 bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed; the code after the block uses it to build the message.
    int id;
    // Each null lookup breaks out of this block and skips the return, so every view here is
    // required and none is optional; only the first missing one is reported.
    missingId: {
      id = 2131296360;
      // findChildViewById is generic and its result is cast to the declared type, so a view with
      // this id but an unrelated class throws ClassCastException here instead of being reported as
      // missing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131296903;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297436;
      // Found as a plain View because it only serves as the container handed to
      // ItemRowBinding.bind on the next step.
      View itemRowView = ViewBindings.findChildViewById(rootView, id);
      if (itemRowView == null) {
        break missingId;
      }
      // Any exception from the nested bind passes through unchanged, so the reported id then
      // belongs to the nested layout and not to this one.
      ItemRowBinding headerSection = ItemRowBinding.bind(itemRowView);

      id = 2131297437;
      View summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }
      SummaryBinding footerSection = SummaryBinding.bind(summaryView);

      id = 2131297438;
      // The toolbarSection container is checked here, and its inner views are checked by
      // ToolbarBinding.bind.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbarSection = ToolbarBinding.bind(toolbarView);

      id = 2131297495;
      View dividerPairView = ViewBindings.findChildViewById(rootView, id);
      if (dividerPairView == null) {
        break missingId;
      }
      // As with the other sections, this nested bind runs before the remaining lookups, so a
      // failure inside it is reported before any later id here is checked.
      DividerPairBinding dividerPair = DividerPairBinding.bind(dividerPairView);

      id = 2131297561;
      // This view is also exposed under the alias ivGongsiDetailClear.
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131297562;
      // This view is also exposed under the alias ivGongsiDetaillClose.
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131298834;
      AppCompatTextView tvGongsiDetailValvoriaName = ViewBindings.findChildViewById(rootView, id);
      if (tvGongsiDetailValvoriaName == null) {
        break missingId;
      }

      id = 2131298835;
      AppCompatTextView tvGongsiDetailValvoriaAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGongsiDetailValvoriaAll == null) {
        break missingId;
      }

      id = 2131298836;
      AppCompatTextView tvGongsiDetailValvoriaChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvGongsiDetailValvoriaChoice == null) {
        break missingId;
      }

      id = 2131298837;
      AppCompatTextView tvGongsiDetailApply = ViewBindings.findChildViewById(rootView, id);
      if (tvGongsiDetailApply == null) {
        break missingId;
      }

      id = 2131298838;
      // This view is also exposed under the alias tvGongsiDetailRecentOneYear.
      AppCompatTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131298839;
      // Declared as TextView rather than AppCompatTextView, so any TextView subclass with this id
      // passes the cast.
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = 2131298840;
      AppCompatTextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = 2131298841;
      AppCompatTextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = 2131298842;
      AppCompatTextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = 2131298843;
      AppCompatTextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = 2131298844;
      AppCompatTextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      id = 2131298845;
      AppCompatTextView twelfthTextView = ViewBindings.findChildViewById(rootView, id);
      if (twelfthTextView == null) {
        break missingId;
      }

      id = 2131300262;
      // This and the next two lookups are typed as View, so only the presence of the id is
      // checked, not the widget class.
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = 2131300263;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = 2131300264;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after every lookup has succeeded; a
      // root of another class throws ClassCastException rather than the missing-view message.
      return new DetailBinding4((ConstraintLayout) rootView, barrier, contentLayout, headerSection,
          footerSection, toolbarSection, dividerPair, firstImageView, secondImageView, tvGongsiDetailValvoriaName,
          tvGongsiDetailValvoriaAll, tvGongsiDetailValvoriaChoice, tvGongsiDetailApply, fifthTextView, sixthTextView,
          seventhTextView, eighthTextView, ninthTextView, tenthTextView, eleventhTextView,
          twelfthTextView, firstView, secondView, thirdView);
    }
    // Reached only by a break; getResourceName turns the numeric id left in id into its full
    // resource name, and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix followed by that resource name, so for example a failed
    // contentLayout lookup names the entry for that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
