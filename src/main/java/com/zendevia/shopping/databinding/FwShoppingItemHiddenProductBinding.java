/*
 * Wraps a layout that has no child views to bind. inflate builds it from the layout resource, and
 * bind only casts the root to ConstraintLayout and keeps it for getRoot.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingItemHiddenProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public static FwShoppingItemHiddenProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FwShoppingItemHiddenProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
     // The parent supplies layout params only, and attaching is done solely by the addView below.
     // That call needs a non-null parent whenever attachToParent is true.
     View root = inflater.inflate(ShoppingResources.layout.fw_shopping__item_hidden_product, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FwShoppingItemHiddenProductBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static FwShoppingItemHiddenProductBinding bind(View rootView) {
    // No ids are looked up, so a null root is the only check here. A root that is not a
    // ConstraintLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FwShoppingItemHiddenProductBinding((ConstraintLayout) rootView);
  }
}
