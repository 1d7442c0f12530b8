/*
 * Builds the dependency-injection modules that connect a livestream player to its websocket
 * channel. The service module registers username storage on top of a key-value store. The scoped
 * module builds one websocket connection and exposes that same object as MessageObservable,
 * MessageSender and LivestreamWebSocketController, so every data source reads and sends over that
 * one socket. The light module builds connections on demand and keeps one per feed element id.
 * Every module resolves its inputs, such as qualified strings, the compact flag, KeyValueStorage
 * and Gson, from the container when an instance is first requested, so those values must already
 * be bound by then.
 */
package com.zendevia.channelconn

import com.zendevia.channelconn.announcement.LivestreamAnnouncementDataSource
import com.zendevia.channelconn.chat.LivestreamChatDataSource
import com.zendevia.channelconn.giveaway.LivestreamGiveawayDataSource
import com.zendevia.channelconn.heart.LivestreamHeartDataSource
import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.internal.MessageSender
import com.zendevia.channelconn.internal.announcement.AnnouncementDataSourceImpl
import com.zendevia.channelconn.internal.chat.ChatDataSourceImpl
import com.zendevia.channelconn.internal.entity.EntityEventHandler
import com.zendevia.channelconn.internal.giveaway.GiveawayDataSourceImpl
import com.zendevia.channelconn.internal.heart.HeartDataSourceImpl
import com.zendevia.channelconn.internal.link.LinkDataSourceImpl
import com.zendevia.channelconn.internal.pinmessage.PinMessageDataSource
import com.zendevia.channelconn.internal.poll.LivestreamPollDataSourceImpl
import com.zendevia.channelconn.internal.product.LivestreamProductDataSourceImpl
import com.zendevia.channelconn.internal.question.QuestionDataSourceImpl
import com.zendevia.channelconn.internal.status.StatusDataSourceImpl
import com.zendevia.channelconn.internal.streamer.StreamerDataSourceImpl
import com.zendevia.channelconn.internal.transcription.TranscriptionDataSource
import com.zendevia.channelconn.internal.triviagiveaway.LivestreamTriviaGiveawayDataSourceImpl
import com.zendevia.channelconn.internal.username.LivestreamUsernameDataSourceImpl
import com.zendevia.channelconn.internal.viewcount.ViewerCountDataSourceImpl
import com.zendevia.channelconn.link.LivestreamLinkDataSource
import com.zendevia.channelconn.pinmessage.LivestreamPinMessageDataSource
import com.zendevia.channelconn.poll.LivestreamPollDataSource
import com.zendevia.channelconn.product.LivestreamProductDataSource
import com.zendevia.channelconn.question.LivestreamQuestionDataSource
import com.zendevia.channelconn.status.LivestreamStatusDataSource
import com.zendevia.channelconn.streamer.LivestreamStreamerDataSource
import com.zendevia.channelconn.transcription.LivestreamTranscriptionDataSource
import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveawayDataSource
import com.zendevia.channelconn.username.LivestreamUsernameDataSource
import com.zendevia.channelconn.username.LivestreamUsernameStorage
import com.zendevia.channelconn.viewercount.LivestreamViewerCountDataSource
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.google.gson.Gson
import com.zendevia.network.websocket.WebSocketClientFactory
import com.zendevia.network.websocket.WebSocketConfig
import com.zendevia.storage.KeyValueStorage

/**
 * Prefix for channel names in the full version; feed element "f42" becomes "live_stream:f42".
 */
private const val LIVE_STREAM = "live_stream"

/**
 * Prefix for channel names in the light version; feed element "f42" becomes
 * "live_stream_light:f42".
 */
private const val LIVE_STREAM_LIGHT = "live_stream_light"

/**
 * Without this name the property's JVM getter would be getChannelConnectionServiceModule, which
 * would clash with the function of that name at the end of this file.
 */
@get:JvmName("channelConnectionServiceModule")
val channelConnectionServiceModule: DiModule = module {
    // The username storage is registered at service level, so it can outlive the scoped modules
    // that read it.
    singleProvide(LivestreamUsernameStorage::class.java, "") {
        LivestreamUsernameStorage(
            storage = provide(createKey("", KeyValueStorage::class.java), ParametersHolder())
        )
    }
}

/**
 * The version is only passed to the poll, question and product data sources. It defaults to V1
 * when the caller gives none.
 */
