/*
 * Serializable pair of flags recording whether PrivoRo is active and whether it is available.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlinx.serialization.Serializable

@Serializable
data class PrivoRoStatus(
    val isActive: Boolean,
    val isAvailable: Boolean,
)
