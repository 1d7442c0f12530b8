/*
 * Gives typed access to a chat reply item with a LinearLayout root. The item holds a message text,
 * quote and reply indicator images, a nested reply container with its own text, and a visibility
 * text view. The inflate overloads inflate the layout and hand its root to bind. Bind resolves six
 * children by id in a fixed order and then builds the binding. messageWithReply is never looked
 * up, because it is the root itself. The first child that cannot be found ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;

public final class FwLivestreamPlayerItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageContent;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout messageWithReply;

  @NonNull
  public final AppCompatImageView quoteIndicator;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final AppCompatTextView replyContent;

  @NonNull
  public final AppCompatImageView replyIndicator;

  @NonNull
  public final AppCompatTextView visibility;

  @NonNull
  public static FwLivestreamPlayerItemReplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerItemReplyBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params. Attaching during inflate would return the
    // parent instead of the item root, so addView is done separately, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FwLivestreamPlayerItemReplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView messageContent, @NonNull LinearLayout messageWithReply,
      @NonNull AppCompatImageView quoteIndicator, @NonNull LinearLayout replyContainer,
      @NonNull AppCompatTextView replyContent, @NonNull AppCompatImageView replyIndicator,
      @NonNull AppCompatTextView visibility) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageWithReply = messageWithReply;
    this.quoteIndicator = quoteIndicator;
    this.replyContainer = replyContainer;
    this.replyContent = replyContent;
    this.replyIndicator = replyIndicator;
    this.visibility = visibility;
  }

  @NonNull
  public static FwLivestreamPlayerItemReplyBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // Suppose message_content and quote_indicator are found but reply_container is not. Then id
    // still holds reply_container when the break runs, so the error names it, and the
    // reply_content, reply_indicator and visibility lookups never happen.
    missingId: {
      id = ResourceIds.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      // The root is reused as messageWithReply, so id is not changed here. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      LinearLayout messageWithReply = (LinearLayout) rootView;

      id = ResourceIds.id.quote_indicator;
      AppCompatImageView quoteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (quoteIndicator == null) {
        break missingId;
      }

      id = ResourceIds.id.reply_container;
      LinearLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.reply_content;
      AppCompatTextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = ResourceIds.id.reply_indicator;
      AppCompatImageView replyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (replyIndicator == null) {
        break missingId;
      }

      id = ResourceIds.id.visibility;
      AppCompatTextView visibility = ViewBindings.findChildViewById(rootView, id);
      if (visibility == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as messageWithReply, so both fields
      // point to the same view.
      return new FwLivestreamPlayerItemReplyBinding((LinearLayout) rootView, messageContent,
          messageWithReply, quoteIndicator, replyContainer, replyContent, replyIndicator,
          visibility);
    }
    // Only reached through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
