/*
 * Wraps one inflated chat-message layout and exposes its root plus five descendant views as typed
 * final fields. Callers either use an inflate overload, and both end in bind, or hand an already
 * inflated root straight to bind. bind looks each view up by id in a fixed order and builds the
 * object only when all five are found, so every public field is non-null once construction
 * succeeds.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevia.player.pager.livestreamplayer.ResourceIds;
import com.zendevia.uikit.widget.ExpandableLayout;

public final class FwLivestreamPlayerViewChatMessageV2Binding implements ViewBinding {
  /**
   * Holds the exact view that bind received, cast to ConstraintLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final AppCompatTextView missingMessages;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView scrollToLast;

  @NonNull
  public static FwLivestreamPlayerViewChatMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewChatMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout itself rather than the parent;
    // the parent, when given, still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__view_chat_message_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FwLivestreamPlayerViewChatMessageV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout expandLayout, @NonNull FrameLayout messageContainer,
      @NonNull AppCompatTextView missingMessages, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView scrollToLast) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.messageContainer = messageContainer;
    this.missingMessages = missingMessages;
    this.recyclerView = recyclerView;
    this.scrollToLast = scrollToLast;
  }

  @NonNull
  public static FwLivestreamPlayerViewChatMessageV2Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block ends at the first failed lookup: if expandLayout is found but
    // message_container is not, id still holds message_container's id when the break runs, and
    // that id is the one reported.
    missingId: {
      id = ResourceIds.id.expandLayout;
      ExpandableLayout expandLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.message_container;
      FrameLayout messageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.missing_messages;
      AppCompatTextView missingMessages = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (missingMessages == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.scroll_to_last;
      AppCompatImageView scrollToLast = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (scrollToLast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FwLivestreamPlayerViewChatMessageV2Binding((ConstraintLayout) rootView, expandLayout,
          messageContainer, missingMessages, recyclerView, scrollToLast);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
