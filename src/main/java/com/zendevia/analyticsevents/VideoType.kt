package com.zendevia.analyticsevents

import java.io.Serializable

/** What kind of video an analytics event is about. */
sealed interface VideoType : Serializable {
    object ShortVideo : VideoType
    object Ad : VideoType

    sealed interface Livestream : VideoType {
        object Idle : Livestream
        object Live : Livestream
        object Completed : Livestream
        object Replay : Livestream
    }
}
