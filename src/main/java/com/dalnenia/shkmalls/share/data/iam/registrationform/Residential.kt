/*
 * Serializable residential entry with id, name, and DistrictSelector children that default to null
 * when the field is absent.
 */
package com.dalnenia.shkmalls.share.data.iam.registrationform

import kotlinx.serialization.Serializable

@Serializable
data class Residential(
    val id: String,
    val name: String,
    val children: List<DistrictSelector>? = null
)
