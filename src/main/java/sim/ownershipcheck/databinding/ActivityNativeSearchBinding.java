/*
 * Binds the activity_native_search layout. inflate produces the root view and passes it to bind,
 * which resolves ten required views by id and stores them in public final fields. One of them,
 * nativetoolbar, is wrapped as an ActionbarBinding through that class's bind. Lookups run in a
 * fixed order, and the first one that returns null ends the search with a NullPointerException
 * naming that id, so a partly filled binding is never returned.
 */
package sim.ownershipcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sim.ownershipcheck.R;

public final class ActivityNativeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TV;

  @NonNull
  public final RecyclerView mainRV;

  @NonNull
  public final EditText mobileET;

  @NonNull
  public final RelativeLayout nativead;

  /**
   * Holds a nested binding, not the raw view, so the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final ActionbarBinding nativetoolbar;

  @NonNull
  public final ImageView notFoundIV;

  @NonNull
  public final TextView notFoundTV;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatButton searchBT;

  @NonNull
  public final TextView temp;

  /**
   * Private; bind is the only caller, after all ten views are found.
   */
  private ActivityNativeSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TV,
      @NonNull RecyclerView mainRV, @NonNull EditText mobileET, @NonNull RelativeLayout nativead,
      @NonNull ActionbarBinding nativetoolbar, @NonNull ImageView notFoundIV,
      @NonNull TextView notFoundTV, @NonNull NestedScrollView scroll,
      @NonNull AppCompatButton searchBT, @NonNull TextView temp) {
    this.rootView = rootView;
    this.TV = TV;
    this.mainRV = mainRV;
    this.mobileET = mobileET;
    this.nativead = nativead;
    this.nativetoolbar = nativetoolbar;
    this.notFoundIV = notFoundIV;
    this.notFoundTV = notFoundTV;
    this.scroll = scroll;
    this.searchBT = searchBT;
    this.temp = temp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when asked to attach, so the view passed to bind is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_native_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // On any null lookup, the break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.TV;
      TextView TV = ViewBindings.findChildViewById(rootView, id);
      if (TV == null) {
        break missingId;
      }

      id = R.id.mainRV;
      RecyclerView mainRV = ViewBindings.findChildViewById(rootView, id);
      if (mainRV == null) {
        break missingId;
      }

      id = R.id.mobileET;
      EditText mobileET = ViewBindings.findChildViewById(rootView, id);
      if (mobileET == null) {
        break missingId;
      }

      id = R.id.nativead;
      RelativeLayout nativead = ViewBindings.findChildViewById(rootView, id);
      if (nativead == null) {
        break missingId;
      }

      id = R.id.nativetoolbar;
      View nativetoolbar = ViewBindings.findChildViewById(rootView, id);
      if (nativetoolbar == null) {
        break missingId;
      }
      // Called right after the null check, so a missing include is reported under
      // R.id.nativetoolbar. A missing child inside it is reported by ActionbarBinding.bind under
      // that child's own id, for example R.id.progressBar.
      ActionbarBinding binding_nativetoolbar = ActionbarBinding.bind(nativetoolbar);

      id = R.id.notFoundIV;
      ImageView notFoundIV = ViewBindings.findChildViewById(rootView, id);
      if (notFoundIV == null) {
        break missingId;
      }

      id = R.id.notFoundTV;
      TextView notFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTV == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.searchBT;
      AppCompatButton searchBT = ViewBindings.findChildViewById(rootView, id);
      if (searchBT == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityNativeSearchBinding((ConstraintLayout) rootView, TV, mainRV, mobileET,
          nativead, binding_nativetoolbar, notFoundIV, notFoundTV, scroll, searchBT, temp);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
