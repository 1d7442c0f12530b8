/*
 * Binds a LinearLayout root that holds the highlighted-products RecyclerView, three indicator
 * images and their container. Callers usually go through inflate, which builds the view
 * unattached, adds it to parent if asked, then calls bind; bind can also be used on a view that is
 * already inflated. bind finds the five children by id in declaration order and stops at the first
 * absent one, reporting that id's resource name in a NullPointerException. So a binding that is
 * returned has every field non-null.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerViewHighlightedProductsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child that bind found by id; all are final and set once.
   */
  @NonNull
  public final RecyclerView highlightProductsView;

  /**
   * indicator0 to indicator2 are separate fields, one per ImageView id, not an array. A fourth
   * indicator would need its own id, field and lookup.
   */
  @NonNull
  public final ImageView indicator0;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final LinearLayout indicatorContainer;

  private FwLivestreamPlayerViewHighlightedProductsV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView highlightProductsView, @NonNull ImageView indicator0,
      @NonNull ImageView indicator1, @NonNull ImageView indicator2,
      @NonNull LinearLayout indicatorContainer) {
    this.rootView = rootView;
    this.highlightProductsView = highlightProductsView;
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicatorContainer = indicatorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewHighlightedProductsV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewHighlightedProductsV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
      ) {
    // Passing parent lets its layout params apply, while attaching is left to the flag below.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__view_highlighted_products_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewHighlightedProductsV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it names the view that was
      // not found.
      id = ResourceIds.id.highlight_products_view;
      RecyclerView highlightProductsView = ViewBindings.findChildViewById(rootView, id);
      if (highlightProductsView == null) {
        break missingId;
      }

      id = ResourceIds.id.indicator_0;
      ImageView indicator0 = ViewBindings.findChildViewById(rootView, id);
      if (indicator0 == null) {
        break missingId;
      }

      id = ResourceIds.id.indicator_1;
      ImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = ResourceIds.id.indicator_2;
      ImageView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      // The container is looked up on its own, like the indicators; nothing here checks how these
      // views are nested.
      id = ResourceIds.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // The root cast runs only after every child was found. A root that is not a LinearLayout
      // therefore throws ClassCastException, not the missing-view error.
      return new FwLivestreamPlayerViewHighlightedProductsV2Binding((LinearLayout) rootView,
          highlightProductsView, indicator0, indicator1, indicator2, indicatorContainer);
    }
    // For example, if highlight_products_view and indicator_0 were found but indicator_1 was not,
    // id still holds indicator_1 and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
