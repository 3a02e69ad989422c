/*
 * Binds the activity_web_view layout, which holds an ImageView, a Lottie animation, a
 * ConstraintLayout, a nested toolbar and a WebView. inflate builds the tree, and bind resolves the
 * five required ids in order, wrapping toolbarwebview as an ActionbarBinding before looking up
 * webView. The first missing id is reported by resource name in a NullPointerException, so a
 * returned binding always has every field set.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import sim.ownershipcheck.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adimage;

  @NonNull
  public final LottieAnimationView mWebViewProgress;

  @NonNull
  public final ConstraintLayout progressholder;

  /**
   * Nested ActionbarBinding for the included toolbar, so its five child views were already checked
   * during bind.
   */
  @NonNull
  public final ActionbarBinding toolbarwebview;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adimage,
      @NonNull LottieAnimationView mWebViewProgress, @NonNull ConstraintLayout progressholder,
      @NonNull ActionbarBinding toolbarwebview, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adimage = adimage;
    this.mWebViewProgress = mWebViewProgress;
    this.progressholder = progressholder;
    this.toolbarwebview = toolbarwebview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done separately, so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves id on the view that failed, which the message below names.
    missingId: {
      id = R.id.adimage;
      ImageView adimage = ViewBindings.findChildViewById(rootView, id);
      if (adimage == null) {
        break missingId;
      }

      id = R.id.mWebViewProgress;
      LottieAnimationView mWebViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (mWebViewProgress == null) {
        break missingId;
      }

      id = R.id.progressholder;
      ConstraintLayout progressholder = ViewBindings.findChildViewById(rootView, id);
      if (progressholder == null) {
        break missingId;
      }

      id = R.id.toolbarwebview;
      View toolbarwebview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarwebview == null) {
        break missingId;
      }
      // Done before webView is looked up, so a broken toolbar include throws from
      // ActionbarBinding.bind even if webView is also absent.
      ActionbarBinding binding_toolbarwebview = ActionbarBinding.bind(toolbarwebview);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, adimage, mWebViewProgress,
          progressholder, binding_toolbarwebview, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
