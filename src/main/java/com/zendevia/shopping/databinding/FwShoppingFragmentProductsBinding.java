/*
 * Binds the fw_shopping__fragment_products layout to a ConstraintLayout root, a
 * NestedScrollableRecyclerView rvProducts and a splitLine view. Both inflate overloads end in
 * bind, which resolves rvProducts and then splitLine by id. If either is missing, the block exits
 * with id still set to that view's id, and its resource name goes into a NullPointerException.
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
import com.zendevia.shopping.view.NestedScrollableRecyclerView;

public final class FwShoppingFragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableRecyclerView rvProducts;

  @NonNull
  public final View splitLine;

  private FwShoppingFragmentProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableRecyclerView rvProducts, @NonNull View splitLine) {
    this.rootView = rootView;
    this.rvProducts = rvProducts;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingFragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingFragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingFragmentProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order matters for the message: when both views are missing, only rvProducts is reported,
    // because its check runs first.
    missingId: {
      id = ShoppingResources.id.rvProducts;
      NestedScrollableRecyclerView rvProducts = (NestedScrollableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // The field is splitLine, but the resource id is split_line; renaming either side must keep
      // this lookup in step.
      id = ShoppingResources.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied after both lookups succeed.
      return new FwShoppingFragmentProductsBinding((ConstraintLayout) rootView, rvProducts,
          splitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
