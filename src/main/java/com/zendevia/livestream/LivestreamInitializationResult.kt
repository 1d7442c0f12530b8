/*
 * Describes the outcome of starting a livestream: the view to show on success, or the reason
 * starting failed.
 */
package com.zendevia.livestream

import android.view.View

sealed interface LivestreamInitializationResult {

    data class Success(
        val livestreamView: View
    ) : LivestreamInitializationResult

    sealed interface Error : LivestreamInitializationResult {
        object WrongState : Error
        data class EngineFailed(val exception: Exception) : Error
    }
}
