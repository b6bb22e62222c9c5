/*
 * Binds a layout whose ConstraintLayout root holds twelve TelecomChoiceView choices, a
 * LinearLayout container, four guidelines, ten nested title rows, four icons and one label.
 * inflate creates the root detached from a layout resource and calls bind. bind resolves every
 * child by id, turns each item view into a TitleBinding as soon as it is found, and passes
 * everything to a private constructor that fills the final fields. Lookups follow one fixed order,
 * and the first missing id stops binding with a NullPointerException naming that resource, so each
 * of the thirty-two children is required.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.dlg.TelecomChoiceView;

public final class TelecomChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * choice1 through choice12 each hold the TelecomChoiceView with the matching id. They are
   * declared and looked up in text order rather than numeric order, so choice10 to choice12 come
   * between choice1 and choice2.
   */
  @NonNull
  public final TelecomChoiceView choice1;

  @NonNull
  public final LinearLayout choiceContainer;

  @NonNull
  public final TelecomChoiceView choice10;

  @NonNull
  public final TelecomChoiceView choice11;

  @NonNull
  public final TelecomChoiceView choice12;

  @NonNull
  public final TelecomChoiceView choice2;

  @NonNull
  public final TelecomChoiceView choice3;

  @NonNull
  public final TelecomChoiceView choice4;

  @NonNull
  public final TelecomChoiceView choice5;

  @NonNull
  public final TelecomChoiceView choice6;

  @NonNull
  public final TelecomChoiceView choice7;

  @NonNull
  public final TelecomChoiceView choice8;

  @NonNull
  public final TelecomChoiceView choice9;

  /**
   * guideline1 through guideline4 come from ids of the same names and carry no nested binding.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * item1 through item10 are not views but TitleBinding objects, each built by TitleBinding.bind
   * from the child view with the matching id.
   */
  @NonNull
  public final TitleBinding item1;

  @NonNull
  public final TitleBinding item10;

  @NonNull
  public final TitleBinding item2;

  @NonNull
  public final TitleBinding item3;

  @NonNull
  public final TitleBinding item4;

  @NonNull
  public final TitleBinding item5;

  @NonNull
  public final TitleBinding item6;

  @NonNull
  public final TitleBinding item7;

  @NonNull
  public final TitleBinding item8;

  @NonNull
  public final TitleBinding item9;

  /**
   * s1Icon to s4Icon are ImageViews and s5Label is a TextView, each taken from the id of the same
   * name.
   */
  @NonNull
  public final ImageView s1Icon;

  @NonNull
  public final ImageView s2Icon;

  @NonNull
  public final ImageView s3Icon;

  @NonNull
  public final ImageView s4Icon;

  @NonNull
  public final TextView s5Label;

  /**
   * Parameter order follows the lookup order in bind, not the field order; each argument is stored
   * in the field of the same name.
   */
  private TelecomChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TelecomChoiceView choice1, @NonNull LinearLayout choiceContainer,
      @NonNull TelecomChoiceView choice10, @NonNull TelecomChoiceView choice11,
      @NonNull TelecomChoiceView choice12, @NonNull TelecomChoiceView choice2,
      @NonNull TelecomChoiceView choice3, @NonNull TelecomChoiceView choice4,
      @NonNull TelecomChoiceView choice5, @NonNull TelecomChoiceView choice6,
      @NonNull TelecomChoiceView choice7, @NonNull TelecomChoiceView choice8,
      @NonNull TelecomChoiceView choice9, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull TitleBinding item1, @NonNull TitleBinding item10, @NonNull TitleBinding item2,
      @NonNull TitleBinding item3, @NonNull TitleBinding item4, @NonNull TitleBinding item5,
      @NonNull TitleBinding item6, @NonNull TitleBinding item7, @NonNull TitleBinding item8,
      @NonNull TitleBinding item9, @NonNull ImageView s1Icon, @NonNull ImageView s2Icon,
      @NonNull ImageView s3Icon, @NonNull ImageView s4Icon, @NonNull TextView s5Label) {
    this.rootView = rootView;
    this.choice1 = choice1;
    this.choiceContainer = choiceContainer;
    this.choice10 = choice10;
    this.choice11 = choice11;
    this.choice12 = choice12;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.choice5 = choice5;
    this.choice6 = choice6;
    this.choice7 = choice7;
    this.choice8 = choice8;
    this.choice9 = choice9;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.item1 = item1;
    this.item10 = item10;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.s1Icon = s1Icon;
    this.s2Icon = s2Icon;
    this.s3Icon = s3Icon;
    this.s4Icon = s4Icon;
    this.s5Label = s5Label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, in which
    // case parent must be non-null or addView throws; bind then runs on the root either way.
    View root = inflater.inflate(2131493050, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a null result breaks out, the error after the
    // block names that lookup's resource. If choice1 and choice5 are both missing, only choice1 is
    // reported, because the search stops at the first failure.
    missingId: {
      id = R.id.choice1;
      TelecomChoiceView choice1 = ViewBindings.findChildViewById(rootView, id);
      if (choice1 == null) {
        break missingId;
      }

      id = R.id.choiceContainer;
      LinearLayout choiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceContainer == null) {
        break missingId;
      }

      // choice10 to choice12 are looked up right after choiceContainer, so a missing choice10 is
      // reported before a missing choice2.
      id = R.id.choice10;
      TelecomChoiceView choice10 = ViewBindings.findChildViewById(rootView, id);
      if (choice10 == null) {
        break missingId;
      }

      id = R.id.choice11;
      TelecomChoiceView choice11 = ViewBindings.findChildViewById(rootView, id);
      if (choice11 == null) {
        break missingId;
      }

      id = R.id.choice12;
      TelecomChoiceView choice12 = ViewBindings.findChildViewById(rootView, id);
      if (choice12 == null) {
        break missingId;
      }

      id = R.id.choice2;
      TelecomChoiceView choice2 = ViewBindings.findChildViewById(rootView, id);
      if (choice2 == null) {
        break missingId;
      }

      id = R.id.choice3;
      TelecomChoiceView choice3 = ViewBindings.findChildViewById(rootView, id);
      if (choice3 == null) {
        break missingId;
      }

      id = R.id.choice4;
      TelecomChoiceView choice4 = ViewBindings.findChildViewById(rootView, id);
      if (choice4 == null) {
        break missingId;
      }

      id = R.id.choice5;
      TelecomChoiceView choice5 = ViewBindings.findChildViewById(rootView, id);
      if (choice5 == null) {
        break missingId;
      }

      id = R.id.choice6;
      TelecomChoiceView choice6 = ViewBindings.findChildViewById(rootView, id);
      if (choice6 == null) {
        break missingId;
      }

      id = R.id.choice7;
      TelecomChoiceView choice7 = ViewBindings.findChildViewById(rootView, id);
      if (choice7 == null) {
        break missingId;
      }

      id = R.id.choice8;
      TelecomChoiceView choice8 = ViewBindings.findChildViewById(rootView, id);
      if (choice8 == null) {
        break missingId;
      }

      id = R.id.choice9;
      TelecomChoiceView choice9 = ViewBindings.findChildViewById(rootView, id);
      if (choice9 == null) {
        break missingId;
      }

      // Guidelines are checked after all twelve choices, so a missing guideline is reported only
      // once every choice has been found.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // Items are looked up as plain Views and handed to TitleBinding.bind right after the null
      // check, so each nested bind runs before the next lookup. Any exception from it escapes
      // uncaught and skips the missing-id report.
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      TitleBinding binding_item1 = TitleBinding.bind(item1);

      // item10 is bound right after item1, matching the text order used for the choices.
      id = R.id.item10;
      View item10 = ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }
      TitleBinding binding_item10 = TitleBinding.bind(item10);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      TitleBinding binding_item2 = TitleBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      TitleBinding binding_item3 = TitleBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      TitleBinding binding_item4 = TitleBinding.bind(item4);

      id = R.id.item5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      TitleBinding binding_item5 = TitleBinding.bind(item5);

      id = R.id.item6;
      View item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }
      TitleBinding binding_item6 = TitleBinding.bind(item6);

      id = R.id.item7;
      View item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }
      TitleBinding binding_item7 = TitleBinding.bind(item7);

      id = R.id.item8;
      View item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }
      TitleBinding binding_item8 = TitleBinding.bind(item8);

      id = R.id.item9;
      View item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }
      TitleBinding binding_item9 = TitleBinding.bind(item9);

      // The icons and label are checked last, so their absence is reported only after all choices,
      // guidelines and items were resolved.
      id = R.id.s1Icon;
      ImageView s1Icon = ViewBindings.findChildViewById(rootView, id);
      if (s1Icon == null) {
        break missingId;
      }

      id = R.id.s2Icon;
      ImageView s2Icon = ViewBindings.findChildViewById(rootView, id);
      if (s2Icon == null) {
        break missingId;
      }

      id = R.id.s3Icon;
      ImageView s3Icon = ViewBindings.findChildViewById(rootView, id);
      if (s3Icon == null) {
        break missingId;
      }

      id = R.id.s4Icon;
      ImageView s4Icon = ViewBindings.findChildViewById(rootView, id);
      if (s4Icon == null) {
        break missingId;
      }

      id = R.id.s5Label;
      TextView s5Label = ViewBindings.findChildViewById(rootView, id);
      if (s5Label == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The item fields receive
      // the nested TitleBinding objects, not their raw views.
      return new TelecomChoiceBinding((ConstraintLayout) rootView, choice1, choiceContainer,
          choice10, choice11, choice12, choice2, choice3, choice4, choice5, choice6, choice7,
          choice8, choice9, guideline1, guideline2, guideline3, guideline4, binding_item1,
          binding_item10, binding_item2, binding_item3, binding_item4, binding_item5,
          binding_item6, binding_item7, binding_item8, binding_item9, s1Icon, s2Icon, s3Icon,
          s4Icon, s5Label);
    }
    // getResourceName turns the numeric id into its resource name for the message; the exception
    // type is NullPointerException even though the root itself was non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
