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
 * Holds one reference per required view in the live player layout, plus nested bindings for its
 * two included layouts. Instances come only from bind or inflate, so every field is set.
 */
public final class FwLivestreamPlayerFragmentLiveBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AnnouncementView announcement;
    public final View backgroundOverlay;
    public final Barrier bottomBarrier;
    public final LinearLayout bottomButtonsContainer;
    public final LinearLayout bottomContainer;
    public final EnterLivestreamView btnEnterLivestream;
    public final ChatInputView chatInput;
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
    public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;
    public final QuestionViewV1 questionView;
    public final ShoppingBagView shoppingBag;
    public final ShoppingOverlay shoppingOverlay;
    public final FwLivestreamPlayerLayoutTitleBarBinding titleBar;
    public final UpdateUsernameView updateUsername;

    public static FwLivestreamPlayerFragmentLiveBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root's layout params from the layout file are not resolved
        // against any container. The returned view is also never attached.
        return inflate(inflater, null, false);
    }

    public static FwLivestreamPlayerFragmentLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent fixed to false so the parent only supplies layout params;
        // attaching is done by the separate addView below. If attachToParent is true, parent must
        // not be null, or addView throws a NullPointerException.
        View v = inflater.inflate(ResourceIds.layout.fw_livestream_player__fragment_live, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        // Binding runs after the view has already been added to parent. If a required child is
        // missing, bind throws but the inflated view stays attached.
        return bind(v);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this constructor, and only once every lookup has returned non-null, so no
     * field of a built instance is ever null. Several parameters share a type (two LinearLayouts,
     * three Guidelines, two plain Views, two ConstraintLayouts). The compiler cannot catch a
     * swapped pair, so arguments must stay in the same order as the fields.
     */
    private FwLivestreamPlayerFragmentLiveBinding(ConstraintLayout rootView2, AnnouncementView announcement2, View backgroundOverlay2, Barrier bottomBarrier2, LinearLayout bottomButtonsContainer2, LinearLayout bottomContainer2, EnterLivestreamView btnEnterLivestream2, ChatInputView chatInput2, ConstraintLayout container2, EmojisView emojisView2, GatewayView gatewayView2, Guideline guideline50PercentHeight2, Guideline guideline50PercentWidth2, Guideline guideline70PercentHeight2, HeartView heart2, HighlightProductsViewV1 highlightProducts2, View keyboardTouchCatcher2, LiveTranscriptionView liveTranscriptionView2, LivestreamPlayerView livestreamPlayerView2, ChatMessagesView messageListView2, ImageView mutePip2, PausedView pausedView2, PinMessageView pinnedMessage2, PipAwareConstraintLayout pipAwareContainer2, PollViewV1 pollView2, FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout2, QuestionViewV1 questionView2, ShoppingBagView shoppingBag2, ShoppingOverlay shoppingOverlay2, FwLivestreamPlayerLayoutTitleBarBinding titleBar2, UpdateUsernameView updateUsername2) {
        this.rootView = rootView2;
        this.announcement = announcement2;
        this.backgroundOverlay = backgroundOverlay2;
        this.bottomBarrier = bottomBarrier2;
        this.bottomButtonsContainer = bottomButtonsContainer2;
        this.bottomContainer = bottomContainer2;
        this.btnEnterLivestream = btnEnterLivestream2;
        this.chatInput = chatInput2;
        this.container = container2;
        this.emojisView = emojisView2;
        this.gatewayView = gatewayView2;
        this.guideline50PercentHeight = guideline50PercentHeight2;
        this.guideline50PercentWidth = guideline50PercentWidth2;
        this.guideline70PercentHeight = guideline70PercentHeight2;
        this.heart = heart2;
        this.highlightProducts = highlightProducts2;
        this.keyboardTouchCatcher = keyboardTouchCatcher2;
        this.liveTranscriptionView = liveTranscriptionView2;
        this.livestreamPlayerView = livestreamPlayerView2;
        this.messageListView = messageListView2;
        this.mutePip = mutePip2;
        this.pausedView = pausedView2;
        this.pinnedMessage = pinnedMessage2;
        this.pipAwareContainer = pipAwareContainer2;
        this.pollView = pollView2;
        this.previousNextVideoLayout = previousNextVideoLayout2;
        this.questionView = questionView2;
        this.shoppingBag = shoppingBag2;
        this.shoppingOverlay = shoppingOverlay2;
        this.titleBar = titleBar2;
        this.updateUsername = updateUsername2;
    }

    /**
     * Looks up every required child of rootView2 in a fixed order and builds the binding only when
     * all are present. Each null result skips the rest of the chain and ends at the throw below. A
     * view whose actual class differs from the cast fails with a ClassCastException instead,
     * before any later lookup runs.
     */
    public static FwLivestreamPlayerFragmentLiveBinding bind(View rootView2) {
        // holds the id of the view being looked up, reported if it is missing
        int id = ResourceIds.id.announcement;
        // The first lookup sets the order in which missing views are reported. It matches the
        // constructor's argument order, so new views should be added in the same position in both
        // places.
        AnnouncementView announcement2 = (AnnouncementView) ViewBindings.findChildViewById(rootView2, id);
        if (announcement2 != null) {
            id = ResourceIds.id.background_overlay;
            // No cast here: any view class with this id is accepted.
            View backgroundOverlay2 = ViewBindings.findChildViewById(rootView2, id);
            if (backgroundOverlay2 != null) {
                id = ResourceIds.id.bottomBarrier;
                // A Barrier has no drawing of its own, but it is still required; removing it from
                // the layout makes bind throw.
                Barrier bottomBarrier2 = (Barrier) ViewBindings.findChildViewById(rootView2, id);
                if (bottomBarrier2 != null) {
                    id = ResourceIds.id.bottom_buttons_container;
                    LinearLayout bottomButtonsContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                    if (bottomButtonsContainer2 != null) {
                        id = ResourceIds.id.bottomContainer;
                        LinearLayout bottomContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                        if (bottomContainer2 != null) {
                            id = ResourceIds.id.btn_enter_livestream;
                            EnterLivestreamView btnEnterLivestream2 = (EnterLivestreamView) ViewBindings.findChildViewById(rootView2, id);
                            if (btnEnterLivestream2 != null) {
                                id = ResourceIds.id.chat_input;
                                ChatInputView chatInput2 = (ChatInputView) ViewBindings.findChildViewById(rootView2, id);
                                if (chatInput2 != null) {
                                    id = ResourceIds.id.container;
                                    ConstraintLayout container2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                    if (container2 != null) {
                                        id = ResourceIds.id.emojisView;
                                        EmojisView emojisView2 = (EmojisView) ViewBindings.findChildViewById(rootView2, id);
                                        if (emojisView2 != null) {
                                            id = ResourceIds.id.gatewayView;
                                            GatewayView gatewayView2 = (GatewayView) ViewBindings.findChildViewById(rootView2, id);
                                            if (gatewayView2 != null) {
                                                id = ResourceIds.id.guideline_50_percent_height;
                                                // Guidelines are required like any other child. A
                                                // layout variant without one of the three fails here
                                                // even though nothing is drawn for it.
                                                Guideline guideline50PercentHeight2 = (Guideline) ViewBindings.findChildViewById(rootView2, id);
                                                if (guideline50PercentHeight2 != null) {
                                                    id = ResourceIds.id.guideline_50_percent_width;
                                                    Guideline guideline50PercentWidth2 = (Guideline) ViewBindings.findChildViewById(rootView2, id);
                                                    if (guideline50PercentWidth2 != null) {
                                                        id = ResourceIds.id.guideline_70_percent_height;
                                                        Guideline guideline70PercentHeight2 = (Guideline) ViewBindings.findChildViewById(rootView2, id);
                                                        if (guideline70PercentHeight2 != null) {
                                                            id = ResourceIds.id.heart;
                                                            HeartView heart2 = (HeartView) ViewBindings.findChildViewById(rootView2, id);
                                                            if (heart2 != null) {
                                                                id = ResourceIds.id.highlight_products;
                                                                HighlightProductsViewV1 highlightProducts2 = (HighlightProductsViewV1) ViewBindings.findChildViewById(rootView2, id);
                                                                if (highlightProducts2 != null) {
                                                                    id = ResourceIds.id.keyboardTouchCatcher;
                                                                    // Also uncast, so any view class is accepted for
                                                                    // this id.
                                                                    View keyboardTouchCatcher2 = ViewBindings.findChildViewById(rootView2, id);
                                                                    if (keyboardTouchCatcher2 != null) {
                                                                        id = ResourceIds.id.live_transcription_view;
                                                                        LiveTranscriptionView liveTranscriptionView2 = (LiveTranscriptionView) ViewBindings.findChildViewById(rootView2, id);
                                                                        if (liveTranscriptionView2 != null) {
                                                                            id = ResourceIds.id.livestream_player_view;
                                                                            LivestreamPlayerView livestreamPlayerView2 = (LivestreamPlayerView) ViewBindings.findChildViewById(rootView2, id);
                                                                            if (livestreamPlayerView2 != null) {
                                                                                id = ResourceIds.id.message_list_view;
                                                                                ChatMessagesView messageListView2 = (ChatMessagesView) ViewBindings.findChildViewById(rootView2, id);
                                                                                if (messageListView2 != null) {
                                                                                    id = ResourceIds.id.mute_pip;
                                                                                    ImageView mutePip2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                                                                                    if (mutePip2 != null) {
                                                                                        id = ResourceIds.id.pausedView;
                                                                                        PausedView pausedView2 = (PausedView) ViewBindings.findChildViewById(rootView2, id);
                                                                                        if (pausedView2 != null) {
                                                                                            id = ResourceIds.id.pinned_message;
                                                                                            PinMessageView pinnedMessage2 = (PinMessageView) ViewBindings.findChildViewById(rootView2, id);
                                                                                            if (pinnedMessage2 != null) {
                                                                                                id = ResourceIds.id.pip_aware_container;
                                                                                                PipAwareConstraintLayout pipAwareContainer2 = (PipAwareConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                                                                                // This container must be found before pollView is
                                                                                                // looked up. Reordering these checks only changes
                                                                                                // which id the exception reports when several are
                                                                                                // missing.
                                                                                                if (pipAwareContainer2 != null) {
                                                                                                id = ResourceIds.id.pollView;
                                                                                                PollViewV1 pollView2 = (PollViewV1) ViewBindings.findChildViewById(rootView2, id);
                                                                                                if (pollView2 != null) {
                                                                                                id = ResourceIds.id.previous_next_video_layout;
                                                                                                // Fetched as a plain View with no cast because only
                                                                                                // the nested binding below uses it; the field stores
                                                                                                // that binding, not this view.
                                                                                                View previousNextVideoLayout2 = ViewBindings.findChildViewById(rootView2, id);
                                                                                                if (previousNextVideoLayout2 != null) {
                                                                                                // The included layout is wrapped in its own nested
                                                                                                // binding. Its bind may throw for its own missing
                                                                                                // children before questionView and the later views
                                                                                                // are looked up.
                                                                                                FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout3 = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout2);
                                                                                                id = ResourceIds.id.questionView;
                                                                                                QuestionViewV1 questionView2 = (QuestionViewV1) ViewBindings.findChildViewById(rootView2, id);
                                                                                                if (questionView2 != null) {
                                                                                                id = ResourceIds.id.shopping_bag;
                                                                                                ShoppingBagView shoppingBag2 = (ShoppingBagView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                if (shoppingBag2 != null) {
                                                                                                id = ResourceIds.id.shopping_overlay;
                                                                                                ShoppingOverlay shoppingOverlay2 = (ShoppingOverlay) ViewBindings.findChildViewById(rootView2, id);
                                                                                                if (shoppingOverlay2 != null) {
                                                                                                id = ResourceIds.id.title_bar;
                                                                                                // Plain View lookup for the same reason: the field
                                                                                                // keeps the nested title bar binding built from it.
                                                                                                View titleBar2 = ViewBindings.findChildViewById(rootView2, id);
                                                                                                if (titleBar2 != null) {
                                                                                                // Same as for the previous/next layout: the title
                                                                                                // bar include gets a nested binding, and any failure
                                                                                                // inside it stops the chain before update_username
                                                                                                // is checked.
                                                                                                FwLivestreamPlayerLayoutTitleBarBinding titleBar3 = FwLivestreamPlayerLayoutTitleBarBinding.bind(titleBar2);
                                                                                                id = ResourceIds.id.update_username;
                                                                                                UpdateUsernameView updateUsername2 = (UpdateUsernameView) ViewBindings.findChildViewById(rootView2, id);
                                                                                                if (updateUsername2 != null) {
                                                                                                // rootView2 is cast only here, after all children
                                                                                                // are found. A root that is not a ConstraintLayout
                                                                                                // therefore fails with a ClassCastException only
                                                                                                // when every child lookup has succeeded.
                                                                                                return new FwLivestreamPlayerFragmentLiveBinding((ConstraintLayout) rootView2, announcement2, backgroundOverlay2, bottomBarrier2, bottomButtonsContainer2, bottomContainer2, btnEnterLivestream2, chatInput2, container2, emojisView2, gatewayView2, guideline50PercentHeight2, guideline50PercentWidth2, guideline70PercentHeight2, heart2, highlightProducts2, keyboardTouchCatcher2, liveTranscriptionView2, livestreamPlayerView2, messageListView2, mutePip2, pausedView2, pinnedMessage2, pipAwareContainer2, pollView2, previousNextVideoLayout3, questionView2, shoppingBag2, shoppingOverlay2, titleBar3, updateUsername2);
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
        // Reached only when some lookup returned null. id still holds the resource set just before
        // that lookup, so the message names the first missing view rather than the last one
        // checked. getResourceName gives the full "package:type/entry" form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
