/*
 * Gives typed access to a coupon message layout made of a ConstraintLayout root, an image view and
 * two text views. Either inflate overload inflates the layout and passes the root to bind. Bind
 * finds each child by resource id and builds the binding through the private constructor. Bind can
 * also be called on a view that was inflated elsewhere. If a child is missing, binding stops with
 * a NullPointerException that names that child's id.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerItemCouponMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final AppCompatTextView discountDescription;

  @NonNull
  public final AppCompatTextView useCode;

  @NonNull
  public static FwLivestreamPlayerItemCouponMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerItemCouponMessageBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the root. Attaching at this point would make inflate return the parent rather than
    // the root that bind needs. A true attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__item_coupon_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FwLivestreamPlayerItemCouponMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copy, @NonNull AppCompatTextView discountDescription,
      @NonNull AppCompatTextView useCode) {
    this.rootView = rootView;
    this.copy = copy;
    this.discountDescription = discountDescription;
    this.useCode = useCode;
  }

  @NonNull
  public static FwLivestreamPlayerItemCouponMessageBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // Lookups run in the order copy, discountDescription, useCode. For example, if copy and
    // discountDescription are found but useCode is not, the break leaves id at useCode, and the
    // message names useCode.
    missingId: {
      id = ResourceIds.id.copy;
      AppCompatImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = ResourceIds.id.discountDescription;
      AppCompatTextView discountDescription = ViewBindings.findChildViewById(rootView, id);
      if (discountDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.useCode;
      AppCompatTextView useCode = ViewBindings.findChildViewById(rootView, id);
      if (useCode == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FwLivestreamPlayerItemCouponMessageBinding((ConstraintLayout) rootView, copy,
          discountDescription, useCode);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
