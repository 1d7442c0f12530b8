/*
 * Wraps an inflated replay-player layout so callers get typed references to its child views
 * instead of looking each one up. `inflate` creates the layout, optionally adds it to a parent,
 * and passes the root to `bind`. `bind` finds each required child by resource ID in a fixed order
 * and casts it to its widget type. The previous/next-video and title-bar children are wrapped in
 * their own binding classes. If a lookup returns null, `bind` stops and throws, naming the first
 * missing ID. Otherwise it builds the binding through the private constructor, and callers read
 * the public final fields or call `getRoot`.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.pip.PipAwareConstraintLayout;
import com.zendevia.player.common.videoPlayer.VideoPlayerView;
import com.zendevia.player.common.widget.gateway.presentation.GatewayView;
import com.zendevia.player.common.widget.playpause.PlayPauseView;
import com.zendevia.player.common.widget.poll.presentation.PollViewV1;
import com.zendevia.player.common.widget.seekbar.presentation.SeekBarView;
import com.zendevia.player.common.widget.subtitle.SubtitleView;
import com.zendevia.player.pager.livestreamplayer.ResourceIds;
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation.AnnouncementView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinMessageView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation.HighlightProductsViewV1;
import com.zendevia.shopping.view.ShoppingOverlay;

/**
 * When built through `bind`, each plain view field has passed a null check. Every field is final,
 * so the references never change after construction.
 */
public final class FwLivestreamPlayerFragmentReplayBinding implements ViewBinding {
    /**
     * This is the view passed to `bind`, cast to `ConstraintLayout`. A layout whose root is
     * another type makes that cast throw `ClassCastException` before any field is usable.
     */
    private final ConstraintLayout rootView;

    public final AnnouncementView announcement;

    /**
     * This one is kept as a plain `View` because `bind` never casts it, so any widget type under
     * that ID is accepted.
     */
    public final View backgroundOverlay;

    public final LinearLayout bottomContainer;

    public final PlayPauseView btnPlayPause;

    public final ImageView btnShoppingBag;

    public final ConstraintLayout container;

    public final GatewayView gatewayView;

    /**
     * The three guidelines are looked up like any other child, so a layout without them fails to
     * bind even though they draw nothing.
     */
    public final Guideline guideline50PercentHeight;

    public final Guideline guideline50PercentWidth;

    public final Guideline guideline70PercentHeight;

    public final HighlightProductsViewV1 highlightProducts;

    public final ChatMessagesView messageListView;

    public final ImageView mutePip;

    public final PinMessageView pinnedMessage;

    public final PipAwareConstraintLayout pipAwareContainer;

    public final PollViewV1 pollView;

    /**
     * This is a nested binding rather than a view: `bind` finds the child as a plain `View` and
     * hands it to that class's own `bind`.
     */
    public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

    public final SeekBarView replaySeekBar;

    public final ShoppingOverlay shoppingOverlay;

    public final SubtitleView subtitleView;

    /**
     * Built the same way as `previousNextVideoLayout`: the child under `title_bar` is wrapped by
     * its own binding class.
     */
    public final FwLivestreamPlayerLayoutTitleBarBinding titleBar;

    public final VideoPlayerView videoPlayerView;

