/*
 * Binds the errorwebview layout, made of two TextViews, a Button and a Lottie animation. inflate
 * creates the view tree and passes its root to bind. bind finds the four views by id in order and
 * returns them as public final fields, or throws a NullPointerException naming the first id it
 * could not find.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import sim.ownershipcheck.R;

public final class ErrorwebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mErrorDialogText;

  @NonNull
  public final TextView mErrorDialogTextDescription;

  @NonNull
  public final Button mErrorOkay;

  @NonNull
  public final LottieAnimationView mLottieCustom;

  /**
   * Private; bind calls it only once every view is non-null.
   */
  private ErrorwebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mErrorDialogText, @NonNull TextView mErrorDialogTextDescription,
      @NonNull Button mErrorOkay, @NonNull LottieAnimationView mLottieCustom) {
    this.rootView = rootView;
    this.mErrorDialogText = mErrorDialogText;
    this.mErrorDialogTextDescription = mErrorDialogTextDescription;
    this.mErrorOkay = mErrorOkay;
    this.mLottieCustom = mLottieCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the layout root; the attach flag is applied
    // separately below.
    View root = inflater.inflate(R.layout.errorwebview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorwebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, if both TextViews are found but mErrorOkay is not, id is R.id.mErrorOkay at the
    // break, mLottieCustom is never looked up, and the message names mErrorOkay.
    missingId: {
      id = R.id.mErrorDialogText;
      TextView mErrorDialogText = ViewBindings.findChildViewById(rootView, id);
      if (mErrorDialogText == null) {
        break missingId;
      }

      id = R.id.mErrorDialogTextDescription;
      TextView mErrorDialogTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (mErrorDialogTextDescription == null) {
        break missingId;
      }

      id = R.id.mErrorOkay;
      Button mErrorOkay = ViewBindings.findChildViewById(rootView, id);
      if (mErrorOkay == null) {
        break missingId;
      }

      id = R.id.mLottieCustom;
      LottieAnimationView mLottieCustom = ViewBindings.findChildViewById(rootView, id);
      if (mLottieCustom == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new ErrorwebviewBinding((ConstraintLayout) rootView, mErrorDialogText,
          mErrorDialogTextDescription, mErrorOkay, mLottieCustom);
    }
    // getResourceName gives the id's package:type/entry name and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
