/*
 * Inflates or binds a row with up and down image buttons around an editable count, one more image,
 * and two text views, all under a ConstraintLayout root. bind finds each child by id and passes
 * them to the constructor, which only stores them. inflate adds the optional attachment step
 * before bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPrintFormUp;

  @NonNull
  public final ImageView btnPrintFormDown;

  @NonNull
  public final EditText etPrintFormCount;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPrintFormUp,
      @NonNull ImageView btnPrintFormDown, @NonNull EditText etPrintFormCount, @NonNull ImageView imageC,
      @NonNull TextView textA, @NonNull TextView textB) {
    this.rootView = rootView;
    this.btnPrintFormUp = btnPrintFormUp;
    this.btnPrintFormDown = btnPrintFormDown;
    this.etPrintFormCount = etPrintFormCount;
    this.imageC = imageC;
    this.textA = textA;
    this.textB = textB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout params without attaching it. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(2131493217, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The down button is looked up before the up button, while the constructor takes up first.
      // The locals are passed by name in the return, so this lookup order does not swap the two
      // fields.
      id = 2131296743;
      ImageView btnPrintFormDown = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintFormDown == null) {
        break missingId;
      }

      id = 2131296746;
      ImageView btnPrintFormUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintFormUp == null) {
        break missingId;
      }

      id = 2131297215;
      // The count field is cast to EditText, so a plain TextView under this id fails with
      // ClassCastException rather than the missing-view message.
      EditText etPrintFormCount = ViewBindings.findChildViewById(rootView, id);
      if (etPrintFormCount == null) {
        break missingId;
      }

      id = 2131297700;
      ImageView imageC = ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      // textA uses the same id as ThumbnailRowBinding's textA. Each binding searches only its own
      // root, so the shared id does not cross between the two layouts.
      id = 2131299958;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131300086;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      // The root is cast here, after all six lookups succeed.
      return new SearchBarBinding((ConstraintLayout) rootView, btnPrintFormUp, btnPrintFormDown, etPrintFormCount, imageC,
          textA, textB);
    }
    // id is the value from the lookup that returned null, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
