/*
 * Typed argument holder for the promo code bottom sheet; its companion declares no route builder.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail

class MyRewardPromoCodeBottomSheetDestination {
    data class MyRewardPromoCodeBottomSheetArgs(
        val promoCodeDetail: PromoCodeDetail
    )

    companion object
}
