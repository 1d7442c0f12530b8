/*
 * Adapts one object to many single-method callback interfaces from CameraX, media3, a second
 * exoplayer2 copy, Adobe analytics and the app's widgets, so one class serves many call sites.
 * Most callbacks cast the tag to the type their call site expects and hand it, with the callback
 * arguments, to a static helper on that type. Callbacks with several possible targets switch on
 * positionIndex to pick the helper; the rest ignore it. Both fields are fixed at construction, so
 * a tag whose type does not match the index fails with ClassCastException only when the callback
 * fires.
 */
package app.listener;

import app.di.LambdaDispatcher;

import delegate.Callback;

import mapping.ValueMapper;

import android.view.Display;

import androidx.camera.core.impl.utils.a_2;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.lifecycle.LifecycleCameraProvider;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension;
import com.zendevia.player.common.widget.question.presentation.QuestionViewForVideoV1;
import com.zendevia.player.common.widget.question.presentation.QuestionViewV1;
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLiveBinding;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessageViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation.GiveawayView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation.HighlightProductsViewV1;
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation.HighlightProductsViewV2;
import com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation.TriviaGiveawayView;
import com.zendevia.player.pager.livestreamplayer.live.LiveFragment;
import com.zendevia.uikit.util.KeyboardUtils;
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker;
import com.zendevia.uikit.widget.Expandable;
import com.zendevia.uikit.widget.ExpandableLayout;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Set;

import kotlin.reflect.KProperty;

import okhttp3.EventListener;

public final class ListenerDispatcher implements EventListener.Factory, ValueMapper, AsyncFunction, CallbackToFutureAdapter.Resolver, Callback, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, BinarySearchSeeker.SeekTimestampConverter, Consumer, ExtensionEventListener, com.zendevia.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter, com.zendevia.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory, com.zendevia.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener, KeyboardUtils.KeyboardVisibilityListener, ExpandableLayout.Interceptor, RecyclerViewItemsImpressionsTracker.ImpressionsListener, ChatInputView.OnEmojiClickListener {
   // Selects which callback body runs for callbacks shared by several call sites.
   public final int positionIndex;
   /**
    * Target object handed to the helpers; its runtime type must match the cast in whichever
    * callback fires, for example a ChatInputView for index 21 in onKeyboardStateChange.
    */
   public final Object tag;

   /**
    * Both values stay fixed for the life of the instance, so an instance always uses the same
    * target and branch.
    */
   public ListenerDispatcher(Object tag, int positionIndex) {
      this.positionIndex = positionIndex;
      this.tag = tag;
   }

   @Override
   public final void accept(Object value) {
      // Index 13 routes each cue to the SubtitleExtractor helper; any other index treats tag as an
      // ImmutableList.Builder and appends the cue, so repeated calls collect cues in arrival
      // order.
      switch(this.positionIndex) {
      case 13:
         SubtitleExtractor.a((SubtitleExtractor)this.tag, (CuesWithTiming)value);
         return;
      default:
         ((ImmutableList.Builder)this.tag).add((CuesWithTiming)value);
      }
   }

