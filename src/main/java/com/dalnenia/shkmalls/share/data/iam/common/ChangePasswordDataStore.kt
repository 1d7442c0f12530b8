/*
 * Holds a mutable current password, null until something sets it.
 */
package com.dalnenia.shkmalls.share.data.iam.common

data class ChangePasswordDataStore(
    var currentPassword: String? = null,
)
