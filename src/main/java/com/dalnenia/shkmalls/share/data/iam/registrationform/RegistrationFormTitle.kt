/*
 * Serializable pairing of a numeric id with its title text.
 */
package com.dalnenia.shkmalls.share.data.iam.registrationform

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationFormTitle(
    val id: Int,
    val title: String
)
