package okhttp3

import okio.ByteString

/** Listener for receiving frames and status updates. */
abstract class WebSocketListener {
  /**
   * Invoked when both peers have indicated that no more messages will be transmitted and the
   * connection has been successfully released.
   */
  open fun onClosed(
    webSocket: WebSocket,
    code: Int,
    reason: String
  ) {
  }

  /**
   * Invoked when the peer has indicated that no more incoming messages will be transmitted.
   */
  open fun onClosing(
    webSocket: WebSocket,
    code: Int,
    reason: String
  ) {
  }

  /**
   * Invoked when a web socket has been closed due to an error reading from or writing to the
   * network.
   */
  open fun onFailure(
    webSocket: WebSocket,
    t: Throwable,
    response: Response?
  ) {
  }

  /**
   * Invoked when a text (type `0x1`) message has been received.
   */
  open fun onMessage(webSocket: WebSocket, text: String) {
  }

  /**
   * Invoked when a binary (type `0x2`) message has been received.
   */
  open fun onMessage(webSocket: WebSocket, bytes: ByteString) {
  }

  /**
   * Invoked when a web socket has been accepted by the remote peer and may begin transmitting
   * messages.
   */
  open fun onOpen(webSocket: WebSocket, response: Response) {
  }

}
