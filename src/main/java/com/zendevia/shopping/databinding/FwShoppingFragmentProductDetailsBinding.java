/*
 * Binds the fw_shopping__fragment_product_details layout, exposing its ConstraintLayout root and
 * an OverscrollRecyclerView, rvProductDetails. Inflation goes through one of the inflate
 * overloads, which end in bind; bind can also be called on an already inflated view. A missing
 * rvProductDetails is reported as a NullPointerException carrying the id's resource name.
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
import com.zendevia.shopping.view.OverscrollRecyclerView;

public final class FwShoppingFragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OverscrollRecyclerView rvProductDetails;

  private FwShoppingFragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverscrollRecyclerView rvProductDetails) {
    this.rootView = rootView;
    this.rvProductDetails = rvProductDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingFragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingFragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingFragmentProductDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // A single lookup: if rvProductDetails is absent, id holds
    // ShoppingResources.id.rvProductDetails when the block exits.
    missingId: {
      id = ShoppingResources.id.rvProductDetails;
      OverscrollRecyclerView rvProductDetails = (OverscrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetails == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a wrongly typed root throws ClassCastException
      // only after the child lookup succeeds.
      return new FwShoppingFragmentProductDetailsBinding((ConstraintLayout) rootView,
          rvProductDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
