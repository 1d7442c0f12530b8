/*
 * Binds the fw_shopping__fragment_options layout, exposing its ConstraintLayout root and a single
 * OverscrollRecyclerView, rvOptions. The inflate overloads inflate the layout, optionally attach
 * it to a parent, then pass the root to bind, which finds rvOptions by id or throws a
 * NullPointerException naming the missing id.
 */
package com.zendevia.shopping.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.shopping.ShoppingResources;
import com.zendevia.shopping.view.OverscrollRecyclerView;

public final class FwShoppingFragmentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OverscrollRecyclerView rvOptions;

  private FwShoppingFragmentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverscrollRecyclerView rvOptions) {
    this.rootView = rootView;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingFragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingFragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ShoppingResources.layout.fw_shopping__fragment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingFragmentOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With only one lookup, the error path can only name rvOptions.
    missingId: {
      id = ShoppingResources.id.rvOptions;
      OverscrollRecyclerView rvOptions = (OverscrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs after the child lookup succeeds.
      return new FwShoppingFragmentOptionsBinding((ConstraintLayout) rootView, rvOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
