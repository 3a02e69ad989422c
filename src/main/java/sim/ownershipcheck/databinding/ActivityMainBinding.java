/*
 * Binds the activity_main layout. inflate builds the tree, and bind finds eight required views by
 * id in a fixed order. Two of them, splashimg and topbar, become nested bindings through
 * SplashBinding.bind and ActionbarBinding.bind on the included views. The first absent id stops
 * the search and is reported by resource name in a NullPointerException. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sim.ownershipcheck.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout banneradunitbox;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final ConstraintLayout splash;

  /**
   * Nested binding for the included splash view rather than the view itself.
   */
  @NonNull
  public final SplashBinding splashimg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Nested binding built by ActionbarBinding.bind on the topbar view, so its five child views are
   * checked too.
   */
  @NonNull
  public final ActionbarBinding topbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout banneradunitbox, @NonNull RecyclerView mRecyclerView,
      @NonNull ScrollView mScrollView, @NonNull ConstraintLayout splash,
      @NonNull SplashBinding splashimg, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull ActionbarBinding topbar) {
    this.rootView = rootView;
    this.banneradunitbox = banneradunitbox;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.splash = splash;
    this.splashimg = splashimg;
    this.textView = textView;
    this.textView2 = textView2;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; attaching is done separately below, so the result is
    // always the inflated root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run top to bottom. For example, if banneradunitbox and mRecyclerView are found but
    // mScrollView is not, id holds R.id.mScrollView at the break and the later five lookups never
    // run.
    missingId: {
      id = R.id.banneradunitbox;
      RelativeLayout banneradunitbox = ViewBindings.findChildViewById(rootView, id);
      if (banneradunitbox == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.splash;
      ConstraintLayout splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.splashimg;
      View splashimg = ViewBindings.findChildViewById(rootView, id);
      if (splashimg == null) {
        break missingId;
      }
      // Any exception thrown by SplashBinding.bind propagates from here, before textView is looked
      // up.
      SplashBinding binding_splashimg = SplashBinding.bind(splashimg);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // ActionbarBinding.bind throws its own NullPointerException naming the missing child if the
      // included toolbar layout is incomplete, and it casts topbar to ConstraintLayout.
      ActionbarBinding binding_topbar = ActionbarBinding.bind(topbar);

      return new ActivityMainBinding((ConstraintLayout) rootView, banneradunitbox, mRecyclerView,
          mScrollView, splash, binding_splashimg, textView, textView2, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