   @Override
   public ListenableFuture apply(Object result) {
      // Ignores positionIndex: tag is always cast to a_2 and the result is passed to the
      // LifecycleCameraProviderImpl helper, whose future is returned unchanged.
      return LifecycleCameraProviderImpl.c((a_2) this.tag, result);
   }

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      // Forwards the completer to the AudioSource helper; its return value goes back to
      // CallbackToFutureAdapter unchanged.
      return AudioSource.a((AudioSource)this.tag, completer);
   }

   @Override
   public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
      // Builds the track info list for one group from the renderer index, the group and its format
      // support flags, with tag as the selector Parameters.
      return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.tag, rendererIndex, trackGroup, formatSupport);
   }

   @Override
   public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
      // media3 variant: tag must be a media3 RandomTrackSelection.Factory; the overload further
      // down takes the exoplayer2 package's types.
      return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory)this.tag, definition);
   }

   @Override
   public Object getValue(Object thisRef, KProperty property) {
      // The only callback that passes tag without a cast, so a tag of any type reaches the
      // SavedStateHandleSaverKt helper.
      return SavedStateHandleSaverKt.c(this.tag, thisRef, property);
   }

   @Override
   public final void hear(Event event) {
      // Ignores positionIndex; each Adobe event goes to the AnalyticsExtension helper with tag as
      // the extension.
      AnalyticsExtension.a((AnalyticsExtension)this.tag, event);
   }

   @Override
   public void invoke(Object listener) {
      // Index 6 reads tag as Tracks and any other index as MediaMetadata; in both cases the
      // listener is cast to Player.Listener before it goes to the SimpleBasePlayer helper.
      switch(this.positionIndex) {
      case 6:
         SimpleBasePlayer.d((Tracks)this.tag, (Player.Listener)listener);
         return;
      default:
         SimpleBasePlayer.G((MediaMetadata)this.tag, (Player.Listener)listener);
      }
   }

   @Override
   public void onClick() {
      // Ignores positionIndex; only the fragment view binding held in tag reaches the LiveFragment
      // helper.
      LiveFragment.l((FwLivestreamPlayerFragmentLiveBinding) this.tag);
   }

   @Override
   public void onDefaultDisplayChanged(Display display) {
      // Index 11 uses the media3 helper. Other indices use the com.zendevia.android.exoplayer2
      // helper with the same shape.
      switch(this.positionIndex) {
      case 11:
         VideoFrameReleaseHelper.a((VideoFrameReleaseHelper)this.tag, display);
         return;
      default:
         com.zendevia.android.exoplayer2.video.VideoFrameReleaseHelper.a((com.zendevia.android.exoplayer2.video.VideoFrameReleaseHelper)this.tag, display);
      }
   }

   @Override
   public final void onImpressionReceived(Set impressions) {
      // Index 25 sends the impression set to HighlightProductsViewV1 and every other index to
      // HighlightProductsViewV2, so the tag type must follow that split.
      switch(this.positionIndex) {
      case 25:
         HighlightProductsViewV1.a((HighlightProductsViewV1)this.tag, impressions);
         return;
      default:
         HighlightProductsViewV2.b((HighlightProductsViewV2)this.tag, impressions);
      }
   }

   @Override
   public void onKeyboardStateChange(boolean visible) {
      // Six indices name a widget; every other index, including unlisted ones such as 23 or 26,
      // falls through to LiveFragment, so tag must be a LiveFragment there. For example, index 24
      // casts tag to GiveawayView and passes visible to its helper.
      switch(this.positionIndex) {
      case 19:
         QuestionViewForVideoV1.a((QuestionViewForVideoV1)this.tag, visible);
         return;
      case 20:
         QuestionViewV1.b((QuestionViewV1)this.tag, visible);
         return;
      case 21:
         ChatInputView.c((ChatInputView)this.tag, visible);
         return;
      case 22:
         ChatInputViewV2.f((ChatInputViewV2)this.tag, visible);
         return;
      case 24:
         GiveawayView.g((GiveawayView)this.tag, visible);
         return;
      case 27:
         TriviaGiveawayView.b((TriviaGiveawayView)this.tag, visible);
         return;
      default:
         LiveFragment.i((LiveFragment)this.tag, visible);
      }
   }

   @Override
   public void onUserToggle(Expandable expandable) {
      // Ignores positionIndex; tag must be a ChatMessageViewV2.
      ChatMessageViewV2.i((ChatMessageViewV2)this.tag, expandable);
   }

   @Override
   public long timeUsToTargetTime(long timeUs) {
      // Converts a seek time to a FLAC sample number for the binary search seeker: index 12 uses
      // the media3 metadata and any other index the exoplayer2 copy, returning what
      // getSampleNumber computes for timeUs.
      switch(this.positionIndex) {
      case 12:
         return ((FlacStreamMetadata)this.tag).getSampleNumber(timeUs);
      default:
         return ((com.zendevia.android.exoplayer2.extractor.FlacStreamMetadata)this.tag).getSampleNumber(timeUs);
      }
   }

   @Override
   public Object map(Object proxy) {
      // Index 1 casts tag to a_2 for the LifecycleCameraProvider companion helper; any other index
      // casts it to LambdaDispatcher and calls the ProcessCameraProvider companion helper.
      switch(this.positionIndex) {
      case 1:
         return LifecycleCameraProvider.Companion.b((a_2)this.tag, proxy);
      default:
         return ((ProcessCameraProvider.Companion) null).a((LambdaDispatcher)this.tag, proxy);
      }
   }

   /**
    * This overload takes the com.zendevia.android.exoplayer2 selection types and does not consult
    * positionIndex.
    */
   @Override
   public com.zendevia.android.exoplayer2.trackselection.ExoTrackSelection createAdaptiveTrackSelection(com.zendevia.android.exoplayer2.trackselection.ExoTrackSelection.Definition selection) {
      return com.zendevia.android.exoplayer2.trackselection.RandomTrackSelection.Factory.a((com.zendevia.android.exoplayer2.trackselection.RandomTrackSelection.Factory)this.tag, selection);
   }

   @Override
   public void invoke(Object listener, FlagSet flags) {
      // Two-argument form for ListenerSet iteration-finished events: ignores positionIndex, takes
      // tag as the SimpleBasePlayer and forwards the listener with the event flags.
      SimpleBasePlayer.t((SimpleBasePlayer)this.tag, (Player.Listener)listener, flags);
   }
}
