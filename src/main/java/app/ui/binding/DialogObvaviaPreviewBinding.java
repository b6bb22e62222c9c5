package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding for the tax service sign-up preview (ObvaviaPreviewFragment; layout dialog_obvavia_preview).
 */
public final class DialogObvaviaPreviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final AppCompatTextView valueText1;

  @NonNull
  public final AppCompatTextView valueText2;

  @NonNull
  public final AppCompatTextView valueText3;

  @NonNull
  public final AppCompatTextView valueText4;

  @NonNull
  public final AppCompatTextView valueText5;

  @NonNull
  public final AppCompatTextView valueText6;

  @NonNull
  public final AppCompatTextView valueText7;

  @NonNull
  public final AppCompatTextView valueText8;

  @NonNull
  public final AppCompatTextView valueText9;

  @NonNull
  public final AppCompatTextView valueText31;

  @NonNull
  public final AppCompatTextView valueText32;

  @NonNull
  public final AppCompatTextView valueText40;

  @NonNull
  public final AppCompatTextView valueText41;

  @NonNull
  public final AppCompatTextView valueText50;

  @NonNull
  public final AppCompatTextView valueText56;

  @NonNull
  public final AppCompatTextView valueText57;

  @NonNull
  public final AppCompatTextView valueText59;

  @NonNull
  public final AppCompatTextView valueText60;

  @NonNull
  public final AppCompatTextView valueText70;

  @NonNull
  public final AppCompatTextView labelText1;

  @NonNull
  public final AppCompatTextView labelText2;

  @NonNull
  public final AppCompatTextView labelText3;

  private DialogObvaviaPreviewBinding(@NonNull ScrollView rootView, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatTextView valueText1, AppCompatTextView valueText2, AppCompatTextView valueText3, AppCompatTextView valueText4, AppCompatTextView valueText5, AppCompatTextView valueText6, AppCompatTextView valueText7, AppCompatTextView valueText8, AppCompatTextView valueText9, AppCompatTextView valueText31, AppCompatTextView valueText32, AppCompatTextView valueText40, AppCompatTextView valueText41, AppCompatTextView valueText50, AppCompatTextView valueText56, AppCompatTextView valueText57, AppCompatTextView valueText59, AppCompatTextView valueText60, AppCompatTextView valueText70, AppCompatTextView labelText1, AppCompatTextView labelText2, AppCompatTextView labelText3) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    this.valueText31 = valueText31;
    this.valueText32 = valueText32;
    this.valueText40 = valueText40;
    this.valueText41 = valueText41;
    this.valueText50 = valueText50;
    this.valueText56 = valueText56;
    this.valueText57 = valueText57;
    this.valueText59 = valueText59;
    this.valueText60 = valueText60;
    this.valueText70 = valueText70;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObvaviaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObvaviaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_obvavia_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObvaviaPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_one;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_two;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.icon_three;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_four;
      AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.icon_five;
      AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.icon_six;
      AppCompatImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = R.id.value_text_1;
      AppCompatTextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.value_text_2;
      AppCompatTextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.value_text_3;
      AppCompatTextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.value_text_4;
      AppCompatTextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.value_text_5;
      AppCompatTextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.value_text_6;
      AppCompatTextView valueText6 = ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.value_text_7;
      AppCompatTextView valueText7 = ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) {
        break missingId;
      }

      id = R.id.value_text_8;
      AppCompatTextView valueText8 = ViewBindings.findChildViewById(rootView, id);
      if (valueText8 == null) {
        break missingId;
      }

      id = R.id.value_text_9;
      AppCompatTextView valueText9 = ViewBindings.findChildViewById(rootView, id);
      if (valueText9 == null) {
        break missingId;
      }

      id = R.id.value_text_31;
      AppCompatTextView valueText31 = ViewBindings.findChildViewById(rootView, id);
      if (valueText31 == null) {
        break missingId;
      }

      id = R.id.value_text_32;
      AppCompatTextView valueText32 = ViewBindings.findChildViewById(rootView, id);
      if (valueText32 == null) {
        break missingId;
      }

      id = R.id.value_text_40;
      AppCompatTextView valueText40 = ViewBindings.findChildViewById(rootView, id);
      if (valueText40 == null) {
        break missingId;
      }

      id = R.id.value_text_41;
      AppCompatTextView valueText41 = ViewBindings.findChildViewById(rootView, id);
      if (valueText41 == null) {
        break missingId;
      }

      id = R.id.value_text_50;
      AppCompatTextView valueText50 = ViewBindings.findChildViewById(rootView, id);
      if (valueText50 == null) {
        break missingId;
      }

      id = R.id.value_text_56;
      AppCompatTextView valueText56 = ViewBindings.findChildViewById(rootView, id);
      if (valueText56 == null) {
        break missingId;
      }

      id = R.id.value_text_57;
      AppCompatTextView valueText57 = ViewBindings.findChildViewById(rootView, id);
      if (valueText57 == null) {
        break missingId;
      }

      id = R.id.value_text_59;
      AppCompatTextView valueText59 = ViewBindings.findChildViewById(rootView, id);
      if (valueText59 == null) {
        break missingId;
      }

      id = R.id.value_text_60;
      AppCompatTextView valueText60 = ViewBindings.findChildViewById(rootView, id);
      if (valueText60 == null) {
        break missingId;
      }

      id = R.id.value_text_70;
      AppCompatTextView valueText70 = ViewBindings.findChildViewById(rootView, id);
      if (valueText70 == null) {
        break missingId;
      }

      id = R.id.label_text_1;
      AppCompatTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.label_text_2;
      AppCompatTextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.label_text_3;
      AppCompatTextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      return new DialogObvaviaPreviewBinding((ScrollView) rootView, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, valueText1, valueText2, valueText3, valueText4, valueText5, valueText6, valueText7, valueText8, valueText9, valueText31, valueText32, valueText40, valueText41, valueText50, valueText56, valueText57, valueText59, valueText60, valueText70, labelText1, labelText2, labelText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
