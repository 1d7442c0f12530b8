/*
 * Streams username events and performs suspending username updates that report success or failure.
 */
package com.zendevia.channelconn.username

import kotlinx.coroutines.flow.Flow

internal interface LivestreamUsernameDataSource {

    val usernameEventFlow: Flow<LivestreamUsername>

    suspend fun updateUsername(username: String): LivestreamUsernameUpdateResult
}
