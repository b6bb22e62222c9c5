/*
 * Wraps one inflated view tree whose root is a ConstraintLayout and exposes many of its descendant
 * views as public final fields, so callers reach them without calling findViewById themselves.
 * inflate builds the tree from a layout resource, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required child by integer ID in a fixed order. It then either
 * passes them all to the private constructor or throws, naming the first ID it could not find. The
 * constructor only stores references, so a binding holds nothing beyond the views it was given,
 * and its fields never change after construction.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardDiscountBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; bind fills it with the
   * same object it was called with, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down is final and assigned once by the constructor, so a binding
   * never points at a different view later; a freshly inflated tree needs a new binding.
   */
  public final TextView businessName;

  public final AppCompatTextView businessViewMerchant;

  public final AppCompatImageView cancelIcon;

  public final TextView categoryInput;

  public final ImageView copyIcon;

  public final ConstraintLayout fifthView;

  public final ConstraintLayout firstView;

  public final ConstraintLayout fourthView;

  public final ConstraintLayout llArea;

  public final ConstraintLayout llBusinessPrice;

  public final ConstraintLayout llComunicaion;

  public final ConstraintLayout llDiscount;

  public final ConstraintLayout llPhoneNumber;

  public final ConstraintLayout llSocial;

  public final ConstraintLayout llUrl;

  public final ConstraintLayout secondView;

  public final ConstraintLayout thirdView;

  /**
   * Typed as ConstraintLayout, not TextView, in the field, the constructor and bind alike, so it
   * is a container here and text methods such as setText will not compile against it.
   */
  public final ConstraintLayout tvDiscountPrice;

  public final ConstraintLayout viewBusinessArea;

  public final ConstraintLayout viewDiscountPrice;

  public final ConstraintLayout viewContent;

  /**
   * Refers to the root itself: bind passes the cast root (rootView2) here, so viewRoot and
   * getRoot() return the same object rather than a separate child.
   */
  public final ConstraintLayout viewRoot;

  /**
   * Declared as plain View, so only View methods are available without a cast; bind accepts any
   * view class for this ID.
   */
  public final View viewHorizontalLine;

  /**
   * The five Guideline fields are looked up like any other child, so each must exist in the layout
   * even though a Guideline only positions constraints and draws nothing.
   */
  public final Guideline vgFive;

  public final Guideline vgFour;

  public final Guideline vgOne;

  public final Guideline vgThree;

  public final Guideline vgTwo;

  public final ImageView ivChat;

  public final ImageView ivCopyFirst;

  public final ImageView ivCpoy;

  public final ImageView ivFacebook;

  public final ImageView ivImageFirst;

  public final ImageView ivImageSecond;

  public final ImageView ivInstagram;

  public final ImageView ivLine;

  public final ImageView ivNaver;

  public final ImageView ivTele;

  public final ImageView ivYoutube;

  public final NestedScrollView nestedScrollView2;

  public final NestedScrollView nestedScrollViewContent;

  public final NestedScrollView nestedScrollViewDelivery;

  public final ScrollView scrollView;

  public final TextView tvAdditionalCur;

  public final TextView tvAddress;

  public final AppCompatTextView tvAudioFirst;

  public final TextView tvBuy;

  public final TextView tvDiscountAmountSign;

  public final TextView tvDiscountRate;

  public final TextView tvDiscountRateSign;

  public final TextView tvLocation;

  /**
   * Despite the tv prefix, these three location fields are ImageView, matching their declared
   * types in bind.
   */
  public final ImageView tvLocationIcon;

  public final ImageView tvLocationIconFirst;

  public final ImageView tvLocationIconThird;

  public final TextView tvO1;

  public final TextView tvO2;

  public final TextView tvO3;

  public final TextView tvO4;

  public final TextView tvO5;

  public final TextView tvO6;

  public final TextView tvO7;

  public final TextView tvO8;

  public final TextView tvODL;

  public final TextView tvOG5;

  public final TextView tvOGD;

  public final TextView tvOL1;

  public final TextView tvOL6;

  public final TextView tvOR1;

  public final AppCompatTextView tvPhoneNumber;

  public final TextView tvPinCode;

  public final AppCompatTextView tvPostOffice;

  public final TextView tvPriceD;

  public final TextView tvPriceO;

  public final AppCompatTextView tvPriceSiverd;

  public final TextView tvPriceSymDollar;

  public final TextView tvPriceSymDollarTwo;

  public final TextView tvPriceSymDollarTwoSignO;

  public final TextView tvProvince;

  public final TextView tvRegionFive;

  public final TextView tvRegionFour;

  public final AppCompatTextView tvRegionName;

  public final TextView tvRegionOne;

  public final TextView tvRegionTwo;

  public final TextView tvRegionZero;

  public final TextView tvRun;

  public final AppCompatTextView tvSave;

  public final TextView tvSocial1;

  public final TextView tvSocial2;

  public final TextView tvSocial3;

  public final TextView tvSocial4;

  public final TextView tvSocial5;

  public final TextView tvSocialO1;

  public final TextView tvSocialO2;

  public final TextView tvSocialO3;

  public final TextView tvSocialO4;

  public final TextView tvSocialO5;

  public final TextView tvSocialO6;

  public final TextView tvTitle;

  public final AppCompatTextView tvTitleO;

  /**
   * tvURL and tvUrl differ only in letter case and are bound from different IDs, so they are two
   * separate views; Java treats the names as distinct.
   */
  public final TextView tvURL;

  public final TextView tvUrl;

  public final AppCompatTextView tvVideo;

  public final TextView tvVideoLabel;

  /**
   * view10 and view9 are TextView despite their generic names, as their lookups in bind declare.
   */
  public final TextView view10;

  public final TextView view9;

  /**
   * Private, so bind is the only way to build a binding. It copies each argument into the matching
   * field with no checks, relying on bind to pass only non-null views. Many parameters share a
   * type, so bind's argument list must follow this order exactly: swapping two TextView arguments
   * would still compile and quietly wire a field to the wrong view.
   */
  private CardDiscountBinding(ConstraintLayout rootView, TextView businessName,
      AppCompatTextView businessViewMerchant, AppCompatImageView cancelIcon, TextView categoryInput,
      ImageView copyIcon, ConstraintLayout fifthView, ConstraintLayout firstView,
      ConstraintLayout fourthView, ConstraintLayout llArea, ConstraintLayout llBusinessPrice,
      ConstraintLayout llComunicaion, ConstraintLayout llDiscount, ConstraintLayout llPhoneNumber,
      ConstraintLayout llSocial, ConstraintLayout llUrl, ConstraintLayout secondView,
      ConstraintLayout thirdView, ConstraintLayout tvDiscountPrice,
      ConstraintLayout viewBusinessArea, ConstraintLayout viewDiscountPrice,
      ConstraintLayout viewContent, ConstraintLayout viewRoot, View viewHorizontalLine,
      Guideline vgFive, Guideline vgFour, Guideline vgOne, Guideline vgThree, Guideline vgTwo,
      ImageView ivChat, ImageView ivCopyFirst, ImageView ivCpoy, ImageView ivFacebook,
      ImageView ivImageFirst, ImageView ivImageSecond, ImageView ivInstagram, ImageView ivLine,
      ImageView ivNaver, ImageView ivTele, ImageView ivYoutube, NestedScrollView nestedScrollView2,
      NestedScrollView nestedScrollViewContent, NestedScrollView nestedScrollViewDelivery,
      ScrollView scrollView, TextView tvAdditionalCur, TextView tvAddress,
      AppCompatTextView tvAudioFirst, TextView tvBuy, TextView tvDiscountAmountSign,
      TextView tvDiscountRate, TextView tvDiscountRateSign, TextView tvLocation,
      ImageView tvLocationIcon, ImageView tvLocationIconFirst, ImageView tvLocationIconThird,
      TextView tvO1, TextView tvO2, TextView tvO3, TextView tvO4, TextView tvO5, TextView tvO6,
      TextView tvO7, TextView tvO8, TextView tvODL, TextView tvOG5, TextView tvOGD, TextView tvOL1,
      TextView tvOL6, TextView tvOR1, AppCompatTextView tvPhoneNumber,
      TextView tvPinCode, AppCompatTextView tvPostOffice, TextView tvPriceD, TextView tvPriceO,
      AppCompatTextView tvPriceSiverd, TextView tvPriceSymDollar, TextView tvPriceSymDollarTwo,
      TextView tvPriceSymDollarTwoSignO, TextView tvProvince, TextView tvRegionFive,
      TextView tvRegionFour, AppCompatTextView tvRegionName, TextView tvRegionOne,
      TextView tvRegionTwo, TextView tvRegionZero, TextView tvRun, AppCompatTextView tvSave,
      TextView tvSocial1, TextView tvSocial2, TextView tvSocial3, TextView tvSocial4,
      TextView tvSocial5, TextView tvSocialO1, TextView tvSocialO2, TextView tvSocialO3,
      TextView tvSocialO4, TextView tvSocialO5, TextView tvSocialO6, TextView tvTitle,
      AppCompatTextView tvTitleO, TextView tvURL, TextView tvUrl, AppCompatTextView tvVideo,
      TextView tvVideoLabel, TextView view10, TextView view9) {
    // When called from bind, rootView here and viewRoot below receive the same object.
    this.rootView = rootView;
    this.businessName = businessName;
    this.businessViewMerchant = businessViewMerchant;
    this.cancelIcon = cancelIcon;
    this.categoryInput = categoryInput;
    this.copyIcon = copyIcon;
    this.fifthView = fifthView;
    this.firstView = firstView;
    this.fourthView = fourthView;
    this.llArea = llArea;
    this.llBusinessPrice = llBusinessPrice;
    this.llComunicaion = llComunicaion;
    this.llDiscount = llDiscount;
    this.llPhoneNumber = llPhoneNumber;
    this.llSocial = llSocial;
    this.llUrl = llUrl;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.viewBusinessArea = viewBusinessArea;
    this.viewDiscountPrice = viewDiscountPrice;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
    this.viewHorizontalLine = viewHorizontalLine;
    this.vgFive = vgFive;
    this.vgFour = vgFour;
    this.vgOne = vgOne;
    this.vgThree = vgThree;
    this.vgTwo = vgTwo;
    this.ivChat = ivChat;
    this.ivCopyFirst = ivCopyFirst;
    this.ivCpoy = ivCpoy;
    this.ivFacebook = ivFacebook;
    this.ivImageFirst = ivImageFirst;
    this.ivImageSecond = ivImageSecond;
    this.ivInstagram = ivInstagram;
    this.ivLine = ivLine;
    this.ivNaver = ivNaver;
    this.ivTele = ivTele;
    this.ivYoutube = ivYoutube;
    this.nestedScrollView2 = nestedScrollView2;
    this.nestedScrollViewContent = nestedScrollViewContent;
    this.nestedScrollViewDelivery = nestedScrollViewDelivery;
    this.scrollView = scrollView;
    this.tvAdditionalCur = tvAdditionalCur;
    this.tvAddress = tvAddress;
    this.tvAudioFirst = tvAudioFirst;
    this.tvBuy = tvBuy;
    this.tvDiscountAmountSign = tvDiscountAmountSign;
    this.tvDiscountRate = tvDiscountRate;
    this.tvDiscountRateSign = tvDiscountRateSign;
    this.tvLocation = tvLocation;
    this.tvLocationIcon = tvLocationIcon;
    this.tvLocationIconFirst = tvLocationIconFirst;
    this.tvLocationIconThird = tvLocationIconThird;
    this.tvO1 = tvO1;
    this.tvO2 = tvO2;
    this.tvO3 = tvO3;
    this.tvO4 = tvO4;
    this.tvO5 = tvO5;
    this.tvO6 = tvO6;
    this.tvO7 = tvO7;
    this.tvO8 = tvO8;
    this.tvODL = tvODL;
    this.tvOG5 = tvOG5;
    this.tvOGD = tvOGD;
    this.tvOL1 = tvOL1;
    this.tvOL6 = tvOL6;
    this.tvOR1 = tvOR1;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPinCode = tvPinCode;
    this.tvPostOffice = tvPostOffice;
    this.tvPriceD = tvPriceD;
    this.tvPriceO = tvPriceO;
    this.tvPriceSiverd = tvPriceSiverd;
    this.tvPriceSymDollar = tvPriceSymDollar;
    this.tvPriceSymDollarTwo = tvPriceSymDollarTwo;
    this.tvPriceSymDollarTwoSignO = tvPriceSymDollarTwoSignO;
    this.tvProvince = tvProvince;
    this.tvRegionFive = tvRegionFive;
    this.tvRegionFour = tvRegionFour;
    this.tvRegionName = tvRegionName;
    this.tvRegionOne = tvRegionOne;
    this.tvRegionTwo = tvRegionTwo;
    this.tvRegionZero = tvRegionZero;
    this.tvRun = tvRun;
    this.tvSave = tvSave;
    this.tvSocial1 = tvSocial1;
    this.tvSocial2 = tvSocial2;
    this.tvSocial3 = tvSocial3;
    this.tvSocial4 = tvSocial4;
    this.tvSocial5 = tvSocial5;
    this.tvSocialO1 = tvSocialO1;
    this.tvSocialO2 = tvSocialO2;
    this.tvSocialO3 = tvSocialO3;
    this.tvSocialO4 = tvSocialO4;
    this.tvSocialO5 = tvSocialO5;
    this.tvSocialO6 = tvSocialO6;
    this.tvTitle = tvTitle;
    this.tvTitleO = tvTitleO;
    this.tvURL = tvURL;
    this.tvUrl = tvUrl;
    this.tvVideo = tvVideo;
    this.tvVideoLabel = tvVideoLabel;
    this.view10 = view10;
    this.view9 = view9;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * class without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. When attachToParent is true,
   * parent must be non-null because addView is called on it directly. When false, parent may be
   * null and the caller adds getRoot() to a container itself.
   */
  public static CardDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent. A non-null parent still lets LayoutInflater build layout params from
    // it. The integer is the layout resource that LayoutInflater inflates.
    View root = inflater.inflate(2131492972, parent, false);
    // Attaching here, instead of through inflate's third argument, keeps root pointing at the new
    // tree, so bind below receives the tree and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by ID and builds the binding, or throws. rootView
   * must be a ConstraintLayout: it is cast both at rootView2 and in the constructor call, and any
   * other class raises ClassCastException. Lookups run in the order written, so when several views
   * are missing only the earliest is reported. For example, if both businessName and view9 were
   * absent, the message would carry the resource name of businessName's ID.
   */
  public static CardDiscountBinding bind(View rootView) {
    // Holds the ID of the lookup in progress. It is set before each search so that after any break
    // it still names the view that failed, which the code after the block reports.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Each step sets id, searches beneath rootView for a view with that ID and breaks out on
      // null. If rootView is not a ViewGroup, findChildViewById finds nothing, so this first
      // lookup already breaks and businessName's ID is reported.
      id = 2131296615;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = 2131296616;
      // findChildViewById is generic and returns whatever type the variable declares. A view that
      // exists under this ID but has another class therefore fails with ClassCastException at the
      // assignment, not with the missing-view message.
      AppCompatTextView businessViewMerchant = ViewBindings.findChildViewById(rootView, id);
      if (businessViewMerchant == null) {
        break missingId;
      }

      // Declared as AppCompatImageView, so the view under this ID must be that class or a
      // subclass; a plain ImageView there would fail the assignment cast.
      id = 2131296618;
      AppCompatImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = 2131296622;
      TextView categoryInput = ViewBindings.findChildViewById(rootView, id);
      if (categoryInput == null) {
        break missingId;
      }

      id = 2131296624;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = 2131296969;
      ConstraintLayout fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      id = 2131296970;
      ConstraintLayout firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = 2131296971;
      ConstraintLayout fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = 2131296972;
      ConstraintLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = 2131296973;
      ConstraintLayout llBusinessPrice = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessPrice == null) {
        break missingId;
      }

      id = 2131296974;
      ConstraintLayout llComunicaion = ViewBindings.findChildViewById(rootView, id);
      if (llComunicaion == null) {
        break missingId;
      }

      id = 2131296975;
      ConstraintLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = 2131296976;
      ConstraintLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = 2131296977;
      ConstraintLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = 2131296978;
      ConstraintLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = 2131296979;
      ConstraintLayout secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = 2131296980;
      ConstraintLayout thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = 2131296981;
      ConstraintLayout tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = 2131296982;
      ConstraintLayout viewBusinessArea = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessArea == null) {
        break missingId;
      }

      id = 2131296983;
      ConstraintLayout viewDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountPrice == null) {
        break missingId;
      }

      id = 2131296985;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is cast here, after the earlier group of lookups, so a wrong root class is
      // detected only once those children have been found. ViewBindings.findChildViewById searches
      // the root's children rather than the root itself, which is why viewRoot comes from this
      // cast instead of a lookup.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      id = 2131297290;
      // Accepts any View subclass, so for this ID only the view's presence is checked.
      View viewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      id = 2131297360;
      // Guidelines are required like every other child: removing one from the layout makes bind
      // throw here.
      Guideline vgFive = ViewBindings.findChildViewById(rootView, id);
      if (vgFive == null) {
        break missingId;
      }

      id = 2131297361;
      Guideline vgFour = ViewBindings.findChildViewById(rootView, id);
      if (vgFour == null) {
        break missingId;
      }

      id = 2131297362;
      Guideline vgOne = ViewBindings.findChildViewById(rootView, id);
      if (vgOne == null) {
        break missingId;
      }

      id = 2131297363;
      Guideline vgThree = ViewBindings.findChildViewById(rootView, id);
      if (vgThree == null) {
        break missingId;
      }

      id = 2131297364;
      Guideline vgTwo = ViewBindings.findChildViewById(rootView, id);
      if (vgTwo == null) {
        break missingId;
      }

      id = 2131297648;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = 2131297649;
      ImageView ivCopyFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyFirst == null) {
        break missingId;
      }

      id = 2131297535;
      ImageView ivCpoy = ViewBindings.findChildViewById(rootView, id);
      if (ivCpoy == null) {
        break missingId;
      }

      id = 2131297536;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = 2131297651;
      ImageView ivImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFirst == null) {
        break missingId;
      }

      id = 2131297555;
      ImageView ivImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSecond == null) {
        break missingId;
      }

      id = 2131297556;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = 2131297568;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = 2131297569;
      ImageView ivNaver = ViewBindings.findChildViewById(rootView, id);
      if (ivNaver == null) {
        break missingId;
      }

      id = 2131297570;
      ImageView ivTele = ViewBindings.findChildViewById(rootView, id);
      if (ivTele == null) {
        break missingId;
      }

      id = 2131297571;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = 2131298420;
      // The three NestedScrollView lookups require exactly that class or a subclass under each ID;
      // the layout must keep these types in step with the declarations.
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = 2131298424;
      NestedScrollView nestedScrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewContent == null) {
        break missingId;
      }

      id = 2131298429;
      NestedScrollView nestedScrollViewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewDelivery == null) {
        break missingId;
      }

      id = 2131298439;
      // Typed as the framework ScrollView. NestedScrollView does not extend ScrollView, so a
      // NestedScrollView under this ID would fail the assignment cast.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131299406;
      TextView tvAdditionalCur = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalCur == null) {
        break missingId;
      }

      id = 2131299407;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = 2131299408;
      AppCompatTextView tvAudioFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioFirst == null) {
        break missingId;
      }

      id = 2131299409;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = 2131299410;
      TextView tvDiscountAmountSign = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmountSign == null) {
        break missingId;
      }

      id = 2131299411;
      TextView tvDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRate == null) {
        break missingId;
      }

      id = 2131299412;
      TextView tvDiscountRateSign = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRateSign == null) {
        break missingId;
      }

      id = 2131299413;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = 2131299414;
      ImageView tvLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationIcon == null) {
        break missingId;
      }

      id = 2131299415;
      ImageView tvLocationIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationIconFirst == null) {
        break missingId;
      }

      id = 2131299416;
      ImageView tvLocationIconThird = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationIconThird == null) {
        break missingId;
      }

      id = 2131299417;
      TextView tvO1 = ViewBindings.findChildViewById(rootView, id);
      if (tvO1 == null) {
        break missingId;
      }

      id = 2131299418;
      TextView tvO2 = ViewBindings.findChildViewById(rootView, id);
      if (tvO2 == null) {
        break missingId;
      }

      id = 2131299419;
      TextView tvO3 = ViewBindings.findChildViewById(rootView, id);
      if (tvO3 == null) {
        break missingId;
      }

      id = 2131299420;
      TextView tvO4 = ViewBindings.findChildViewById(rootView, id);
      if (tvO4 == null) {
        break missingId;
      }

      id = 2131299421;
      TextView tvO5 = ViewBindings.findChildViewById(rootView, id);
      if (tvO5 == null) {
        break missingId;
      }

      id = 2131299422;
      TextView tvO6 = ViewBindings.findChildViewById(rootView, id);
      if (tvO6 == null) {
        break missingId;
      }

      id = 2131299423;
      TextView tvO7 = ViewBindings.findChildViewById(rootView, id);
      if (tvO7 == null) {
        break missingId;
      }

      id = 2131299424;
      TextView tvO8 = ViewBindings.findChildViewById(rootView, id);
      if (tvO8 == null) {
        break missingId;
      }

      id = 2131299425;
      TextView tvODL = ViewBindings.findChildViewById(rootView, id);
      if (tvODL == null) {
        break missingId;
      }

      id = 2131299426;
      TextView tvOG5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOG5 == null) {
        break missingId;
      }

      id = 2131299427;
      TextView tvOGD = ViewBindings.findChildViewById(rootView, id);
      if (tvOGD == null) {
        break missingId;
      }

      id = 2131299428;
      TextView tvOL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOL1 == null) {
        break missingId;
      }

      id = 2131299429;
      TextView tvOL6 = ViewBindings.findChildViewById(rootView, id);
      if (tvOL6 == null) {
        break missingId;
      }

      id = 2131299430;
      TextView tvOR1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOR1 == null) {
        break missingId;
      }

      id = 2131299431;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = 2131299432;
      TextView tvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCode == null) {
        break missingId;
      }

      id = 2131299433;
      AppCompatTextView tvPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOffice == null) {
        break missingId;
      }

      id = 2131299434;
      TextView tvPriceD = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceD == null) {
        break missingId;
      }

      id = 2131299435;
      TextView tvPriceO = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceO == null) {
        break missingId;
      }

      id = 2131299436;
      AppCompatTextView tvPriceSiverd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSiverd == null) {
        break missingId;
      }

      id = 2131299437;
      TextView tvPriceSymDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymDollar == null) {
        break missingId;
      }

      id = 2131299438;
      TextView tvPriceSymDollarTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymDollarTwo == null) {
        break missingId;
      }

      id = 2131299439;
      TextView tvPriceSymDollarTwoSignO = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymDollarTwoSignO == null) {
        break missingId;
      }

      id = 2131299440;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = 2131299441;
      TextView tvRegionFive = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionFive == null) {
        break missingId;
      }

      id = 2131299442;
      TextView tvRegionFour = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionFour == null) {
        break missingId;
      }

      id = 2131299443;
      AppCompatTextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      id = 2131299444;
      TextView tvRegionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionOne == null) {
        break missingId;
      }

      id = 2131299445;
      TextView tvRegionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTwo == null) {
        break missingId;
      }

      id = 2131299446;
      TextView tvRegionZero = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionZero == null) {
        break missingId;
      }

      id = 2131299447;
      TextView tvRun = ViewBindings.findChildViewById(rootView, id);
      if (tvRun == null) {
        break missingId;
      }

      id = 2131299448;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = 2131299449;
      TextView tvSocial1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial1 == null) {
        break missingId;
      }

      id = 2131299450;
      TextView tvSocial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial2 == null) {
        break missingId;
      }

      id = 2131299451;
      TextView tvSocial3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial3 == null) {
        break missingId;
      }

      id = 2131298532;
      TextView tvSocial4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial4 == null) {
        break missingId;
      }

      id = 2131299452;
      TextView tvSocial5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial5 == null) {
        break missingId;
      }

      id = 2131299453;
      TextView tvSocialO1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialO1 == null) {
        break missingId;
      }

      id = 2131298533;
      TextView tvSocialO2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialO2 == null) {
        break missingId;
      }

      id = 2131299467;
      TextView tvSocialO3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialO3 == null) {
        break missingId;
      }

      id = 2131299468;
      TextView tvSocialO4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialO4 == null) {
        break missingId;
      }

      id = 2131299469;
      TextView tvSocialO5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialO5 == null) {
        break missingId;
      }

      id = 2131299470;
      TextView tvSocialO6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialO6 == null) {
        break missingId;
      }

      id = 2131299471;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131299472;
      AppCompatTextView tvTitleO = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleO == null) {
        break missingId;
      }

      id = 2131299473;
      // tvURL and tvUrl are looked up with separate IDs, and both must be present for bind to
      // succeed.
      TextView tvURL = ViewBindings.findChildViewById(rootView, id);
      if (tvURL == null) {
        break missingId;
      }

      id = 2131299474;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = 2131299475;
      AppCompatTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = 2131299476;
      TextView tvVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      id = 2131298810;
      TextView view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = 2131298814;
      TextView view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null. The root is passed
      // twice: once freshly cast for rootView and once as rootView2 for viewRoot. Arguments follow
      // the constructor's parameter order, so both lists must change together when a view is added
      // or removed.
      return new CardDiscountBinding((ConstraintLayout) rootView, businessName,
          businessViewMerchant, cancelIcon, categoryInput, copyIcon, fifthView, firstView,
          fourthView, llArea, llBusinessPrice, llComunicaion, llDiscount, llPhoneNumber, llSocial,
          llUrl, secondView, thirdView, tvDiscountPrice, viewBusinessArea, viewDiscountPrice,
          viewContent, rootView2, viewHorizontalLine, vgFive, vgFour, vgOne, vgThree, vgTwo, ivChat,
          ivCopyFirst, ivCpoy, ivFacebook, ivImageFirst, ivImageSecond, ivInstagram, ivLine, ivNaver,
          ivTele, ivYoutube, nestedScrollView2, nestedScrollViewContent, nestedScrollViewDelivery,
          scrollView, tvAdditionalCur, tvAddress, tvAudioFirst, tvBuy, tvDiscountAmountSign,
          tvDiscountRate, tvDiscountRateSign, tvLocation, tvLocationIcon, tvLocationIconFirst,
          tvLocationIconThird, tvO1, tvO2, tvO3, tvO4, tvO5, tvO6, tvO7, tvO8, tvODL, tvOG5, tvOGD,
          tvOL1, tvOL6, tvOR1, tvPhoneNumber, tvPinCode, tvPostOffice, tvPriceD, tvPriceO,
          tvPriceSiverd, tvPriceSymDollar, tvPriceSymDollarTwo, tvPriceSymDollarTwoSignO, tvProvince,
          tvRegionFive, tvRegionFour, tvRegionName, tvRegionOne, tvRegionTwo, tvRegionZero, tvRun,
          tvSave, tvSocial1, tvSocial2, tvSocial3, tvSocial4, tvSocial5, tvSocialO1, tvSocialO2,
          tvSocialO3, tvSocialO4, tvSocialO5, tvSocialO6, tvTitle, tvTitleO, tvURL, tvUrl, tvVideo,
          tvVideoLabel, view10, view9);
    }
    // Reached only through a break, so id holds the failing lookup's ID. getResourceName turns it
    // into the package:type/entry name used in the message; if the ID is unknown to rootView's
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a complete binding or this exception, with the
    // resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
