package com.zendevia.channelconn.poll

/**
 * Represents a single option within a livestream poll
 */
data class LivestreamPollOption(val text: String)
