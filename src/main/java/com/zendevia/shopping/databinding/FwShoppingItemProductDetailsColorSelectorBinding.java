/*
 * Wraps the color selector item of product details. inflate builds the view tree and passes the
 * root to bind. bind looks up the ProductColorSelectorView and a divider under the root, keeps
 * both in final fields, and throws with the missing view's resource name if either is absent.
 * Callers use the fields directly and getRoot for the whole item.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.shopping.ShoppingResources;
import com.zendevia.shopping.internal.productdetails.colorselector.ProductColorSelectorView;

public final class FwShoppingItemProductDetailsColorSelectorBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final ProductColorSelectorView colorSelector;

   /**
    * Kept as a plain View: bind applies no cast to it, so a view of any class with this id is
    * accepted.
    */
   public final View divider;

   public static FwShoppingItemProductDetailsColorSelectorBinding inflate(
       LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FwShoppingItemProductDetailsColorSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      // The parent lends layout params only, and attaching is left to the explicit addView. parent
      // must be non-null when attachToParent is true.
      View root = inflater.inflate(ShoppingResources.layout.fw_shopping__item_product_details_color_selector, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   private FwShoppingItemProductDetailsColorSelectorBinding(ConstraintLayout rootView,
      ProductColorSelectorView colorSelector, View divider) {
      this.rootView = rootView;
      this.colorSelector = colorSelector;
      this.divider = divider;
   }

   public static FwShoppingItemProductDetailsColorSelectorBinding bind(View rootView) {
      int id;
      // The color selector is checked first and the divider second. Because id is reassigned
      // before each lookup, a break reports whichever view was missing first.
      missingId: {
         id = ShoppingResources.id.color_selector;
         ProductColorSelectorView colorSelector = (ProductColorSelectorView) ViewBindings.findChildViewById(rootView, id);
         if (colorSelector == null) {
            break missingId;
         }

         id = ShoppingResources.id.divider;
         View divider = ViewBindings.findChildViewById(rootView, id);
         if (divider == null) {
            break missingId;
         }

         // The cast requires the layout root to be a ConstraintLayout, otherwise
         // ClassCastException is thrown here.
         return new FwShoppingItemProductDetailsColorSelectorBinding((ConstraintLayout) rootView,
             colorSelector, divider);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
