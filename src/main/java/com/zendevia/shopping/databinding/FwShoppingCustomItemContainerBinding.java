/*
 * Wraps a FrameLayout root from the fw_shopping__custom_item_container layout; no child views are
 * referenced, so binding only checks and casts the root.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingCustomItemContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FwShoppingCustomItemContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingCustomItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingCustomItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__custom_item_container, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingCustomItemContainerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; this null check is the only validation,
    // and the cast below throws ClassCastException if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FwShoppingCustomItemContainerBinding((FrameLayout) rootView);
  }
}
