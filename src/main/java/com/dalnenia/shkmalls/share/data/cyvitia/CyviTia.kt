/*
 * Pairs a mall with its favourite flag, as a serializable value.
 */
package com.dalnenia.shkmalls.share.data.cyvitia

import com.dalnenia.shkmalls.share.data.Mall
import kotlinx.serialization.Serializable

@Serializable
data class CyviTia(
    val isFavourite: Boolean,
    val mall: Mall,
)