    /**
     * With no parent, the inflater has no container to build the root's layout params from, and
     * the root is left unattached; the caller must add it somewhere.
     */
    public static FwLivestreamPlayerFragmentReplayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for `attachToParent` requires a non-null `parent`, because `parent.addView` is
     * called on it directly.
     */
    public static FwLivestreamPlayerFragmentReplayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. If it attached, it would return the parent
        // instead of the layout root, and `bind` would then search and cast the wrong view.
        View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__fragment_replay, parent, false);
        // The root is added only after inflation, so the value passed to `bind` is always the
        // layout's own root view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // This returns the stored root, not the parent it may have been added to.
        return rootView;
    }

    /**
     * Only `bind` calls this constructor, after every lookup has succeeded, so a partly filled
     * binding cannot be built from outside. Arguments are stored as given, in the same order as
     * the fields.
     */
    private FwLivestreamPlayerFragmentReplayBinding(ConstraintLayout rootView,
            AnnouncementView announcement, View backgroundOverlay,
            LinearLayout bottomContainer, PlayPauseView btnPlayPause,
            ImageView btnShoppingBag, ConstraintLayout container,
            GatewayView gatewayView, Guideline guideline50PercentHeight,
            Guideline guideline50PercentWidth, Guideline guideline70PercentHeight,
            HighlightProductsViewV1 highlightProducts,
            ChatMessagesView messageListView, ImageView mutePip,
            PinMessageView pinnedMessage,
            PipAwareConstraintLayout pipAwareContainer, PollViewV1 pollView,
            FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout,
            SeekBarView replaySeekBar, ShoppingOverlay shoppingOverlay,
            SubtitleView subtitleView, FwLivestreamPlayerLayoutTitleBarBinding titleBar,
            VideoPlayerView videoPlayerView) {
        this.rootView = rootView;
        this.announcement = announcement;
        this.backgroundOverlay = backgroundOverlay;
        this.bottomContainer = bottomContainer;
        this.btnPlayPause = btnPlayPause;
        this.btnShoppingBag = btnShoppingBag;
        this.container = container;
        this.gatewayView = gatewayView;
        this.guideline50PercentHeight = guideline50PercentHeight;
        this.guideline50PercentWidth = guideline50PercentWidth;
        this.guideline70PercentHeight = guideline70PercentHeight;
        this.highlightProducts = highlightProducts;
        this.messageListView = messageListView;
        this.mutePip = mutePip;
        this.pinnedMessage = pinnedMessage;
        this.pipAwareContainer = pipAwareContainer;
        this.pollView = pollView;
        this.previousNextVideoLayout = previousNextVideoLayout;
        this.replaySeekBar = replaySeekBar;
        this.shoppingOverlay = shoppingOverlay;
        this.subtitleView = subtitleView;
        this.titleBar = titleBar;
        this.videoPlayerView = videoPlayerView;
    }

    /**
     * `rootView` must be the layout's root and must hold every listed ID among its descendants.
     * Each result is cast to its declared widget type, so a view of another type under a known ID
     * throws `ClassCastException` rather than the missing-ID error.
     */
    public static FwLivestreamPlayerFragmentReplayBinding bind(View rootView) {
        // `id` always holds the ID being looked up, so after a `break` it still names the view
        // that was not found.
        int id;
        // Every `break missingId` jumps past the `return` at the end of this block straight to the
        // exception below. The block runs to its end only when all lookups succeed.
        missingId: {
            // Example: if `announcement` is found but `background_overlay` is not, `id` equals
            // `ResourceIds.id.background_overlay` at the `break`, and the message names that
            // resource.
            id = ResourceIds.id.announcement;
            AnnouncementView announcement = (AnnouncementView) ViewBindings.findChildViewById(rootView, id);
            if (announcement == null) {
                break missingId;
            }

            // There is no cast here, matching the plain `View` field.
            id = ResourceIds.id.background_overlay;
            View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
            if (backgroundOverlay == null) {
                break missingId;
            }

            id = ResourceIds.id.bottomContainer;
            LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = ResourceIds.id.btn_play_pause;
            PlayPauseView btnPlayPause = (PlayPauseView) ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null) {
                break missingId;
            }

            id = ResourceIds.id.btn_shopping_bag;
            ImageView btnShoppingBag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnShoppingBag == null) {
                break missingId;
            }

            id = ResourceIds.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.id.gatewayView;
            GatewayView gatewayView = (GatewayView) ViewBindings.findChildViewById(rootView, id);
            if (gatewayView == null) {
                break missingId;
            }

            // The guideline lookups follow the same check-and-break pattern, so their order only
            // affects which ID is reported first when several are missing.
            id = ResourceIds.id.guideline_50_percent_height;
            Guideline guideline50PercentHeight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline50PercentHeight == null) {
                break missingId;
            }

            id = ResourceIds.id.guideline_50_percent_width;
            Guideline guideline50PercentWidth = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline50PercentWidth == null) {
                break missingId;
            }

            id = ResourceIds.id.guideline_70_percent_height;
            Guideline guideline70PercentHeight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline70PercentHeight == null) {
                break missingId;
            }

            id = ResourceIds.id.highlight_products;
            HighlightProductsViewV1 highlightProducts = (HighlightProductsViewV1) ViewBindings.findChildViewById(rootView, id);
            if (highlightProducts == null) {
                break missingId;
            }

            id = ResourceIds.id.message_list_view;
            ChatMessagesView messageListView = (ChatMessagesView) ViewBindings.findChildViewById(rootView, id);
            if (messageListView == null) {
                break missingId;
            }

            id = ResourceIds.id.mute_pip;
            ImageView mutePip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mutePip == null) {
                break missingId;
            }

            id = ResourceIds.id.pinned_message;
            PinMessageView pinnedMessage = (PinMessageView) ViewBindings.findChildViewById(rootView, id);
            if (pinnedMessage == null) {
                break missingId;
            }

            id = ResourceIds.id.pip_aware_container;
            PipAwareConstraintLayout pipAwareContainer = (PipAwareConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (pipAwareContainer == null) {
                break missingId;
            }

            id = ResourceIds.id.pollView;
            PollViewV1 pollView = (PollViewV1) ViewBindings.findChildViewById(rootView, id);
            if (pollView == null) {
                break missingId;
            }

            // The container view is null-checked before its binding is built. A missing container
            // therefore reports this ID instead of failing inside the nested `bind`.
            id = ResourceIds.id.previous_next_video_layout;
            View previousNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (previousNextVideoLayout == null) {
                break missingId;
            }
            // The nested binding is created right away, while later lookups are still pending. A
            // later missing ID discards it along with everything else found so far.
            FwPlayerCommonNextPreviousVideoBinding binding_previousNextVideoLayout = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout);

            id = ResourceIds.id.replay_seek_bar;
            SeekBarView replaySeekBar = (SeekBarView) ViewBindings.findChildViewById(rootView, id);
            if (replaySeekBar == null) {
                break missingId;
            }

            id = ResourceIds.id.shopping_overlay;
            ShoppingOverlay shoppingOverlay = (ShoppingOverlay) ViewBindings.findChildViewById(rootView, id);
            if (shoppingOverlay == null) {
                break missingId;
            }

            id = ResourceIds.id.subtitleView;
            SubtitleView subtitleView = (SubtitleView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The same two steps as `previous_next_video_layout`: find and check the container,
            // then wrap it in its own binding.
            id = ResourceIds.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            FwLivestreamPlayerLayoutTitleBarBinding binding_titleBar = FwLivestreamPlayerLayoutTitleBarBinding.bind(titleBar);

            // This is the last required lookup; reaching the `return` means every ID above
            // resolved.
            id = ResourceIds.id.video_player_view;
            VideoPlayerView videoPlayerView = (VideoPlayerView) ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerView == null) {
                break missingId;
            }

            // The nested bindings, not their raw container views, are what go into the
            // `previousNextVideoLayout` and `titleBar` fields.
            return new FwLivestreamPlayerFragmentReplayBinding((ConstraintLayout) rootView, announcement,
                    backgroundOverlay, bottomContainer, btnPlayPause, btnShoppingBag, container,
                    gatewayView, guideline50PercentHeight, guideline50PercentWidth,
                    guideline70PercentHeight, highlightProducts, messageListView, mutePip,
                    pinnedMessage, pipAwareContainer, pollView, binding_previousNextVideoLayout,
                    replaySeekBar, shoppingOverlay, subtitleView, binding_titleBar, videoPlayerView);
        }
        // This line is reached only through a `break`. `getResourceName` returns the full
        // "package:type/entry" form, which makes the missing view identifiable in the error.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a `NullPointerException` whose message is the fixed prefix
        // followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
