/*
 * Implements several player factory interfaces in one class, whose constructor value a picks the
 * product in three methods: the no-argument createExtractors, createProgressiveMediaExtractor and
 * fromBundle. The other overrides ignore a and forward to one fixed helper or constructor, so
 * instances with different a values behave the same there. The only state is a, fixed at
 * construction. The companion functions are separate static helpers for window inset sides, view
 * model lookup and string building.
 */
package com.zendevia.android.exoplayer2.extractor.mp4

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.zendevia.android.exoplayer2.Bundleable
import com.zendevia.android.exoplayer2.Format
import com.zendevia.android.exoplayer2.analytics.PlayerId
import com.zendevia.android.exoplayer2.extractor.Extractor
import com.zendevia.android.exoplayer2.extractor.ExtractorInput
import com.zendevia.android.exoplayer2.extractor.ExtractorsFactory
import com.zendevia.android.exoplayer2.extractor.TrackOutput
import com.zendevia.android.exoplayer2.extractor.b_2
import com.zendevia.android.exoplayer2.extractor.ogg.OggExtractor
import com.zendevia.android.exoplayer2.extractor.ts.Ac3Extractor
import com.zendevia.android.exoplayer2.extractor.ts.Ac4Extractor
import com.zendevia.android.exoplayer2.extractor.ts.AdtsExtractor
import com.zendevia.android.exoplayer2.extractor.ts.PsExtractor
import com.zendevia.android.exoplayer2.extractor.ts.TsExtractor
import com.zendevia.android.exoplayer2.extractor.wav.WavExtractor
import com.zendevia.android.exoplayer2.metadata.id3.Id3Decoder
import com.zendevia.android.exoplayer2.source.ads.AdPlaybackState
import com.zendevia.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.zendevia.android.exoplayer2.source.chunk.ChunkExtractor
import com.zendevia.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.zendevia.android.exoplayer2.source.hls.HlsDataSourceFactory
import com.zendevia.android.exoplayer2.source.hls.HlsExtractorFactory
import com.zendevia.android.exoplayer2.source.hls.HlsMediaChunkExtractor
import com.zendevia.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor
import com.zendevia.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker
import com.zendevia.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory
import com.zendevia.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.zendevia.android.exoplayer2.text.Cue
import com.zendevia.android.exoplayer2.trackselection.DefaultTrackSelector
import com.zendevia.android.exoplayer2.trackselection.TrackSelectionOverrides
import com.zendevia.android.exoplayer2.trackselection.TrackSelectionParameters
import com.zendevia.android.exoplayer2.upstream.DataSpec
import com.zendevia.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.zendevia.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.zendevia.android.exoplayer2.util.TimestampAdjuster
import com.zendevia.android.exoplayer2.video.ColorInfo
import com.zendevia.android.exoplayer2.video.VideoSize
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.presentation.ViewModelLookup
import com.google.accompanist.insets.WindowInsets
import kotlin.jvm.internal.Intrinsics

/**
 * Shared factory whose behaviour is chosen by [a]: each interface method dispatches
 * on that value to the matching extractor, tracker, cache key or bundle creator.
 */
