/*
 * Serializable record of one advertisement, with a nullable redirect link.
 */
package com.dalnenia.shkmalls.share.data.home

import kotlinx.serialization.Serializable

@Serializable
data class Advertisement(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val redirectLink: String?
)
