/*
 * Binds the fw_shopping__highlighted_product_light_v2 layout to a ConstraintLayout root with six
 * children: an AppCompatImageView product image, a LinearLayout price container, and TextViews for
 * discount, original price, price and title. Both inflate overloads end in bind, which can also be
 * called on a view the caller already inflated. bind resolves the children in declaration order
 * and, on the first absent one, throws a NullPointerException carrying that view's resource name;
 * any binding it returns has all six fields filled.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingHighlightedProductLightV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  private FwShoppingHighlightedProductLightV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProductImage, @NonNull LinearLayout priceContainer,
      @NonNull TextView tvDiscount, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.priceContainer = priceContainer;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingHighlightedProductLightV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingHighlightedProductLightV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment is done below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__highlighted_product_light_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingHighlightedProductLightV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The checks share one id variable, overwritten before each lookup. If every view resolves
    // except tv_price, the block exits with id equal to ShoppingResources.id.tv_price, and
    // tv_product_title is never looked up.
    missingId: {
      id = ShoppingResources.id.iv_product_image;
      AppCompatImageView ivProductImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = ShoppingResources.id.price_container;
      LinearLayout priceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      // The three price-related TextViews are looked up separately from price_container, so they
      // must carry their own ids in the layout.
      id = ShoppingResources.id.tv_discount;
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

      // The last lookup; reaching the constructor call means every required child was found.
      id = ShoppingResources.id.tv_product_title;
      TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, so a wrongly typed root fails with
      // ClassCastException, not the missing-view error.
      return new FwShoppingHighlightedProductLightV2Binding((ConstraintLayout) rootView,
          ivProductImage, priceContainer, tvDiscount, tvOriginalPrice, tvPrice, tvProductTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
