/*
 * Persists the last engagement time and the last channel and video ids in key-value storage, each
 * under its own fixed key. Only the timestamp methods switch to the IO dispatcher.
 */
package com.zendevia.datatracking.internal.commerce.engagement

import com.zendevia.datatracking.commerce.LastEngagementEventRepository
import com.zendevia.storage.KeyValueStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KeyValueLastEngagementEventRepository(
    private val keyValueStorage: KeyValueStorage
) : LastEngagementEventRepository {

    override suspend fun getLastEngagementEventMillis(): Long =
        withContext(Dispatchers.IO) {
            // Returns 0 until a time has been saved.
            keyValueStorage.getLong(KEY_LAST_ENGAGEMENT_EVENT_MILLIS, 0)
        }

    override suspend fun saveLastEngagementEventMillis(lastEngagementEventMillis: Long) =
        withContext(Dispatchers.IO) {
            keyValueStorage.setValue(KEY_LAST_ENGAGEMENT_EVENT_MILLIS, lastEngagementEventMillis)
        }

    /**
     * These id reads and writes run on the caller's dispatcher, and an id that was never saved
     * reads as an empty string.
     */
    override suspend fun getLastChannelId(): String = keyValueStorage.getString(KEY_LAST_CHANNEL_ID, "")
    override suspend fun getLastVideoId(): String= keyValueStorage.getString(KEY_LAST_VIDEO_ID, "")

    override suspend fun saveLastChannelId(lastChannelId: String) =
        keyValueStorage.setValue(KEY_LAST_CHANNEL_ID, lastChannelId)

    override suspend fun saveLastVideoId(videoId: String) = keyValueStorage.setValue(KEY_LAST_VIDEO_ID, videoId)

    /**
     * Every read and write uses these key names, so renaming one leaves values already stored
     * under the old name unreachable.
     */
    private companion object {
        const val KEY_LAST_ENGAGEMENT_EVENT_MILLIS = "last_engagement_event_millis"
        const val KEY_LAST_CHANNEL_ID = "last_channel_id_millis"
        const val KEY_LAST_VIDEO_ID = "last_video_id_millis"
    }
}
