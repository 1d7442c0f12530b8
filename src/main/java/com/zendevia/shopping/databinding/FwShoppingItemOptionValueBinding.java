/*
 * Wraps the option value row layout. inflate builds the view tree and passes its root to bind.
 * bind finds the title and tv_unavailable TextViews under the root and keeps them in final fields.
 * When either is absent it throws, and the message carries that view's resource name.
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

public final class FwShoppingItemOptionValueBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final TextView title;

   public final TextView tvUnavailable;

   public static FwShoppingItemOptionValueBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FwShoppingItemOptionValueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
      // The parent only lends layout params, and the explicit addView does the attaching. parent
      // must be non-null if attachToParent is true.
      View root = inflater.inflate(ShoppingResources.layout.fw_shopping__item_option_value, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   private FwShoppingItemOptionValueBinding(ConstraintLayout rootView, TextView title,
      TextView tvUnavailable) {
      this.rootView = rootView;
      this.title = title;
      this.tvUnavailable = tvUnavailable;
   }

   public static FwShoppingItemOptionValueBinding bind(View rootView) {
      int id;
      // The labelled block is left by break at the first null lookup, and id still holds that
      // view's id. The code after the block turns it into a resource name of the form
      // package:id/name for the exception message.
      missingId: {
         id = ShoppingResources.id.title;
         TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }

         id = ShoppingResources.id.tv_unavailable;
         TextView tvUnavailable = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (tvUnavailable == null) {
            break missingId;
         }

         // This line is reached only when both lookups returned non-null. The cast requires a
         // ConstraintLayout root.
         return new FwShoppingItemOptionValueBinding((ConstraintLayout) rootView, title,
             tvUnavailable);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
