/*
 * Binds the views of one inflated player layout to typed public fields, so callers can use them
 * without their own id lookups. A caller either uses one of the two inflate methods, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up each required id
 * below the root in a fixed order and wraps two included sub-layouts in their own bindings. It
 * then hands every result to the private constructor, so a returned instance never holds a null
 * field. The first id that cannot be found ends the lookup and is named in a NullPointerException.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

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
import androidx.constraintlayout.widget.Guideline;

import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.pip.PipAwareConstraintLayout;
import com.zendevia.player.common.videoPlayer.VideoPlayerView;
import com.zendevia.player.common.widget.gateway.presentation.GatewayView;
import com.zendevia.player.common.widget.playpause.PlayPauseView;
import com.zendevia.player.common.widget.seekbar.presentation.SeekBarView;
import com.zendevia.player.common.widget.subtitle.SubtitleView;
import com.zendevia.player.pager.livestreamplayer.ResourceIds;
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation.AnnouncementView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessageViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinMessageViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation.GiveawayView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.link.presentation.LinkView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.poll.presentation.PollViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation.HighlightProductsViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.question.presentation.QuestionViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation.TriviaGiveawayView;
import com.zendevia.shopping.view.ShoppingOverlay;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding describes one inflated view tree for its whole life and is never pointed at
 * another.
 */
