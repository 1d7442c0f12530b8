package com.zendevia.channelconn.internal

import kotlinx.coroutines.flow.Flow

/** The live channel's incoming messages. */
internal interface MessageObservable {
    val messageFlow: Flow<LivestreamMessage>
}
