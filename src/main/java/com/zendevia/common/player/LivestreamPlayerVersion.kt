/*
 * Enumerates the two livestream player versions, V1 and V2.
 */
package com.zendevia.common.player

enum class LivestreamPlayerVersion {
    V1,
    V2
}
