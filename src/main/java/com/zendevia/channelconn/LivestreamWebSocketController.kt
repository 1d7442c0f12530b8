package com.zendevia.channelconn

/**
 * Manages the connection to the Livestream server via WebSockets.
 */
interface LivestreamWebSocketController {

    /**
     * Starts a connection to the Livestream WebSocket server.
     *
     * @return [LivestreamWebSocketConnectResult.Success] if the connection is successfully established,
     * or [LivestreamWebSocketConnectResult.Failure] if there was an error connecting to the WebSocket.
     */
    suspend fun connect(): LivestreamWebSocketConnectResult

    /**
     * Stops the connection to the Livestream WebSocket server.
     */
    fun disconnect(): LivestreamWebSocketDisconnectResult

}
