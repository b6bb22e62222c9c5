/*
 * Gives typed access to the FrameLayout root of browser_fragment and the FragmentContainerView
 * inside it. inflate builds the layout, adds it to the parent if asked, and passes the result to
 * bind. bind finds the container below the root, or throws a NullPointerException naming
 * fragment_container. There is only the three-argument inflate, so a caller without a parent
 * passes null and false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * File: browser_fragment.xml
 */
public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among the root's descendants, never the root itself, so a root carrying this id would
   * not satisfy the lookup.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FragmentHostBinding(@NonNull final FrameLayout rootView,
      @NonNull final FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_container;
      final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new FragmentHostBinding((FrameLayout) rootView, fragmentContainer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Inflates against root without attaching, so the returned view is the FrameLayout itself
    // rather than root.
    final View view = inflater.inflate(R.layout.browser_fragment, root, false /*attachToRoot*/);
    if (attachToRoot) {
      // A true attachToRoot needs a non-null root, because addView is called on it.
      root.addView(view);
    }
    return bind(view);
  }
}
