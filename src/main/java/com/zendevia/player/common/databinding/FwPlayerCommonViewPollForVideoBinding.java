/*
 * Binds the poll-for-video layout, rooted at a ConstraintLayout with a close-or-collapse image, a
 * Barrier, a description, an expand container, a poll RecyclerView, and collapsed and expanded
 * titles. inflate builds the layout and passes its root to bind. bind searches for seven children
 * by id in order and throws at the first one that is absent, naming it. container gets the root
 * itself rather than a lookup, so container and getRoot return the same ConstraintLayout.
 */
package com.zendevia.player.common.databinding;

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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevia.player.common.PlayerResourceIds;

@SuppressWarnings("all")
public final class FwPlayerCommonViewPollForVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeOrCollapse;

  @NonNull
  public final Barrier closeOrCollapseBarrier;

  /**
   * This is not a separate child: bind assigns the root view itself here, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayout expandContainer;

  @NonNull
  public final RecyclerView pollRecyclerView;

  @NonNull
  public final AppCompatTextView titleCollapsed;

  @NonNull
  public final AppCompatTextView titleExpanded;

  @NonNull
  public static FwPlayerCommonViewPollForVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonViewPollForVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root, which bind needs to cast.
    View root = inflater.inflate(PlayerResourceIds.layout.fw_player_common__view_poll_for_video, parent, false);
    // attachToParent set to true requires a non-null parent.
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

  private FwPlayerCommonViewPollForVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeOrCollapse, @NonNull Barrier closeOrCollapseBarrier,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView description,
      @NonNull LinearLayout expandContainer, @NonNull RecyclerView pollRecyclerView,
      @NonNull AppCompatTextView titleCollapsed, @NonNull AppCompatTextView titleExpanded) {
    this.rootView = rootView;
    this.closeOrCollapse = closeOrCollapse;
    this.closeOrCollapseBarrier = closeOrCollapseBarrier;
    this.container = container;
    this.description = description;
    this.expandContainer = expandContainer;
    this.pollRecyclerView = pollRecyclerView;
    this.titleCollapsed = titleCollapsed;
    this.titleExpanded = titleExpanded;
  }

  @NonNull
  public static FwPlayerCommonViewPollForVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If close_or_collapse and the barrier are found but description is not, id holds the
    // description id when the block is left, and the message names it.
    missingId: {
      id = PlayerResourceIds.id.close_or_collapse;
      AppCompatImageView closeOrCollapse = ViewBindings.findChildViewById(rootView, id);
      if (closeOrCollapse == null) {
        break missingId;
      }

      // The Barrier is looked up like any other view, so the layout must give it this id too.
      id = PlayerResourceIds.id.closeOrCollapseBarrier;
      Barrier closeOrCollapseBarrier = ViewBindings.findChildViewById(rootView, id);
      if (closeOrCollapseBarrier == null) {
        break missingId;
      }

      // The root is used directly as container, so no id is checked for it; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = PlayerResourceIds.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = PlayerResourceIds.id.expand_container;
      LinearLayout expandContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandContainer == null) {
        break missingId;
      }

      id = PlayerResourceIds.id.poll_recycler_view;
      RecyclerView pollRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = PlayerResourceIds.id.title_collapsed;
      AppCompatTextView titleCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsed == null) {
        break missingId;
      }

      id = PlayerResourceIds.id.title_expanded;
      AppCompatTextView titleExpanded = ViewBindings.findChildViewById(rootView, id);
      if (titleExpanded == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once as rootView and once, through container, as
      // the container field.
      return new FwPlayerCommonViewPollForVideoBinding((ConstraintLayout) rootView, closeOrCollapse,
          closeOrCollapseBarrier, container, description, expandContainer, pollRecyclerView,
          titleCollapsed, titleExpanded);
    }
    // Reached only by a break, with id holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