class a_2(@JvmField val a: Int) : ExtractorsFactory, Id3Decoder.FramePredicate, Bundleable.Creator<Bundleable>,
    ChunkExtractor.Factory, HlsExtractorFactory, HlsPlaylistTracker.Factory, CacheKeyFactory {

    companion object {
        /**
         * Reads from animatedInsets when type.c() is true and from layoutInsets otherwise, then
         * returns that object's bottom; b, c and d below make the same choice for left, right and
         * top.
         */
        @JvmStatic
        fun a(type: WindowInsets.Type): Int {
            return (if (type.c()) type.animatedInsets else type.layoutInsets).bottom
        }

        @JvmStatic
        fun b(type: WindowInsets.Type): Int {
            return (if (type.c()) type.animatedInsets else type.layoutInsets).left
        }

        @JvmStatic
        fun c(type: WindowInsets.Type): Int {
            return (if (type.c()) type.animatedInsets else type.layoutInsets).right
        }

        @JvmStatic
        fun d(type: WindowInsets.Type): Int {
            return (if (type.c()) type.animatedInsets else type.layoutInsets).top
        }

        @JvmStatic
        fun e(number: Number, scope: ColumnScope?, s: String, entry: NavBackStackEntry?, s1: String): Int {
            // The Number is converted to Int before the two Intrinsics.h calls, so 2.9 gives 2,
            // and that value is returned only if both calls return normally.
            val intValue = number.toInt()
            Intrinsics.h(scope, s)
            Intrinsics.h(entry, s1)
            return intValue
        }

        @JvmStatic
        fun f(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory,
            component: ViewScopeComponent,
            key: Key,
            c: Class<*>
        ): ViewModel {
            // A new ViewModelProvider is built from owner and factory on every call and passed
            // with component, key and class c to ViewModelLookup.getViewModel, whose result is
            // returned as is.
            return ViewModelLookup.getViewModel(component, key, ViewModelProvider(owner, factory), c)
        }

        @JvmStatic
        fun g(builder: StringBuilder, integer: Int?, s: String?): String {
            // Appends to the caller's builder without clearing it, so earlier content stays in the
            // result; an empty builder with 5 and "px" gives "5px", and a null integer or s is
            // written as the text null.
            builder.append(integer)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun h(s: String?, s1: String, holder: ParametersHolder?, s2: String) {
            Intrinsics.h(s, s1)
            Intrinsics.h(holder, s2)
            Intrinsics.o()
            // Whatever the checks above do, the function never completes normally, because it ends
            // by throwing NullPointerException.
            throw NullPointerException()
        }
    }

    override fun buildCacheKey(spec: DataSpec): String {
        // Delegates to the cache package's a_2.a for every DataSpec, whatever a is.
        return com.zendevia.android.exoplayer2.upstream.cache.a_2.a(spec)
    }

    override fun createExtractor(
        uri: Uri,
        format: Format,
        list: List<Format>?,
        adjuster: TimestampAdjuster,
        map: Map<String, List<String>>,
        input: ExtractorInput,
        id: PlayerId
    ): HlsMediaChunkExtractor {
        // Always builds the MediaParser-based HLS chunk extractor and passes every argument
        // through unchanged, whatever a is.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, adjuster, map, input, id)
    }

    override fun createExtractors(): Array<Extractor> {
        // Each value from 0 to 7 maps to one container extractor array; any other value, such as
        // 8, 12 or -1, yields the WAV extractor array.
        return when (a) {
            0 -> FragmentedMp4Extractor.a()
            1 -> Mp4Extractor.b()
            2 -> OggExtractor.a()
            3 -> Ac3Extractor.a()
            4 -> Ac4Extractor.a()
            5 -> AdtsExtractor.a()
            6 -> PsExtractor.a()
            7 -> TsExtractor.a()
            else -> WavExtractor.a()
        }
    }

    override fun createProgressiveMediaExtractor(
        i: Int,
        format: Format,
        z: Boolean,
        list: List<Format>,
        output: TrackOutput,
        id: PlayerId
    ): ChunkExtractor? {
        return when (a) {
            // Only a == 12 selects BundledChunkExtractor; any other value, 0 included, uses
            // MediaParserChunkExtractor with the same arguments.
            12 -> BundledChunkExtractor.a(i, format, z, list, output, id)
            else -> MediaParserChunkExtractor.a(i, format, z, list, output, id)
        }
    }

    override fun createTracker(
        factory: HlsDataSourceFactory,
        policy: LoadErrorHandlingPolicy,
        factory1: HlsPlaylistParserFactory
    ): HlsPlaylistTracker {
        // A new DefaultHlsPlaylistTracker is created on each call from the three given
        // collaborators; a plays no part.
        return DefaultHlsPlaylistTracker(factory, policy, factory1)
    }

    override fun evaluate(i: Int, i1: Int, i2: Int, i3: Int, i4: Int): Boolean {
        // The five values go unchanged to Id3Decoder.a, and its result is returned as is.
        return Id3Decoder.a(i, i1, i2, i3, i4)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Values 10, 11, 16 to 21 and 23 each pick one Bundleable type to restore; any other
        // value, for example 22 or 0, falls through to VideoSize.a, so an unlisted a still
        // restores the bundle as a VideoSize.
        return when (a) {
            10 -> AdPlaybackState.a(bundle)
            11 -> AdPlaybackState.AdGroup.a(bundle)
            16 -> Cue.a(bundle)
            17 -> DefaultTrackSelector.Parameters.b(bundle)
            18 -> DefaultTrackSelector.SelectionOverride.a(bundle)
            19 -> TrackSelectionOverrides.a(bundle)
            20 -> TrackSelectionOverrides.TrackSelectionOverride.a(bundle)
            21 -> TrackSelectionParameters.a(bundle)
            23 -> ColorInfo.a(bundle)
            else -> VideoSize.a(bundle)
        }
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        @Suppress("UNUSED_VARIABLE")
        val type = a
        // This overload does not branch on a and hands this factory, the uri and the map to b_2.a,
        // returning its array unchanged.
        return b_2.a(this, uri, map)
    }
}
