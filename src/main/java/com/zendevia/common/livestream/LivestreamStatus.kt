/*
 * The states a live stream can be in, including replay.
 */
package com.zendevia.common.livestream

enum class LivestreamStatus { ACTIVE, PAUSED, IDLE, COMPLETED, REPLAY }
