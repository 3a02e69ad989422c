/*
 * Binds the buttonsrecycler layout, whose single required child is a Button. inflate builds the
 * tree, and bind looks the button up by id, returning a binding that holds it or throwing a
 * NullPointerException with the id's resource name when it is absent.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sim.ownershipcheck.R;

public final class ButtonsrecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mRecyclerButtonButtons;

  private ButtonsrecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mRecyclerButtonButtons) {
    this.rootView = rootView;
    this.mRecyclerButtonButtons = mRecyclerButtonButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsrecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsrecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching, if asked for, follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.buttonsrecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsrecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With only one lookup, the throw below is reached only when mRecyclerButtonButtons is
    // missing.
    missingId: {
      id = R.id.mRecyclerButtonButtons;
      Button mRecyclerButtonButtons = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerButtonButtons == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ButtonsrecyclerBinding((ConstraintLayout) rootView, mRecyclerButtonButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
