/*
 * Serializable pairing of a numeric carpark id with its display name.
 */
package com.dalnenia.shkmalls.share.data.ga

import kotlinx.serialization.Serializable

@Serializable
data class GaCarparkName(
    val id: Int,
    val carparkName: String,
)
