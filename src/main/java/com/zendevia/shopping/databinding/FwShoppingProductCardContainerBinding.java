/*
 * Holds typed references to the product card container layout, a FrameLayout for card content and
 * an overlay view under the same FrameLayout root. inflate builds the view tree and passes it to
 * bind. bind looks up the container first and the overlay second, then either returns the holder
 * or throws a NullPointerException with the resource name of the first ID it could not find.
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

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingProductCardContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout, so the element with this ID must be a FrameLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout customCardContainer;

  /**
   * Kept as a plain View with no cast in bind, so any view type works under this ID.
   */
  @NonNull
  public final View overlay;

  private FwShoppingProductCardContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customCardContainer, @NonNull View overlay) {
    this.rootView = rootView;
    this.customCardContainer = customCardContainer;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingProductCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FwShoppingProductCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__product_card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingProductCardContainerBinding bind(@NonNull View rootView) {
    int id;
    // custom_card_container is searched before overlay, so when both are absent the message names
    // custom_card_container.
    missingId: {
      id = ShoppingResources.id.custom_card_container;
      FrameLayout customCardContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customCardContainer == null) {
        break missingId;
      }

      id = ShoppingResources.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new FwShoppingProductCardContainerBinding((FrameLayout) rootView, customCardContainer,
          overlay);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
