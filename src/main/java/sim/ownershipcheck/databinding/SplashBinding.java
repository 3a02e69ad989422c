/*
 * Binds the ImageView and LottieAnimationView of the splash layout to final fields. inflate
 * creates the layout and passes its root to bind. bind requires both children to be present and
 * the root to be a ConstraintLayout before it builds the binding, and otherwise it throws.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import sim.ownershipcheck.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Stored with its library type so callers can use LottieAnimationView methods without a cast.
   */
  @NonNull
  public final LottieAnimationView mSplashLoading;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull LottieAnimationView mSplashLoading) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mSplashLoading = mSplashLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes from the XML unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached returns the layout root for bind. The explicit addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      // imageView is checked first, so when both views are missing the exception names
      // R.id.imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mSplashLoading;
      LottieAnimationView mSplashLoading = ViewBindings.findChildViewById(rootView, id);
      if (mSplashLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SplashBinding((ConstraintLayout) rootView, imageView, mSplashLoading);
    }
    // Resolves the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
