/*
 * Binds library_offline, a ConstraintLayout root holding title, icon, a RecyclerView and
 * emptyText. bind looks up title and icon, takes the root itself as content, then looks up
 * recycler and emptyText. The first one missing is reported in a NullPointerException. The
 * one-argument inflate delegates with no parent and no attachment. The other overload inflates
 * against a parent and optionally adds the view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * File: library_offline.xml
 */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The same object as rootView, because bind passes the root in both positions.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView emptyText;

  private ListScreenBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView title, @NonNull final AppCompatImageView icon,
      @NonNull final ConstraintLayout content, @NonNull final RecyclerView recycler,
      @NonNull final TextView emptyText) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.content = content;
    this.recycler = recycler;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // title is searched first. If title and recycler are both missing, only title is reported.
      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.icon;
      final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      final ConstraintLayout content = (ConstraintLayout) rootView;

      // The root cast just above runs only after title and icon were found. So with title missing,
      // the error names title by id even if the root is not a ConstraintLayout. With both found
      // and a wrong root type, it fails with ClassCastException instead.
      id = R.id.recycler;
      final RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.emptyText;
      final TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // content is passed twice, as root and as the content field.
      return new ListScreenBinding(content, title, icon, content, recycler, emptyText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent and false, nothing is attached, and the XML root's layout_ attributes are
    // not resolved.
    return inflate(inflater, null /*root*/, false /*attachToRoot*/);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot false, the inflated view is returned rather than root, and bind needs that
    // view.
    final View view = inflater.inflate(R.layout.library_offline, root, false /*attachToRoot*/);
    if (attachToRoot) {
      // root must be non-null here.
      root.addView(view);
    }
    return bind(view);
  }
}
