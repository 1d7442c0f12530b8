/*
 * Badge kinds in the remote model: ad, playback-only, or none.
 */
package com.zendevia.feed.internal.remote.model

internal enum class BadgeRemoteModel { AD, PLAYBACK_ONLY, NONE }
