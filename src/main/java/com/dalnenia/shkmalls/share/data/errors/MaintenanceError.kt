/*
 * Sealed set of two maintenance cases, each with an optional title and description defaulting to
 * null. Only ErrorStatus520 adds a second description.
 */
package com.dalnenia.shkmalls.share.data.errors

/**
 * Code that handles only title and description can use this interface without checking which case
 * it has.
 */
sealed interface MaintenanceError {
    val title: String?
    val description: String?

    data class ErrorStatus510(
        override val title: String? = null,
        override val description: String? = null,
    ) : MaintenanceError

    data class ErrorStatus520(
        override val title: String? = null,
        override val description: String? = null,
        val description2: String? = null,
    ) : MaintenanceError
}
