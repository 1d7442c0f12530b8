/*
 * Gives typed access to a title bar layout with the same ids as the non-V2 title bar binding. Here
 * the title and viewer count are typed as TitleViewV2 and ViewerCountViewV2. The inflate overloads
 * inflate the V2 layout and pass its root to bind. Bind resolves eight children in field order,
 * takes titleBarContainer from the root, and builds the binding. A missing id ends binding with a
 * NullPointerException that names it.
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
import com.zendevia.player.common.widget.title.TitleViewV2;
import com.zendevia.player.pager.livestreamplayer.ResourceIds;
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.presentation.ViewerCountViewV2;

public final class FwLivestreamPlayerLayoutTitleBarV2Binding implements ViewBinding {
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
  public final TitleViewV2 title;

  /**
   * This is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final ViewerCountViewV2 viewerCount;

  @NonNull
  public static FwLivestreamPlayerLayoutTitleBarV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerLayoutTitleBarV2Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching here would make inflate return the parent,
    // so addView is called separately, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__layout_title_bar_v2, parent, false);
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

  private FwLivestreamPlayerLayoutTitleBarV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerControlView close, @NonNull CloseView enhanceClose,
      @NonNull LiveBadgeView liveBadge, @NonNull MoreView more, @NonNull MuteToggleView muteToggle,
      @NonNull SubtitleToggleView subtitleToggle, @NonNull TitleViewV2 title,
      @NonNull ConstraintLayout titleBarContainer, @NonNull ViewerCountViewV2 viewerCount) {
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
  public static FwLivestreamPlayerLayoutTitleBarV2Binding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // For example, if every view except subtitle_toggle is present, the break runs with id at
    // subtitle_toggle, and title and viewer_count are never looked up.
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
      // findChildViewById returns its result at the type of the local it is assigned to. A view
      // under the title id that is not a TitleViewV2 throws ClassCastException here rather than
      // the missing-view error, and the same holds for viewer_count and ViewerCountViewV2.
      TitleViewV2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Taken from the root without setting id. A root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout titleBarContainer = (ConstraintLayout) rootView;

      id = ResourceIds.id.viewer_count;
      ViewerCountViewV2 viewerCount = ViewBindings.findChildViewById(rootView, id);
      if (viewerCount == null) {
        break missingId;
      }

      // The root is passed both as rootView and as titleBarContainer.
      return new FwLivestreamPlayerLayoutTitleBarV2Binding((ConstraintLayout) rootView, close,
          enhanceClose, liveBadge, more, muteToggle, subtitleToggle, title, titleBarContainer,
          viewerCount);
    }
    // Only reached through a break. The numeric id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
