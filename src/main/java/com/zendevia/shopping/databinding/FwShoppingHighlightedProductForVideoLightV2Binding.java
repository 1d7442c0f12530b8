/*
 * Binds the fw_shopping__highlighted_product_for_video_light_v2 layout: a ConstraintLayout root
 * holding an AppCompatImageView for the product image, a LinearLayout price container, and
 * TextViews for discount, original price, price and title. The inflate overloads produce a root
 * and pass it to bind, while callers with an existing view call bind directly. bind resolves six
 * children one after another and aborts on the first missing one with a NullPointerException that
 * names its resource id, so all six fields are non-null in any binding it returns.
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

public final class FwShoppingHighlightedProductForVideoLightV2Binding implements ViewBinding {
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

  private FwShoppingHighlightedProductForVideoLightV2Binding(@NonNull ConstraintLayout rootView,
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
  public static FwShoppingHighlightedProductForVideoLightV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingHighlightedProductForVideoLightV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; the root is added by hand below, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__highlighted_product_for_video_light_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingHighlightedProductForVideoLightV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is set before each lookup so that a break leaves it on the missing view. Example: if
    // ivProductImage resolves but price_container does not, the message names
    // ShoppingResources.id.price_container and the four TextViews are never looked up.
    missingId: {
      id = ShoppingResources.id.iv_product_image;
      AppCompatImageView ivProductImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // price_container is looked up second, between the image and the text views, which decides
      // which id is reported when several are missing.
      id = ShoppingResources.id.price_container;
      LinearLayout priceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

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

      // tv_product_title is checked last, so it is reported only when all five earlier views are
      // present.
      id = ShoppingResources.id.tv_product_title;
      TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new FwShoppingHighlightedProductForVideoLightV2Binding((ConstraintLayout) rootView,
          ivProductImage, priceContainer, tvDiscount, tvOriginalPrice, tvPrice, tvProductTitle);
    }
    // The numeric id is turned into its resource name so the error identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
