/*
 * Wraps the options row of product details. inflate builds the view tree and hands the root to
 * bind. bind resolves six child views under it: two dividers, an arrow image and three TextViews.
 * They are checked in a fixed order, and bind throws at the first missing one with its resource
 * name, so every instance holds all six non-null.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingItemProductDetailsOptionsBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * Both dividers are kept as plain View, since bind applies no cast to them and accepts any view
    * class for these ids.
    */
   public final View dividerBottom;

   public final View dividerTop;

   public final ImageView ivArrowRight;

   public final TextView tvSubTitle;

   public final TextView tvTitle;

   public final TextView tvUnavailable;

   public static FwShoppingItemProductDetailsOptionsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FwShoppingItemProductDetailsOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params. Attachment is done by the addView below, which
      // needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(ShoppingResources.layout.fw_shopping__item_product_details_options, parent, false);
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
    * Private, so instances are made only by bind once all six lookups have succeeded.
    */
   private FwShoppingItemProductDetailsOptionsBinding(ConstraintLayout rootView,
      View dividerBottom, View dividerTop, ImageView ivArrowRight, TextView tvSubTitle,
      TextView tvTitle, TextView tvUnavailable) {
      this.rootView = rootView;
      this.dividerBottom = dividerBottom;
      this.dividerTop = dividerTop;
      this.ivArrowRight = ivArrowRight;
      this.tvSubTitle = tvSubTitle;
      this.tvTitle = tvTitle;
      this.tvUnavailable = tvUnavailable;
   }

   public static FwShoppingItemProductDetailsOptionsBinding bind(View rootView) {
      int id;
      // The order is divider_bottom, divider_top, iv_arrow_right, tv_sub_title, tv_title,
      // tv_unavailable, with id reassigned before each. For example, if both dividers resolve but
      // iv_arrow_right does not, the message names iv_arrow_right and the three text ids are never
      // checked.
      missingId: {
         id = ShoppingResources.id.divider_bottom;
         View dividerBottom = ViewBindings.findChildViewById(rootView, id);
         if (dividerBottom == null) {
            break missingId;
         }

         id = ShoppingResources.id.divider_top;
         View dividerTop = ViewBindings.findChildViewById(rootView, id);
         if (dividerTop == null) {
            break missingId;
         }

         id = ShoppingResources.id.iv_arrow_right;
         ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (ivArrowRight == null) {
            break missingId;
         }

         // Resolved by the snake_case tv_sub_title id, not by the tvSubTitle id looked up in other
         // bindings of this package, so the layout must use this exact name.
         id = ShoppingResources.id.tv_sub_title;
         TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvSubTitle == null) {
            break missingId;
         }

         id = ShoppingResources.id.tv_title;
         TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         id = ShoppingResources.id.tv_unavailable;
         TextView tvUnavailable = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvUnavailable == null) {
            break missingId;
         }

         return new FwShoppingItemProductDetailsOptionsBinding((ConstraintLayout) rootView,
             dividerBottom, dividerTop, ivArrowRight, tvSubTitle, tvTitle, tvUnavailable);
      }
      // Reached only through a break, and id then holds the first missing view's id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
