/*
 * Serializable district tree; a missing children field decodes as an empty list, making a leaf.
 */
package com.dalnenia.shkmalls.share.data.iam.registrationform

import kotlinx.serialization.Serializable

@Serializable
data class DistrictSelector(
    val id: String,
    val name: String,
    val children: List<DistrictSelector> = emptyList()
)
