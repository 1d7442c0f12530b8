/*
 * Gives typed access to a live transcription layout whose root is a single AppCompatTextView. The
 * inflate overloads inflate the layout and pass the root to bind. Bind does no child lookups: it
 * casts the root and stores it both as the root and as liveCaption.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerLiveTranscriptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * This is the same object as the root that getRoot returns.
   */
  @NonNull
  public final AppCompatTextView liveCaption;

  @NonNull
  public static FwLivestreamPlayerLiveTranscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the text view gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerLiveTranscriptionBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__live_transcription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  private FwLivestreamPlayerLiveTranscriptionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView liveCaption) {
    this.rootView = rootView;
    this.liveCaption = liveCaption;
  }

  @NonNull
  public static FwLivestreamPlayerLiveTranscriptionBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields with no error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView liveCaption = (AppCompatTextView) rootView;

    return new FwLivestreamPlayerLiveTranscriptionBinding((AppCompatTextView) rootView,
        liveCaption);
  }
}
