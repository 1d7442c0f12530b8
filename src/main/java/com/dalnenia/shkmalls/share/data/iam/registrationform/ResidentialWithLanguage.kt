/*
 * Serializable pairing of a raw language name with its list of Residential entries.
 */
package com.dalnenia.shkmalls.share.data.iam.registrationform

import kotlinx.serialization.Serializable

@Serializable
data class ResidentialWithLanguage(
    val languageRawName: String,
    val residentialList: List<Residential>
)
