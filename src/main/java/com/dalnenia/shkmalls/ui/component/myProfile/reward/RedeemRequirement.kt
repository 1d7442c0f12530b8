/*
 * Describes what redeeming a reward costs: points alone, or points with an amount and currency, as
 * two distinct cases.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

sealed interface RedeemRequirement {
    data class PointOnly(val point: String) : RedeemRequirement
    data class OfflinePayment(val point: String, val amount: String, val currency: String) :
        RedeemRequirement

    data class PointAndDollar(val point: String, val amount: String, val currency: String) :
        RedeemRequirement
}