public final class FwLivestreamPlayerFragmentReplayV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as ConstraintLayout because bind casts the root to that
   * class, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnnouncementView announcement;

  /**
   * Declared as plain View, so bind applies no cast to this lookup and any view class under this
   * id is accepted.
   */
  @NonNull
  public final View backgroundOverlay;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final PlayPauseView btnPlayPause;

  @NonNull
  public final ImageView btnShoppingBag;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GatewayView gatewayView;

  @NonNull
  public final GiveawayView giveawayView;

  /**
   * The Guideline here and the Barrier below are ConstraintLayout helper views, but they are still
   * required: if either is absent, bind fails exactly as it would for a visible widget.
   */
  @NonNull
  public final Guideline guideline50PercentWidth;

  @NonNull
  public final LinearLayout headerViewContainer;

  @NonNull
  public final HighlightProductsViewV2 highlightProducts;

  @NonNull
  public final AppCompatImageView icPollMini;

  @NonNull
  public final AppCompatImageView icQuestionMini;

  @NonNull
  public final LinkView linkHeaderView;

  @NonNull
  public final ChatMessageViewV2 messageListView;

  @NonNull
  public final ImageView mutePip;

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
   * Holds a nested binding rather than a view. bind finds the root of the included layout and
   * wraps it with that binding's own bind, so children of the include are reached through this
   * field.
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
  public final SeekBarView replaySeekBar;

  @NonNull
  public final ShoppingOverlay shoppingOverlay;

  @NonNull
  public final SubtitleView subtitleView;

  /**
   * Nested binding for a second included layout, built the same way as previousNextVideoLayout.
   * The root view of the include is not stored in a field of this class.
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
  public final VideoPlayerView videoPlayerView;

  private FwLivestreamPlayerFragmentReplayV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AnnouncementView announcement, @NonNull View backgroundOverlay,
      @NonNull LinearLayout bottomContainer, @NonNull PlayPauseView btnPlayPause,
      @NonNull ImageView btnShoppingBag, @NonNull ConstraintLayout container,
      @NonNull GatewayView gatewayView, @NonNull GiveawayView giveawayView,
      @NonNull Guideline guideline50PercentWidth, @NonNull LinearLayout headerViewContainer,
      @NonNull HighlightProductsViewV2 highlightProducts, @NonNull AppCompatImageView icPollMini,
      @NonNull AppCompatImageView icQuestionMini, @NonNull LinkView linkHeaderView,
      @NonNull ChatMessageViewV2 messageListView, @NonNull ImageView mutePip,
      @NonNull PinMessageViewV2 pinnedMessage, @NonNull PipAwareConstraintLayout pipAwareContainer,
      @NonNull AppCompatTextView pollMiniTitle, @NonNull ConstraintLayout pollMiniView,
      @NonNull PollViewV2 pollView, @NonNull FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout,
      @NonNull AppCompatTextView questionMiniTitle, @NonNull ConstraintLayout questionMiniView,
      @NonNull QuestionViewV2 questionView, @NonNull SeekBarView replaySeekBar,
      @NonNull ShoppingOverlay shoppingOverlay, @NonNull SubtitleView subtitleView,
      @NonNull FwLivestreamPlayerLayoutTitleBarV2Binding titleBar, @NonNull Barrier topBarrier,
      @NonNull AppCompatImageView triviaGift, @NonNull ConstraintLayout triviaGiveawayMiniView,
      @NonNull TriviaGiveawayView triviaGiveawayView, @NonNull AppCompatTextView triviaText,
      @NonNull AppCompatImageView triviaWin, @NonNull VideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.backgroundOverlay = backgroundOverlay;
    this.bottomContainer = bottomContainer;
    this.btnPlayPause = btnPlayPause;
    this.btnShoppingBag = btnShoppingBag;
    this.container = container;
    this.gatewayView = gatewayView;
    this.giveawayView = giveawayView;
    this.guideline50PercentWidth = guideline50PercentWidth;
    this.headerViewContainer = headerViewContainer;
    this.highlightProducts = highlightProducts;
    this.icPollMini = icPollMini;
    this.icQuestionMini = icQuestionMini;
    this.linkHeaderView = linkHeaderView;
    this.messageListView = messageListView;
    this.mutePip = mutePip;
    this.pinnedMessage = pinnedMessage;
    this.pipAwareContainer = pipAwareContainer;
    this.pollMiniTitle = pollMiniTitle;
    this.pollMiniView = pollMiniView;
    this.pollView = pollView;
    this.previousNextVideoLayout = previousNextVideoLayout;
    this.questionMiniTitle = questionMiniTitle;
    this.questionMiniView = questionMiniView;
    this.questionView = questionView;
    this.replaySeekBar = replaySeekBar;
    this.shoppingOverlay = shoppingOverlay;
    this.subtitleView = subtitleView;
    this.titleBar = titleBar;
    this.topBarrier = topBarrier;
    this.triviaGift = triviaGift;
    this.triviaGiveawayMiniView = triviaGiveawayMiniView;
    this.triviaGiveawayView = triviaGiveawayView;
    this.triviaText = triviaText;
    this.triviaWin = triviaWin;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already narrowed to ConstraintLayout rather than the plain View that the
    // ViewBinding interface declares, so callers that need layout-specific calls need no cast.
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerFragmentReplayV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no parent to build
    // LayoutParams from, and nothing is attached. The caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentReplayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent then only supplies layout
    // params for the root, and inflate returns the layout root rather than the parent. That root
    // is what bind must receive, so attaching is done by hand below.
    View root = inflater.inflate(ResourceIds.layout.fw_livestream_player__fragment_replay_v2, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this exact layout. ViewBindings.findChildViewById searches the children of
   * rootView and their descendants, never rootView itself, so passing an inner view instead of the
   * root makes lookups fail. A view found under an id but of a different class fails at its cast
   * with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static FwLivestreamPlayerFragmentReplayV2Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // Every failed lookup leaves through this one labeled block. The block's last statement
    // returns, so the code after it runs only when some lookup broke out.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. The order of these steps decides which id is named when several are missing.
      // For example, if both poll_mini_view and questionView are absent, poll_mini_view is checked
      // first and is the one reported.
      id = ResourceIds.id.announcement;
      AnnouncementView announcement = (AnnouncementView) ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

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

      id = ResourceIds.id.giveawayView;
      GiveawayView giveawayView = (GiveawayView) ViewBindings.findChildViewById(rootView, id);
      if (giveawayView == null) {
        break missingId;
      }

      id = ResourceIds.id.guideline_50_percent_width;
      Guideline guideline50PercentWidth = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline50PercentWidth == null) {
        break missingId;
      }

      id = ResourceIds.id.header_view_container;
      LinearLayout headerViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerViewContainer == null) {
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

      id = ResourceIds.id.link_header_view;
      LinkView linkHeaderView = (LinkView) ViewBindings.findChildViewById(rootView, id);
      if (linkHeaderView == null) {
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

      id = ResourceIds.id.pinned_message;
      PinMessageViewV2 pinnedMessage = (PinMessageViewV2) ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.pip_aware_container;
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
      // The include's root is looked up as a plain View. A null here is reported under
      // previous_next_video_layout, like any other missing view.
      View previousNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousNextVideoLayout == null) {
        break missingId;
      }
      // Wrapping runs the nested binding's own bind. Any exception it raises propagates out of
      // this method, and the ids after this step are then never checked.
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

      id = ResourceIds.id.title_bar;
      // Same two-step pattern as previous_next_video_layout: find the include's root here, then
      // wrap it in its own binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // As with the earlier include, a failure inside this nested bind leaves this method before
      // topBarrier and the later ids are examined.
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

      id = ResourceIds.id.video_player_view;
      VideoPlayerView videoPlayerView = (VideoPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child was found. A root of
      // another class therefore passes all lookups and then fails with ClassCastException instead
      // of the missing-view message.
      return new FwLivestreamPlayerFragmentReplayV2Binding((ConstraintLayout) rootView, announcement,
          backgroundOverlay, bottomContainer, btnPlayPause, btnShoppingBag, container, gatewayView,
          giveawayView, guideline50PercentWidth, headerViewContainer, highlightProducts,
          icPollMini, icQuestionMini, linkHeaderView, messageListView, mutePip, pinnedMessage,
          pipAwareContainer, pollMiniTitle, pollMiniView, pollView, binding_previousNextVideoLayout,
          questionMiniTitle, questionMiniView, questionView, replaySeekBar, shoppingOverlay,
          subtitleView, binding_titleBar, topBarrier, triviaGift, triviaGiveawayMiniView,
          triviaGiveawayView, triviaText, triviaWin, videoPlayerView);
    }
    // getResourceName turns the saved numeric id into its full name, of the form
    // package:type/entry, so the message names the missing view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers either get a binding with every field set
    // or get no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
