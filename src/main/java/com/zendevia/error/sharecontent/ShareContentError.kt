/*
 * Defines the internal share-content failures as FwError cases, each carrying a message with
 * default text.
 */
package com.zendevia.error.sharecontent

import com.zendevia.error.FwError

internal sealed interface ShareContentError: FwError {
    val message: String
    data class EmptyShareUrl(
        override val message: String = "Share url is empty"
    ) : ShareContentError {
        override fun toString(): String {
            // With the default, this prints EmptyShareUrl(message=Share url is empty).
            return "EmptyShareUrl(message=$message)"
        }
    }

    data class SharingFailed(
        override val message: String = "Failed to share feed item"
    ) : ShareContentError {
        override fun toString(): String {
            return "SharingFailed(message=$message)"
        }
    }
}
