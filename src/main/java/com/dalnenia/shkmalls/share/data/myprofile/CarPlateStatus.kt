/*
 * Holds one car plate with its validation status; deletion defaults to disabled.
 */
package com.dalnenia.shkmalls.share.data.myprofile

data class CarPlateStatus(
    val carPlateNumber: String,
    val status: ValidationStatus,
    val isDeleteEnable: Boolean = false
) {
}
