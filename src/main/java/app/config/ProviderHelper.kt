/*
 * Gathers unrelated helpers in one companion object, plus an instance that reads a value chosen by
 * its type. The helpers share no state. Most take their inputs and return a result.
 * parseDownloadedConfig also registers the downloaded text with the ServiceProvider registry.
 * claimContinuation atomically takes a reusable continuation out of a
 * FetchRewardDetailContinuation's slot. readErrorList walks a JsonReader token by token and turns
 * an error array into ApiError objects, while the smaller helpers turn key events, version
 * strings, header lists and granularity codes into plain values.
 */
package app.config

import android.view.KeyEvent
import android.view.Window
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.a_2
import app.api.ApiError
import app.api.CustomScalarAdapters
import app.api.DeferredOptions
import app.context.AppContextHolder
import app.coroutines.ActiveState
import app.coroutines.CancellableContinuationImpl
import app.coroutines.CompletedContinuation
import app.coroutines.internal.FetchRewardDetailContinuation
import app.coroutines.internal.MarkerViewUpdater
import app.datasink.ConfigStreamSink
import app.datasource.ConfigStreamSource
import app.graphics.SheetContent
import app.http.HttpHeader
import app.json.JsonReader
import app.jsonutil.ConfigParser
import app.logic.DeviceTokenLogic
import app.provider.ProviderSource
import app.services.ServiceLog
import app.services.ServiceProvider
import app.imaging.ImageSupport
import app.window.WindowConfigurer
import com.google.android.gms.internal.measurement.K5_2
import com.google.android.gms.internal.measurement.N5_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.y4_2
import kotlin.coroutines.Continuation
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * configureWindow leaves the window unchanged. The only per-instance state is type, which is fixed
 * at construction and read by currentValue to pick which source to read.
 */
open class ProviderHelper : ProviderSource, WindowConfigurer {

    constructor(type:Int) {
      this.type = type
    }

  val type: Int

    override fun configureWindow(window: Window) {
    }

