/*
 * Holds the image, description, mall, expiry date and redeem requirement shown for one redeem
 * detail.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

import kotlinx.datetime.LocalDate

data class DummyRedeemDetailDisplayModel(
    val imageUrl: String,
    val description: String,
    val mallName: String,
    val expireDate: LocalDate,
    val requirement: RedeemRequirement
)
