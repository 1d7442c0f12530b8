/*
 * Two stateless validation states, Pending and Validate, held as singletons.
 */
package com.dalnenia.shkmalls.share.data.myprofile

sealed interface ValidationStatus {
    object Pending: ValidationStatus
    object Validate: ValidationStatus
}
