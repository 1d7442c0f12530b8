/*
 * Holds typed references to the views of the video player fragment layout, found once so that
 * callers avoid repeated ID lookups. Both inflate methods build the layout and hand its root to
 * bind. bind looks up each required child by ID, wraps the two included layouts in their own
 * bindings, and passes everything to the private constructor. If any looked-up view is missing,
 * bind throws instead of returning a partial binding, so every view field it checked is non-null.
 * The root must be a ConstraintLayout, because bind casts it.
 */
package com.zendevia.player.pager.videoplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendevia.cta.FwCtaButtonView;
import com.zendevia.player.common.databinding.FwPlayerCommonLayoutTitleBarBinding;
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.pip.PipAwareConstraintLayout;
import com.zendevia.player.common.videoPlayer.VideoPlayerView;
import com.zendevia.player.common.widget.adbadge.AdBadgeView;
import com.zendevia.player.common.widget.gateway.presentation.GatewayView;
import com.zendevia.player.common.widget.playpause.PlayButtonView;
import com.zendevia.player.common.widget.playpause.PlayPauseView;
import com.zendevia.player.common.widget.poll.presentation.PollViewV1;
import com.zendevia.player.common.widget.question.presentation.QuestionViewForVideoV1;
import com.zendevia.player.common.widget.seekbar.presentation.SeekBarView;
import com.zendevia.player.common.widget.subtitle.VideoSubtitleView;
import com.zendevia.player.pager.videoplayer.VideoPlayerResources;
import com.zendevia.shopping.view.ShoppingOverlay;
import com.zendevia.shopping.view.productcards.HighlightProductsViewForVideoV1;

public final class FwVideoPlayerVideoPlayerFragmentBinding implements ViewBinding {

    public final AdBadgeView adBadge;

    /**
     * A ConstraintLayout Barrier only positions other views and draws nothing itself.
     */
    public final Barrier bottomBarrier;

    public final LinearLayout bottomContainer;

    public final PlayButtonView btnPlayPause;

    public final PlayPauseView btnPlayPauseSmall;

    /**
     * This view is found by the ID container under the root, so it is a different ConstraintLayout
     * from the rootView returned by getRoot.
     */
    public final ConstraintLayout container;

    public final FwCtaButtonView ctaButton;

    public final GatewayView gatewayView;

    public final ImageView mutePip;

    public final PipAwareConstraintLayout pipAwareContainer;

    public final PollViewV1 pollView;

    /**
     * This is a nested binding for the included layout, not a View. Its root is the view found
     * under previous_next_video_layout.
     */
    public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

    public final HighlightProductsViewForVideoV1 productCardsView;

    public final QuestionViewForVideoV1 questionView;

    public final SeekBarView seekBar;

    public final ShoppingOverlay shoppingOverlay;

    public final VideoSubtitleView subtitleView;

    /**
     * Like previousNextVideoLayout, this is a nested binding built from the view found under
     * title_bar.
     */
    public final FwPlayerCommonLayoutTitleBarBinding titleBar;

    public final VideoPlayerView videoPlayerView;

