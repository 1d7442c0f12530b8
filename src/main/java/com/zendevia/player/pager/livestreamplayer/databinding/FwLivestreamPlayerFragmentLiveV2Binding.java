/*
 * Holds typed references to the views of one inflated layout, so callers reach them as fields
 * instead of searching by ID. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and passes it to bind. bind looks up each required child by ID in a fixed
 * order, casts it to its expected class, and only then calls the private constructor. Two children
 * are included sub-layouts, held through their own binding classes rather than as plain views. The
 * first ID that cannot be found stops binding with a NullPointerException naming that resource, so
 * an instance exists only when every listed lookup succeeded.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
import androidx.constraintlayout.widget.Guideline;

import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.pip.PipAwareConstraintLayout;
import com.zendevia.player.common.widget.gateway.presentation.GatewayView;
import com.zendevia.player.common.widget.livebadge.LiveBadgeView;
import com.zendevia.player.pager.livestreamplayer.ResourceIds;
import com.zendevia.player.pager.livestreamplayer.internal.live.LivestreamPlayerView;
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.presentation.PausedView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation.AnnouncementView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessageViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinMessageViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.enter.EnterLivestreamView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation.GiveawayView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.link.presentation.LinkView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation.PollViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation.HighlightProductsViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.question.presentation.QuestionViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.shopping.ShoppingBagViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.presentation.LiveTranscriptionViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation.TriviaGiveawayView;
import com.zendevia.shopping.view.ShoppingOverlay;

/**
 * Instances never change after construction: every field is final and set once from bind's
 * lookups. The fields are marked non-null because bind refuses to build an instance when any
 * lookup returns null.
 */
