/*
 * Binds a subtitle selection row. The ConstraintLayout root doubles as layoutSelectionItem, and
 * beneath it are a tick image and a title of type AppCompatButton. inflate creates the row from
 * its layout resource, adds it to a parent only when attachToParent is true, and passes it to
 * bind. bind looks up the two children in order and constructs the binding only when both are
 * found.
 */
package com.zendevia.player.pager.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.player.pager.PlayerPagerResources;

public final class FwPlayerPagerSubtitleSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSelectionItem;

  @NonNull
  public final AppCompatImageView subtitleSelectionTick;

  @NonNull
  public final AppCompatButton tvSubtitleSelectionTitle;

  private FwPlayerPagerSubtitleSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSelectionItem,
      @NonNull AppCompatImageView subtitleSelectionTick,
      @NonNull AppCompatButton tvSubtitleSelectionTitle) {
    this.rootView = rootView;
    this.layoutSelectionItem = layoutSelectionItem;
    this.subtitleSelectionTick = subtitleSelectionTick;
    this.tvSubtitleSelectionTitle = tvSubtitleSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerPagerSubtitleSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerPagerSubtitleSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params, but attaching is left to the addView below. That call fails
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(PlayerPagerResources.layout.fw_player_pager__subtitle_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerPagerSubtitleSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById searches only its descendants. The
      // cast comes before any id is assigned, which is fine because every break follows an
      // assignment, so id is always set when the message is built.
      ConstraintLayout layoutSelectionItem = (ConstraintLayout) rootView;

      id = PlayerPagerResources.id.subtitle_selection_tick;
      // If the tick and the title are both missing, the tick is checked first and is the one
      // reported.
      AppCompatImageView subtitleSelectionTick = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleSelectionTick == null) {
        break missingId;
      }

      id = PlayerPagerResources.id.tv_subtitle_selection_title;
      AppCompatButton tvSubtitleSelectionTitle = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleSelectionTitle == null) {
        break missingId;
      }

      return new FwPlayerPagerSubtitleSelectionItemBinding((ConstraintLayout) rootView,
          layoutSelectionItem, subtitleSelectionTick, tvSubtitleSelectionTitle);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
