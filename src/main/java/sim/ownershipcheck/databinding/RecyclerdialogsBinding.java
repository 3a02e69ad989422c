/*
 * Binds the recyclerdialogs layout, which holds a ScrollView, a button and two text views under a
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind looks each child up in a
 * fixed order, stops at the first missing one and throws with its resource name. The private
 * constructor is called only when all four children exist. The binding keeps no state beyond these
 * final view references, so a separate binding is built for each inflated root.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sim.ownershipcheck.R;

public final class RecyclerdialogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView abcscr;

  @NonNull
  public final Button mRecyclerDialogOkay;

  @NonNull
  public final TextView mRecyclerDialogText;

  @NonNull
  public final TextView mRecyclerDialogTitle;

  private RecyclerdialogsBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView abcscr,
      @NonNull Button mRecyclerDialogOkay, @NonNull TextView mRecyclerDialogText,
      @NonNull TextView mRecyclerDialogTitle) {
    this.rootView = rootView;
    this.abcscr = abcscr;
    this.mRecyclerDialogOkay = mRecyclerDialogOkay;
    this.mRecyclerDialogText = mRecyclerDialogText;
    this.mRecyclerDialogTitle = mRecyclerDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerdialogsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerdialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root that bind needs rather than the
    // parent. Attaching happens explicitly below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.recyclerdialogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerdialogsBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. With both mRecyclerDialogOkay and
      // mRecyclerDialogTitle missing, id is R.id.mRecyclerDialogOkay at the break, and the title
      // is never looked up.
      id = R.id.abcscr;
      ScrollView abcscr = ViewBindings.findChildViewById(rootView, id);
      if (abcscr == null) {
        break missingId;
      }

      id = R.id.mRecyclerDialogOkay;
      Button mRecyclerDialogOkay = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerDialogOkay == null) {
        break missingId;
      }

      id = R.id.mRecyclerDialogText;
      TextView mRecyclerDialogText = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerDialogText == null) {
        break missingId;
      }

      id = R.id.mRecyclerDialogTitle;
      TextView mRecyclerDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RecyclerdialogsBinding((ConstraintLayout) rootView, abcscr, mRecyclerDialogOkay,
          mRecyclerDialogText, mRecyclerDialogTitle);
    }
    // Uses the resource name of the failing id so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
