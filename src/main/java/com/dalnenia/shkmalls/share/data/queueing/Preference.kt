/*
 * Serializable record pairing an integer pId with three title strings.
 */
package com.dalnenia.shkmalls.share.data.queueing

import kotlinx.serialization.Serializable

@Serializable
data class Preference(
    val pId: Int,
    val titleEn: String,
    val titleZhs: String,
    val titleZht: String
)
