/*
 * Dispatches on a fixed kind to one of many small callbacks, casting the stored target and the
 * input to the types that kind expects. A target that does not match its kind fails with
 * ClassCastException. Kind 0 applies a scroll delta to a NestedScrollViewState and reports how
 * much was applied. Other kinds relay a location or QR scan results, install an HTTP client
 * plugin, adjust an SSE request URL, or tear down engines, bodies, sessions, jobs, sockets, files
 * and channels. The rest render type projections, perform collection lookups, or feed
 * serialization descriptor helpers.
 */
package com.dalnenia.shkmalls.ui.view

import android.location.Location
import com.google.mlkit.vision.barcode.common.Barcode
import com.dalnenia.shkmalls.ui.screen.setting.auth.DefaultValueSupplier
import com.dalnenia.shkmalls.utils.QrCodeAnalyzer
import app.function.ComposableFunction2
import app.function.NoArgAction
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpSSESession
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.l_2
import io.ktor.client.plugins.sse.DefaultClientSSESession
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLProtocol
import io.ktor.network.sockets.SocketBase
import io.ktor.util.Attributes
import java.io.RandomAccessFile
import java.util.ArrayList
import kotlin.collections.AbstractMap
import kotlin.collections.ArraysKt___ArraysKt
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.A_2
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.O_2
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.j_2
import kotlinx.coroutines.g0_2
import kotlinx.coroutines.h0
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import kotlinx.serialization.internal.TripleSerializer
import okhttp3.ResponseBody

