/*
 * Binds a layout with two guidelines, three label text views and four value text views under a
 * ConstraintLayout root. inflate creates the root detached from a layout resource and passes it to
 * bind. bind resolves the children by id in a fixed order and builds a holder whose fields are all
 * final. The first missing id ends the search and is reported by resource name in a
 * NullPointerException. The field names do not follow the ids they are bound from, so check bind
 * to see which id each field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class GuidelineTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind assigns it from rootView, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * tvItemMidaNoDetailNoticeGongsi, tvItemMidaNoDetailNoticeJoin and
   * tvItemMidaNoDetailNoticeChangeNum hold the views with ids label1, label2 and label3
   * respectively.
   */
  @NonNull
  public final TextView tvItemMidaNoDetailNoticeGongsi;

  @NonNull
  public final TextView tvItemMidaNoDetailNoticeJoin;

  @NonNull
  public final TextView tvItemMidaNoDetailNoticeChangeNum;

  /**
   * The four AppCompatTextView fields, from tvItemMidaNoDetailDalmelin to
   * tvItemMidaNoDetailGongsiPrice2, hold ids value1 to value4 in declaration order.
   */
  @NonNull
  public final AppCompatTextView tvItemMidaNoDetailDalmelin;

  @NonNull
  public final AppCompatTextView tvItemMidaNoDetailDeviceChangePrice;

  @NonNull
  public final AppCompatTextView tvItemMidaNoDetailGongsiPrice1;

  @NonNull
  public final AppCompatTextView tvItemMidaNoDetailGongsiPrice2;

  private GuidelineTextBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull ConstraintLayout content, @NonNull TextView tvItemMidaNoDetailNoticeGongsi,
      @NonNull TextView tvItemMidaNoDetailNoticeJoin, @NonNull TextView tvItemMidaNoDetailNoticeChangeNum, @NonNull AppCompatTextView tvItemMidaNoDetailDalmelin,
      @NonNull AppCompatTextView tvItemMidaNoDetailDeviceChangePrice, @NonNull AppCompatTextView tvItemMidaNoDetailGongsiPrice1,
      @NonNull AppCompatTextView tvItemMidaNoDetailGongsiPrice2) {
    this.rootView = rootView;
    this.content = content;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvItemMidaNoDetailNoticeGongsi = tvItemMidaNoDetailNoticeGongsi;
    this.tvItemMidaNoDetailNoticeJoin = tvItemMidaNoDetailNoticeJoin;
    this.tvItemMidaNoDetailNoticeChangeNum = tvItemMidaNoDetailNoticeChangeNum;
    this.tvItemMidaNoDetailDalmelin = tvItemMidaNoDetailDalmelin;
    this.tvItemMidaNoDetailDeviceChangePrice = tvItemMidaNoDetailDeviceChangePrice;
    this.tvItemMidaNoDetailGongsiPrice1 = tvItemMidaNoDetailGongsiPrice1;
    this.tvItemMidaNoDetailGongsiPrice2 = tvItemMidaNoDetailGongsiPrice2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added by hand when attachToParent is true; parent must then
    // be non-null, or addView throws.
    View root = inflater.inflate(2131493244, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineTextBinding bind(@NonNull View rootView) {
    int id;
    // id records the latest lookup, so the error after the block names the first missing view in
    // the order below.
    missingId: {
      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      // A root of another type that still holds both guidelines fails here with
      // ClassCastException, before the label and value lookups run.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.label1;
      TextView tvItemMidaNoDetailNoticeGongsi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDetailNoticeGongsi == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView tvItemMidaNoDetailNoticeJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDetailNoticeJoin == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView tvItemMidaNoDetailNoticeChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDetailNoticeChangeNum == null) {
        break missingId;
      }

      id = R.id.value1;
      AppCompatTextView tvItemMidaNoDetailDalmelin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDetailDalmelin == null) {
        break missingId;
      }

      id = R.id.value2;
      AppCompatTextView tvItemMidaNoDetailDeviceChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDetailDeviceChangePrice == null) {
        break missingId;
      }

      id = R.id.value3;
      AppCompatTextView tvItemMidaNoDetailGongsiPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDetailGongsiPrice1 == null) {
        break missingId;
      }

      id = R.id.value4;
      AppCompatTextView tvItemMidaNoDetailGongsiPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMidaNoDetailGongsiPrice2 == null) {
        break missingId;
      }

      // content and rootView are passed as the same object.
      return new GuidelineTextBinding((ConstraintLayout) rootView, guidelineStart, guidelineEnd,
          content, tvItemMidaNoDetailNoticeGongsi, tvItemMidaNoDetailNoticeJoin, tvItemMidaNoDetailNoticeChangeNum, tvItemMidaNoDetailDalmelin, tvItemMidaNoDetailDeviceChangePrice, tvItemMidaNoDetailGongsiPrice1, tvItemMidaNoDetailGongsiPrice2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
