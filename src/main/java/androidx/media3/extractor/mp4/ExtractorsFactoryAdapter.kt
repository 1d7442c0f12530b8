/*
 * Implements several factory, callback and predicate interfaces in one class. The constructor id
 * picks which set of container extractors each extractor-creating method returns, and the other
 * overrides hand their argument straight to static helpers. The id is only read in the two
 * switch-based createExtractors methods. A companion object holds static helpers for Compose node
 * setup, bundle lookup, string building, map creation, logging and event dispatch, none of which
 * touch the instance.
 */
package androidx.media3.extractor.mp4

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewConfiguration
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.c_2
import androidx.media3.extractor.ogg.OggExtractor
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.wav.WavExtractor
import androidx.recyclerview.widget.RecyclerView
import coil.EventListener
import coil.request.ImageRequest
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.services.HttpConnecting
import com.adobe.marketing.mobile.services.NetworkCallback
import com.zendevia.android.exoplayer2.Bundleable
import com.zendevia.android.exoplayer2.analytics.AnalyticsCollector
import com.zendevia.android.exoplayer2.analytics.AnalyticsListener
import com.zendevia.android.exoplayer2.audio.AudioAttributes
import com.zendevia.android.exoplayer2.extractor.amr.AmrExtractor
import com.zendevia.android.exoplayer2.extractor.flac.FlacExtractor
import com.zendevia.android.exoplayer2.extractor.flv.FlvExtractor
import com.zendevia.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.zendevia.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.zendevia.android.exoplayer2.metadata.id3.Id3Decoder
import com.zendevia.android.exoplayer2.util.FlagSet
import com.zendevia.android.exoplayer2.util.ListenerSet
import com.zendevia.android.exoplayer2.util.Log
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

/**
 * One instance serves every implemented interface at once, so its id must suit whichever extractor
 * method the caller uses.
 */
