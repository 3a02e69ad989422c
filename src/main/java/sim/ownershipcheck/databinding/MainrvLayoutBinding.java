/*
 * Gives typed access to the fifteen child views of the mainrv_layout layout under a
 * ConstraintLayout root. Callers either inflate through one of the inflate overloads or pass an
 * existing root to bind, and both paths end in bind. bind resolves every child by id before the
 * private constructor stores them. No binding is built unless all fifteen children are present, so
 * every public field is non-null for as long as the object exists. The fields are final, so the
 * same view objects are reused each time the binding is read.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sim.ownershipcheck.R;

public final class MainrvLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView CV;

  @NonNull
  public final TextView address2DetailsTV;

  @NonNull
  public final TextView address2TV;

  @NonNull
  public final TextView addressDetailsTV;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView cnicDetailsTV;

  @NonNull
  public final TextView cnicTV;

  @NonNull
  public final TextView dateDetailsTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView headingTV;

  @NonNull
  public final TextView nameDetailsTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView numberDetailsTV;

  @NonNull
  public final TextView numberTV;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MainrvLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView CV,
      @NonNull TextView address2DetailsTV, @NonNull TextView address2TV,
      @NonNull TextView addressDetailsTV, @NonNull TextView addressTV,
      @NonNull TextView cnicDetailsTV, @NonNull TextView cnicTV, @NonNull TextView dateDetailsTV,
      @NonNull TextView dateTV, @NonNull TextView headingTV, @NonNull TextView nameDetailsTV,
      @NonNull TextView nameTV, @NonNull TextView numberDetailsTV, @NonNull TextView numberTV,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.CV = CV;
    this.address2DetailsTV = address2DetailsTV;
    this.address2TV = address2TV;
    this.addressDetailsTV = addressDetailsTV;
    this.addressTV = addressTV;
    this.cnicDetailsTV = cnicDetailsTV;
    this.cnicTV = cnicTV;
    this.dateDetailsTV = dateDetailsTV;
    this.dateTV = dateTV;
    this.headingTV = headingTV;
    this.nameDetailsTV = nameDetailsTV;
    this.nameTV = nameTV;
    this.numberDetailsTV = numberDetailsTV;
    this.numberTV = numberTV;
    this.relative = relative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainrvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not converted into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainrvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects rather
    // than the parent. The explicit addView then attaches it, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mainrv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainrvLayoutBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      // Checks run top to bottom in the same order as the constructor's parameters, and the first
      // null ends the search. For example, if both cnicDetailsTV and headingTV are absent, the
      // break happens after the sixth lookup, id equals R.id.cnicDetailsTV, and headingTV is never
      // looked up or reported.
      id = R.id.CV;
      MaterialCardView CV = ViewBindings.findChildViewById(rootView, id);
      if (CV == null) {
        break missingId;
      }

      id = R.id.address2DetailsTV;
      TextView address2DetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (address2DetailsTV == null) {
        break missingId;
      }

      id = R.id.address2TV;
      TextView address2TV = ViewBindings.findChildViewById(rootView, id);
      if (address2TV == null) {
        break missingId;
      }

      id = R.id.addressDetailsTV;
      TextView addressDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsTV == null) {
        break missingId;
      }

      id = R.id.addressTV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.cnicDetailsTV;
      TextView cnicDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (cnicDetailsTV == null) {
        break missingId;
      }

      id = R.id.cnicTV;
      TextView cnicTV = ViewBindings.findChildViewById(rootView, id);
      if (cnicTV == null) {
        break missingId;
      }

      id = R.id.dateDetailsTV;
      TextView dateDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (dateDetailsTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.headingTV;
      TextView headingTV = ViewBindings.findChildViewById(rootView, id);
      if (headingTV == null) {
        break missingId;
      }

      id = R.id.nameDetailsTV;
      TextView nameDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (nameDetailsTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.numberDetailsTV;
      TextView numberDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (numberDetailsTV == null) {
        break missingId;
      }

      id = R.id.numberTV;
      TextView numberTV = ViewBindings.findChildViewById(rootView, id);
      if (numberTV == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all fifteen
      // children were found.
      return new MainrvLayoutBinding((ConstraintLayout) rootView, CV, address2DetailsTV, address2TV,
          addressDetailsTV, addressTV, cnicDetailsTV, cnicTV, dateDetailsTV, dateTV, headingTV,
          nameDetailsTV, nameTV, numberDetailsTV, numberTV, relative);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
