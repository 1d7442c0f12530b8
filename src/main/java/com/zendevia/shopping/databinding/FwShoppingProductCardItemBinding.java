/*
 * Binds the product card item layout: a ConstraintLayout root holding the product image, a
 * placeholder made of a container, background and text, title, current and original price, and a
 * label with an arrow inside its own container. inflate creates the tree and bind resolves all
 * eleven child views in a fixed order. The first lookup that returns null stops the search and
 * raises a NullPointerException naming that ID. Only a complete lookup builds the holder, so every
 * public field is non-null once bind returns.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingProductCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found under the root; it is not the root itself, which stays
   * private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout ctaLabelContainer;

  @NonNull
  public final ImageView ivCtaLabelArrow;

  @NonNull
  public final AppCompatImageView ivProductImage;

  /**
   * The only child kept as plain View; bind casts every other child to a concrete widget type.
   */
  @NonNull
  public final View ivProductPlaceholderBackground;

  /**
   * Typed as FrameLayout, so the layout element with this ID must be a FrameLayout for the cast in
   * bind to pass.
   */
  @NonNull
  public final FrameLayout ivProductPlaceholderContainer;

  @NonNull
  public final TextView tvCtaLabel;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPlaceholderText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Private, so instances come only from bind, which supplies views it has already checked for
   * null.
   */
  private FwShoppingProductCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ConstraintLayout ctaLabelContainer,
      @NonNull ImageView ivCtaLabelArrow, @NonNull AppCompatImageView ivProductImage,
      @NonNull View ivProductPlaceholderBackground,
      @NonNull FrameLayout ivProductPlaceholderContainer, @NonNull TextView tvCtaLabel,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPlaceholderText,
      @NonNull TextView tvPrice, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ctaLabelContainer = ctaLabelContainer;
    this.ivCtaLabelArrow = ivCtaLabelArrow;
    this.ivProductImage = ivProductImage;
    this.ivProductPlaceholderBackground = ivProductPlaceholderBackground;
    this.ivProductPlaceholderContainer = ivProductPlaceholderContainer;
    this.tvCtaLabel = tvCtaLabel;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPlaceholderText = tvPlaceholderText;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and supply layout
    // params where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is done by the addView call
    // below when requested.
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__product_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingProductCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from content_container to tv_product_title, and id is updated before each one.
    // For example, if tv_price and tv_product_title are both missing, the break happens at
    // tv_price and the message names tv_price.
    missingId: {
      id = ShoppingResources.id.content_container;
      ConstraintLayout contentContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ShoppingResources.id.cta_label_container;
      ConstraintLayout ctaLabelContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctaLabelContainer == null) {
        break missingId;
      }

      id = ShoppingResources.id.iv_cta_label_arrow;
      // A cast fails with ClassCastException if the view under this ID is not an ImageView, before
      // any null check.
      ImageView ivCtaLabelArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCtaLabelArrow == null) {
        break missingId;
      }

      id = ShoppingResources.id.iv_product_image;
      AppCompatImageView ivProductImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = ShoppingResources.id.iv_product_placeholder_background;
      View ivProductPlaceholderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPlaceholderBackground == null) {
        break missingId;
      }

      id = ShoppingResources.id.iv_product_placeholder_container;
      FrameLayout ivProductPlaceholderContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivProductPlaceholderContainer == null) {
        break missingId;
      }

      id = ShoppingResources.id.tv_cta_label;
      TextView tvCtaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCtaLabel == null) {
        break missingId;
      }

      id = ShoppingResources.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = ShoppingResources.id.tv_placeholder_text;
      TextView tvPlaceholderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderText == null) {
        break missingId;
      }

      id = ShoppingResources.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ShoppingResources.id.tv_product_title;
      TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; binding a view of another type throws a
      // ClassCastException here, after all children were found.
      return new FwShoppingProductCardItemBinding((ConstraintLayout) rootView, contentContainer,
          ctaLabelContainer, ivCtaLabelArrow, ivProductImage, ivProductPlaceholderBackground,
          ivProductPlaceholderContainer, tvCtaLabel, tvOriginalPrice, tvPlaceholderText, tvPrice,
          tvProductTitle);
    }
    // The message carries the resource name of the first missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
