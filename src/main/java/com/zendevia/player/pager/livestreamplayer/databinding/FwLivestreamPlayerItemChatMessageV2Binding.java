/*
 * Binds a layout whose root is a single AppCompatTextView that doubles as messageDetail. No child
 * lookup runs, so the only failures are a null root or a root of another class.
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

public final class FwLivestreamPlayerItemChatMessageV2Binding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView messageDetail;

  private FwLivestreamPlayerItemChatMessageV2Binding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView messageDetail) {
    this.rootView = rootView;
    this.messageDetail = messageDetail;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerItemChatMessageV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerItemChatMessageV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the text view itself; if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__item_chat_message_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerItemChatMessageV2Binding bind(@NonNull View rootView) {
    // The root is not searched, so without this check a null would pass the cast and leave both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // messageDetail is the root itself. The cast is the only type check, and a root of another
    // class fails here with ClassCastException.
    AppCompatTextView messageDetail = (AppCompatTextView) rootView;

    return new FwLivestreamPlayerItemChatMessageV2Binding((AppCompatTextView) rootView,
        messageDetail);
  }
}
