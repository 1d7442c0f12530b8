/*
 * Binds a layout whose root is a single TextView. Both the root and tvEmoji refer to that one
 * view, so binding needs no id lookup and cannot report a missing view.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerItemChatEmojiV2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEmoji;

  private FwLivestreamPlayerItemChatEmojiV2Binding(@NonNull TextView rootView,
      @NonNull TextView tvEmoji) {
    this.rootView = rootView;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerItemChatEmojiV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerItemChatEmojiV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the TextView itself; when attachToParent is
    // true, that view is then added and parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__item_chat_emoji_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerItemChatEmojiV2Binding bind(@NonNull View rootView) {
    // Because no lookup runs, a null root would otherwise slip through the cast unnoticed. It is
    // rejected here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; a root of any other view class throws ClassCastException.
    TextView tvEmoji = (TextView) rootView;

    return new FwLivestreamPlayerItemChatEmojiV2Binding((TextView) rootView, tvEmoji);
  }
}
