/*
 * Wraps the product title item layout. inflate builds the view tree and passes its root to bind.
 * bind resolves a fallback image, a ConstraintLayout Barrier and four TextViews for price,
 * original price, discount and product name into final fields. It stops with the missing view's
 * resource name at the first failed lookup, so each instance holds all six views.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingItemProductTitleBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final ImageView ivProductLinkFallback;

   /**
    * A Barrier is a ConstraintLayout helper that positions against the views it references. It is
    * looked up and cast here like the others, so the layout must give it this id.
    */
   public final Barrier titleBarrier;

   public final TextView tvDiscount;

   public final TextView tvOriginalPrice;

   public final TextView tvPrice;

   public final TextView tvProductName;

   public static FwShoppingItemProductTitleBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FwShoppingItemProductTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      // The parent lends layout params only, and attaching happens through addView. parent must be
      // non-null if attachToParent is true.
      View root = inflater.inflate(ShoppingResources.layout.fw_shopping__item_product_title, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Private, so every instance comes from bind with all six views already checked non-null.
    */
   private FwShoppingItemProductTitleBinding(ConstraintLayout rootView,
      ImageView ivProductLinkFallback, Barrier titleBarrier, TextView tvDiscount,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvProductName) {
      this.rootView = rootView;
      this.ivProductLinkFallback = ivProductLinkFallback;
      this.titleBarrier = titleBarrier;
      this.tvDiscount = tvDiscount;
      this.tvOriginalPrice = tvOriginalPrice;
      this.tvPrice = tvPrice;
      this.tvProductName = tvProductName;
   }

   public static FwShoppingItemProductTitleBinding bind(View rootView) {
      int id;
      // id is reassigned before each lookup, so a break leaves the first missing view's id. If the
      // fallback image and barrier resolve but tvDiscount does not, the message names tvDiscount
      // and the price and name lookups are skipped.
      missingId: {
         id = ShoppingResources.id.iv_product_link_fallback;
         ImageView ivProductLinkFallback = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (ivProductLinkFallback == null) {
            break missingId;
         }

         id = ShoppingResources.id.title_barrier;
         Barrier titleBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
         if (titleBarrier == null) {
            break missingId;
         }

         // This lookup uses the camel-case tvDiscount id while the others in this method use
         // snake_case ids. Each must match the layout's id exactly.
         id = ShoppingResources.id.tvDiscount;
         TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvDiscount == null) {
            break missingId;
         }

         id = ShoppingResources.id.tv_original_price;
         TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvOriginalPrice == null) {
            break missingId;
         }

         id = ShoppingResources.id.tv_price;
         TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvPrice == null) {
            break missingId;
         }

         id = ShoppingResources.id.tv_product_name;
         TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvProductName == null) {
            break missingId;
         }

         // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown even
         // though every child lookup succeeded.
         return new FwShoppingItemProductTitleBinding((ConstraintLayout) rootView,
             ivProductLinkFallback, titleBarrier, tvDiscount, tvOriginalPrice, tvPrice,
             tvProductName);
      }
      // getResourceName turns the int id into a package:type/name string, so the
      // NullPointerException message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
