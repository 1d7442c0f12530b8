package com.zendevia.channelconn.poll

/**
 * The data model for a livestream poll
 */
data class LivestreamPoll(
    val id: String,
    val prompt: String,
    val options: List<LivestreamPollOption>,
    val tally: LivestreamPollTally
)
