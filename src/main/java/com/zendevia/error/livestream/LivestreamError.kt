package com.zendevia.error.livestream

import com.zendevia.error.FwError

/** Why a livestream could not be played. */
sealed interface LivestreamError : FwError {
    object EngineFailed : LivestreamError
    object InvalidPlaybackUrl : LivestreamError
    object MissingLivestreamInitializer : LivestreamError
}