    /**
     * The root passed to bind, cast to ConstraintLayout; it is private and exposed only through
     * getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which checks every view argument first. Two
     * parameters share the type ConstraintLayout, the root and the container, so the compiler
     * cannot catch them being swapped; the argument order in bind must match this list exactly.
     */
    private FwVideoPlayerVideoPlayerFragmentBinding(
            ConstraintLayout constraintLayout,
            AdBadgeView adBadgeView,
            Barrier barrier,
            LinearLayout linearLayout,
            PlayButtonView playButtonView,
            PlayPauseView playPauseView,
            ConstraintLayout constraintLayout4,
            FwCtaButtonView fwCtaButtonView,
            GatewayView gatewayView,
            ImageView imageView,
            PipAwareConstraintLayout pipAwareConstraintLayout,
            PollViewV1 pollViewV1,
            FwPlayerCommonNextPreviousVideoBinding fwPlayerCommonNextPreviousVideoBinding,
            HighlightProductsViewForVideoV1 highlightProductsViewForVideoV1,
            QuestionViewForVideoV1 questionViewForVideoV1,
            SeekBarView seekBarView,
            ShoppingOverlay shoppingOverlay,
            VideoSubtitleView videoSubtitleView,
            FwPlayerCommonLayoutTitleBarBinding fwPlayerCommonLayoutTitleBarBinding,
            VideoPlayerView videoPlayerView
    ) {
        rootView = constraintLayout;
        adBadge = adBadgeView;
        bottomBarrier = barrier;
        bottomContainer = linearLayout;
        btnPlayPause = playButtonView;
        btnPlayPauseSmall = playPauseView;
        container = constraintLayout4;
        ctaButton = fwCtaButtonView;
        this.gatewayView = gatewayView;
        mutePip = imageView;
        pipAwareContainer = pipAwareConstraintLayout;
        pollView = pollViewV1;
        previousNextVideoLayout = fwPlayerCommonNextPreviousVideoBinding;
        productCardsView = highlightProductsViewForVideoV1;
        questionView = questionViewForVideoV1;
        seekBar = seekBarView;
        this.shoppingOverlay = shoppingOverlay;
        subtitleView = videoSubtitleView;
        titleBar = fwPlayerCommonLayoutTitleBarBinding;
        this.videoPlayerView = videoPlayerView;
    }

