/*
 * Holds a map of integer counts keyed by option string, plus a separate total count.
 */
package com.zendevia.channelconn.poll

data class LivestreamPollTally(
    val optionTally: Map<String, Int>,
    val total: Int
)
