/*
 * Describes story block failures as a sealed FwError type: lifecycle cases carry only an optional
 * message, while loading failures also carry a Cause that separates missing connectivity from
 * other problems.
 */
package com.zendevia.error.storyblock

import com.zendevia.error.FwError

sealed interface StoryBlockError : FwError {

    data class InitializationFailed(val message: String? = null) : StoryBlockError

    data class NotInitialized(val message: String? = null) : StoryBlockError

    data class AlreadyDestroyed(val message: String? = null) : StoryBlockError

    data class DestructionFailed(val message: String? = null) : StoryBlockError

    enum class Cause {
        NO_INTERNET_CONNECTION,
        UNKNOWN
    }

    data class LoadingFailed(val cause: Cause, val message: String? = null) : StoryBlockError
}
