package com.zendevia.channelconn.pinmessage

import kotlinx.coroutines.flow.Flow

/**
 * The data source for pinning message events in a livestream
 */
interface LivestreamPinMessageDataSource {

    /**
     * Emits the latest pin message event
     */
    val pinMessageEventFlow: Flow<LivestreamPinMessageEvent>
}
