/*
 * Gives typed access to the livestream title bar, a ConstraintLayout that holds a close control, a
 * second close view, a live badge, a more button, mute and subtitle toggles, a title and a viewer
 * count. The inflate overloads inflate the layout and hand its root to bind. Bind looks up eight
 * children by id in field order and takes titleBarContainer straight from the root. It then builds
 * the binding through the private constructor. The first id that cannot be found ends binding with
 * a NullPointerException that names it.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.common.widget.caption.SubtitleToggleView;
import com.zendevia.player.common.widget.close.PlayerControlView;
import com.zendevia.player.common.widget.enhance.CloseView;
import com.zendevia.player.common.widget.livebadge.LiveBadgeView;
import com.zendevia.player.common.widget.more.MoreView;
import com.zendevia.player.common.widget.mute.MuteToggleView;
import com.zendevia.player.common.widget.title.TitleView;
import com.zendevia.player.pager.livestreamplayer.ResourceIds;
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.presentation.ViewerCountView;

public final class FwLivestreamPlayerLayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerControlView close;

  @NonNull
  public final CloseView enhanceClose;

  @NonNull
  public final LiveBadgeView liveBadge;

  @NonNull
  public final MoreView more;

  @NonNull
  public final MuteToggleView muteToggle;

  @NonNull
  public final SubtitleToggleView subtitleToggle;

  @NonNull
  public final TitleView title;

  /**
   * This is the root view itself, the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final ViewerCountView viewerCount;

  @NonNull
  public static FwLivestreamPlayerLayoutTitleBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the title bar gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerLayoutTitleBarBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false gives the root layout params from it. Attaching during inflate
    // would return the parent and not the title bar root that bind needs. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__layout_title_bar, parent, false);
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

  private FwLivestreamPlayerLayoutTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerControlView close, @NonNull CloseView enhanceClose,
      @NonNull LiveBadgeView liveBadge, @NonNull MoreView more, @NonNull MuteToggleView muteToggle,
      @NonNull SubtitleToggleView subtitleToggle, @NonNull TitleView title,
      @NonNull ConstraintLayout titleBarContainer, @NonNull ViewerCountView viewerCount) {
    this.rootView = rootView;
    this.close = close;
    this.enhanceClose = enhanceClose;
    this.liveBadge = liveBadge;
    this.more = more;
    this.muteToggle = muteToggle;
    this.subtitleToggle = subtitleToggle;
    this.title = title;
    this.titleBarContainer = titleBarContainer;
    this.viewerCount = viewerCount;
  }

  @NonNull
  public static FwLivestreamPlayerLayoutTitleBarBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // The lookups run from close to viewer_count. For example, if close and enhance_close exist
    // but live_badge does not, the break leaves id at live_badge, the message names it, and more
    // through viewer_count are never searched. A view found under an id but of another type fails
    // with ClassCastException, not the missing-view error.
    missingId: {
      id = ResourceIds.id.close;
      PlayerControlView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.enhance_close;
      CloseView enhanceClose = ViewBindings.findChildViewById(rootView, id);
      if (enhanceClose == null) {
        break missingId;
      }

      id = ResourceIds.id.live_badge;
      LiveBadgeView liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      id = ResourceIds.id.more;
      MoreView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = ResourceIds.id.mute_toggle;
      MuteToggleView muteToggle = ViewBindings.findChildViewById(rootView, id);
      if (muteToggle == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitle_toggle;
      SubtitleToggleView subtitleToggle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleToggle == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The container comes from the root between two lookups without changing id. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the first seven lookups have
      // succeeded.
      ConstraintLayout titleBarContainer = (ConstraintLayout) rootView;

      id = ResourceIds.id.viewer_count;
      ViewerCountView viewerCount = ViewBindings.findChildViewById(rootView, id);
      if (viewerCount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as titleBarContainer, so both fields
      // point to the same view.
      return new FwLivestreamPlayerLayoutTitleBarBinding((ConstraintLayout) rootView, close,
          enhanceClose, liveBadge, more, muteToggle, subtitleToggle, title, titleBarContainer,
          viewerCount);
    }
    // Only reached through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
