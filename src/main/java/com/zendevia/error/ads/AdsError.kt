/*
 * Defines the closed set of ad failures reported as FwError: video load, playback and ImaAdFailed.
 */
package com.zendevia.error.ads

import com.zendevia.error.FwError

sealed interface AdsError : FwError {
    data class VideoLoadFailed(val videoId: String) : AdsError
    data class PlaybackFailed(val message: String) : AdsError
    object ImaAdFailed : AdsError
}
