/*
 * Serializable referrer details in which every field is nullable and defaults to null, so a
 * payload lacking any of them still decodes; names come in En and Tc pairs.
 */
package com.dalnenia.shkmalls.share.data.home

import kotlinx.serialization.Serializable

@Serializable
data class ReferrerInfo(
    val referrer: String? = null,
    val residentialId: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val firstNameEn: String? = null,
    val firstNameTc: String? = null,
    val lastNameEn: String? = null,
    val lastNameTc: String? = null,
    val timestamp: Long? = null,
    val titleId: String? = null
)
