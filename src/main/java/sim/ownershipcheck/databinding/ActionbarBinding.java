/*
 * Wraps the actionbar layout. The inflate methods build its view tree and hand the root to bind,
 * which looks up five required child views by id, fails fast if any is absent, and stores them as
 * final fields beside the root. Other bindings in this package call bind on an included view to
 * get a nested ActionbarBinding, so the same lookups and failure apply there too.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sim.ownershipcheck.R;

public final class ActionbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topicon;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActionbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView notification,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull ImageView topicon,
      @NonNull View view) {
    this.rootView = rootView;
    this.notification = notification;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.topicon = topicon;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stands alone and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attachToRoot false even when the caller asks to attach, so the returned view
    // is always the layout root and not the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.actionbar, parent, false);
    if (attachToRoot) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view and skips the
    // rest; only a full set reaches the return.
    missingId: {
      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topicon;
      ImageView topicon = ViewBindings.findChildViewById(rootView, id);
      if (topicon == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActionbarBinding((ConstraintLayout) rootView, notification, progressBar, toolbar,
          topicon, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