public final class FwLivestreamPlayerFragmentLiveV2Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the very view handed to bind, cast to
   * ConstraintLayout, not a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnnouncementView announcement;

  @NonNull
  public final View backgroundOverlay;

  /**
   * Barrier and Guideline fields are ConstraintLayout positioning helpers. bind still requires
   * each to be present under its ID, exactly like the visible widgets.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final EnterLivestreamView btnEnterLivestream;

  @NonNull
  public final ChatInputViewV2 chatInput;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GatewayView gatewayView;

  @NonNull
  public final AppCompatImageView gift;

  @NonNull
  public final ConstraintLayout giveawayMiniView;

  @NonNull
  public final GiveawayView giveawayView;

  /**
   * Only a reference is held here. Where a guideline sits is decided by the layout resource, so
   * moving it means editing the layout, not this field.
   */
  @NonNull
  public final Guideline guideline50PercentHeight;

  @NonNull
  public final Guideline guideline50PercentWidth;

  @NonNull
  public final Guideline guideline70PercentHeight;

  @NonNull
  public final LinearLayout headerViewContainer;

  @NonNull
  public final HeartViewV2 heart;

  @NonNull
  public final HighlightProductsViewV2 highlightProducts;

  @NonNull
  public final AppCompatImageView icPollMini;

  @NonNull
  public final AppCompatImageView icQuestionMini;

  @NonNull
  public final View keyboardTouchCatcher;

  @NonNull
  public final LinkView linkHeaderView;

  @NonNull
  public final LiveBadgeView liveBadgePip;

  @NonNull
  public final LiveTranscriptionViewV2 liveTranscriptionView;

  @NonNull
  public final LivestreamPlayerView livestreamPlayerView;

  @NonNull
  public final ChatMessageViewV2 messageListView;

  @NonNull
  public final ImageView mutePip;

  @NonNull
  public final PausedView pausedView;

  @NonNull
  public final PinMessageViewV2 pinnedMessage;

  @NonNull
  public final PipAwareConstraintLayout pipAwareContainer;

  @NonNull
  public final AppCompatTextView pollMiniTitle;

  @NonNull
  public final ConstraintLayout pollMiniView;

  @NonNull
  public final PollViewV2 pollView;

  /**
   * Typed as a nested binding, not a View, so the included views are reached through that object's
   * own fields. Its root is the view bind found under previous_next_video_layout.
   */
  @NonNull
  public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

  @NonNull
  public final AppCompatTextView questionMiniTitle;

  @NonNull
  public final ConstraintLayout questionMiniView;

  @NonNull
  public final QuestionViewV2 questionView;

  @NonNull
  public final ShoppingBagViewV2 shoppingBag;

  @NonNull
  public final ShoppingOverlay shoppingOverlay;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Same pattern as previousNextVideoLayout: a nested binding whose root is the child found under
   * title_bar.
   */
  @NonNull
  public final FwLivestreamPlayerLayoutTitleBarV2Binding titleBar;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final AppCompatImageView triviaGift;

  @NonNull
  public final ConstraintLayout triviaGiveawayMiniView;

  @NonNull
  public final TriviaGiveawayView triviaGiveawayView;

  @NonNull
  public final AppCompatTextView triviaText;

  @NonNull
  public final AppCompatImageView triviaWin;

  @NonNull
  public final AppCompatImageView win;

  /**
   * Private, so bind is the only way to create an instance. Parameters are matched by position to
   * the call in bind. Many share a type (several AppCompatImageView, ConstraintLayout and
   * AppCompatTextView parameters), so swapping two would still compile but wire the wrong views. A
   * new view must be added at the same position in the field list, the parameters and that call.
   */
  private FwLivestreamPlayerFragmentLiveV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AnnouncementView announcement, @NonNull View backgroundOverlay,
      @NonNull Barrier bottomBarrier, @NonNull LinearLayout bottomButtonsContainer,
      @NonNull ConstraintLayout bottomContainer, @NonNull EnterLivestreamView btnEnterLivestream,
      @NonNull ChatInputViewV2 chatInput, @NonNull ConstraintLayout container,
      @NonNull GatewayView gatewayView, @NonNull AppCompatImageView gift,
      @NonNull ConstraintLayout giveawayMiniView, @NonNull GiveawayView giveawayView,
      @NonNull Guideline guideline50PercentHeight, @NonNull Guideline guideline50PercentWidth,
      @NonNull Guideline guideline70PercentHeight, @NonNull LinearLayout headerViewContainer,
      @NonNull HeartViewV2 heart, @NonNull HighlightProductsViewV2 highlightProducts,
      @NonNull AppCompatImageView icPollMini, @NonNull AppCompatImageView icQuestionMini,
      @NonNull View keyboardTouchCatcher, @NonNull LinkView linkHeaderView,
      @NonNull LiveBadgeView liveBadgePip, @NonNull LiveTranscriptionViewV2 liveTranscriptionView,
      @NonNull LivestreamPlayerView livestreamPlayerView, @NonNull ChatMessageViewV2 messageListView,
      @NonNull ImageView mutePip, @NonNull PausedView pausedView,
      @NonNull PinMessageViewV2 pinnedMessage, @NonNull PipAwareConstraintLayout pipAwareContainer,
      @NonNull AppCompatTextView pollMiniTitle, @NonNull ConstraintLayout pollMiniView,
      @NonNull PollViewV2 pollView,
      @NonNull FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout,
      @NonNull AppCompatTextView questionMiniTitle, @NonNull ConstraintLayout questionMiniView,
      @NonNull QuestionViewV2 questionView, @NonNull ShoppingBagViewV2 shoppingBag,
      @NonNull ShoppingOverlay shoppingOverlay, @NonNull AppCompatTextView text,
      @NonNull FwLivestreamPlayerLayoutTitleBarV2Binding titleBar, @NonNull Barrier topBarrier,
      @NonNull AppCompatImageView triviaGift, @NonNull ConstraintLayout triviaGiveawayMiniView,
      @NonNull TriviaGiveawayView triviaGiveawayView, @NonNull AppCompatTextView triviaText,
      @NonNull AppCompatImageView triviaWin, @NonNull AppCompatImageView win) {
    // No null checks are needed here. bind leaves its labeled block before reaching this
    // constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.announcement = announcement;
    this.backgroundOverlay = backgroundOverlay;
    this.bottomBarrier = bottomBarrier;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomContainer = bottomContainer;
    this.btnEnterLivestream = btnEnterLivestream;
    this.chatInput = chatInput;
    this.container = container;
    this.gatewayView = gatewayView;
    this.gift = gift;
    this.giveawayMiniView = giveawayMiniView;
    this.giveawayView = giveawayView;
    this.guideline50PercentHeight = guideline50PercentHeight;
    this.guideline50PercentWidth = guideline50PercentWidth;
    this.guideline70PercentHeight = guideline70PercentHeight;
    this.headerViewContainer = headerViewContainer;
    this.heart = heart;
    this.highlightProducts = highlightProducts;
    this.icPollMini = icPollMini;
    this.icQuestionMini = icQuestionMini;
    this.keyboardTouchCatcher = keyboardTouchCatcher;
    this.linkHeaderView = linkHeaderView;
    this.liveBadgePip = liveBadgePip;
    this.liveTranscriptionView = liveTranscriptionView;
    this.livestreamPlayerView = livestreamPlayerView;
    this.messageListView = messageListView;
    this.mutePip = mutePip;
    this.pausedView = pausedView;
    this.pinnedMessage = pinnedMessage;
    this.pipAwareContainer = pipAwareContainer;
    this.pollMiniTitle = pollMiniTitle;
    this.pollMiniView = pollMiniView;
    this.pollView = pollView;
    this.previousNextVideoLayout = previousNextVideoLayout;
    this.questionMiniTitle = questionMiniTitle;
    this.questionMiniView = questionMiniView;
    this.questionView = questionView;
    this.shoppingBag = shoppingBag;
    this.shoppingOverlay = shoppingOverlay;
    this.text = text;
    this.titleBar = titleBar;
    this.topBarrier = topBarrier;
    this.triviaGift = triviaGift;
    this.triviaGiveawayMiniView = triviaGiveawayMiniView;
    this.triviaGiveawayView = triviaGiveawayView;
    this.triviaText = triviaText;
    this.triviaWin = triviaWin;
    this.win = win;
  }

  /**
   * Returns the same object given to bind as rootView. The covariant ConstraintLayout return type
   * narrows ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers without a parent. It passes null and false, so the root is
   * inflated with no parent to derive layout params from, and the layout attributes on the
   * layout's root element are ignored.
   */
  @NonNull
  public static FwLivestreamPlayerFragmentLiveV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared inflate path. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FwLivestreamPlayerFragmentLiveV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. LayoutInflater then
    // uses parent only to build layout params and returns the inflated root itself rather than
    // parent. The actual attach happens explicitly below.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__fragment_live_v2, parent, false);
    // attachToParent true with a null parent makes the addView call below throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception comes
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree with the expected IDs, not only one produced by inflate here. It fails
   * in two ways. A NullPointerException names the first missing ID. A ClassCastException occurs if
   * a found view, or the root itself, has a different class than its field expects.
   */
  @NonNull
  public static FwLivestreamPlayerFragmentLiveV2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, which the error message after the block relies on.
    int id;
    // Labeled block acting as an early exit: any lookup returning null breaks out to the throw
    // after the block. Only the path on which every lookup succeeds reaches the return inside it.
    missingId: {
      id = ResourceIds.id.announcement;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. The
      // cast runs before the null check, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      AnnouncementView announcement = (AnnouncementView) ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = ResourceIds.id.background_overlay;
      // No cast, because the field is a plain View; only presence under this ID is checked.
      View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      id = ResourceIds.id.bottomBarrier;
      // Lookup order follows the constructor's parameter order, which is why these checks are not
      // grouped by kind. When several views are missing, the exception names whichever comes first
      // in this sequence.
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = ResourceIds.id.bottom_buttons_container;
      LinearLayout bottomButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.bottomContainer;
      ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_enter_livestream;
      EnterLivestreamView btnEnterLivestream = (EnterLivestreamView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnterLivestream == null) {
        break missingId;
      }

      id = ResourceIds.id.chat_input;
      ChatInputViewV2 chatInput = (ChatInputViewV2) ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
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

      id = ResourceIds.id.gift;
      AppCompatImageView gift = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = ResourceIds.id.giveaway_mini_view;
      ConstraintLayout giveawayMiniView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (giveawayMiniView == null) {
        break missingId;
      }

      id = ResourceIds.id.giveawayView;
      GiveawayView giveawayView = (GiveawayView) ViewBindings.findChildViewById(rootView, id);
      if (giveawayView == null) {
        break missingId;
      }

      // Each guideline is checked separately. With guideline_50_percent_height present but
      // guideline_50_percent_width missing, binding stops here with id set to
      // guideline_50_percent_width.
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

      id = ResourceIds.id.header_view_container;
      LinearLayout headerViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerViewContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.heart;
      HeartViewV2 heart = (HeartViewV2) ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = ResourceIds.id.highlight_products;
      HighlightProductsViewV2 highlightProducts = (HighlightProductsViewV2) ViewBindings.findChildViewById(rootView, id);
      if (highlightProducts == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_poll_mini;
      AppCompatImageView icPollMini = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPollMini == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_question_mini;
      AppCompatImageView icQuestionMini = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icQuestionMini == null) {
        break missingId;
      }

      // Plain View again: only that something with this ID exists below the root matters to bind.
      id = ResourceIds.id.keyboardTouchCatcher;
      View keyboardTouchCatcher = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTouchCatcher == null) {
        break missingId;
      }

      id = ResourceIds.id.link_header_view;
      LinkView linkHeaderView = (LinkView) ViewBindings.findChildViewById(rootView, id);
      if (linkHeaderView == null) {
        break missingId;
      }

      id = ResourceIds.id.live_badge_pip;
      LiveBadgeView liveBadgePip = (LiveBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (liveBadgePip == null) {
        break missingId;
      }

      id = ResourceIds.id.live_transcription_view;
      LiveTranscriptionViewV2 liveTranscriptionView = (LiveTranscriptionViewV2) ViewBindings.findChildViewById(rootView, id);
      if (liveTranscriptionView == null) {
        break missingId;
      }

      id = ResourceIds.id.livestream_player_view;
      // Found and cast like every other child. The binding holds the reference but does nothing
      // further with it.
      LivestreamPlayerView livestreamPlayerView = (LivestreamPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (livestreamPlayerView == null) {
        break missingId;
      }

      id = ResourceIds.id.message_list_view;
      ChatMessageViewV2 messageListView = (ChatMessageViewV2) ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = ResourceIds.id.mute_pip;
      ImageView mutePip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mutePip == null) {
        break missingId;
      }

      id = ResourceIds.id.pausedView;
      PausedView pausedView = (PausedView) ViewBindings.findChildViewById(rootView, id);
      if (pausedView == null) {
        break missingId;
      }

      id = ResourceIds.id.pinned_message;
      PinMessageViewV2 pinnedMessage = (PinMessageViewV2) ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.pip_aware_container;
      // The cast requires the custom PipAwareConstraintLayout subclass, so a plain
      // ConstraintLayout under this ID throws ClassCastException.
      PipAwareConstraintLayout pipAwareContainer = (PipAwareConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pipAwareContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.poll_mini_title;
      AppCompatTextView pollMiniTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pollMiniTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.poll_mini_view;
      ConstraintLayout pollMiniView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pollMiniView == null) {
        break missingId;
      }

      id = ResourceIds.id.pollView;
      PollViewV2 pollView = (PollViewV2) ViewBindings.findChildViewById(rootView, id);
      if (pollView == null) {
        break missingId;
      }

      id = ResourceIds.id.previous_next_video_layout;
      // The include's root is looked up as a plain View, because only the binding wrapped around
      // it is stored.
      View previousNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousNextVideoLayout == null) {
        break missingId;
      }
      // The nested bind treats this view as its own root and performs its own lookups inside it.
      // This block only confirmed that the include's root exists, so any failure inside that call
      // does not pass through the missingId path.
      FwPlayerCommonNextPreviousVideoBinding binding_previousNextVideoLayout = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout);

      id = ResourceIds.id.question_mini_title;
      AppCompatTextView questionMiniTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionMiniTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.question_mini_view;
      ConstraintLayout questionMiniView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionMiniView == null) {
        break missingId;
      }

      id = ResourceIds.id.questionView;
      QuestionViewV2 questionView = (QuestionViewV2) ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = ResourceIds.id.shopping_bag;
      ShoppingBagViewV2 shoppingBag = (ShoppingBagViewV2) ViewBindings.findChildViewById(rootView, id);
      if (shoppingBag == null) {
        break missingId;
      }

      id = ResourceIds.id.shopping_overlay;
      ShoppingOverlay shoppingOverlay = (ShoppingOverlay) ViewBindings.findChildViewById(rootView, id);
      if (shoppingOverlay == null) {
        break missingId;
      }

      id = ResourceIds.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.id.title_bar;
      // Same two-step handling as the previous/next include: find the include's root, then wrap
      // it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The wrapped binding, not the raw title bar view, is what reaches the constructor and the
      // titleBar field.
      FwLivestreamPlayerLayoutTitleBarV2Binding binding_titleBar = FwLivestreamPlayerLayoutTitleBarV2Binding.bind(titleBar);

      id = ResourceIds.id.topBarrier;
      Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = ResourceIds.id.trivia_gift;
      AppCompatImageView triviaGift = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (triviaGift == null) {
        break missingId;
      }

      id = ResourceIds.id.trivia_giveaway_mini_view;
      ConstraintLayout triviaGiveawayMiniView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (triviaGiveawayMiniView == null) {
        break missingId;
      }

      id = ResourceIds.id.triviaGiveawayView;
      TriviaGiveawayView triviaGiveawayView = (TriviaGiveawayView) ViewBindings.findChildViewById(rootView, id);
      if (triviaGiveawayView == null) {
        break missingId;
      }

      id = ResourceIds.id.trivia_text;
      AppCompatTextView triviaText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (triviaText == null) {
        break missingId;
      }

      id = ResourceIds.id.trivia_win;
      AppCompatImageView triviaWin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (triviaWin == null) {
        break missingId;
      }

      // Last lookup. After it succeeds, id is no longer read, because the return below follows
      // directly.
      id = ResourceIds.id.win;
      AppCompatImageView win = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (win == null) {
        break missingId;
      }

      // rootView is cast here, after every child lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at this point, not the
      // NullPointerException below. The two nested bindings are passed in place of their raw
      // views.
      return new FwLivestreamPlayerFragmentLiveV2Binding((ConstraintLayout) rootView, announcement,
          backgroundOverlay, bottomBarrier, bottomButtonsContainer, bottomContainer,
          btnEnterLivestream, chatInput, container, gatewayView, gift, giveawayMiniView,
          giveawayView, guideline50PercentHeight, guideline50PercentWidth,
          guideline70PercentHeight, headerViewContainer, heart, highlightProducts, icPollMini,
          icQuestionMini, keyboardTouchCatcher, linkHeaderView, liveBadgePip, liveTranscriptionView,
          livestreamPlayerView, messageListView, mutePip, pausedView, pinnedMessage,
          pipAwareContainer, pollMiniTitle, pollMiniView, pollView, binding_previousNextVideoLayout,
          questionMiniTitle, questionMiniView, questionView, shoppingBag, shoppingOverlay, text,
          binding_titleBar, topBarrier, triviaGift, triviaGiveawayMiniView, triviaGiveawayView,
          triviaText, triviaWin, win);
    }
    // Reached only through a break, with id still set to the failed lookup. Example: announcement
    // is found but background_overlay is not, so id holds ResourceIds.id.background_overlay.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failing ID can be read
    // from the message without mapping numbers back to resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
