/*
 * Wraps the image pager layout so callers reach its views through typed fields. inflate builds the
 * view tree from the layout resource and hands the root to bind. bind looks up the ViewPager2 and
 * the page indicator TextView under that root and keeps them in final fields. It throws as soon as
 * either view is absent, so a binding never exists with a null view.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingImagePagerViewBinding implements ViewBinding {
   /**
    * bind casts the passed view to ConstraintLayout, so a layout whose root is another class fails
    * there with ClassCastException.
    */
   private final ConstraintLayout rootView;

   public final ViewPager2 rvImagePager;

   public final TextView tvPageIndicator;

   public static FwShoppingImagePagerViewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FwShoppingImagePagerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      // The parent is passed with attach false so it only supplies layout params, and attaching
      // happens through addView alone. A null parent with attachToParent true therefore fails at
      // addView.
      View root = inflater.inflate(ShoppingResources.layout.fw_shopping__image_pager_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   private FwShoppingImagePagerViewBinding(ConstraintLayout rootView, ViewPager2 rvImagePager,
      TextView tvPageIndicator) {
      this.rootView = rootView;
      this.rvImagePager = rvImagePager;
      this.tvPageIndicator = tvPageIndicator;
   }

   public static FwShoppingImagePagerViewBinding bind(View rootView) {
      int id;
      // id is overwritten before each lookup, so after a break it holds the first missing view's
      // id. For example, if the pager is found but the indicator is not, the message names the
      // indicator's id.
      missingId: {
         id = ShoppingResources.id.rv_image_pager;
         ViewPager2 rvImagePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
         if (rvImagePager == null) {
            break missingId;
         }

         id = ShoppingResources.id.tvPageIndicator;
         TextView tvPageIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvPageIndicator == null) {
            break missingId;
         }

         return new FwShoppingImagePagerViewBinding((ConstraintLayout) rootView, rvImagePager,
             tvPageIndicator);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
