/*
 * Maps the fw_livestream_player__fragment_livestream_trailer_v2 layout onto final, typed fields.
 * The flow runs from inflate to bind: the layout is inflated without auto-attach, optionally added
 * to the given parent, and then every required descendant is located by ID. Two included layouts
 * become nested bindings through their own bind methods, which do their own lookups. The first
 * absent view stops binding and raises a NullPointerException carrying the resource name, so no
 * instance is ever built with a null field.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.cta.FwCtaButtonView;
import com.zendevia.player.common.databinding.FwPlayerCommonLayoutTitleBarBinding;
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.pip.PipAwareConstraintLayout;
import com.zendevia.player.common.videoPlayer.VideoPlayerView;
import com.zendevia.player.common.widget.gateway.presentation.GatewayView;
import com.zendevia.player.common.widget.playpause.PlayButtonView;
import com.zendevia.player.common.widget.playpause.PlayPauseView;
import com.zendevia.player.common.widget.seekbar.presentation.SeekBarView;
import com.zendevia.player.pager.livestreamplayer.ResourceIds;
import com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown.CountDownView;
import com.zendevia.shopping.view.ShoppingOverlay;
import com.zendevia.shopping.view.productcards.HighlightProductsViewForVideoV2;

public final class FwLivestreamPlayerFragmentLivestreamTrailerV2Binding implements ViewBinding {
  /**
   * The root stays private and is reachable only via getRoot, typed as ConstraintLayout because
   * bind casts to that.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final PlayButtonView btnPlayPause;

  @NonNull
  public final PlayPauseView btnPlayPauseSmall;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final FwCtaButtonView ctaButton;

  @NonNull
  public final GatewayView gatewayView;

  @NonNull
  public final ImageView mutePip;

  @NonNull
  public final PipAwareConstraintLayout pipAwareContainer;

  /**
   * Stores the binding of an included layout, not the included view; reach the view through this
   * binding's getRoot.
   */
  @NonNull
  public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

  /**
   * Typed as HighlightProductsViewForVideoV2, so the XML element with ID productCardsView must be
   * that widget for the generic lookup to assign correctly.
   */
  @NonNull
  public final HighlightProductsViewForVideoV2 productCardsView;

  @NonNull
  public final SeekBarView seekBar;

  @NonNull
  public final ShoppingOverlay shoppingOverlay;

  /**
   * Another nested binding, built from the title_bar include once that view is found.
   */
  @NonNull
  public final FwPlayerCommonLayoutTitleBarBinding titleBar;

  @NonNull
  public final VideoPlayerView videoPlayerView;

  /**
   * Trusts its arguments completely; every value comes from bind, which reaches this call only
   * after all seventeen references are non-null.
   */
  private FwLivestreamPlayerFragmentLivestreamTrailerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull LinearLayout bottomContainer,
      @NonNull PlayButtonView btnPlayPause, @NonNull PlayPauseView btnPlayPauseSmall,
      @NonNull ConstraintLayout container, @NonNull CountDownView countDown,
      @NonNull FwCtaButtonView ctaButton, @NonNull GatewayView gatewayView,
      @NonNull ImageView mutePip, @NonNull PipAwareConstraintLayout pipAwareContainer,
      @NonNull FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout,
      @NonNull HighlightProductsViewForVideoV2 productCardsView, @NonNull SeekBarView seekBar,
      @NonNull ShoppingOverlay shoppingOverlay, @NonNull FwPlayerCommonLayoutTitleBarBinding titleBar,
      @NonNull VideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomContainer = bottomContainer;
    this.btnPlayPause = btnPlayPause;
    this.btnPlayPauseSmall = btnPlayPauseSmall;
    this.container = container;
    this.countDown = countDown;
    this.ctaButton = ctaButton;
    this.gatewayView = gatewayView;
    this.mutePip = mutePip;
    this.pipAwareContainer = pipAwareContainer;
    this.previousNextVideoLayout = previousNextVideoLayout;
    this.productCardsView = productCardsView;
    this.seekBar = seekBar;
    this.shoppingOverlay = shoppingOverlay;
    this.titleBar = titleBar;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given, unchanged.
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLivestreamTrailerV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot produce LayoutParams for the root, and the caller must
    // attach the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLivestreamTrailerV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root, which bind
    // requires, while the parent argument still supplies matching LayoutParams.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__fragment_livestream_trailer_v2, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers pair true only
    // with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after any addView, a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLivestreamTrailerV2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the block and is reported by its ID.
    int id;
    // Breaking from this block jumps straight to the error path below, and id then names the
    // lookup that returned null.
    missingId: {
      // Checks run top to bottom, so with mute_pip and video_player_view both absent, the error
      // reports mute_pip.
      id = ResourceIds.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = ResourceIds.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_play_pause;
      PlayButtonView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_play_pause_small;
      PlayPauseView btnPlayPauseSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPauseSmall == null) {
        break missingId;
      }

      id = ResourceIds.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.id.countDown;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = ResourceIds.id.cta_button;
      FwCtaButtonView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = ResourceIds.id.gatewayView;
      GatewayView gatewayView = ViewBindings.findChildViewById(rootView, id);
      if (gatewayView == null) {
        break missingId;
      }

      id = ResourceIds.id.mute_pip;
      ImageView mutePip = ViewBindings.findChildViewById(rootView, id);
      if (mutePip == null) {
        break missingId;
      }

      id = ResourceIds.id.pip_aware_container;
      PipAwareConstraintLayout pipAwareContainer = ViewBindings.findChildViewById(rootView, id);
      if (pipAwareContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.previous_next_video_layout;
      // Only a View is needed here, since the included layout's children are resolved by its
      // nested binding.
      View previousNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousNextVideoLayout == null) {
        break missingId;
      }
      // A missing view inside this include makes the nested bind throw first, before
      // productCardsView and the rest are checked.
      FwPlayerCommonNextPreviousVideoBinding binding_previousNextVideoLayout = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout);

      id = ResourceIds.id.productCardsView;
      HighlightProductsViewForVideoV2 productCardsView = ViewBindings.findChildViewById(rootView, id);
      if (productCardsView == null) {
        break missingId;
      }

      id = ResourceIds.id.seek_bar;
      SeekBarView seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ResourceIds.id.shopping_overlay;
      ShoppingOverlay shoppingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shoppingOverlay == null) {
        break missingId;
      }

      id = ResourceIds.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // A failure within the title bar layout is reported by that nested bind, using its own
      // missing ID.
      FwPlayerCommonLayoutTitleBarBinding binding_titleBar = FwPlayerCommonLayoutTitleBarBinding.bind(titleBar);

      id = ResourceIds.id.video_player_view;
      VideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with a different root type fails this cast
      // with ClassCastException.
      return new FwLivestreamPlayerFragmentLivestreamTrailerV2Binding((ConstraintLayout) rootView,
          bottomBarrier, bottomContainer, btnPlayPause, btnPlayPauseSmall, container, countDown,
          ctaButton, gatewayView, mutePip, pipAwareContainer, binding_previousNextVideoLayout,
          productCardsView, seekBar, shoppingOverlay, binding_titleBar, videoPlayerView);
    }
    // Converts the numeric ID into a readable package:type/entry name for the message; an ID these
    // Resources do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
