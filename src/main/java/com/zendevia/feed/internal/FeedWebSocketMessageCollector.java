/*
 * Collects websocket feed messages from a flow and applies them to the repository, keyed by
 * livestream id. Status updates carry a status and a replay value, and payload updates carry a
 * payload. Any other message type is dropped.
 */
package com.zendevia.feed.internal;

import com.zendevia.feed.websocket.FeedWebSocketMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FeedWebSocketMessageCollector implements FlowCollector {
    public final FeedRepositoryImpl updater;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        FeedWebSocketMessage message = (FeedWebSocketMessage) value;
        if (message instanceof FeedWebSocketMessage.UpdateStatus) {
            updater.updateStreamableStatus(message.getLivestreamId(), ((FeedWebSocketMessage.UpdateStatus) message).getStatus(), ((FeedWebSocketMessage.UpdateStatus) message).getReplay());
        } else if (message instanceof FeedWebSocketMessage.UpdatePayload) {
            updater.updateStreamablePayload(message.getLivestreamId(), ((FeedWebSocketMessage.UpdatePayload) message).getPayload());
        }
        // Returning Unit rather than the suspension marker means each emit finishes synchronously.
        return Unit.INSTANCE;
    }

    public FeedWebSocketMessageCollector(FeedRepositoryImpl updater) {
        this.updater = updater;
    }
}
