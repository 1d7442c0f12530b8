package com.zendevia.datatracking.internal.config.remote

/**
 * Represents a failed config fetch operation.
 * @property e The exception that caused the failure.
 */
internal data class FailedResult(
    val e: Exception
) : ConfigResult {
    /**
     * Prints as "Failed(...)" rather than the class name.
     */
    override fun toString() = "Failed(e=$e)"
}
