/*
 * Wraps one untyped delegate and casts it to whatever each method needs: an element adapter for
 * JSON list conversion, a response handler, an Android Context for font loading, or an
 * OkHttpClient for WebSockets. The constructor used decides which methods can work, because a
 * method whose cast does not match the delegate throws ClassCastException. The font methods load a
 * resource typeface, either by suspending on a callback or by blocking, and then pass it with the
 * font weight to create. openWebSocket suspends until the listener completes the open signal, and
 * only then returns a connection.
 */
package app.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import app.gql.adapter.CustomScalarAdapters
import app.gql.adapter.ResponseAdapter as GqlResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.net.HttpHeader
import app.net.buildHeaders
import app.ws.MessageChannel
import app.ws.SocketConnection
import app.ws.SocketListener
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request

internal class ResourceHub(@JvmField val delegate: Any) : ResponseCallback, GqlResponseAdapter<List<Any?>> {

    /**
     * The default constructor supplies an OkHttpClient, so on such an instance only
     * openWebSocket's cast succeeds.
     */
    constructor() : this(OkHttpClient())

    /**
     * Stores the application context rather than the passed context, and the font methods then
     * cast the delegate back to this Context.
     */
    constructor(context: Context) : this(context.applicationContext as Any)

    /**
     * Writes the list as one JSON array and hands each element, in list order, to the delegate
     * adapter; an empty list writes an empty array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<Any?>) {
        writer.beginArray()
        for (item in value) {
            @Suppress("UNCHECKED_CAST")
            (delegate as GqlResponseAdapter<Any?>).toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }

    /**
     * The reader must be positioned at an array start; elements are read until hasNext is false,
     * so an empty array yields an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<Any?> {
        reader.beginArray()
        val list = ArrayList<Any?>()
        while (reader.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            list.add((delegate as GqlResponseAdapter<Any?>).fromJson(reader, customScalarAdapters))
        }
        reader.endArray()
        return list
    }

    /**
     * Forwards every argument unchanged to the delegate cast as ResponseHandler.
     */
    override fun onResponse(
        url: String?,
        statusCode: Int,
        error: IOException?,
        body: ByteArray?,
        headers: Map<String, List<String>>?
    ) {
        (delegate as ResponseHandler).handleResponse(url, statusCode, error, body, headers)
    }

    suspend fun awaitTypeface(source: FontSource): Typeface? = when (source) {
        is SystemFont -> throw NullPointerException()
        is ResourceFont -> {
            val appContext = delegate as Context
            // The continuation is handed only to the callback, so the coroutine stays suspended
            // until that callback resumes it; the nullable result is then passed with
            // source.weight to create.
            val typeface = suspendCancellableCoroutine<Typeface?> {
                val callback = FontLoadCallback(it, source)
                if (appContext.isRestricted) {
                    // A restricted context cannot load the font; report the failure through the callback.
                    callback.onLoadFailed(-4)
                } else {
                    loadResource(appContext, source.id, TypedValue(), 0, callback, false, false)
                }
            }
            create(typeface, source.weight, appContext)
        }
        else -> throw IllegalArgumentException("Unknown font type: $source")
    }

    /**
     * This is the blocking variant: the flags are tested in the order 0, 1, 2 and the first match
     * wins, and a source that is not a ResourceFont returns null instead of throwing.
     */
    fun loadTypeface(source: FontSource): Typeface? = when (source) {
        is SystemFont -> throw NullPointerException()
        is ResourceFont -> {
            val appContext = delegate as Context
            val typeface = when {
                // Under this flag a null load, including one from a restricted context, fails with
                // NullPointerException from the !! operator.
                source.loadingType hasFlag 0 -> {
                    (if (appContext.isRestricted) {
                        null
                    } else {
                        loadResource(appContext, source.id, TypedValue(), 0, null, false, false)
                    })!!
                }

                source.loadingType hasFlag 1 -> {
                    // Under this flag any exception from loading, as well as a restricted context,
                    // becomes null, and that null is still passed on to create.
                    runCatching {
                        if (appContext.isRestricted) {
                            null
                        } else {
                            loadResource(appContext, source.id, TypedValue(), 0, null, false, false)
                        }
                    }.getOrNull()
                }

                source.loadingType hasFlag 2 -> {
                    throw UnsupportedOperationException("Unsupported Async font load path")
                }

                else -> {
                    throw IllegalArgumentException("Unknown loading type ${source.loadingType.describe()}")
                }
            }
            create(typeface, source.weight, appContext)
        }
        else -> null
    }

    suspend fun openWebSocket(url: String, headers: List<HttpHeader>): SocketConnection {
        // The unlimited buffer means sends into the channel are never bounded by capacity.
        val messageChannel = MessageChannel(Channel<String>(Channel.UNLIMITED))
        val openResult = CompletableDeferred<Unit>()
        val request = Request.Builder()
            .url(url)
            .headers(buildHeaders(headers))
            .build()
        val listener = SocketListener(openResult, messageChannel)
        val webSocket = (delegate as OkHttpClient).newWebSocket(request, listener)
        // If opening fails or the caller is cancelled while waiting, the socket is cancelled
        // before rethrowing, so no pending socket is left behind.
        try {
            openResult.await()
        } catch (e: Throwable) {
            webSocket.cancel()
            throw e
        }
        // Closing the channel later closes the socket with the normal-closure code 1000.
        messageChannel.onClose = { webSocket.close(1000, null) }
        return SocketConnection(messageChannel, webSocket)
    }
}
