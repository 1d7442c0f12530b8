/*
 * Exposes two cold flows over the connection's message stream. Each collection of either flow
 * starts its own collection of messageFlow and passes every message through a mapper that emits
 * into that flow's collector.
 */
package com.zendevia.channelconn.internal.heart

import com.zendevia.channelconn.heart.LivestreamHeartDataSource
import com.zendevia.channelconn.heart.LivestreamHeartEvent
import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class HeartDataSourceImpl(
    messageObservable: MessageObservable,
) : LivestreamHeartDataSource {

    /**
     * Constructing this with any other MessageObservable implementation fails with a
     * ClassCastException.
     */
    private val messageFlow = (messageObservable as LivestreamWebSocketConnection).messageFlow

    override val heartEventFlow: Flow<LivestreamHeartEvent> = flow { messageFlow.collect(HeartBatchEventMapper(this, this@HeartDataSourceImpl)) }

    override val heartCountEnabledFlow: Flow<Boolean> = flow { messageFlow.collect(HeartCountEnabledMapper(this, this@HeartDataSourceImpl)) }

    companion object {
        val HEART_BATCH_TYPES = listOf("heart_batch", "join_batch")
    }
}
