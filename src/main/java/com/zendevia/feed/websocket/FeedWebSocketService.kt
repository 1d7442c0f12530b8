/*
 * Keeps one websocket controller and one status collector per livestream id, and republishes
 * status events as feed messages on a shared flow. channel() asks the DI scope for a status data
 * source and a controller. It starts a main-thread coroutine that turns each status event into
 * messages, and launches connect() on the controller. The controller map also serves as the list
 * of channels that the network collector passes back through channel() when the network returns.
 * leaveAll() cancels every coroutine except that collector, disconnects each stored controller and
 * empties both maps.
 */
package com.zendevia.feed.websocket

import com.zendevia.channelconn.LivestreamWebSocketConnectResult
import com.zendevia.channelconn.LivestreamWebSocketController
import com.zendevia.channelconn.LivestreamWebSocketDisconnectResult
import com.zendevia.channelconn.status.LivestreamStatusDataSource
import com.zendevia.channelconn.status.LivestreamStatusEvent
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.parametersOf
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.feed.FeedLogger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Name under which the livestream id is passed as a DI parameter when both the status data source
 * and the controller are requested.
 */
private const val FEED_ELEMENT_ID_KEY = "feedElementId"

internal class FeedWebSocketService(
    parentScopeId: String,
    networkMonitor: NetworkMonitor,
    private val logger: FeedLogger
) : ScopeComponent {

    override val scope: DiScope = EmptyScope()

    /**
     * The SupervisorJob keeps one failing status or connect coroutine from cancelling the others
     * or the network collector.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Keyed by livestream id. ConcurrentHashMap lets the network collector iterate it while
     * channel() writes entries back, without a ConcurrentModificationException.
     */
    private val livestreamWebsocketControllers: MutableMap<String, LivestreamWebSocketController> =
        ConcurrentHashMap()

    /**
     * With no replay or buffer, emit suspends until current subscribers take the message, and
     * messages emitted while nobody collects are lost.
     */
    private val _webSocketMessages =
        MutableSharedFlow<FeedWebSocketMessage>()
    val webSocketMessages: Flow<FeedWebSocketMessage> = _webSocketMessages
    /**
     * Holds at most one collector job per livestream id, so a newer collector can cancel the one
     * it replaces.
     */
    private val statusJobs: MutableMap<String, Job> = ConcurrentHashMap()
    private val networkJob: Job

    init {
        bindDi(parentScopeId)
        // Reconnects every known channel whenever the network becomes available
        networkJob = uiScope.launch {
            // collectLatest cancels an unfinished reconnect pass when a newer availability value
            // arrives. An unavailable value does nothing, and existing connections are left as
            // they are.
            networkMonitor.networkAvailableStateFlow.collectLatest { isAvailable ->
                if (isAvailable) {
                    logger.i("Network is available, trying to connect all channels if not connected")
                    // Only ids still in the map are reconnected, so after leaveAll() empties it, a
                    // returning network reconnects nothing.
                    livestreamWebsocketControllers
                        .forEach { (channelId, _) ->
                            channel(channelId)
                        }
                }
            }
        }
    }

    fun leaveAll() {
        logger.i("Disconnecting all light channels")
        // The network collector started in init keeps running, so later network changes still
        // reconnect channels. The scope itself stays active, so channel() can still launch new
        // work.
        uiScope.coroutineContext[Job]?.children?.forEach { if (it != networkJob) it.cancel() }
        // The jobs were already cancelled above as children of the scope, so clearing only drops
        // the references.
        statusJobs.clear()
        // disconnect() is called inline and is not suspended, and both result branches only log,
        // so a failed disconnect still removes the controller below.
        livestreamWebsocketControllers.forEach { (channelId, lightController) ->
            when (lightController.disconnect()) {
                LivestreamWebSocketDisconnectResult.Success -> logger.d("$channelId - Livestream light disconnected")
                LivestreamWebSocketDisconnectResult.Failure.NoConnection -> logger.d("$channelId - Livestream light failed to disconnect")
            }
        }
        livestreamWebsocketControllers.clear()
    }

    /**
     * If the DI scope returns no data source, nothing is launched and any earlier collector for
     * this id keeps running.
     */
    private fun observeLivestreamStatusChanges(livestreamId: String) {
        (scope
            .provideOrNull(
                createKey("", LivestreamStatusDataSource::class.java),
                parametersOf(
                    DiParameter(
                        livestreamId,
                        FEED_ELEMENT_ID_KEY
                    )
                )
            ) as LivestreamStatusDataSource?)?.statusEventFlow
            ?.filterNotNull()
            ?.onEach { event ->
                logger.d("$livestreamId - Livestream light status change event: $event")

                // An Activated event with a payload yields two messages in order: UpdatePayload
                // first, then UpdateStatus.
                if (event is LivestreamStatusEvent.Activated) {
                    event.payload?.let {
                        _webSocketMessages.emit(
                            FeedWebSocketMessage.UpdatePayload(
                                livestreamId,
                                it
                            )
                        )
                    }
                }

                // Only Complete and Update events can carry a replay, and only when their
                // replayUrl is non-null. For example, a CompleteLivestream with a null replayUrl
                // gives a null replay.
                val replay = when (event) {
                    is LivestreamStatusEvent.CompleteLivestream ->
                        event.replayUrl?.let { LivestreamReplay(it, event.skipsTo) }

                    is LivestreamStatusEvent.UpdateLivestream ->
                        event.replayUrl?.let { LivestreamReplay(it, event.skipsTo) }

                    else -> null
                }
                // The status mapping is told whether a replay exists, so the same event can map
                // differently with and without a replayUrl.
                val status = event.mapToStatus(replay != null)
                _webSocketMessages.emit(
                    FeedWebSocketMessage.UpdateStatus(
                        livestreamId,
                        status,
                        replay
                    )
                )
            }?.launchIn(uiScope)
            ?.let { statusJobs.put(livestreamId, it)?.cancel() }
    }

    /**
     * The controller is stored before connect() runs, so the network collector and leaveAll() see
     * it even if the connection fails. A new entry overwrites any earlier one for the same id.
     */
    private fun connectWebSocket(livestreamId: String) {
        (scope
            .provideOrNull(
                createKey("", LivestreamWebSocketController::class.java),
                parametersOf(
                    DiParameter(
                        livestreamId,
                        FEED_ELEMENT_ID_KEY
                    )
                )
            ) as LivestreamWebSocketController?)
            ?.let { lightController ->
                livestreamWebsocketControllers[livestreamId] = lightController
                uiScope.launch {
                    logger.i("${livestreamId} - Subscribing livestream light")
                    // The connect result is only logged, and no retry happens here. Another
                    // attempt comes only from a later channel() call or from the network becoming
                    // available.
                    when (val lightResult = lightController.connect()) {
                        LivestreamWebSocketConnectResult.Success -> {
                            logger.i("${livestreamId} - Subscribed livestream light")
                        }

                        is LivestreamWebSocketConnectResult.Failure.ConnectionRejected -> logger.e(
                            "${livestreamId} - Error subscribing livestream light status changes " +
                                "- Reason: Connection rejected: ${lightResult.cause}"
                        )

                        LivestreamWebSocketConnectResult.Failure.ConnectionTimeout -> logger.e(
                            "${livestreamId} - Error subscribing livestream light status changes " +
                                "- Reason: Connection timeout"
                        )

                        LivestreamWebSocketConnectResult.Failure.NoConnectionError -> logger.e(
                            "${livestreamId} - Error subscribing livestream light status changes " +
                                "- Reason: No connection error"
                        )

                        LivestreamWebSocketConnectResult.Failure.UnknownConnectionError -> logger.e(
                            "${livestreamId} - Error subscribing livestream light status changes " +
                                "- Reason: Connection unknown error"
                        )
                    }
                }
            }
    }

    /**
     * Calls made again for an already-joined id are how the network collector reconnects, so this
     * must remain safe to repeat for the same id.
     */
    fun channel(livestreamId: String) {
        // Every call replaces the status collector for this id, cancelling the old one. The
        // controller is the connection already cached for this id, so it is stored again.
        observeLivestreamStatusChanges(livestreamId)
        connectWebSocket(livestreamId)
    }
}
