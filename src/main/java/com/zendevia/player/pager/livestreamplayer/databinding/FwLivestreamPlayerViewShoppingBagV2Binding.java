/*
 * Wraps a second shopping-bag layout whose root is one ImageView, returned by getRoot() and also
 * held as imgShoppingBag. inflate creates the view without attaching it, adds it to parent when
 * attachToParent is true, then calls bind. bind does a null check and a cast with no id lookups,
 * so both fields end up referring to the same view.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerViewShoppingBagV2Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgShoppingBag;

  private FwLivestreamPlayerViewShoppingBagV2Binding(@NonNull ImageView rootView,
      @NonNull ImageView imgShoppingBag) {
    this.rootView = rootView;
    this.imgShoppingBag = imgShoppingBag;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewShoppingBagV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewShoppingBagV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
      ) {
    // With attach false, the returned root is the new ImageView, not parent.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__view_shopping_bag_v2, parent, false);
    if (attachToParent) {
      // This fails if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewShoppingBagV2Binding bind(@NonNull View rootView) {
    // Null is rejected with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ImageView imgShoppingBag = (ImageView) rootView;

    return new FwLivestreamPlayerViewShoppingBagV2Binding((ImageView) rootView, imgShoppingBag);
  }
}
