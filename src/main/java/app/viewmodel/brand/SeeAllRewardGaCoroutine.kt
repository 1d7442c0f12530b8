/*
 * Passes a see-all-rewards analytics event, built from the view model's current category, name and
 * favorite values, to unregister.
 */
package app.viewmodel.brand

import app.analytics4.ShopPartnerBrandEvent

internal suspend fun clickSeeAllRewardGa(
    viewModel: BrandDetailViewModelImpl,
    seeAll: RewardHubViewModel.Navigation.RewardSeeAll,
) {
    viewModel.unregister(
        ShopPartnerBrandEvent.PartnerDetailClickSeeAllReward(
            viewModel.category.value,
            viewModel.brandName.value,
            viewModel.favorite.value,
        ),
    )
}
