/*
 * Live-stream lifecycle states as given in the remote model.
 */
package com.zendevia.feed.internal.remote.model

internal enum class LivestreamStatusRemoteModel { ACTIVE, COMPLETED, EXPIRED, IDLE, PAUSED, REPLAY }
