/*
 * Binds the live-stream player fragment layout to typed fields, one per required child view. Both
 * inflate overloads build the view tree from
 * ResourceIds.layout.fw_livestream_player__fragment_live and then call bind on the result. bind
 * looks up thirty child ids in a fixed order, casts each one to its expected widget type and
 * passes them all to the private constructor. Two of those children are not stored as views: each
 * is wrapped in its own binding class first. If any child is missing, the method throws before any
 * instance exists, so no half-filled binding ever reaches a caller.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.pip.PipAwareConstraintLayout;
import com.zendevia.player.common.widget.gateway.presentation.GatewayView;
import com.zendevia.player.common.widget.poll.presentation.PollViewV1;
import com.zendevia.player.common.widget.question.presentation.QuestionViewV1;
import com.zendevia.player.pager.livestreamplayer.ResourceIds;
import com.zendevia.player.pager.livestreamplayer.internal.live.LivestreamPlayerView;
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.presentation.PausedView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation.AnnouncementView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji.EmojisView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinMessageView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.enter.EnterLivestreamView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation.HighlightProductsViewV1;
import com.zendevia.player.pager.livestreamplayer.internal.widget.shopping.ShoppingBagView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.presentation.LiveTranscriptionView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.presentation.UpdateUsernameView;
import com.zendevia.shopping.view.ShoppingOverlay;

/**
 * Holds one final reference for each of the thirty required children, plus the root. The
 * constructor is private, so instances come only from bind, either called directly or through
 * inflate. Every view that bind null-checked is therefore non-null in any binding a caller
 * receives, and callers can use those fields without checking.
 */
public final class FwLivestreamPlayerFragmentLiveBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. bind fills it with the same View it searched, cast
     * to ConstraintLayout, so getRoot returns the tree root that inflate produced or that the
     * caller handed to bind.
     */
    private final ConstraintLayout rootView;
    public final AnnouncementView announcement;
    /**
     * Typed as plain View, like keyboardTouchCatcher, so bind stores whatever view carries this id
     * without a cast. Any widget class placed in the layout under this id satisfies the field.
     */
    public final View backgroundOverlay;
    /**
     * bottomBarrier and the three Guideline fields are ConstraintLayout helper objects, but bind
     * looks them up and null-checks them like any visible widget. Removing one from the layout
     * makes bind throw in the same way a missing widget would.
     */
    public final Barrier bottomBarrier;
    public final LinearLayout bottomButtonsContainer;
    public final LinearLayout bottomContainer;
    public final EnterLivestreamView btnEnterLivestream;
    public final ChatInputView chatInput;
    /**
     * This is a child ConstraintLayout with its own id, separate from the private root that
     * getRoot returns. The root itself is never looked up by id.
     */
    public final ConstraintLayout container;
    public final EmojisView emojisView;
    public final GatewayView gatewayView;
    public final Guideline guideline50PercentHeight;
    public final Guideline guideline50PercentWidth;
    public final Guideline guideline70PercentHeight;
    public final HeartView heart;
    public final HighlightProductsViewV1 highlightProducts;
    public final View keyboardTouchCatcher;
    public final LiveTranscriptionView liveTranscriptionView;
    public final LivestreamPlayerView livestreamPlayerView;
    public final ChatMessagesView messageListView;
    public final ImageView mutePip;
    public final PausedView pausedView;
    public final PinMessageView pinnedMessage;
    public final PipAwareConstraintLayout pipAwareContainer;
    public final PollViewV1 pollView;
    /**
     * Stores a nested binding object rather than a View. bind finds the view with id
     * previous_next_video_layout and passes it to FwPlayerCommonNextPreviousVideoBinding.bind, so
     * that view's own children are reached through this object.
     */
    public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;
    public final QuestionViewV1 questionView;
    public final ShoppingBagView shoppingBag;
    public final ShoppingOverlay shoppingOverlay;
    /**
     * Built the same way as previousNextVideoLayout: the title_bar view is found as a plain View
     * and wrapped with FwLivestreamPlayerLayoutTitleBarBinding.bind before it is stored here.
     */
    public final FwLivestreamPlayerLayoutTitleBarBinding titleBar;
    public final UpdateUsernameView updateUsername;

    /**
     * Shortcut that passes a null parent and false. The view is returned unattached, so the caller
     * must add getRoot() to a hierarchy itself. With a null parent, LayoutInflater also has no
     * parent to generate layout params for the root.
     */
    public static FwLivestreamPlayerFragmentLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view. When attachToParent is false, parent only supplies layout params and may be null.
     */
    public static FwLivestreamPlayerFragmentLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, so inflate returns the layout's own root
        // rather than parent. That root is the view bind must search, so attachment is done by
        // hand below instead.
        View v = inflater.inflate(ResourceIds.layout.fw_livestream_player__fragment_live, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws for a missing child, the
            // inflated view is already inside parent.
            parent.addView(v);
        }
        // bind receives the inflated root, not parent, so every lookup stays inside this layout
        // even when the view has just been attached.
        return bind(v);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The return type is narrowed to ConstraintLayout, which a covariant override of
        // ViewBinding.getRoot() allows, so callers get the layout type without a cast.
        return this.rootView;
    }

    /**
     * Called only at the end of bind, after all thirty lookups have succeeded. Arguments follow
     * field order, and both nested bindings arrive already built.
     */
    private FwLivestreamPlayerFragmentLiveBinding(ConstraintLayout rootView, AnnouncementView announcement, View backgroundOverlay, Barrier bottomBarrier, LinearLayout bottomButtonsContainer, LinearLayout bottomContainer, EnterLivestreamView btnEnterLivestream, ChatInputView chatInput, ConstraintLayout container, EmojisView emojisView, GatewayView gatewayView, Guideline guideline50PercentHeight, Guideline guideline50PercentWidth, Guideline guideline70PercentHeight, HeartView heart, HighlightProductsViewV1 highlightProducts, View keyboardTouchCatcher, LiveTranscriptionView liveTranscriptionView, LivestreamPlayerView livestreamPlayerView, ChatMessagesView messageListView, ImageView mutePip, PausedView pausedView, PinMessageView pinnedMessage, PipAwareConstraintLayout pipAwareContainer, PollViewV1 pollView, FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout, QuestionViewV1 questionView, ShoppingBagView shoppingBag, ShoppingOverlay shoppingOverlay, FwLivestreamPlayerLayoutTitleBarBinding titleBar, UpdateUsernameView updateUsername) {
        this.rootView = rootView;
        this.announcement = announcement;
        this.backgroundOverlay = backgroundOverlay;
        this.bottomBarrier = bottomBarrier;
        this.bottomButtonsContainer = bottomButtonsContainer;
        this.bottomContainer = bottomContainer;
        this.btnEnterLivestream = btnEnterLivestream;
        this.chatInput = chatInput;
        this.container = container;
        this.emojisView = emojisView;
        this.gatewayView = gatewayView;
        this.guideline50PercentHeight = guideline50PercentHeight;
        this.guideline50PercentWidth = guideline50PercentWidth;
        this.guideline70PercentHeight = guideline70PercentHeight;
        this.heart = heart;
        this.highlightProducts = highlightProducts;
        this.keyboardTouchCatcher = keyboardTouchCatcher;
        this.liveTranscriptionView = liveTranscriptionView;
        this.livestreamPlayerView = livestreamPlayerView;
        this.messageListView = messageListView;
        this.mutePip = mutePip;
        this.pausedView = pausedView;
        this.pinnedMessage = pinnedMessage;
        this.pipAwareContainer = pipAwareContainer;
        this.pollView = pollView;
        this.previousNextVideoLayout = previousNextVideoLayout;
        this.questionView = questionView;
        this.shoppingBag = shoppingBag;
        this.shoppingOverlay = shoppingOverlay;
        this.titleBar = titleBar;
        this.updateUsername = updateUsername;
    }

    /**
     * Looks up every required child of rootView in a fixed order and builds the binding only when
     * all are present. Each null result skips the rest of the chain and ends at the throw below. A
     * view whose actual class differs from the cast fails with a ClassCastException instead,
     * before any later lookup runs.
     */
    public static FwLivestreamPlayerFragmentLiveBinding bind(View rootView) {
        // holds the id of the view being looked up, reported if it is missing
        int id = ResourceIds.id.announcement;
        // ViewBindings.findChildViewById searches below rootView and returns null when no
        // descendant has the id, so an id set on rootView itself is not found. Casting null is
        // legal in Java, which lets a missing announcement pass this cast and reach the null test
        // below.
        AnnouncementView announcement = (AnnouncementView) ViewBindings.findChildViewById(rootView, id);
        if (announcement != null) {
            id = ResourceIds.id.background_overlay;
            View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
            if (backgroundOverlay != null) {
                id = ResourceIds.id.bottomBarrier;
                Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                if (bottomBarrier != null) {
                    id = ResourceIds.id.bottom_buttons_container;
                    LinearLayout bottomButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (bottomButtonsContainer != null) {
                        id = ResourceIds.id.bottomContainer;
                        LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (bottomContainer != null) {
                            id = ResourceIds.id.btn_enter_livestream;
                            EnterLivestreamView btnEnterLivestream = (EnterLivestreamView) ViewBindings.findChildViewById(rootView, id);
                            if (btnEnterLivestream != null) {
                                id = ResourceIds.id.chat_input;
                                ChatInputView chatInput = (ChatInputView) ViewBindings.findChildViewById(rootView, id);
                                if (chatInput != null) {
                                    id = ResourceIds.id.container;
                                    // Looking up this id returns the inner ConstraintLayout, never
                                    // rootView, because the search runs only over descendants.
                                    ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (container != null) {
                                        id = ResourceIds.id.emojisView;
                                        EmojisView emojisView = (EmojisView) ViewBindings.findChildViewById(rootView, id);
                                        if (emojisView != null) {
                                            id = ResourceIds.id.gatewayView;
                                            GatewayView gatewayView = (GatewayView) ViewBindings.findChildViewById(rootView, id);
                                            if (gatewayView != null) {
                                                id = ResourceIds.id.guideline_50_percent_height;
                                                Guideline guideline50PercentHeight = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (guideline50PercentHeight != null) {
                                                    id = ResourceIds.id.guideline_50_percent_width;
                                                    Guideline guideline50PercentWidth = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                    if (guideline50PercentWidth != null) {
                                                        id = ResourceIds.id.guideline_70_percent_height;
                                                        Guideline guideline70PercentHeight = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                        if (guideline70PercentHeight != null) {
                                                            id = ResourceIds.id.heart;
                                                            HeartView heart = (HeartView) ViewBindings.findChildViewById(rootView, id);
                                                            if (heart != null) {
                                                                id = ResourceIds.id.highlight_products;
                                                                HighlightProductsViewV1 highlightProducts = (HighlightProductsViewV1) ViewBindings.findChildViewById(rootView, id);
                                                                if (highlightProducts != null) {
                                                                    id = ResourceIds.id.keyboardTouchCatcher;
                                                                    View keyboardTouchCatcher = ViewBindings.findChildViewById(rootView, id);
                                                                    if (keyboardTouchCatcher != null) {
                                                                        id = ResourceIds.id.live_transcription_view;
                                                                        LiveTranscriptionView liveTranscriptionView = (LiveTranscriptionView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (liveTranscriptionView != null) {
                                                                            id = ResourceIds.id.livestream_player_view;
                                                                            LivestreamPlayerView livestreamPlayerView = (LivestreamPlayerView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (livestreamPlayerView != null) {
                                                                                id = ResourceIds.id.message_list_view;
                                                                                ChatMessagesView messageListView = (ChatMessagesView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (messageListView != null) {
                                                                                    id = ResourceIds.id.mute_pip;
                                                                                    // The cast is to the framework ImageView, so any
                                                                                    // subclass the inflater creates for this id also
                                                                                    // passes.
                                                                                    ImageView mutePip = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (mutePip != null) {
                                                                                        id = ResourceIds.id.pausedView;
                                                                                        PausedView pausedView = (PausedView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (pausedView != null) {
                                                                                            id = ResourceIds.id.pinned_message;
                                                                                            PinMessageView pinnedMessage = (PinMessageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (pinnedMessage != null) {
                                                                                                id = ResourceIds.id.pip_aware_container;
                                                                                                // Lookups keep going one per nested level in field
                                                                                                // declaration order. A missing view at any depth
                                                                                                // ends the whole chain at the final throw.
                                                                                                PipAwareConstraintLayout pipAwareContainer = (PipAwareConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (pipAwareContainer != null) {
                                                                                                id = ResourceIds.id.pollView;
                                                                                                PollViewV1 pollView = (PollViewV1) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (pollView != null) {
                                                                                                id = ResourceIds.id.previous_next_video_layout;
                                                                                                // Found as plain View because the field needs the
                                                                                                // nested binding built from it, not a widget type. A
                                                                                                // null result here still ends at the throw, with
                                                                                                // previous_next_video_layout reported.
                                                                                                View previousNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (previousNextVideoLayout != null) {
                                                                                                // Built right after the null check and before
                                                                                                // questionView is looked up, so the nested binding's
                                                                                                // own bind runs partway through this chain. This
                                                                                                // method has no catch, so anything that call throws
                                                                                                // leaves the method directly without reaching the
                                                                                                // throw at the end.
                                                                                                FwPlayerCommonNextPreviousVideoBinding binding_previousNextVideoLayout = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout);
                                                                                                id = ResourceIds.id.questionView;
                                                                                                QuestionViewV1 questionView = (QuestionViewV1) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (questionView != null) {
                                                                                                id = ResourceIds.id.shopping_bag;
                                                                                                ShoppingBagView shoppingBag = (ShoppingBagView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (shoppingBag != null) {
                                                                                                id = ResourceIds.id.shopping_overlay;
                                                                                                ShoppingOverlay shoppingOverlay = (ShoppingOverlay) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (shoppingOverlay != null) {
                                                                                                id = ResourceIds.id.title_bar;
                                                                                                // Same two-step pattern as
                                                                                                // previous_next_video_layout: the title_bar view is
                                                                                                // found as a View, checked for null, and then
                                                                                                // wrapped with its own binding class.
                                                                                                View titleBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleBar != null) {
                                                                                                FwLivestreamPlayerLayoutTitleBarBinding binding_titleBar = FwLivestreamPlayerLayoutTitleBarBinding.bind(titleBar);
                                                                                                id = ResourceIds.id.update_username;
                                                                                                UpdateUsernameView updateUsername = (UpdateUsernameView) ViewBindings.findChildViewById(rootView, id);
                                                                                                // update_username is the thirtieth and final lookup.
                                                                                                // Passing this check is the only path to the
                                                                                                // constructor call below.
                                                                                                if (updateUsername != null) {
                                                                                                // rootView is cast only here, after all children
                                                                                                // are found. A root that is not a ConstraintLayout
                                                                                                // therefore fails with a ClassCastException only
                                                                                                // when every child lookup has succeeded.
                                                                                                return new FwLivestreamPlayerFragmentLiveBinding((ConstraintLayout) rootView, announcement, backgroundOverlay, bottomBarrier, bottomButtonsContainer, bottomContainer, btnEnterLivestream, chatInput, container, emojisView, gatewayView, guideline50PercentHeight, guideline50PercentWidth, guideline70PercentHeight, heart, highlightProducts, keyboardTouchCatcher, liveTranscriptionView, livestreamPlayerView, messageListView, mutePip, pausedView, pinnedMessage, pipAwareContainer, pollView, binding_previousNextVideoLayout, questionView, shoppingBag, shoppingOverlay, binding_titleBar, updateUsername);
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
        // Reached only when a lookup returned null. At that point id holds that first missing
        // child, because each assignment to id happens just before its own lookup. For example, if
        // announcement and background_overlay are found but bottomBarrier comes back null, id was
        // last set to ResourceIds.id.bottomBarrier. The message then carries that resource's name,
        // and the 27 later lookups never run. getResourceName turns the int into its
        // package:type/entry form. Only the first missing id is reported, so fixing one can reveal
        // the next on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
