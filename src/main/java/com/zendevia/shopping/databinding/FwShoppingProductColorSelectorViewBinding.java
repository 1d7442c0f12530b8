/*
 * Binds the color selector layout, which is a ConstraintLayout root with a RecyclerView for color
 * images and two text views. inflate creates the tree and hands it to bind. bind resolves the
 * RecyclerView, the label and the value in that order, returning the holder when all three are
 * present. Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevia.shopping.ShoppingResources;

public final class FwShoppingProductColorSelectorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The holder only exposes this RecyclerView; setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvColorImages;

  @NonNull
  public final TextView tvColorLabel;

  @NonNull
  public final TextView tvColorValue;

  private FwShoppingProductColorSelectorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvColorImages, @NonNull TextView tvColorLabel,
      @NonNull TextView tvColorValue) {
    this.rootView = rootView;
    this.rvColorImages = rvColorImages;
    this.tvColorLabel = tvColorLabel;
    this.tvColorValue = tvColorValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingProductColorSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the returned root is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingProductColorSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the inflated root itself; addView below
    // attaches it when asked.
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__product_color_selector_view, parent, false);
    // With attachToParent true a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingProductColorSelectorViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search. If tv_color_label and tv_color_value are both absent,
    // the break happens at tv_color_label and the error names it.
    missingId: {
      id = ShoppingResources.id.rv_color_images;
      RecyclerView rvColorImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvColorImages == null) {
        break missingId;
      }

      id = ShoppingResources.id.tv_color_label;
      TextView tvColorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorLabel == null) {
        break missingId;
      }

      id = ShoppingResources.id.tv_color_value;
      TextView tvColorValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // three children were found.
      return new FwShoppingProductColorSelectorViewBinding((ConstraintLayout) rootView,
          rvColorImages, tvColorLabel, tvColorValue);
    }
    // The ID still in id is the one whose lookup returned null, and getResourceName renders it as
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
