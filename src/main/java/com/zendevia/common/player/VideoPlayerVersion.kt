/*
 * Lists two player versions, V1 and V2, as a closed set of choices.
 */
package com.zendevia.common.player

enum class VideoPlayerVersion {
    V1, V2
}
