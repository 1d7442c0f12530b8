/*
 * Wraps a layout whose root is itself a FrameLayout. The container field and getRoot both return
 * that same object. inflate creates the view, optionally adds it to a parent, and bind casts it
 * without any ID lookup.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerFragmentLivestreamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private FwLivestreamPlayerFragmentLivestreamBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLivestreamBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLivestreamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, attaching is done manually below. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__fragment_livestream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLivestreamBinding bind(@NonNull View rootView) {
    // An explicit check is needed because casting null succeeds. Without it, a null root would
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is not found by ID; the root itself serves as the container. A root of another
    // class throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new FwLivestreamPlayerFragmentLivestreamBinding((FrameLayout) rootView, container);
  }
}
