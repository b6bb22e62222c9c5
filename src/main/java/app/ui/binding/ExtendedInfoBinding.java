/*
 * Binds eighteen required child views of a ConstraintLayout root: three layouts, three images, one
 * AppCompatTextView and eleven TextViews, each looked up by id in bind. The constructor stores
 * every view under its generic name and then stores ten of them a second time under longer names.
 * Two fields can therefore refer to the same view object, and a change made through either one is
 * visible through both. bind is the only way to build the holder; there is no inflate method, so
 * the caller supplies an inflated root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExtendedInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final ConstraintLayout layoutC;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final AppCompatTextView labelA;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textI;

  @NonNull
  public final TextView textJ;

  @NonNull
  public final TextView textK;
  // The print header's names for these views (PurchaseConfirmFragment): logo and sub logo, the marks in the order of
  // their ids (GUESS), the page text ("tvNewPrintHeaderDate": the page writes "page / pages" into it) where
  // DeviceSpecFragment writes its two counts, and the title.
  @NonNull
  public final ImageView ivNewPrintHeaderLogo;
  @NonNull
  public final ImageView ivNewPrintHeaderSubLogo;
  @NonNull
  public final TextView tvNewPrintHeaderDate;
  @NonNull
  public final TextView tvNewPrintHeaderGongsiTypeChoice;
  @NonNull
  public final TextView tvNewPrintHeaderGongsiTypeGongsi;
  @NonNull
  public final TextView tvNewPrintHeaderGongsiTypeNone;
  @NonNull
  public final TextView tvNewPrintHeaderJoinTypeCHANGE;
  @NonNull
  public final TextView tvNewPrintHeaderJoinTypeMNP;
  @NonNull
  public final TextView tvNewPrintHeaderJoinTypeNEW;
  @NonNull
  public final TextView tvNewPrintHeaderTitle;


  /**
   * The constructor takes only the eighteen views, and the alias fields are derived from them
   * rather than passed in. A caller cannot make an alias point at a different view than its
   * generic twin, and because both fields are final, they stay paired for the holder's whole life.
   */
  private ExtendedInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutA,
      @NonNull ConstraintLayout layoutB, @NonNull ConstraintLayout layoutC,
      @NonNull ImageView imageA, @NonNull ImageView imageB, @NonNull ImageView imageC,
      @NonNull AppCompatTextView labelA, @NonNull TextView textA, @NonNull TextView textB,
      @NonNull TextView textC, @NonNull TextView textD, @NonNull TextView textE,
      @NonNull TextView textF, @NonNull TextView textG, @NonNull TextView textH,
      @NonNull TextView textI, @NonNull TextView textJ, @NonNull TextView textK) {
    this.rootView = rootView;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.labelA = labelA;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    // imageA and imageB become logo and sub logo. textA to textF fill GongsiTypeChoice,
    // GongsiTypeGongsi, GongsiTypeNone, JoinTypeCHANGE, JoinTypeMNP and JoinTypeNEW, in that
    // order. textJ becomes the date field and textK the title. layoutA to layoutC, imageC, labelA
    // and textG to textI have no second name.
    this.ivNewPrintHeaderLogo = imageA;
    this.ivNewPrintHeaderSubLogo = imageB;
    this.tvNewPrintHeaderDate = textJ;
    this.tvNewPrintHeaderGongsiTypeChoice = textA;
    this.tvNewPrintHeaderGongsiTypeGongsi = textB;
    this.tvNewPrintHeaderGongsiTypeNone = textC;
    this.tvNewPrintHeaderJoinTypeCHANGE = textD;
    this.tvNewPrintHeaderJoinTypeMNP = textE;
    this.tvNewPrintHeaderJoinTypeNEW = textF;
    this.tvNewPrintHeaderTitle = textK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in ascending id order: the three layouts, the three images, labelA, then textA
   * through textK. The first null stops the scan. For example, if imageB and textK are both
   * absent, the break at imageB leaves id at imageB's value, so the exception names imageB and
   * textK is never searched.
   */
  @NonNull
  public static ExtendedInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = 2131296918;
      ConstraintLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = 2131296919;
      ConstraintLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = 2131296920;
      ConstraintLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = 2131297600;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = 2131297601;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = 2131297602;
      ImageView imageC = ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      // labelA is checked between the images and textA. Its assignment casts to AppCompatTextView,
      // so the view under that id must be of that class or a subclass.
      id = 2131299046;
      AppCompatTextView labelA = ViewBindings.findChildViewById(rootView, id);
      if (labelA == null) {
        break missingId;
      }

      id = 2131299047;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131299048;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131299049;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = 2131299050;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = 2131299051;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = 2131299052;
      TextView textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = 2131299053;
      TextView textG = ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      id = 2131299054;
      TextView textH = ViewBindings.findChildViewById(rootView, id);
      if (textH == null) {
        break missingId;
      }

      id = 2131299055;
      TextView textI = ViewBindings.findChildViewById(rootView, id);
      if (textI == null) {
        break missingId;
      }

      id = 2131299056;
      TextView textJ = ViewBindings.findChildViewById(rootView, id);
      if (textJ == null) {
        break missingId;
      }

      id = 2131299057;
      TextView textK = ViewBindings.findChildViewById(rootView, id);
      if (textK == null) {
        break missingId;
      }

      // The root cast comes after all eighteen lookups. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new ExtendedInfoBinding((ConstraintLayout) rootView, layoutA, layoutB, layoutC,
          imageA, imageB, imageC, labelA, textA, textB, textC, textD, textE, textF, textG, textH,
          textI, textJ, textK);
    }
    // id is the value set just before the failing lookup. The message names that resource, and an
    // id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
