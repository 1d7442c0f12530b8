/*
 * Serializable set of four flags covering auto-pay, car plate registration and validity, and
 * credit card validity.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlinx.serialization.Serializable

@Serializable
data class SuperChargeTutorialDisplayModel(
    val hasEnableAutoPay: Boolean,
    val hasRegisteredCarPlate: Boolean,
    val hasValidCreditCard: Boolean,
    val hasValidCarPlate: Boolean,
)
