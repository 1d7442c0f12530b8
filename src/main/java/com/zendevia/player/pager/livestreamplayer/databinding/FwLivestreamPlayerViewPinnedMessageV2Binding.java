/*
 * Binds a second pinned-message layout whose ConstraintLayout root is also exposed as container
 * and holds a copy image, the message text and a useCode text. inflate creates the view
 * unattached, adds it to parent only when attachToParent is true, then calls bind. bind casts the
 * root, then finds copy, tv_message and useCode by id in that order. It stops at the first absent
 * one with a NullPointerException naming its id.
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

public final class FwLivestreamPlayerViewPinnedMessageV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This is an AppCompatImageView, not a plain ImageView; the lookup in bind is typed to match.
   */
  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView useCode;

  private FwLivestreamPlayerViewPinnedMessageV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView copy,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView useCode) {
    this.rootView = rootView;
    this.container = container;
    this.copy = copy;
    this.tvMessage = tvMessage;
    this.useCode = useCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewPinnedMessageV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates unparented and unattached, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewPinnedMessageV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
      ) {
    // Passing parent with attach false gives layout params based on parent without adding the
    // view.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__view_pinned_message_v2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewPinnedMessageV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      // container is the root itself and needs no lookup. A root of another type throws
      // ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is updated before each lookup so the failure path knows which view is missing.
      id = ResourceIds.id.copy;
      AppCompatImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.useCode;
      AppCompatTextView useCode = ViewBindings.findChildViewById(rootView, id);
      if (useCode == null) {
        break missingId;
      }

      return new FwLivestreamPlayerViewPinnedMessageV2Binding((ConstraintLayout) rootView, container,
          copy, tvMessage, useCode);
    }
    // For example, with copy present but tv_message absent, id still holds tv_message and its
    // resource name ends the message; useCode is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
