/*
 * Packs an integer kind and two captured objects, target and argument, into one object that can be
 * passed to many single-method listener interfaces: network callbacks, camera option matching and
 * async functions, text range measuring, player listener-set events, track-info factories,
 * keyboard, focus and impression timers. Each interface method casts target and argument to the
 * types it needs and forwards them, with its own parameters, to a static method on another class.
 * Only call, invoke(Object) and create read kind to pick among several forwards; the others ignore
 * it. The stored objects must have the types the chosen branch casts to, or the call throws
 * ClassCastException.
 */
package adapter;

import callback.EventCallback;

import android.view.View;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.adobe.marketing.mobile.aepcomposeui.utils.UIUtils;
import com.adobe.marketing.mobile.services.HitProcessingResult;
import com.adobe.marketing.mobile.services.HttpConnecting;
import com.adobe.marketing.mobile.services.NetworkCallback;
import com.adobe.marketing.mobile.services.NetworkRequest;
import com.adobe.marketing.mobile.signal.internal.SignalHitProcessor;
import com.zendevia.android.exoplayer2.PlaybackException;
import com.zendevia.android.exoplayer2.TracksInfo;
import com.zendevia.android.exoplayer2.analytics.AnalyticsCollector;
import com.zendevia.player.common.widget.question.presentation.QuestionViewForVideoV2;
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLiveBinding;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputView;
import com.zendevia.player.pager.livestreamplayer.live.LiveFragment;
import com.zendevia.uikit.util.KeyboardUtils;
import com.zendevia.uikit.util.impressions.ImpressionTimer;
import com.zendevia.uikit.util.impressions.ViewImpressionsTracker;
import com.google.common.util.concurrent.p_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EventAdapter implements NetworkCallback, Config.OptionMatcher, AsyncFunction,
        TextRangeScopeMeasurePolicy, EventCallback, ListenerSet.Event, ListenerSet.IterationFinishedEvent,
        DefaultTrackSelector.TrackInfo.Factory,
        com.zendevia.android.exoplayer2.util.ListenerSet.Event,
        com.zendevia.android.exoplayer2.util.ListenerSet.IterationFinishedEvent,
        KeyboardUtils.KeyboardVisibilityListener, ChatInputView.OnFocusChangedListener, ImpressionTimer.Listener {
    /**
     * Branch selector. call tests for 0, invoke(Object) handles 6 to 16 and 19 to 24, create tests
     * for 17, and the two-argument constructor fixes it at 18; any other value falls to each
     * switch's default.
     */
    public final int kind;
    /**
     * First captured object. The type it must have depends on the interface called and on kind:
     * for example, the event time in the player branches, or a String for kind 18.
     */
    public final Object target;
    /**
     * Second captured object, usually the payload passed after target; for kind 18 it holds the
     * track selector parameters instead.
     */
    public final Object argument;

    /**
     * Stores the three values unchanged; nothing checks kind against the types of target and
     * argument, so a mismatch only shows up at the first cast.
     */
    public EventAdapter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final p_2 apply(Object input) {
        // Ignores kind: argument is read as the task list, and the incoming value is cast to Void
        // before both go to VirtualCameraControl.a with target.
        List tasks = (List) this.argument;
        Void v = (Void) input;
        return VirtualCameraControl.a((VirtualCameraControl) this.target, tasks, v);
    }

    @Override // com.adobe.marketing.mobile.services.NetworkCallback
    public final void call(HttpConnecting connection) {
        // Kind 0 forwards a String target and a Function1 argument to UIUtils.a; every other kind,
        // not only 1, treats target as a HitProcessingResult and argument as a NetworkRequest.
        switch (this.kind) {
            case 0:
                UIUtils.a((String) this.target, (Function1) this.argument, connection);
                return;
            default:
                NetworkRequest networkRequest = (NetworkRequest) this.argument;
                SignalHitProcessor.a((HitProcessingResult) this.target, networkRequest, connection);
                return;
        }
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public final boolean onOptionMatched(Config.Option option) {
        // Ignores kind and passes the builder, the config and the matched option to
        // CaptureRequestOptions.Builder.a, returning its boolean unchanged.
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.target, (Config) this.argument, option);
    }

    @Override // androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
    public final TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
        // Ignores kind; target must be the TextLinkScope and argument the AnnotatedString.Range
        // being measured.
        return TextLinkScope.a((TextLinkScope) this.target, (AnnotatedString.Range) this.argument, textRangeLayoutMeasureScope);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // This single invoke(Object) implements both ListenerSet.Event interfaces, so one switch
        // covers the media3 collector (kinds 6 to 16, sent to DefaultAnalyticsCollector) and the
        // exoplayer2-package collector (kinds 19 to 24, sent to AnalyticsCollector). For example,
        // kind 14 casts argument to VideoSize and calls DefaultAnalyticsCollector.f with the event
        // time and the listener.
        switch (this.kind) {
            case 6:
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) this.target, (PlaybackParameters) this.argument, (AnalyticsListener) listener);
                return;
            case 7:
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) this.target, (Player.Commands) this.argument, (AnalyticsListener) listener);
                return;
            case 9:
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) this.target, (AudioAttributes) this.argument, (AnalyticsListener) listener);
                return;
            case 10:
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) this.target, (Metadata) this.argument, (AnalyticsListener) listener);
                return;
            case 11:
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) this.target, (Tracks) this.argument, (AnalyticsListener) listener);
                return;
            case 12:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) this.target, (List) this.argument, (AnalyticsListener) listener);
                return;
            case 13:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) this.target, (DeviceInfo) this.argument, (AnalyticsListener) listener);
                return;
            case 14:
                DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) this.target, (VideoSize) this.argument, (AnalyticsListener) listener);
                return;
            case 15:
                DefaultAnalyticsCollector.B((AnalyticsListener.EventTime) this.target, (CueGroup) this.argument, (AnalyticsListener) listener);
                return;
            case 16:
                DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) this.target, (TrackSelectionParameters) this.argument, (AnalyticsListener) listener);
                return;
            case 19:
                AnalyticsCollector.i((com.zendevia.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (PlaybackException) this.argument, (com.zendevia.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
            case 20:
                AnalyticsCollector.o((com.zendevia.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.zendevia.android.exoplayer2.metadata.Metadata) this.argument, (com.zendevia.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
            case 21:
                AnalyticsCollector.Q((com.zendevia.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.zendevia.android.exoplayer2.Player.Commands) this.argument, (com.zendevia.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
            case 22:
                AnalyticsCollector.S((com.zendevia.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.zendevia.android.exoplayer2.audio.AudioAttributes) this.argument, (com.zendevia.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
            case 23:
                AnalyticsCollector.W((com.zendevia.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.zendevia.android.exoplayer2.PlaybackParameters) this.argument, (com.zendevia.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
            case 24:
                AnalyticsCollector.i0((com.zendevia.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.zendevia.android.exoplayer2.video.VideoSize) this.argument, (com.zendevia.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
            // Every unlisted kind lands here, including 0 to 5, 8, 17, 18 and anything above 24,
            // and is treated as a TracksInfo event for AnalyticsCollector.P.
            default:
                AnalyticsCollector.P((com.zendevia.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (TracksInfo) this.argument, (com.zendevia.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
        }
    }

    @Override // com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputView.OnFocusChangedListener
    public final void onFocusChanged(boolean hasFocus) {
        // Ignores kind and forwards the fragment, its view binding and the new focus flag to
        // LiveFragment.j.
        LiveFragment.j((LiveFragment) this.target, (FwLivestreamPlayerFragmentLiveBinding) this.argument, hasFocus);
    }

    @Override // com.zendevia.uikit.util.KeyboardUtils.KeyboardVisibilityListener
    public final void onKeyboardStateChange(boolean visible) {
        // Forwards the question view, the Function1 in argument and the keyboard visibility flag
        // to QuestionViewForVideoV2.b.
        QuestionViewForVideoV2.b((QuestionViewForVideoV2) this.target, (Function1) this.argument, visible);
    }

    @Override // com.zendevia.uikit.util.impressions.ImpressionTimer.Listener
    public final void onReachedTime() {
        // Runs when the impression timer fires; the tracker in target and the View in argument go
        // to ViewImpressionsTracker.a.
        ViewImpressionsTracker.a((ViewImpressionsTracker) this.target, (View) this.argument);
    }

    /**
     * Fixes kind at 18 and stores the fields swapped relative to kind 17: the parameters go in
     * argument and the String in target, which is the order create's default branch reads them
     * back.
     */
    public EventAdapter(DefaultTrackSelector.Parameters parameters, String str) {
        this.kind = 18;
        this.argument = parameters;
        this.target = str;
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] support) {
        // Kind 17 reads target as the parameters and argument as an int array; any other kind,
        // including 18 from the two-argument constructor, reads argument as the parameters and
        // target as the String.
        switch (this.kind) {
            case 17:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.target, (int[]) this.argument, i, trackGroup, support);
            default:
                return DefaultTrackSelector.g((DefaultTrackSelector.Parameters) this.argument, (String) this.target, i, trackGroup, support);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object listener, FlagSet flagSet) {
        // This overload and the next differ only in the FlagSet type, so each ListenerSet variant
        // binds to its own method; both expect the collector in target and the Player in argument.
        DefaultAnalyticsCollector.G((DefaultAnalyticsCollector) this.target, (Player) this.argument, (AnalyticsListener) listener, flagSet);
    }

    @Override // com.zendevia.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object listener, com.zendevia.android.exoplayer2.util.FlagSet flagSet) {
        // Same layout as the media3 overload, with the exoplayer2-package collector, player,
        // listener and flag set passed to AnalyticsCollector.f.
        AnalyticsCollector.f((AnalyticsCollector) this.target, (com.zendevia.android.exoplayer2.Player) this.argument, (com.zendevia.android.exoplayer2.analytics.AnalyticsListener) listener, flagSet);
    }
}
