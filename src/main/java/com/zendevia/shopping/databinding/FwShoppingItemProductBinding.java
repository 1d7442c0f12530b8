/*
 * Wraps the product list item layout. inflate builds the view tree from its layout resource, and
 * bind resolves eleven child views into final public fields. These are the pin and product images,
 * a ProductKeyMomentView, the price row, a sold-out overlay and six TextViews. bind checks the ids
 * one at a time in a fixed order and stops at the first one not found, so every instance holds all
 * eleven views non-null.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.shopping.ShoppingResources;
import com.zendevia.shopping.view.ProductKeyMomentView;

public final class FwShoppingItemProductBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so the layout root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivPinned;

  /**
   * Declared as AppCompatImageView, so the view with this id must be that class or a subclass,
   * otherwise the cast in bind throws ClassCastException.
   */
  public final AppCompatImageView ivProductIcon;

  public final ProductKeyMomentView keyMoment;

  public final LinearLayout layoutPrice;

  public final AppCompatImageView soldOutOverlay;

  public final TextView tvDiscount;

  public final TextView tvOriginalPrice;

  public final TextView tvPrice;

  public final AppCompatTextView tvSort;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  public static FwShoppingItemProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FwShoppingItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
      // The parent supplies layout params without the view being attached. Only the addView below
      // attaches it, and that call needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(ShoppingResources.layout.fw_shopping__item_product, parent, false);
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
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FwShoppingItemProductBinding(ConstraintLayout rootView, ImageView ivPinned,
      AppCompatImageView ivProductIcon,
      ProductKeyMomentView keyMoment, LinearLayout layoutPrice,
      AppCompatImageView soldOutOverlay, TextView tvDiscount, TextView tvOriginalPrice,
      TextView tvPrice, AppCompatTextView tvSort, TextView tvSubTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.ivPinned = ivPinned;
    this.ivProductIcon = ivProductIcon;
    this.keyMoment = keyMoment;
    this.layoutPrice = layoutPrice;
    this.soldOutOverlay = soldOutOverlay;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSort = tvSort;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static FwShoppingItemProductBinding bind(View rootView) {
    int id;
    // Lookups run in field order and id is reassigned before each one, so a break leaves the first
    // missing view's id. For example, if ivPinned and ivProductIcon resolve but keyMoment does
    // not, the message names keyMoment's resource and the remaining eight ids are never checked.
    missingId: {
      id = ShoppingResources.id.ivPinned;
      ImageView ivPinned = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPinned == null) {
        break missingId;
      }

      id = ShoppingResources.id.ivProductIcon;
      AppCompatImageView ivProductIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = ShoppingResources.id.keyMoment;
      // A view found under this id but of another class fails this cast with ClassCastException
      // rather than taking the missing-view path.
      ProductKeyMomentView keyMoment = (ProductKeyMomentView) ViewBindings.findChildViewById(rootView, id);
      if (keyMoment == null) {
        break missingId;
      }

      id = ShoppingResources.id.layoutPrice;
      LinearLayout layoutPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = ShoppingResources.id.soldOutOverlay;
      AppCompatImageView soldOutOverlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (soldOutOverlay == null) {
        break missingId;
      }

      id = ShoppingResources.id.tvDiscount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = ShoppingResources.id.tvOriginalPrice;
      TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = ShoppingResources.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ShoppingResources.id.tvSort;
      // tvSort needs an AppCompatTextView, while the other text fields accept any TextView.
      AppCompatTextView tvSort = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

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

      return new FwShoppingItemProductBinding((ConstraintLayout) rootView, ivPinned, ivProductIcon,
          keyMoment, layoutPrice, soldOutOverlay, tvDiscount, tvOriginalPrice, tvPrice, tvSort,
          tvSubTitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
