/*
 * Turns single JSON objects from a feed response into node models or feed status values, and is
 * used by FeedResponseParser. Node parsing reads the __typename field to choose between the video
 * and livestream Gson models. For anything it cannot read, it logs and returns null rather than
 * throwing. Gson and the logger come from the global DI scope on first use, behind synchronized
 * lazy delegates, so both must be bound there before the first parse.
 */
package com.zendevia.feed.internal.serialization

import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.feed.FeedLogger
import com.zendevia.feed.internal.FeedComponent
import com.zendevia.feed.internal.FeedNotFound
import com.zendevia.feed.internal.UnknownFeedStatus
import com.zendevia.feed.internal.remote.model.LivestreamRemoteModel
import com.zendevia.feed.internal.remote.model.NodeRemoteModel
import com.zendevia.feed.internal.remote.model.VideoRemoteModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject

internal object FeedJsonSerializer {

    // Both dependencies are resolved lazily from the global DI scope.
    private val gson: Gson by ParametersHolder().let { parameters ->
        SynchronizedLazyImpl<Gson>({
            // A missing binding throws IllegalStateException through error() at the first access
            // of the property, not when the object is created.
            GlobalDiScope.provide(createKey("", Gson::class.java), parameters)
                ?: error("No value found for type ${Gson::class.java}")
        }, null)
    }
    private val logger: FeedLogger by ParametersHolder().let { parameters ->
        SynchronizedLazyImpl<FeedLogger>({
            GlobalDiScope.provide(createKey("", FeedLogger::class.java), parameters)
                ?: error("No value found for type ${FeedLogger::class.java}")
        }, null)
    }

    /**
     * Returns null for a missing __typename (JSONException), for fields Gson cannot map
     * (JsonSyntaxException) or for any type other than Video and LiveStream. Callers skip the
     * null. The object is turned back into a string because Gson parses text, not org.json
     * objects.
     */
    fun parseNode(nodeObject: JSONObject): NodeRemoteModel? {
        return try {
            val type = nodeObject.getString("__typename")
            when (type) {
                "Video" -> gson.fromJson(nodeObject.toString(), VideoRemoteModel::class.java)
                "LiveStream" -> gson.fromJson(nodeObject.toString(), LivestreamRemoteModel::class.java)
                else -> {
                    logger.e("Cannot deserialize unsupported node type: $type")
                    null
                }
            }
        } catch (e: JSONException) {
            logger.e("Error reading type from JSON: $e")
            null
        } catch (e: JsonSyntaxException) {
            logger.e("Error deserializing node: $e")
            null
        }
    }

    fun parseFeedError(feedErrorObject: JSONObject): FeedComponent {
        return when (feedErrorObject.optString("__typename")) {
            "FeedNotFoundError" -> FeedNotFound
            null -> UnknownFeedStatus("Unknown")
            else -> {
                // A missing or blank message falls back to "Unknown". For example,
                // {"__typename":"ChannelNotFoundError"} gives UnknownFeedStatus("Unknown"), while
                // adding "message":"gone" gives UnknownFeedStatus("gone").
                val message = feedErrorObject.optString("message").takeIf { it.isNotBlank() }
                    ?: "Unknown"
                UnknownFeedStatus(message)
            }
        }
    }
}
