package com.dalnenia.shkmalls.share.data.iam.common

/**
 * A part of the English name that failed validation.
 */
enum class NameField {
    FirstName,
    LastName,
}
