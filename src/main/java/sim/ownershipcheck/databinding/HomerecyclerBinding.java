/*
 * Binds the single button of the homerecycler layout to a typed final field. inflate creates the
 * layout and passes its root to bind, which looks the button up by id and throws at once if it is
 * absent, so a returned binding never holds a null button.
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

public final class HomerecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mRecyclerButtonHOME;

  private HomerecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mRecyclerButtonHOME) {
    this.rootView = rootView;
    this.mRecyclerButtonHOME = mRecyclerButtonHOME;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomerecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomerecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root rather than the parent. The addView
    // call then attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.homerecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomerecyclerBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      // With only one required view, a missing button is the only path to the throw below.
      id = R.id.mRecyclerButtonHOME;
      Button mRecyclerButtonHOME = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerButtonHOME == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new HomerecyclerBinding((ConstraintLayout) rootView, mRecyclerButtonHOME);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
