/*
 * Serializable text with a required title and description and a nullable second description under
 * the key "description_2".
 */
package com.dalnenia.shkmalls.share.data.errors

import kotlinx.serialization.Serializable

@Serializable
data class LanguageContent(
    val title: String,
    val description: String,
    val description_2: String?,
)
