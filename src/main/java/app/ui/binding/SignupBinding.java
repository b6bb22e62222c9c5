/*
 * Binds a signup layout whose root ConstraintLayout holds an icon, a spacer and two included
 * sections. inflate builds the tree from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind finds each child by id, wraps the two includes in their own nested
 * bindings, and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class SignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * A nested binding built from the included footer view; fields inside it are reached through
   * this object, not through this class.
   */
  @NonNull
  public final FormBinding4 includeFooter;

  @NonNull
  public final SignupFormBinding includeHeader;

  @NonNull
  public final View spacer;

  private SignupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageIcon,
      @NonNull FormBinding4 includeFooter, @NonNull SignupFormBinding includeHeader,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.includeFooter = includeFooter;
    this.includeHeader = includeHeader;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; attaching is
    // done separately so the inflated layout's own root is returned for binding.
    View root = inflater.inflate(R.layout.signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The include is found as a plain View first so its absence goes through the same break and
      // message as the other views.
      id = R.id.include_footer;
      View includeFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeFooter == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly instead of reaching the
      // throw at the end.
      FormBinding4 binding_includeFooter = FormBinding4.bind(includeFooter);

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      SignupFormBinding binding_includeHeader = SignupFormBinding.bind(includeHeader);

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root is cast only here, after every child and nested binding has been built, so a
      // non-ConstraintLayout root fails last.
      return new SignupBinding((ConstraintLayout) rootView, imageIcon, binding_includeFooter,
          binding_includeHeader, spacer);
    }
    // Reached only through a break, with id still holding the lookup that failed, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
