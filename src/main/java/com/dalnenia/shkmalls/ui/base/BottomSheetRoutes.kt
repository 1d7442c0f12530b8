package com.dalnenia.shkmalls.ui.base

/** Routes of the screens shown as bottom sheets. */
object BottomSheetRoutes {
    /**
     * Entries are route patterns whose braced segments are argument placeholders, not routes with
     * the values filled in.
     */
    val routes: List<String> = listOf(
        "ExploreMallBottomSheet/{selectedMallId}/{isMallSelector}/{isMallRestaurantSelector}/{isParkingSelector}/{isViewMallList}/{isPribeZaSelector}/{exploreMallType}",
        "BiometricAuthenticationBottomSheet",
        "MyRewardPromoCodeBottomSheet/{promoCodeDetail}",
    )
}
