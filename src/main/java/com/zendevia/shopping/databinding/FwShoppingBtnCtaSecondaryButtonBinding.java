/*
 * Binds the fw_shopping__btn_cta_secondary_button layout to typed fields: a MaterialButton, a
 * dimOverlay view and an FwProgressBar loader, with a ConstraintLayout as root. The inflate
 * overloads inflate the layout, optionally add it to a parent, and hand the root to bind. bind
 * resolves the three children in turn and, when one is absent, reports that child's resource name
 * in a NullPointerException; a returned binding therefore never has a null field.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.shopping.ShoppingResources;
import com.zendevia.uikit.widget.FwProgressBar;
import com.google.android.material.button.MaterialButton;

public final class FwShoppingBtnCtaSecondaryButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View dimOverlay;

  @NonNull
  public final FwProgressBar loader;

  private FwShoppingBtnCtaSecondaryButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull View dimOverlay, @NonNull FwProgressBar loader) {
    this.rootView = rootView;
    this.button = button;
    this.dimOverlay = dimOverlay;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingBtnCtaSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingBtnCtaSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // means parent may be null only when attachToParent is false.
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__btn_cta_secondary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingBtnCtaSecondaryButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup so that breaking out leaves it on the view that was
    // missing. Example: if button and dimOverlay resolve but loader does not, the message carries
    // the name of ShoppingResources.id.loader.
    missingId: {
      id = ShoppingResources.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ShoppingResources.id.dimOverlay;
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = ShoppingResources.id.loader;
      FwProgressBar loader = (FwProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after the lookups, so a wrongly typed root throws
      // ClassCastException.
      return new FwShoppingBtnCtaSecondaryButtonBinding((ConstraintLayout) rootView, button,
          dimOverlay, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