class ExtractorsFactoryAdapter(val id: Int) : ExtractorsFactory, EventListener.Factory,
    NetworkCallback, ListenerSet.IterationFinishedEvent<AnalyticsListener>, Bundleable.Creator<Bundleable>,
    com.zendevia.android.exoplayer2.extractor.ExtractorsFactory,
    Id3Decoder.FramePredicate {

    /**
     * Gives EventListener.NONE for every image request, whatever the request contains.
     */
    override fun create(p1: ImageRequest): EventListener =
        EventListener.NONE

    /**
     * Passes the network response straight to IdentityExtension.a.
     */
    override fun call(p1: HttpConnecting) {
        IdentityExtension.a(p1)
    }

    override fun createExtractors(): Array<com.zendevia.android.exoplayer2.extractor.Extractor> {
        // Ids 22 and 24 to 27 pick their own extractor arrays; any other id, including 23 and the
        // ids that createExtractors_2 uses, falls back to the Mp3 set.
        return when (id) {
            22 -> com.zendevia.android.exoplayer2.extractor.b_2.b()
            24 -> AmrExtractor.a()
            25 -> FlacExtractor.a()
            26 -> FlvExtractor.a()
            27 -> MatroskaExtractor.a()
            else -> Mp3Extractor.a()
        }
    }

    override fun evaluate(p1: Int, p2: Int, p3: Int, p4: Int, p5: Int): Boolean {
        // Delegates the frame test to Mp3Extractor.b with the five arguments in the same order.
        return Mp3Extractor.b(p1, p2, p3, p4, p5)
    }

    override fun createExtractors(
        p1: android.net.Uri,
        p2: Map<String, List<String>>
    ): Array<com.zendevia.android.exoplayer2.extractor.Extractor> {
        // The Uri and response headers go to b_2.a together with this factory, so the result can
        // still depend on this instance's id.
        return com.zendevia.android.exoplayer2.extractor.b_2.a(this, p1, p2)
    }

    override fun createExtractors_2(): Array<Extractor> {
        // Ids 0 to 7 map to separate extractors; any other id, such as 22, returns the WAV
        // extractor array.
        return when (id) {
            0 -> FragmentedMp4Extractor.b()
            1 -> Mp4Extractor.c()
            2 -> OggExtractor.a()
            3 -> Ac3Extractor.a()
            4 -> Ac4Extractor.a()
            5 -> AdtsExtractor.a()
            6 -> PsExtractor.a()
            7 -> TsExtractor.a()
            else -> WavExtractor.a()
        }
    }

    override fun experimentalSetTextTrackTranscodingEnabled(p1: Boolean): ExtractorsFactory {
        // Both configuration calls return the result of c_2 helpers given this factory, not a
        // changed copy made here.
        return c_2.b(this, p1)
    }

    override fun setSubtitleParserFactory(p1: SubtitleParser.Factory): ExtractorsFactory {
        return c_2.c(this, p1)
    }

    override fun createExtractors_3(
        p1: android.net.Uri,
        p2: Map<String, List<String>>
    ): Array<Extractor> {
        return c_2.a(this, p1, p2)
    }

    override fun fromBundle(p1: Bundle): Bundleable {
        // Rebuilds the object from a bundle through AudioAttributes.a, whatever the id.
        return AudioAttributes.a(p1)
    }

    override fun invoke(p1: AnalyticsListener, p2: FlagSet) {
        // Hands each listener and its event flags to AnalyticsCollector.a.
        AnalyticsCollector.a(p1, p2)
    }

    companion object {
        @JvmStatic
        fun updateViewConfiguration(
            nodeCompanion: ComposeUiNode.Companion,
            composer: Composer,
            viewConfiguration: ViewConfiguration,
            reusingComposer: Composer,
            updaterComposer: Composer
        ): SkippableUpdater<ComposeUiNode> {
            // The view configuration is set on the node first, then reuse is enabled, and then a
            // SkippableUpdater is returned for the third composer.
            Updater<ComposeUiNode>(composer).set(viewConfiguration, nodeCompanion.SetViewConfiguration)
            reusingComposer.enableReusing()
            return SkippableUpdater(updaterComposer)
        }

        @JvmStatic
        fun getBundleValue(
            bundle: Bundle?,
            bundleParamName: String,
            text: String?,
            textParamName: String,
            key: String
        ): Any? {
            Intrinsics.h(bundle, bundleParamName)
            Intrinsics.h(text, textParamName)
            // Returns the raw bundle value for key, or null if the key is absent; a null bundle
            // throws NullPointerException here.
            return bundle!!.get(key)
        }

        @JvmStatic
        fun consumeLocalDensity(composer: Composer, groupKey: Int): Any {
            // The replaceable group started here is not ended in this method, so the caller must
            // end it to keep the composer's groups balanced.
            composer.startReplaceableGroup(groupKey)
            return composer.consume(LocalDensity)
        }

        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            // Appends the view's exception label to whatever the builder already holds, then
            // returns the builder's full text.
            builder.append(view.exceptionLabel())
            return builder.toString()
        }

        @JvmStatic
        fun joinWithCommas(list: List<CharSequence>): String {
            val builder = StringBuilder()
            val iterator = list.iterator()
            // Puts commas only between items, so ["a","b","c"] gives "a,b,c", one item gives just
            // that item, and an empty list gives "".
            if (iterator.hasNext()) {
                while (true) {
                    builder.append(iterator.next())
                    if (!iterator.hasNext()) {
                        break
                    }
                    builder.append(",")
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun singletonHashMap(key: String, value: String): HashMap<String, String> {
            // Returns a mutable HashMap holding one entry, so callers can add more later.
            val map = HashMap<String, String>()
            map[key] = value
            return map
        }

        @JvmStatic
        fun singletonMap(key: String, value: String): Map<String, String> {
            // Gives a read-only one-entry map, unlike singletonHashMap.
            return mapOf(key to value)
        }

        @JvmStatic
        fun logWarning(prefix: String, suffix: String, tag: String) {
            // Joins prefix and suffix with no separator, then logs the result as a warning under
            // tag.
            Log.w(tag, StringBuilder(prefix).append(suffix).toString())
        }

        @JvmStatic
        fun dispatchEvent(name: String, type: String, source: String, data: HashMap<String, Any?>) {
            // Builds an event from name, type and source, attaches data as its payload and
            // dispatches it through MobileCore.
            MobileCore.dispatchEvent(Event.Builder(name, type, source).setEventData(data).build())
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
            // Appends the four strings in argument order with no separators and returns nothing;
            // the caller reads the builder.
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }
    }
}
