/*
 * Asks the view model to navigate to ShopDetail with the item's shopId.
 */
package app.viewmodel.brand

internal class ClickShopJob(
    private val viewModel: BrandDetailViewModelImpl,
) {

    suspend operator fun invoke(item: RewardHubViewModel.HomeEventItem.HomeItemD) {
        viewModel.navigate(RewardHubViewModel.Navigation.ShopDetail(item.item.shopId))
    }
}