    companion object {

        fun e_2.withDefaultGraphicsLayer(shape: SheetContent): e_2 =
            a_2.b(this, 0f, 0f, 0f, 0f, 0f, 0f, 0f, shape, true, 124927)

        /**
         * Makes the same call as withDefaultGraphicsLayer, but passes a null shape and a different
         * last argument.
         */
        fun e_2.withEmptyGraphicsLayer(): e_2 =
            a_2.b(this, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, true, 126975)

        fun formatVersion(str: String): String {
            val strArray = str.split(".").toTypedArray()
            return if (strArray.size != 3) {
                "000000"
            } else {
                pad(strArray[0]) + pad(strArray[1]) + pad(strArray[2])
            }
        }

        /**
         * Only one-character segments get a leading zero. Longer ones pass through unchanged, so
         * "123.4.5" gives "1230405", and an empty segment stays empty, so "1..3" gives "0103".
         */
        private fun pad(str: String): String {
            return if (str.length == 1) "0$str" else str
        }


        fun toKeyId(event: KeyEvent) =
            DeviceTokenLogic.keyIdOf(event.keyCode)

        /**
         * Returns a fresh CancellableContinuationImpl built with 1 when the receiver is not a
         * FetchRewardDetailContinuation. Otherwise it tries to reuse the continuation held in the
         * receiver's reusable slot, and falls back to a new one built with 2.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> Continuation<T>.claimContinuation(): CancellableContinuationImpl<T> {
            if (this !is FetchRewardDetailContinuation<*>) {
                return CancellableContinuationImpl(1, this)
            }
            val stateUpdater = FetchRewardDetailContinuation.reusableUpdater
            var claimed: CancellableContinuationImpl<T>? = null
            // Spins until the slot is either marked CLAIMED from empty or a held continuation is
            // taken. Any state not matched below stops with an IllegalStateException.
            loop@ while (true) {
                val before = stateUpdater.get(this)
                when {
                    // An empty slot is marked claimed with nothing to reuse, so claimed stays null
                    // and a new continuation is created at the end.
                    before == null -> {
                        stateUpdater.set(this, MarkerViewUpdater.CLAIMED)
                        break@loop
                    }
                    before is CancellableContinuationImpl<*> -> {
                        // The compare-and-set takes the held continuation only if no other thread
                        // changed the slot in between. On failure the loop rereads the slot and
                        // tries again.
                        if (stateUpdater.compareAndSet(this, before, MarkerViewUpdater.CLAIMED)) {
                            claimed = before as CancellableContinuationImpl<T>
                            break@loop
                        }
                    }
                    // Keeps waiting while the slot is claimed or holds an error.
                    before === MarkerViewUpdater.CLAIMED || before is Throwable -> {
                    }
                    else -> error("Inconsistent state $before")
                }
            }
            if (claimed != null) {
                val state = CancellableContinuationImpl.stateUpdater.get(claimed)
                // A continuation that already completed with a handler is detached rather than
                // reused, so control drops through to creating a new one.
                if (state is CompletedContinuation && state.handler != null) {
                    claimed.detach()
                } else {
                    // Resets the claimed continuation so that it can be reused.
                    CancellableContinuationImpl.decisionUpdater.set(claimed, 536870911)
                    CancellableContinuationImpl.stateUpdater.set(claimed, ActiveState.instance)
                    return claimed
                }
            }
            return CancellableContinuationImpl(2, this)
        }

        /**
         * Maps ACTION_DOWN to 2 and ACTION_UP to 1. Every other action, such as ACTION_MULTIPLE,
         * maps to 0.
         */
        fun toActionKind(event: KeyEvent) = when (event.action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }

        /**
         * Returns null when the stream yields no text or the text is not a JSON object, and an
         * empty map when the text is empty. Otherwise it returns the parsed map after registering
         * a stream over the same text under "config" and key. onError is only passed through to
         * that stream source.
         */
        fun parseDownloadedConfig(
            key: String,
            httpResponse: InputStream?,
            onError: Map<String, Any>?
        ): Map<String, Any>? {
            var configs: Map<String, Any>? = null

            val config = ImageSupport.readStreamToString(httpResponse)

            if (config != null) {
                if (config.isEmpty()) {
                    ServiceLog.log(
                        "Configuration",
                        "ConfigurationDownloader",
                        "Downloaded configuration is empty."
                    )
                    configs = emptyMap()
                } else {
                    try {
                        // Parsing comes before building and registering the stream source. Invalid
                        // JSON therefore throws here, and nothing is registered for key.
                        val parsed = ConfigParser.toMap(JSONObject(JSONTokener(config)))
                        val streamSource = ConfigStreamSource(
                            ByteArrayInputStream(config.toByteArray()),
                            ConfigStreamSink(null),
                            onError
                        )

                        val serviceProvider = ServiceProvider.getInstance()

                        serviceProvider.registry.register("config", key, streamSource)

                        configs = parsed
                    } catch (e: JSONException) {
                        ServiceLog.log(
                            "Configuration",
                            "ConfigurationDownloader",
                            "Exception processing downloaded configuration $e"
                        )
                    }
                }
            }
            return configs
        }

        @Suppress("UNCHECKED_CAST")
        @Throws(IOException::class)
        fun readErrorList(reader: JsonReader): List<ApiError> {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull()
                return emptyList()
            }
            reader.beginArray()
            val parser: ArrayList<ApiError> = ArrayList()
            while (reader.hasNext()) {
                reader.beginObject()
                // Fields missing from the object keep these defaults: an empty message, and null
                // locations, path, extensions and extra properties.
                var message: String = ""
                var locations: ArrayList<ApiError.Location>? = null
                var path: ArrayList<Any>? = null
                var extensions: Map<String, Any>? = null
                var optionalProperties: LinkedHashMap<String, Any?>? = null
                while (reader.hasNext()) {
                    when (val propertyName = reader.nextName()) {
                        "message" -> message = reader.nextString() ?: ""
                        "locations" -> {
                            when {
                                reader.peek() == JsonReader.Token.NULL -> {
                                    reader.nextNull()
                                    locations = null
                                }
                                else -> {
                                    locations = ArrayList()
                                    reader.beginArray()
                                    while (reader.hasNext()) {
                                        reader.beginObject()
                                        // A location missing "line" or "column" keeps -1 there.
                                        // For example, {"line":2} becomes Location(2, -1), and
                                        // unknown keys inside a location are skipped.
                                        var line = -1
                                        var column = -1
                                        while (reader.hasNext()) {
                                            when (reader.nextName()) {
                                                "line" -> line = reader.nextInt()
                                                "column" -> column = reader.nextInt()
                                                else -> reader.skipValue()
                                            }
                                        }
                                        reader.endObject()
                                        locations.add(ApiError.Location(line, column))
                                    }
                                    reader.endArray()
                                }
                            }
                        }
                        "path" -> {
                            when {
                                reader.peek() == JsonReader.Token.NULL -> {
                                    reader.nextNull()
                                    path = null
                                }
                                else -> {
                                    path = ArrayList()
                                    reader.beginArray()
                                    while (reader.hasNext()) {
                                        // Tokens with ordinal 6 or 7 are read as integers.
                                        when (reader.peek().ordinal) {
                                            6, 7 -> {
                                                val parsedValue = reader.nextInt()
                                                path.add(parsedValue)
                                            }
                                            else -> {
                                                val parsedValue = reader.nextString()!!
                                                path.add(parsedValue)
                                            }
                                        }
                                    }
                                    reader.endArray()
                                }
                            }
                        }
                        "extensions" -> {
                            val parsedValue = AppContextHolder.readAny(reader)
                            // An extensions value that is not an object becomes null instead of
                            // failing.
                            extensions = parsedValue as? Map<String, Any>
                        }
                        else -> {
                            // The map is created only when the first unknown key appears. It stays
                            // null for errors with only known keys, and it keeps keys in input
                            // order.
                            if (optionalProperties == null)
                                optionalProperties = LinkedHashMap()
                            optionalProperties[propertyName] = AppContextHolder.readAny(reader)
                        }
                    }
                }
                reader.endObject()

                parser.add(
                    ApiError(
                        message = message,
                        locations = locations,
                        path = path,
                        extensions = extensions,
                        optionalProperties = optionalProperties
                    )
                )
            }
            reader.endArray()
            return parser
        }


