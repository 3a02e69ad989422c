/*
 * Exposes the two buttons, image, text view and LottieAnimationView of the startdialog layout as
 * typed final fields. Callers go through inflate, which inflates detached, optionally attaches the
 * result to a parent, and then calls bind. bind can also wrap a root inflated elsewhere. It
 * resolves all five children in the constructor's parameter order and throws on the first one
 * absent, so a returned binding never holds a null field.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import sim.ownershipcheck.R;

public final class StartdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mCustomDialogCancelButton;

  @NonNull
  public final ImageView mCustomDialogImage;

  @NonNull
  public final Button mCustomDialogOpenLinkButton;

  @NonNull
  public final TextView mCustomDialogText;

  @NonNull
  public final LottieAnimationView startdialogloader;

  /**
   * Private, so every instance comes from bind after all five lookups succeed.
   */
  private StartdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mCustomDialogCancelButton, @NonNull ImageView mCustomDialogImage,
      @NonNull Button mCustomDialogOpenLinkButton, @NonNull TextView mCustomDialogText,
      @NonNull LottieAnimationView startdialogloader) {
    this.rootView = rootView;
    this.mCustomDialogCancelButton = mCustomDialogCancelButton;
    this.mCustomDialogImage = mCustomDialogImage;
    this.mCustomDialogOpenLinkButton = mCustomDialogOpenLinkButton;
    this.mCustomDialogText = mCustomDialogText;
    this.startdialogloader = startdialogloader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not converted into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent.
    // addView then attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.startdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartdialogBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      // If mCustomDialogImage and startdialogloader are both missing, the break happens after the
      // second lookup and only mCustomDialogImage is reported. The later lookups are never tried.
      id = R.id.mCustomDialogCancelButton;
      Button mCustomDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mCustomDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.mCustomDialogImage;
      ImageView mCustomDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (mCustomDialogImage == null) {
        break missingId;
      }

      id = R.id.mCustomDialogOpenLinkButton;
      Button mCustomDialogOpenLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (mCustomDialogOpenLinkButton == null) {
        break missingId;
      }

      id = R.id.mCustomDialogText;
      TextView mCustomDialogText = ViewBindings.findChildViewById(rootView, id);
      if (mCustomDialogText == null) {
        break missingId;
      }

      id = R.id.startdialogloader;
      // The lookup's generic result is cast to LottieAnimationView on assignment. A view of
      // another class with this id would throw ClassCastException here instead of reaching the
      // missing-view error.
      LottieAnimationView startdialogloader = ViewBindings.findChildViewById(rootView, id);
      if (startdialogloader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new StartdialogBinding((ConstraintLayout) rootView, mCustomDialogCancelButton,
          mCustomDialogImage, mCustomDialogOpenLinkButton, mCustomDialogText, startdialogloader);
    }
    // Turns the failing id into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
