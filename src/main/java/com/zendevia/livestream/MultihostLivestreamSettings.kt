/*
 * Holds multi-host configuration: an app id plus lists of layouts keyed by integer.
 */
package com.zendevia.livestream

data class MultihostLivestreamSettings(
    val appId: String,
    val layouts: Map<Int, List<MultihostLivestreamLayout>>
)
