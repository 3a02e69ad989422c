/*
 * Binds the activity_options layout. inflate builds the tree, and bind looks up five required
 * views by id, including toolbarbuttons, which becomes a nested ActionbarBinding so its own five
 * children are checked as well. Lookups go in a fixed order, and the first missing id, whether
 * here or inside the nested bind, ends binding with a NullPointerException naming it. A finished
 * binding exposes the views as public final fields and the root through getRoot.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import sim.ownershipcheck.R;

public final class ActivityOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerad;

  @NonNull
  public final RecyclerView mRecyclerViewButtons;

  @NonNull
  public final ScrollView mScrollViewButtons;

  @NonNull
  public final LottieAnimationView optionprg;

  /**
   * Nested binding for the included toolbar rather than the raw view.
   */
  @NonNull
  public final ActionbarBinding toolbarbuttons;

  private ActivityOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerad, @NonNull RecyclerView mRecyclerViewButtons,
      @NonNull ScrollView mScrollViewButtons, @NonNull LottieAnimationView optionprg,
      @NonNull ActionbarBinding toolbarbuttons) {
    this.rootView = rootView;
    this.bannerad = bannerad;
    this.mRecyclerViewButtons = mRecyclerViewButtons;
    this.mScrollViewButtons = mScrollViewButtons;
    this.optionprg = optionprg;
    this.toolbarbuttons = toolbarbuttons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_options, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, if bannerad, mRecyclerViewButtons and mScrollViewButtons are found but
    // optionprg is not, id is R.id.optionprg at the break and toolbarbuttons is never looked up.
    missingId: {
      id = R.id.bannerad;
      RelativeLayout bannerad = ViewBindings.findChildViewById(rootView, id);
      if (bannerad == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewButtons;
      RecyclerView mRecyclerViewButtons = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewButtons == null) {
        break missingId;
      }

      id = R.id.mScrollViewButtons;
      ScrollView mScrollViewButtons = ViewBindings.findChildViewById(rootView, id);
      if (mScrollViewButtons == null) {
        break missingId;
      }

      id = R.id.optionprg;
      LottieAnimationView optionprg = ViewBindings.findChildViewById(rootView, id);
      if (optionprg == null) {
        break missingId;
      }

      id = R.id.toolbarbuttons;
      View toolbarbuttons = ViewBindings.findChildViewById(rootView, id);
      if (toolbarbuttons == null) {
        break missingId;
      }
      // Runs only after toolbarbuttons is found. A missing child throws from ActionbarBinding.bind
      // with that child's id, so the message below is not reached.
      ActionbarBinding binding_toolbarbuttons = ActionbarBinding.bind(toolbarbuttons);

      // The layout root must be a ConstraintLayout for this cast, or it throws ClassCastException.
      return new ActivityOptionsBinding((ConstraintLayout) rootView, bannerad, mRecyclerViewButtons,
          mScrollViewButtons, optionprg, binding_toolbarbuttons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
