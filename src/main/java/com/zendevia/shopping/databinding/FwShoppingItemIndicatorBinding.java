/*
 * Wraps a layout whose root is itself a single ImageView. inflate builds it, and bind casts the
 * root once and exposes that one view both through getRoot and through indicator0.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingItemIndicatorBinding implements ViewBinding {
  private final ImageView rootView;

  /**
   * Refers to the same instance as rootView, not to a child, so no id lookup is needed for it.
   */
  public final ImageView indicator0;

  public static FwShoppingItemIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FwShoppingItemIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
     // Inflating without attaching lets the parent give layout params only. The addView below
     // needs a non-null parent when attachToParent is true.
     View root = inflater.inflate(ShoppingResources.layout.fw_shopping__item_indicator, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  private FwShoppingItemIndicatorBinding(ImageView rootView, ImageView indicator0) {
    this.rootView = rootView;
    this.indicator0 = indicator0;
  }

  public static FwShoppingItemIndicatorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException, before the constructor
    // runs.
    ImageView indicator0 = (ImageView) rootView;

    return new FwShoppingItemIndicatorBinding((ImageView) rootView, indicator0);
  }
}
