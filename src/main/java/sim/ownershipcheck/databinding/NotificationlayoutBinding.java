/*
 * Wraps the notificationlayout layout, exposing its ImageView, two TextViews and a plain View as
 * final fields. inflate builds the layout and forwards the root to bind. bind resolves the four
 * children in declaration order and then either constructs the binding or throws, naming the first
 * absent id. getRoot returns the same ConstraintLayout that bind checked and cast.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sim.ownershipcheck.R;

public final class NotificationlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView notificationdescription;

  @NonNull
  public final TextView notificationtitle;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private NotificationlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView notificationdescription,
      @NonNull TextView notificationtitle, @NonNull View view) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.notificationdescription = notificationdescription;
    this.notificationtitle = notificationtitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself. addView then attaches it, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notificationlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationlayoutBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      // If only notificationtitle is absent, the first two lookups succeed and the break happens
      // with id set to R.id.notificationtitle, so that name appears in the message.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.notificationdescription;
      TextView notificationdescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationdescription == null) {
        break missingId;
      }

      id = R.id.notificationtitle;
      TextView notificationtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationtitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NotificationlayoutBinding((ConstraintLayout) rootView, imageView2,
          notificationdescription, notificationtitle, view);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
