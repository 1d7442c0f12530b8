package com.zendevia.datatracking.internal.utility

/**
 * Holds a function mapping an optional string to a pair whose second value may be null.
 */
internal class LivestreamDataProxy(val getStreamableData: (String?) -> Pair<String, String?>)
