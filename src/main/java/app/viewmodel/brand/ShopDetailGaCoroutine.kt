/*
 * Reports a tapped shop location to analytics, but only while the view model is expanded. The
 * event carries the shop's one-based list position and the mall read from the repository's store.
 */
package app.viewmodel.brand

import app.analytics4.ShopPartnerBrandEvent
import ixberix.GaBrandNorroNiaDataStore

internal suspend fun clickShopDetailGa(
    viewModel: BrandDetailViewModelImpl,
    shopDetail: RewardHubViewModel.Navigation.ShopDetail,
) {
    if (viewModel.expanded.value) {
        val brandCat = viewModel.category.value
        val brandName = viewModel.brandName.value
        val favorite = viewModel.favorite.value
        val shop = viewModel.shopList.value.firstOrNull { it.shopId == shopDetail.shopId }
        // A shopId with no match makes indexOf(null) return -1, so position is 0.
        val position = viewModel.shopList.value.indexOf(shop) + 1
        // Expects a GaBrandNorroNiaDataStore; any other store type makes this cast throw.
        val mall = (viewModel.repository.soldaToStore.value as GaBrandNorroNiaDataStore).mall.value
        // A null mall is sent as an empty string.
        viewModel.unregister(
            ShopPartnerBrandEvent.PartnerDetailClickShopLocation(
                position,
                mall.orEmpty(),
                brandCat,
                brandName,
                favorite,
            ),
        )
    }
}
