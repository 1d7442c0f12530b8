/*
 * Holds the views of one product color entry: an image view for the color and a separate view
 * under the ID frameColorUnavailable, both under a FrameLayout root. inflate builds the tree and
 * defers to bind, which finds frameColorUnavailable first and ivProductColor second. bind returns
 * the holder only when both exist and otherwise throws a NullPointerException with the missing
 * ID's resource name.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingProductColorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain View with no cast in bind, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View frameColorUnavailable;

  @NonNull
  public final AppCompatImageView ivProductColor;

  private FwShoppingProductColorItemBinding(@NonNull FrameLayout rootView,
      @NonNull View frameColorUnavailable, @NonNull AppCompatImageView ivProductColor) {
    this.rootView = rootView;
    this.frameColorUnavailable = frameColorUnavailable;
    this.ivProductColor = ivProductColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingProductColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false gives a detached root; attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static FwShoppingProductColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__product_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingProductColorItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, the exception after the block reports the first
    // absent view, here frameColorUnavailable before ivProductColor.
    missingId: {
      id = ShoppingResources.id.frameColorUnavailable;
      View frameColorUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (frameColorUnavailable == null) {
        break missingId;
      }

      id = ShoppingResources.id.ivProductColor;
      // Must be an AppCompatImageView or a subclass, or the cast throws a ClassCastException.
      AppCompatImageView ivProductColor =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductColor == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new FwShoppingProductColorItemBinding((FrameLayout) rootView, frameColorUnavailable,
          ivProductColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
