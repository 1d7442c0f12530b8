package com.zendevia.channelconn.internal

/** The answer to a message sent on the live channel. */
internal sealed interface ChannelResponse

internal object NoConnectionResponse : ChannelResponse

internal object SendTimedOut : ChannelResponse
