/*
 * Binds the products layout, whose LinearLayout root contains a RecyclerView of highlighted
 * products and a second LinearLayout for indicators. inflate creates the tree and passes it to
 * bind. bind looks up the RecyclerView first and the indicator container second, returning the
 * holder when both are found. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingViewProductsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed without an adapter or layout manager; the caller sets those up after binding.
   */
  @NonNull
  public final RecyclerView highlightProductsView;

  /**
   * A LinearLayout separate from the root, found by ID under it; the root remains reachable only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout indicatorContainer;

  private FwShoppingViewProductsV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView highlightProductsView, @NonNull LinearLayout indicatorContainer) {
    this.rootView = rootView;
    this.highlightProductsView = highlightProductsView;
    this.indicatorContainer = indicatorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingViewProductsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns placement of the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingViewProductsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned even when a parent is given, and
    // bind works on that root.
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__view_products_v2, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingViewProductsV2Binding bind(@NonNull View rootView) {
    int id;
    // highlight_products_view is searched before indicator_container, so when both are absent the
    // error names highlight_products_view.
    missingId: {
      id = ShoppingResources.id.highlight_products_view;
      RecyclerView highlightProductsView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (highlightProductsView == null) {
        break missingId;
      }

      id = ShoppingResources.id.indicator_container;
      LinearLayout indicatorContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // Both roots are LinearLayout, but the cast here applies only to the view passed in; another
      // root type throws a ClassCastException.
      return new FwShoppingViewProductsV2Binding((LinearLayout) rootView, highlightProductsView,
          indicatorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
