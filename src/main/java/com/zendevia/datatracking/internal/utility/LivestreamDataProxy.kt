package com.zendevia.datatracking.internal.utility

/**
 * Holds a function mapping a streamable id to its id and status, or null when it is not streamable.
 */
internal class LivestreamDataProxy(val getStreamableData: (String) -> Pair<String, String>?)
