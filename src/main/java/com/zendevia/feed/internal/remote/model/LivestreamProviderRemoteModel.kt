/*
 * Streaming providers that a remote live-stream model can name.
 */
package com.zendevia.feed.internal.remote.model

internal enum class LivestreamProviderRemoteModel { AGORA, FACEBOOK, INSTAGRAM, IVS, LINE, TIKTOK, TWITCH, TWITTER, YOUTUBE }
