/*
 * Holds typed references to the two buttons and two text views of the exitdialog layout. Both
 * inflate overloads create the layout and pass its root to bind, which finds every required child
 * by id before the private constructor stores them. bind can also wrap a root that was inflated
 * elsewhere. All fields are final and set once, so a binding keeps pointing at the same views.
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

import sim.ownershipcheck.R;

public final class ExitdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelexit;

  @NonNull
  public final Button exitapp;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private ExitdialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelexit,
      @NonNull Button exitapp, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.cancelexit = cancelexit;
    this.exitapp = exitapp;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout parameters for, so
    // the root's own layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, and
    // bind always receives the root. Attaching is done explicitly below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exitdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitdialogBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. If cancelexit exists but
      // exitapp does not, id equals R.id.exitapp at the break, so the message names exitapp.
      id = R.id.cancelexit;
      Button cancelexit = ViewBindings.findChildViewById(rootView, id);
      if (cancelexit == null) {
        break missingId;
      }

      id = R.id.exitapp;
      Button exitapp = ViewBindings.findChildViewById(rootView, id);
      if (exitapp == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ExitdialogBinding((ConstraintLayout) rootView, cancelexit, exitapp, textView4,
          textView5);
    }
    // Turns the failing integer id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
