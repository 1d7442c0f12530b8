/*
 * Wraps the description item of product details. inflate builds the view tree from the layout
 * resource, and bind resolves the tvSubTitle and tvTitle TextViews under the root into final
 * fields. If either id is not found, bind throws with that id's resource name, so an instance
 * always carries both views.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingItemProductDetailsDescriptionBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * Resolved by the tvSubTitle id, which is looked up before tvTitle.
    */
   public final TextView tvSubTitle;

   public final TextView tvTitle;

   public static FwShoppingItemProductDetailsDescriptionBinding inflate(
       LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FwShoppingItemProductDetailsDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      // The parent provides layout params only, and the addView below does the attaching. That
      // call requires a non-null parent when attachToParent is true.
      View root = inflater.inflate(ShoppingResources.layout.fw_shopping__item_product_details_description, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   private FwShoppingItemProductDetailsDescriptionBinding(ConstraintLayout rootView,
      TextView tvSubTitle, TextView tvTitle) {
      this.rootView = rootView;
      this.tvSubTitle = tvSubTitle;
      this.tvTitle = tvTitle;
   }

   public static FwShoppingItemProductDetailsDescriptionBinding bind(View rootView) {
      int id;
      // id keeps the value of the last attempted lookup. So if tvSubTitle is present but tvTitle
      // is not, the exception names tvTitle's resource.
      missingId: {
         id = ShoppingResources.id.tvSubTitle;
         TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvSubTitle == null) {
            break missingId;
         }

         id = ShoppingResources.id.tvTitle;
         TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         // Reached only after both lookups succeed. The root must be a ConstraintLayout for this
         // cast to pass.
         return new FwShoppingItemProductDetailsDescriptionBinding((ConstraintLayout) rootView,
             tvSubTitle, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
