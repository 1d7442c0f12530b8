/*
 * Builds an analytics event for a tapped reward from the view model's current brand and coupon
 * state, then passes it to unregister. Nothing is sent when couponList or imageUrl is null. The
 * expanded flag chooses between the partner and the brand form of the event.
 */
package app.viewmodel.brand

import app.analytics4.ShopPartnerBrandEvent
import app.flow2.DateFormatter

internal suspend fun clickRewardga(
    viewModel: BrandDetailViewModelImpl,
    rewardDetail: RewardHubViewModel.Navigation.RewardDetail,
) {
    val couponList = viewModel.couponList.value
    if (couponList != null) {
        // The value of imageUrl, turned into a string, serves as the brand id; a null value
        // returns without sending anything.
        val brandId =
            (viewModel.imageUrl.value ?: return).toString()
        val brandCat = viewModel.category.value
        val brandName = viewModel.brandName.value
        val favorite = viewModel.favorite.value
        val rewardId = rewardDetail.rewardId
        val coupon = couponList.firstOrNull { it.rewardId == rewardDetail.rewardId }
        val rewardTitle = coupon?.rewardName ?: ""
        val rewardCat = coupon?.rewardUsageType?.name ?: ""
        // When no coupon matches, indexOf(null) gives -1, so position becomes 0 and the title and
        // category stay empty; a match at index 2 gives position 3.
        val position = couponList.indexOf(coupon) + 1
        val availableCostTypes = coupon?.redemptionOptionList?.map { it.redeemType }
        val expiryDate = coupon?.endDate?.let { DateFormatter.toEpochMillis(it) }
        if (viewModel.expanded.value) {
            viewModel.unregister(
                ShopPartnerBrandEvent.PartnerDetailClickReward(
                    brandId,
                    brandCat,
                    brandName,
                    favorite,
                    rewardId,
                    rewardTitle,
                    rewardCat,
                    expiryDate,
                    availableCostTypes,
                    position,
                ),
            )
        } else {
            // The brand form takes a non-null expiry, so a missing end date is sent as 0.
            viewModel.unregister(
                ShopPartnerBrandEvent.BrandDetailClickReward(
                    brandId,
                    brandCat,
                    brandName,
                    favorite,
                    rewardId,
                    rewardTitle,
                    rewardCat,
                    expiryDate ?: 0L,
                    availableCostTypes,
                    position,
                ),
            )
        }
    }
}
