/*
 * Wraps the header item of product details. inflate builds the view tree from the layout resource
 * and passes the root to bind. bind looks up an ImagePagerView and a ProductKeyMomentView under
 * the root and keeps them in final fields. It throws with the resource name of the first one it
 * cannot find.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.shopping.ShoppingResources;
import com.zendevia.shopping.internal.productdetails.imagepager.ImagePagerView;
import com.zendevia.shopping.view.ProductKeyMomentView;

public final class FwShoppingItemProductDetailsHeaderBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * A custom view class: the view under this id must be an ImagePagerView or a subclass, else the
    * cast in bind throws ClassCastException.
    */
   public final ImagePagerView imagePager;

   public final ProductKeyMomentView keyMoment;

   public static FwShoppingItemProductDetailsHeaderBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FwShoppingItemProductDetailsHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      // The parent is used for layout params without attaching, and addView attaches only on
      // request. A null parent with attachToParent true fails there.
      View root = inflater.inflate(ShoppingResources.layout.fw_shopping__item_product_details_header, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   private FwShoppingItemProductDetailsHeaderBinding(ConstraintLayout rootView,
      ImagePagerView imagePager, ProductKeyMomentView keyMoment) {
      this.rootView = rootView;
      this.imagePager = imagePager;
      this.keyMoment = keyMoment;
   }

   public static FwShoppingItemProductDetailsHeaderBinding bind(View rootView) {
      int id;
      // The image pager is looked up before the key moment view. Whichever is missing first leaves
      // its id in id for the message after the block.
      missingId: {
         id = ShoppingResources.id.imagePager;
         ImagePagerView imagePager = (ImagePagerView) ViewBindings.findChildViewById(rootView, id);
         if (imagePager == null) {
            break missingId;
         }

         id = ShoppingResources.id.keyMoment;
         ProductKeyMomentView keyMoment = (ProductKeyMomentView) ViewBindings.findChildViewById(rootView, id);
         if (keyMoment == null) {
            break missingId;
         }

         return new FwShoppingItemProductDetailsHeaderBinding((ConstraintLayout) rootView,
             imagePager, keyMoment);
      }
      // getResourceName maps the int id to a package:type/name string, so the message shows a
      // readable view name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
