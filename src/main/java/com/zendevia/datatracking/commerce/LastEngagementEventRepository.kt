/*
 * Persists the last engaged channel id, video id and engagement time through suspend calls. The id
 * getters may return null; the timestamp getter never does.
 */
package com.zendevia.datatracking.commerce

internal interface LastEngagementEventRepository {
    suspend fun saveLastChannelId(channelId: String)

    suspend fun getLastChannelId(): String?

    suspend fun saveLastVideoId(videoId: String)

    suspend fun getLastVideoId(): String?

    suspend fun saveLastEngagementEventMillis(timestamp: Long)

    suspend fun getLastEngagementEventMillis(): Long
}
