/*
 * Binds the V2 video player fragment layout to typed fields, so callers reach its views without
 * repeated lookups. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up every required child by ID in a fixed order and passes the
 * results to the private constructor. The included title bar and previous/next layouts are each
 * wrapped in their own binding objects. All fields are final and set once, so one binding instance
 * describes exactly one view tree. If any required view is absent, bind throws a
 * NullPointerException naming that view's resource ID rather than returning a partial binding.
 */
package com.zendevia.player.pager.videoplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.zendevia.player.common.widget.poll.presentation.PollViewForVideoV2;
import com.zendevia.player.common.widget.question.presentation.QuestionViewForVideoV2;
import com.zendevia.player.common.widget.seekbar.presentation.SeekBarView;
import com.zendevia.player.common.widget.subtitle.VideoSubtitleView;
import com.zendevia.player.pager.videoplayer.VideoPlayerResources;
import com.zendevia.shopping.view.ShoppingOverlay;
import com.zendevia.shopping.view.productcards.HighlightProductsViewForVideoV2;

/**
 * Holds the root ConstraintLayout and the required child views of one inflated layout; instances
 * come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FwVideoPlayerVideoPlayerFragmentV2Binding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot as the ViewBinding
     * contract requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdBadgeView adBadge;

    /**
     * A ConstraintLayout helper that positions other views relative to the edges of the views it
     * references; it draws nothing itself.
     */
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
    public final FwCtaButtonView ctaButton;

    @NonNull
    public final GatewayView gatewayView;

    @NonNull
    public final LinearLayout headerViewContainer;

    @NonNull
    public final AppCompatImageView icPollMini;

    @NonNull
    public final AppCompatImageView icQuestionMini;

    @NonNull
    public final ImageView mutePip;

    @NonNull
    public final PipAwareConstraintLayout pipAwareContainer;

    @NonNull
    public final AppCompatTextView pollMiniTitle;

    @NonNull
    public final ConstraintLayout pollMiniView;

    @NonNull
    public final PollViewForVideoV2 pollView;

    /**
     * A binding for an included layout rather than a View; reach the included views through this
     * binding's own members.
     */
    @NonNull
    public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

    @NonNull
    public final HighlightProductsViewForVideoV2 productCardsView;

    @NonNull
    public final AppCompatTextView questionMiniTitle;

    @NonNull
    public final ConstraintLayout questionMiniView;

    @NonNull
    public final QuestionViewForVideoV2 questionView;

    @NonNull
    public final SeekBarView seekBar;

    @NonNull
    public final ShoppingOverlay shoppingOverlay;

    @NonNull
    public final VideoSubtitleView subtitleView;

    /**
     * Like previousNextVideoLayout, a nested binding for an included layout, built in bind from
     * the view found under the title_bar ID.
     */
    @NonNull
    public final FwPlayerCommonLayoutTitleBarBinding titleBar;

    @NonNull
    public final VideoPlayerView videoPlayerView;

    private FwVideoPlayerVideoPlayerFragmentV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AdBadgeView adBadge, @NonNull Barrier bottomBarrier,
            @NonNull LinearLayout bottomContainer, @NonNull PlayButtonView btnPlayPause,
            @NonNull PlayPauseView btnPlayPauseSmall, @NonNull ConstraintLayout container,
            @NonNull FwCtaButtonView ctaButton, @NonNull GatewayView gatewayView,
            @NonNull LinearLayout headerViewContainer, @NonNull AppCompatImageView icPollMini,
            @NonNull AppCompatImageView icQuestionMini, @NonNull ImageView mutePip,
            @NonNull PipAwareConstraintLayout pipAwareContainer,
            @NonNull AppCompatTextView pollMiniTitle, @NonNull ConstraintLayout pollMiniView,
            @NonNull PollViewForVideoV2 pollView,
            @NonNull FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout,
            @NonNull HighlightProductsViewForVideoV2 productCardsView,
            @NonNull AppCompatTextView questionMiniTitle, @NonNull ConstraintLayout questionMiniView,
            @NonNull QuestionViewForVideoV2 questionView, @NonNull SeekBarView seekBar,
            @NonNull ShoppingOverlay shoppingOverlay, @NonNull VideoSubtitleView subtitleView,
            @NonNull FwPlayerCommonLayoutTitleBarBinding titleBar,
            @NonNull VideoPlayerView videoPlayerView) {
        this.rootView = rootView;
        this.adBadge = adBadge;
        this.bottomBarrier = bottomBarrier;
        this.bottomContainer = bottomContainer;
        this.btnPlayPause = btnPlayPause;
        this.btnPlayPauseSmall = btnPlayPauseSmall;
        this.container = container;
        this.ctaButton = ctaButton;
        this.gatewayView = gatewayView;
        this.headerViewContainer = headerViewContainer;
        this.icPollMini = icPollMini;
        this.icQuestionMini = icQuestionMini;
        this.mutePip = mutePip;
        this.pipAwareContainer = pipAwareContainer;
        this.pollMiniTitle = pollMiniTitle;
        this.pollMiniView = pollMiniView;
        this.pollView = pollView;
        this.previousNextVideoLayout = previousNextVideoLayout;
        this.productCardsView = productCardsView;
        this.questionMiniTitle = questionMiniTitle;
        this.questionMiniView = questionMiniView;
        this.questionView = questionView;
        this.seekBar = seekBar;
        this.shoppingOverlay = shoppingOverlay;
        this.subtitleView = subtitleView;
        this.titleBar = titleBar;
        this.videoPlayerView = videoPlayerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind, so after inflate it is the
        // freshly inflated layout root.
        return rootView;
    }

    @NonNull
    public static FwVideoPlayerVideoPlayerFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no LayoutParams from a container, and
        // the caller must add the root to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FwVideoPlayerVideoPlayerFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching by hand below still lets a non-null parent supply
        // LayoutParams for the root. It also keeps the returned View as the layout root rather
        // than the parent, which bind needs for its lookups and cast.
        View root = inflater.inflate(VideoPlayerResources.layout.fw_video_player__video_player_fragment_v2, parent, false);
        // attachToParent true requires a non-null parent, because the call below dereferences it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FwVideoPlayerVideoPlayerFragmentV2Binding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup fails, the code after the labeled block
        // knows which ID to report.
        int id;
        // Any break leaves this block and skips the return, so control reaches the throw below
        // only when a required view was not found.
        missingId: {
            id = VideoPlayerResources.id.ad_badge;
            // findChildViewById searches the descendants of rootView. The result's type is
            // inferred from the assignment, so a view of the wrong class under this ID fails with
            // a ClassCastException, not with a null.
            AdBadgeView adBadge = ViewBindings.findChildViewById(rootView, id);
            if (adBadge == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.bottom_barrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.bottomContainer;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.btn_play_pause;
            PlayButtonView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.btn_play_pause_small;
            PlayPauseView btnPlayPauseSmall = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPauseSmall == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.cta_button;
            FwCtaButtonView ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.gatewayView;
            GatewayView gatewayView = ViewBindings.findChildViewById(rootView, id);
            if (gatewayView == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.header_view_container;
            LinearLayout headerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerViewContainer == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.ic_poll_mini;
            AppCompatImageView icPollMini = ViewBindings.findChildViewById(rootView, id);
            if (icPollMini == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.ic_question_mini;
            AppCompatImageView icQuestionMini = ViewBindings.findChildViewById(rootView, id);
            if (icQuestionMini == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.mute_pip;
            ImageView mutePip = ViewBindings.findChildViewById(rootView, id);
            if (mutePip == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.pip_aware_container;
            PipAwareConstraintLayout pipAwareContainer = ViewBindings.findChildViewById(rootView, id);
            if (pipAwareContainer == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.poll_mini_title;
            AppCompatTextView pollMiniTitle = ViewBindings.findChildViewById(rootView, id);
            if (pollMiniTitle == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.poll_mini_view;
            ConstraintLayout pollMiniView = ViewBindings.findChildViewById(rootView, id);
            if (pollMiniView == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.pollView;
            PollViewForVideoV2 pollView = ViewBindings.findChildViewById(rootView, id);
            if (pollView == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.previous_next_video_layout;
            // Found as a plain View because it is the root of an included layout; it is then
            // handed to that layout's own binding.
            View previousNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (previousNextVideoLayout == null) {
                break missingId;
            }
            // The nested binding is created before the remaining lookups, so if a later required
            // view is missing it is built and then discarded when the method throws.
            FwPlayerCommonNextPreviousVideoBinding binding_previousNextVideoLayout = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout);

            id = VideoPlayerResources.id.productCardsView;
            HighlightProductsViewForVideoV2 productCardsView = ViewBindings.findChildViewById(rootView, id);
            if (productCardsView == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.question_mini_title;
            AppCompatTextView questionMiniTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionMiniTitle == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.question_mini_view;
            ConstraintLayout questionMiniView = ViewBindings.findChildViewById(rootView, id);
            if (questionMiniView == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.questionView;
            QuestionViewForVideoV2 questionView = ViewBindings.findChildViewById(rootView, id);
            if (questionView == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.seek_bar;
            SeekBarView seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.shopping_overlay;
            ShoppingOverlay shoppingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (shoppingOverlay == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.subtitleView;
            VideoSubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = VideoPlayerResources.id.title_bar;
            // Same pattern as previous_next_video_layout: the include's root is looked up as a
            // View and then wrapped in the title bar binding.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            FwPlayerCommonLayoutTitleBarBinding binding_titleBar = FwPlayerCommonLayoutTitleBarBinding.bind(titleBar);

            id = VideoPlayerResources.id.video_player_view;
            // Last lookup; reaching the return below means every required view was present.
            VideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout, so calling bind on any other
            // kind of root View throws ClassCastException here.
            return new FwVideoPlayerVideoPlayerFragmentV2Binding((ConstraintLayout) rootView, adBadge,
                    bottomBarrier, bottomContainer, btnPlayPause, btnPlayPauseSmall, container,
                    ctaButton, gatewayView, headerViewContainer, icPollMini, icQuestionMini,
                    mutePip, pipAwareContainer, pollMiniTitle, pollMiniView, pollView,
                    binding_previousNextVideoLayout, productCardsView, questionMiniTitle,
                    questionMiniView, questionView, seekBar, shoppingOverlay, subtitleView,
                    binding_titleBar, videoPlayerView);
        }
        // id still holds the value from the failed lookup, so the message names that view. For
        // example, a missing seek bar yields "Missing required view with ID: " followed by the
        // package-qualified resource name ending in id/seek_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a layout that lacks a required view fails at bind
        // time rather than later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