        /**
         * Matches the header name case-insensitively, so "content-type" also counts. With several
         * matches it returns the first one's value, and with none it returns null.
         */
        fun findContentTypeHeader(headers: ArrayList<HttpHeader>): String? {
            return headers.firstOrNull { it.name.equals("Content-Type", ignoreCase = true) }?.value
        }


        /**
         * Builds a new instance that copies the receiver's adapters and option values but replaces
         * its deferred fragment ids with the given set.
         */
        fun CustomScalarAdapters.withDeferredFragments(deferredFragmentIds: LinkedHashSet<String>): CustomScalarAdapters {
            val builder = CustomScalarAdapters.Builder()
            builder.adapters.putAll(adapters)
            val optionsBuilder = DeferredOptions.Builder()
            optionsBuilder.values = options.values
            optionsBuilder.deferredFragmentIds = deferredFragmentIds
            builder.options = DeferredOptions(optionsBuilder.values, deferredFragmentIds)
            return builder.build()
        }

        /**
         * Looks up Throwable.addSuppressed by reflection and calls it. Any Exception from the
         * lookup or the call, including one raised inside addSuppressed and wrapped by invoke, is
         * caught and dropped, so the caller carries on.
         */
        fun addSuppressedSafely(
            throwable: Throwable,
            suppressedThrowable: Throwable,
        ) {
            try {
                val addSuppressed = Throwable::class.java.getDeclaredMethod(
                    "addSuppressed",
                    Throwable::class.java
                )
                addSuppressed.invoke(throwable, suppressedThrowable)
            } catch (ignored: Exception) {

            }
        }

        /**
         * Only 0, 1 and 2 have names. Any other value throws an IllegalArgumentException with no
         * message.
         */
        fun Int.granularityName(): String {
            return when (this) {
                0 ->
                    "GRANULARITY_PERMISSION_LEVEL"
                1 -> "GRANULARITY_COARSE"
                2 -> "GRANULARITY_FINE"
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * Type 4 reads through u4_2 and every other type through K5_2. Each cast throws
     * ClassCastException if the held value is not of the expected type.
     */
    override fun currentValue(): Any? {
        return when (type) {
             4 -> (u4_2.u.get() as y4_2).I()
            else ->  (K5_2.u.get() as N5_2).c()
        }
    }
}
