/*
 * Binds the activity_notification layout, which holds a Lottie animation, a RecyclerView and two
 * TextViews. inflate creates the tree and hands its root to bind. bind finds the four views by id
 * in order and either returns a binding holding them or throws a NullPointerException naming the
 * first id it could not find.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import sim.ownershipcheck.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RecyclerView recyclernoti;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textnot;

  /**
   * Private constructor; instances come only from bind, with all four views found.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loader, @NonNull RecyclerView recyclernoti,
      @NonNull TextView textView3, @NonNull TextView textnot) {
    this.rootView = rootView;
    this.loader = loader;
    this.recyclernoti = recyclernoti;
    this.textView3 = textView3;
    this.textnot = textnot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the returned view is the inflated
    // root; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every break leaves id set to the view that was missing, so the message below names it. For
    // example, if loader is found but recyclernoti is not, the error names recyclernoti, and
    // textView3 and textnot are never looked up.
    missingId: {
      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recyclernoti;
      RecyclerView recyclernoti = ViewBindings.findChildViewById(rootView, id);
      if (recyclernoti == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textnot;
      TextView textnot = ViewBindings.findChildViewById(rootView, id);
      if (textnot == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, loader, recyclernoti,
          textView3, textnot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
