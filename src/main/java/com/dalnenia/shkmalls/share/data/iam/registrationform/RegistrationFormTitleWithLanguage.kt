/*
 * Serializable list of form titles grouped under one languageRawName string.
 */
package com.dalnenia.shkmalls.share.data.iam.registrationform

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationFormTitleWithLanguage(
    val languageRawName: String,
    val titleList: List<RegistrationFormTitle>
)
