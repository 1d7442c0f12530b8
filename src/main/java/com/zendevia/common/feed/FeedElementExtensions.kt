/*
 * Derives a video id and an ad flag by switching over the Livestream and Video cases.
 */
package com.zendevia.common.feed

import com.zendevia.common.video.Badge

val FeedElement.videoId: String
    get() {
        // Livestreams report their trailer's id.
        return when (this) {
            is Livestream -> trailer.id
            is Video -> id
        }
    }

val FeedElement.isAd: Boolean
    get() {
        return when (this) {
            is Livestream -> false
            is Video -> badge == Badge.AD
        }
    }
