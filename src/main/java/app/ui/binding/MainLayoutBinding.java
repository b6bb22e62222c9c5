/*
 * Wraps an already inflated LinearLayout screen: its header, body, footer, side and center frames,
 * two panels, two included title blocks and two texts become final fields. Only bind is offered,
 * so the caller inflates the layout. bind walks the children in a fixed order; the two included
 * views are found as plain views and then bound through TitleBinding.bind, so those fields hold
 * nested bindings rather than views. Any missing child, including either include, stops bind with
 * an exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameBody;

  @NonNull
  public final ConstraintLayout panelBody;

  @NonNull
  public final FrameLayout frameFooter;

  @NonNull
  public final ConstraintLayout panelHeader;

  @NonNull
  public final FrameLayout frameHeader;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final FrameLayout frameCenter;

  /**
   * Holds a nested binding, not a view; the include's own views are reached through it.
   */
  @NonNull
  public final TitleBinding inclFirst;

  @NonNull
  public final TitleBinding inclSecond;

  /**
   * Refers to the same object as the root; bind casts rootView rather than looking it up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  private MainLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameBody,
      @NonNull ConstraintLayout panelBody, @NonNull FrameLayout frameFooter,
      @NonNull ConstraintLayout panelHeader, @NonNull FrameLayout frameHeader,
      @NonNull FrameLayout frameLeft, @NonNull FrameLayout frameRight,
      @NonNull FrameLayout frameCenter, @NonNull TitleBinding inclFirst,
      @NonNull TitleBinding inclSecond, @NonNull LinearLayout container,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.frameBody = frameBody;
    this.panelBody = panelBody;
    this.frameFooter = frameFooter;
    this.panelHeader = panelHeader;
    this.frameHeader = frameHeader;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.frameCenter = frameCenter;
    this.inclFirst = inclFirst;
    this.inclSecond = inclSecond;
    this.container = container;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that is missing.
    int id;
    missingId: {
      id = 2131296581;
      FrameLayout frameBody = ViewBindings.findChildViewById(rootView, id);
      if (frameBody == null) {
        break missingId;
      }

      id = 2131296597;
      ConstraintLayout panelBody = ViewBindings.findChildViewById(rootView, id);
      if (panelBody == null) {
        break missingId;
      }

      id = 2131296598;
      FrameLayout frameFooter = ViewBindings.findChildViewById(rootView, id);
      if (frameFooter == null) {
        break missingId;
      }

      id = 2131296602;
      ConstraintLayout panelHeader = ViewBindings.findChildViewById(rootView, id);
      if (panelHeader == null) {
        break missingId;
      }

      id = 2131296603;
      FrameLayout frameHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameHeader == null) {
        break missingId;
      }

      id = 2131296604;
      FrameLayout frameLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameLeft == null) {
        break missingId;
      }

      id = 2131296605;
      FrameLayout frameRight = ViewBindings.findChildViewById(rootView, id);
      if (frameRight == null) {
        break missingId;
      }

      id = 2131296611;
      FrameLayout frameCenter = ViewBindings.findChildViewById(rootView, id);
      if (frameCenter == null) {
        break missingId;
      }

      id = 2131297415;
      // Looked up as a plain View and handed to TitleBinding.bind; that call is not wrapped, so
      // anything it throws propagates out of this bind unchanged.
      View inclFirst = ViewBindings.findChildViewById(rootView, id);
      if (inclFirst == null) {
        break missingId;
      }
      // This nested bind runs before inclSecond is looked up, so a fault inside the first include
      // surfaces before a missing second include would be reported.
      TitleBinding binding_inclFirst = TitleBinding.bind(inclFirst);

      id = 2131297416;
      View inclSecond = ViewBindings.findChildViewById(rootView, id);
      if (inclSecond == null) {
        break missingId;
      }
      TitleBinding binding_inclSecond = TitleBinding.bind(inclSecond);

      // The root cast sits between the lookups: a root that is not a LinearLayout throws
      // ClassCastException here, before textFirst and textSecond are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131298544;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131299105;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and container end up as the same
      // LinearLayout.
      return new MainLayoutBinding((LinearLayout) rootView, frameBody, panelBody, frameFooter,
          panelHeader, frameHeader, frameLeft, frameRight, frameCenter, binding_inclFirst,
          binding_inclSecond, container, textFirst, textSecond);
    }
    // id here is whichever lookup came back null; for example, if every frame and both includes
    // exist but textSecond does not, the message names textSecond's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