fun channelConnectorScopedModule(
    version: LivestreamPlayerVersion = LivestreamPlayerVersion.V1,
): DiModule = module {
    // All values here come from the container with empty parameters, so feedElementId,
    // embedInstanceId, the base URL, the device id and the compact flag must all be bound under
    // these qualifiers.
    singleProvide(LivestreamWebSocketConnection::class.java, "") {
        val feedElementId = provide(createKey("feedElementId", String::class.java), ParametersHolder())
        val embedInstanceId = provide(createKey("embedInstanceId", String::class.java), ParametersHolder())
        // The URL is the base value plus a guest_id query, so base "B" and device id "d1" give
        // "B?guest_id=d1".
        val webSocketUrl = provide(createKey("WEB_SOCKET_BASE_URL_QUALIFIER", String::class.java), ParametersHolder())
            .createWebSocketUrl(
                guestId = provide(createKey("DEVICE_ID_QUALIFIER", String::class.java), ParametersHolder())
            )
        // Always uses the full prefix, so the channel for feed element "f42" is "live_stream:f42".
        val channelName =
            feedElementId.createChannelName(isLightVersion = false)
        // Inside a compact story block the socket config gets a "_compact" suffix on the embed instance id
        val socketInstanceId = if (
            provide(createKey("isInCompactStoryBlockQualifier", Boolean::class.javaObjectType), ParametersHolder())
        ) {
            "${embedInstanceId}_compact"
        } else {
            embedInstanceId
        }
        // Only the socket config gets the possibly suffixed id. The connection below still gets
        // the plain embedInstanceId, and the third config argument is always false here.
        val webSocketClient = WebSocketClientFactory.create(
            webSocketConfig = WebSocketConfig(socketInstanceId, webSocketUrl, false),
            channelName = channelName,
        )
        // The username storage comes from the service module, which is how the connection reaches
        // stored usernames.
        LivestreamWebSocketConnection(
            embedInstanceId = embedInstanceId,
            usernameStorage = provide(createKey("", LivestreamUsernameStorage::class.java), ParametersHolder()),
            webSocketClient = webSocketClient,
        )
    }

    // These three bindings resolve the connection key instead of building anything. Reading,
    // sending and control therefore share one connection and one socket, and changing one binding
    // to construct its own object would split them.
    singleProvide(MessageObservable::class.java, "") {
        provide(createKey("", LivestreamWebSocketConnection::class.java), ParametersHolder())
    }
    singleProvide(MessageSender::class.java, "") {
        provide(createKey("", LivestreamWebSocketConnection::class.java), ParametersHolder())
    }
    singleProvide(LivestreamWebSocketController::class.java, "") {
        provide(createKey("", LivestreamWebSocketConnection::class.java), ParametersHolder())
    }

    // Data sources that only receive messages take just the MessageObservable.
    singleProvide(LivestreamStatusDataSource::class.java, "") {
        StatusDataSourceImpl(messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()))
    }
    singleProvide(LivestreamViewerCountDataSource::class.java, "") {
        ViewerCountDataSourceImpl(messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()))
    }
    // The username source receives, sends and persists, so it takes the observable, the sender and
    // the same storage the connection uses.
    singleProvide(LivestreamUsernameDataSource::class.java, "") {
        LivestreamUsernameDataSourceImpl(
            messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()),
            messageSender = provide(createKey("", MessageSender::class.java), ParametersHolder()),
            usernameStorage = provide(createKey("", LivestreamUsernameStorage::class.java), ParametersHolder()),
        )
    }
    singleProvide(LivestreamChatDataSource::class.java, "") {
        ChatDataSourceImpl(
            messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()),
            messageSender = provide(createKey("", MessageSender::class.java), ParametersHolder()),
        )
    }
    singleProvide(LivestreamPinMessageDataSource::class.java, "") {
        PinMessageDataSource(messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()))
    }
    singleProvide(LivestreamHeartDataSource::class.java, "") {
        HeartDataSourceImpl(messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()))
    }

    // One EntityEventHandler is shared, as livestreamEntityDataSource, by the poll, link,
    // question, giveaway, trivia giveaway and product sources.
    singleProvide(EntityEventHandler::class.java, "") {
        EntityEventHandler(
            messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()),
            messageSender = provide(createKey("", MessageSender::class.java), ParametersHolder()),
        )
    }
    // The poll source is one of the three that also receive the player version.
    singleProvide(LivestreamPollDataSource::class.java, "") {
        LivestreamPollDataSourceImpl(
            version = version,
            messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()),
            livestreamEntityDataSource = provide(createKey("", EntityEventHandler::class.java), ParametersHolder()),
        )
    }
    singleProvide(LivestreamLinkDataSource::class.java, "") {
        LinkDataSourceImpl(
            messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()),
            livestreamEntityDataSource = provide(createKey("", EntityEventHandler::class.java), ParametersHolder()),
        )
    }
    singleProvide(LivestreamQuestionDataSource::class.java, "") {
        QuestionDataSourceImpl(
            version = version,
            messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()),
            livestreamEntityDataSource = provide(createKey("", EntityEventHandler::class.java), ParametersHolder()),
        )
    }
    singleProvide(LivestreamGiveawayDataSource::class.java, "") {
        GiveawayDataSourceImpl(
            messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()),
            livestreamEntityDataSource = provide(createKey("", EntityEventHandler::class.java), ParametersHolder()),
        )
    }
    singleProvide(LivestreamTriviaGiveawayDataSource::class.java, "") {
        LivestreamTriviaGiveawayDataSourceImpl(
            messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()),
            livestreamEntityDataSource = provide(createKey("", EntityEventHandler::class.java), ParametersHolder()),
        )
    }
    singleProvide(LivestreamTranscriptionDataSource::class.java, "") {
        TranscriptionDataSource(messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()))
    }
    // Gson is resolved under an empty qualifier, and no module in this file binds it, so another
    // module loaded into the same container has to provide it.
    singleProvide(LivestreamProductDataSource::class.java, "") {
        LivestreamProductDataSourceImpl(
            version = version,
            messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()),
            livestreamEntityDataSource = provide(createKey("", EntityEventHandler::class.java), ParametersHolder()),
            gson = provide(createKey("", Gson::class.java), ParametersHolder()),
        )
    }
    singleProvide(LivestreamStreamerDataSource::class.java, "") {
        StreamerDataSourceImpl(messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()))
    }
    singleProvide(LivestreamAnnouncementDataSource::class.java, "") {
        AnnouncementDataSourceImpl(messageObservable = provide(createKey("", MessageObservable::class.java), ParametersHolder()))
    }
}

