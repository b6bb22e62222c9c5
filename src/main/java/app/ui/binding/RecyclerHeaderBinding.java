/*
 * Binds a ConstraintLayout header with an avatar, a LinearLayout, a RecyclerView, two text views
 * and two plain views. inflate creates it from a fixed resource and passes the root to bind, which
 * fetches each child by ID and throws on the first one missing. The httpDataContainer field is the
 * root itself, so it points to the same object as getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout httpDataContainer;

  /**
   * Typed only as View, so any view class under this ID satisfies the lookup; only its absence
   * causes a failure.
   */
  @NonNull
  public final View item1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userStatus;

  @NonNull
  public final View userView;

  private RecyclerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull LinearLayout content,
      @NonNull ConstraintLayout httpDataContainer, @NonNull View item1,
      @NonNull RecyclerView recyclerView2, @NonNull TextView userName,
      @NonNull TextView userStatus, @NonNull View userView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.httpDataContainer = httpDataContainer;
    this.item1 = item1;
    this.recyclerView2 = recyclerView2;
    this.userName = userName;
    this.userStatus = userStatus;
    this.userView = userView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(2131492967, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHeaderBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131296443;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296455;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken from the root by cast and not searched for. A root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      ConstraintLayout httpDataContainer = (ConstraintLayout) rootView;

      id = 2131297290;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = 2131298309;
      // The RecyclerView is returned bare. Its adapter and layout manager are not set in this
      // class.
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = 2131299019;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = 2131299025;
      // The same ID serves as a title in the photo pager binding. Lookup goes by ID only, so here
      // it becomes userStatus.
      TextView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      id = 2131300270;
      // Like item1, this accepts any View subclass.
      View userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      return new RecyclerHeaderBinding((ConstraintLayout) rootView, avatar, content,
          httpDataContainer, item1, recyclerView2, userName, userStatus, userView);
    }
    // id holds the ID of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