class SwitchFunction(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Wrapping a NoArgAction fixes kind 20, which just runs the action and returns its result.
     */
    constructor(action: NoArgAction) : this(action, 20)

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val floatValue = input as Float
                val state = target as NestedScrollViewState
                // Returns the offset change observed after setOffset, not the requested delta. If
                // setOffset stores a different value, the caller sees the difference; for example,
                // offset -50 and delta -30 yield 0 when the offset stays at -50.
                val previousOffset = state.getOffset()
                val newOffset = state.getOffset() + floatValue
                state.setOffset(newOffset)
                return state.getOffset() - previousOffset
            }
            1 -> {
                val location = input as Location
                // Prints the coordinates to standard output before handing latitude and longitude
                // to the callback.
                val s = "location: " + location.latitude + ", " + location.longitude
                println(s)
                val latitude = location.latitude
                val longitude = location.longitude
                val callback = target as ComposableFunction2
                callback.invoke(latitude, longitude)
                return Unit
            }
            2 -> {
                val barcodes = input as List<Barcode>
                // Only the first barcode seen while the scanning flag is set is delivered, because
                // the flag is then cleared. Later barcodes in the same list, and in later calls,
                // are skipped until something sets the flag again. A missing raw value is
                // delivered as an empty string.
                for (barcode in barcodes) {
                    val analyzer = target as QrCodeAnalyzer
                    if (analyzer.onQrCodeScanned != null) {
                        val scanning = analyzer.isScanning
                        if (scanning.get()) {
                            val callback = analyzer.onQrCodeScanned
                            if (callback != null) {
                                val rawValue = barcode.rawValue ?: ""
                                callback.invoke(rawValue)
                            }
                            scanning.set(false)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                // Only a non-null cause triggers the cancel call; a null cause does nothing.
                val cause = input as Throwable?
                if (cause != null) {
                    val client = target as HttpClient
                    A_2.cancel(client.a)
                }
                return Unit
            }
            4 -> {
                val client = input as HttpClient
                val registryKey = l_2.a
                val registryFactory = DefaultValueSupplier(14)
                val attributes = client.i.g(registryKey, registryFactory) as Attributes
                val pluginConfigs = client.k.b
                val plugin = target as HttpClientPlugin<Any, Any>
                // The configuration block for plugin.key must already be registered, or the !!
                // throws NullPointerException. The prepared instance is installed into the client
                // first and only then stored in the attributes under the same key.
                val configure = pluginConfigs.get(plugin.key)
                val pluginInstance = plugin.prepare(configure!! as Any.() -> Unit)
                plugin.install(pluginInstance, client)
                attributes.b(plugin.key, pluginInstance)
                return Unit
            }
            5 -> {
                val engine = target as HttpClientEngine
                engine.close()
                return Unit
            }
            6 -> {
                // A null body is allowed and simply skipped.
                val body = target as ResponseBody?
                body?.close()
                return Unit
            }
            7 -> {
                val session = target as OkHttpSSESession
                session.g(null)
                return Unit
            }
            8 -> {
                val handle = target as g0_2
                handle.h()
                return Unit
            }
            9 -> {
                val handle = target as O_2
                handle.dispose()
                return Unit
            }
            10 -> {
                // Branches on whether a cause is present, handing the cause to the job only in the
                // failure branch.
                val cause = input as Throwable?
                val request = target as HttpRequestBuilder
                val job = request.e as CompletableJob
                if (cause == null) {
                    job.h()
                } else {
                    job.e(cause)
                }
                return Unit
            }
            11 -> {
                val job = target as Job
                job.cancel()
                return Unit
            }
            12 -> {
                val session = target as DefaultClientSSESession
                // Cancels the session's scope before passing the session's other member to the
                // release call.
                val sessionScope = session.b
                h0.cancel(sessionScope)
                val sessionResource = session.a
                io.ktor.util.i_2.d(sessionResource)
                return Unit
            }
            13 -> {
                val builder = input as HttpRequestBuilder
                // The protocol is set first, so the port read on the next lines is the one
                // belonging to the new protocol. The caller's block runs last, so anything it sets
                // overrides both.
                builder.a.d = URLProtocol.g
                val url = builder.a
                val currentProtocol = builder.a.c()
                val defaultPort = currentProtocol.b
                url.e(defaultPort)
                val block = target as io.ktor.client.plugins.sse.c_2
                block.invoke(builder)
                return Unit
            }
            14 -> {
                val socket = target as SocketBase
                socket.k()
                return Unit
            }
            15 -> {
                val lazyFile = target as kotlin.t_2<*>
                // Reads the lazy's value to obtain the file that is closed.
                val file = lazyFile.value as RandomAccessFile
                file.close()
                return Unit
            }
            16 -> {
                val element = input
                val collection = target as kotlin.collections.a_2
                return kotlin.collections.a_2.a(collection, element)
            }
            17 -> {
                val entry = input as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                return AbstractMap.a(map, entry);
            }
            18 -> {
                val line = input as String
                // Appends each received line to the target list.
                val lines = target as ArrayList<String>
                lines.add(line)
                return Unit
            }
            19 -> {
                val projection = input as KTypeProjection
                // A null variance renders as "*". Otherwise the type is rendered through
                // TypeReference when possible, or toString if not, and prefixed with "in " or "out
                // " for those variances; an OUT projection therefore becomes "out " followed by
                // the type.
                return when (projection.variance ?: return "*") {
                    KVariance.INVARIANT -> (projection.type as? TypeReference)?.a(true) ?: projection.type.toString()
                    KVariance.IN -> "in " + ((projection.type as? TypeReference)?.a(true) ?: projection.type.toString())
                    KVariance.OUT -> "out " + ((projection.type as? TypeReference)?.a(true) ?: projection.type.toString())
                }
            }
            20 -> {
                val action = target as NoArgAction
                return action.invoke()
            }
            21 -> {
                val array = target as Array<Any?>
                val element = input as Any?
                return ArraysKt___ArraysKt.q(array, element)
            }
            22 -> {
                // Returns whether the target collection contains the input.
                val collection = target as Collection<Any?>
                val element = input as Any?
                return collection.contains(element);
            }
            23 -> {
                val index = input as Int
                val groups = target as GroupCollection
                return groups.c(index)
            }
            24 -> {
                val cause = input as Throwable?
                val channel = target as ReceiveChannel<*>
                j_2.a(channel, cause)
                return Unit
            }
            25 -> {
                val cause = input as Throwable?
                var failure: Throwable? = null
                val channels = target as Array<ReceiveChannel<*>>
                // Every channel is handled even if an earlier one throws. The first error is kept,
                // each later error is passed together with it to kotlin.g_2.a, and the first error
                // is rethrown after the loop.
                for (channel in channels) {
                    try {
                        j_2.a(channel, cause)
                    } catch (error: Throwable) {
                        if (failure == null) {
                            failure = error
                        } else {
                            kotlin.g_2.a(failure, error)
                        }
                    }
                }
                if (failure != null) {
                    throw failure
                } else {
                    return Unit
                }
            }
            26 -> {
                val classSerialDescriptorBuilder = input as ClassSerialDescriptorBuilder
                val serializer = target as ObjectSerializer<*>
                return ObjectSerializer.a(serializer, classSerialDescriptorBuilder)
            }
            27 -> {
                val index = input as Int
                val descriptor = target as SerialDescriptor
                return PluginGeneratedSerialDescriptorKt.a(descriptor, index)
            }
            28 -> {
                val builder = input as ClassSerialDescriptorBuilder
                val serializer = target as TripleSerializer<*, *, *>
                return TripleSerializer.a(serializer, builder)
            }
            else -> {
                // Any kind outside 0 to 28 lands here and is treated as a serializer paired with a
                // list.
                val list = input as List<*>
                val serializer = target as KSerializer<*>
                return kotlinx.serialization.modules.a_2.e(serializer, list)
            }
        }
    }
}