/**
 * The getter runs module { } on every access, so each read gives a new module with its own empty
 * connection map. Two reads therefore do not share cached connections.
 */
val lightChannelConnectorScopedModule: DiModule
    get() = module {

        // One connection per feed element id, reused by later factory calls
        val livestreamWebSocketClientMap: MutableMap<String, LivestreamWebSocketConnection> =
            mutableMapOf()

        // Unlike the scoped module, the feed element id comes from the call's parameters. If it is
        // absent, checkNotNull throws IllegalStateException with the message below.
        factoryProvide(LivestreamWebSocketConnection::class.java, "") { params ->
            val feedElementId: String = checkNotNull(params.getOrNull(String::class.java, "feedElementId")) {
                "No value found for type ${String::class.java}"
            }
            // On a cache hit the existing connection is returned as is, so repeated requests for
            // "f42" share one socket even though this is a factory binding.
            if (livestreamWebSocketClientMap.containsKey(feedElementId)) {
                return@factoryProvide livestreamWebSocketClientMap.getValue(feedElementId)
            }

            // The other inputs still come from the container with empty parameters, so they are
            // the same for every feed element id.
            val embedInstanceId = provide(createKey("embedInstanceId", String::class.java), ParametersHolder())
            val webSocketUrl = provide(createKey("WEB_SOCKET_BASE_URL_QUALIFIER", String::class.java), ParametersHolder())
                .createWebSocketUrl(
                    guestId = provide(createKey("DEVICE_ID_QUALIFIER", String::class.java), ParametersHolder())
                )

            // Light channels use the light prefix, so "f42" gives "live_stream_light:f42".
            val channelName = feedElementId.createChannelName(isLightVersion = true)

            // The light version never adds the compact suffix, and the config id is the plain
            // embedInstanceId.
            val webSocketClient = WebSocketClientFactory.create(
                webSocketConfig = WebSocketConfig(embedInstanceId, webSocketUrl, false),
                channelName = channelName,
            )
            LivestreamWebSocketConnection(
                embedInstanceId = embedInstanceId,
                usernameStorage = provide(createKey("", LivestreamUsernameStorage::class.java), ParametersHolder()),
                webSocketClient = webSocketClient,
            ).also {
                // The connection is cached only after it has been fully built, so a failed build
                // leaves no entry for that id.
                livestreamWebSocketClientMap[feedElementId] = it
            }
        }

        // The caller's params are forwarded unchanged, because the connection factory needs
        // feedElementId from them. Forwarding an empty ParametersHolder would make checkNotNull
        // throw. This module binds no MessageSender.
        factoryProvide(MessageObservable::class.java, "") { params ->
            provide(createKey("", LivestreamWebSocketConnection::class.java), params)
        }
        factoryProvide(LivestreamWebSocketController::class.java, "") { params ->
            provide(createKey("", LivestreamWebSocketConnection::class.java), params)
        }
        // Each request builds a new StatusDataSourceImpl. Only the connection underneath is
        // reused, through the cache for the given feedElementId.
        factoryProvide(LivestreamStatusDataSource::class.java, "") { params ->
            StatusDataSourceImpl(messageObservable = provide(createKey("", MessageObservable::class.java), params))
        }
    }

/**
 * The receiver is the feed element id and is appended after a colon, as in "live_stream:f42".
 */
private fun String.createChannelName(isLightVersion: Boolean) =
    "${if (isLightVersion) LIVE_STREAM_LIGHT else LIVE_STREAM}:$this"

/**
 * The receiver is the base URL; the guest id is added unencoded as the guest_id query value.
 */
private fun String.createWebSocketUrl(guestId: String) =
    "$this?guest_id=$guestId"

/**
 * Function form of the module value above, so Java code can call getChannelConnectionServiceModule
 * without a clash with the renamed getter.
 */
fun getChannelConnectionServiceModule(): DiModule = channelConnectionServiceModule