    /**
     * Same as inflate(layoutInflater, null, false). With no parent, the inflater has nothing to
     * build layout params from, so the root's layout attributes are dropped and the caller must
     * attach the root itself.
     */
    public static FwVideoPlayerVideoPlayerFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Narrows ViewBinding.getRoot's View return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view is always inflated with attachToRoot false and added by hand when attachToParent is true. bind()
     * therefore receives the layout root, not the parent. Passing viewGroup still lets the
     * inflater build layout params for that parent. If attachToParent is true and viewGroup is null, addView
     * throws NullPointerException.
     */
    public static FwVideoPlayerVideoPlayerFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the non-v2 fragment layout ID from VideoPlayerResources.layout.
        View inflate = layoutInflater.inflate(VideoPlayerResources.layout.fw_video_player__video_player_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each required view under the given root in a fixed order and returns a binding only
     * when every lookup succeeds. A found view of the wrong class fails its cast with
     * ClassCastException, not with the NullPointerException at the end. The same happens if view
     * itself is not a ConstraintLayout.
     */
    public static com.zendevia.player.pager.videoplayer.databinding.FwVideoPlayerVideoPlayerFragmentBinding bind(View view) {
        // id always holds the ID of the lookup in progress. When a lookup returns null and the
        // nested ifs fall through, the error at the end names that ID. For example, if
        // bottomContainer is missing, id was last set to VideoPlayerResources.id.bottomContainer
        // and the message names that resource.
        int id = VideoPlayerResources.id.ad_badge;
        // ViewBindings.findChildViewById searches the root's children, not the root itself, and
        // returns null when no view has the ID.
        AdBadgeView adBadgeView = (AdBadgeView) ViewBindings.findChildViewById(view, id);
        if (adBadgeView != null) {
            id = VideoPlayerResources.id.bottom_barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
            if (barrier != null) {
                id = VideoPlayerResources.id.bottomContainer;
                LinearLayout bottomContainerView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (bottomContainerView != null) {
                    id = VideoPlayerResources.id.btn_play_pause;
                    PlayButtonView btnPlayPauseView = (PlayButtonView) ViewBindings.findChildViewById(view, id);
                    if (btnPlayPauseView != null) {
                        id = VideoPlayerResources.id.btn_play_pause_small;
                        PlayPauseView btnPlayPauseSmallView = (PlayPauseView) ViewBindings.findChildViewById(view, id);
                        if (btnPlayPauseSmallView != null) {
                            id = VideoPlayerResources.id.container;
                            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (containerLayout != null) {
                                id = VideoPlayerResources.id.cta_button;
                                FwCtaButtonView ctaButtonView = (FwCtaButtonView) ViewBindings.findChildViewById(view, id);
                                if (ctaButtonView != null) {
                                    id = VideoPlayerResources.id.gatewayView;
                                    GatewayView gatewayLayoutView = (GatewayView) ViewBindings.findChildViewById(view, id);
                                    if (gatewayLayoutView != null) {
                                        id = VideoPlayerResources.id.mute_pip;
                                        ImageView mutePipImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (mutePipImageView != null) {
                                            id = VideoPlayerResources.id.pip_aware_container;
                                            PipAwareConstraintLayout pipAwareConstraintLayout = (PipAwareConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (pipAwareConstraintLayout != null) {
                                                id = VideoPlayerResources.id.pollView;
                                                PollViewV1 pollView = (PollViewV1) ViewBindings.findChildViewById(view, id);
                                                if (pollView != null) {
                                                    id = VideoPlayerResources.id.previous_next_video_layout;
                                                    // The include is looked up as a plain View and then
                                                    // wrapped, because the field holds its binding
                                                    // rather than the view.
                                                    View previousNextVideoLayoutView = ViewBindings.findChildViewById(view, id);
                                                    if (previousNextVideoLayoutView != null) {
                                                        // This binding is built before productCardsView is
                                                        // looked up. If a later view is missing, the binding
                                                        // is discarded and the method still throws.
                                                        FwPlayerCommonNextPreviousVideoBinding previousNextVideoBinding = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayoutView);
                                                        id = VideoPlayerResources.id.productCardsView;
                                                        HighlightProductsViewForVideoV1 highlightProductsViewForVideoV1 = (HighlightProductsViewForVideoV1) ViewBindings.findChildViewById(view, id);
                                                        if (highlightProductsViewForVideoV1 != null) {
                                                            id = VideoPlayerResources.id.questionView;
                                                            QuestionViewForVideoV1 questionView = (QuestionViewForVideoV1) ViewBindings.findChildViewById(view, id);
                                                            if (questionView != null) {
                                                                id = VideoPlayerResources.id.seek_bar;
                                                                SeekBarView seekBarView = (SeekBarView) ViewBindings.findChildViewById(view, id);
                                                                if (seekBarView != null) {
                                                                    id = VideoPlayerResources.id.shopping_overlay;
                                                                    ShoppingOverlay shoppingOverlay = (ShoppingOverlay) ViewBindings.findChildViewById(view, id);
                                                                    if (shoppingOverlay != null) {
                                                                        id = VideoPlayerResources.id.subtitleView;
                                                                        VideoSubtitleView subtitleView = (VideoSubtitleView) ViewBindings.findChildViewById(view, id);
                                                                        if (subtitleView != null) {
                                                                            id = VideoPlayerResources.id.title_bar;
                                                                            View titleBarView = ViewBindings.findChildViewById(view, id);
                                                                            if (titleBarView != null) {
                                                                                // Follows the same include pattern as
                                                                                // previousNextVideoLayout: the view is found first
                                                                                // and then wrapped in its own binding.
                                                                                FwPlayerCommonLayoutTitleBarBinding titleBar = FwPlayerCommonLayoutTitleBarBinding.bind(titleBarView);
                                                                                id = VideoPlayerResources.id.video_player_view;
                                                                                VideoPlayerView videoPlayerView = (VideoPlayerView) ViewBindings.findChildViewById(view, id);
                                                                                if (videoPlayerView != null) {
                                                                                    // Reached only when every check above passes. The
                                                                                    // arguments follow the constructor's order, where
                                                                                    // containerLayout is the second ConstraintLayout
                                                                                    // after the root.
                                                                                    return new FwVideoPlayerVideoPlayerFragmentBinding((ConstraintLayout) view, adBadgeView, barrier, bottomContainerView, btnPlayPauseView, btnPlayPauseSmallView, containerLayout, ctaButtonView, gatewayLayoutView, mutePipImageView, pipAwareConstraintLayout, pollView, previousNextVideoBinding, highlightProductsViewForVideoV1, questionView, seekBarView, shoppingOverlay, subtitleView, titleBar, videoPlayerView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, because every successful path returns above.
        // getResourceName turns the numeric id into its full resource name for the message; a
        // missing seek bar, for example, reports the seek_bar entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
