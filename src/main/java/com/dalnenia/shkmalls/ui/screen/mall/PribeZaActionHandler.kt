/*
 * Handles a click that carries an index and a provider type. With actionType 0 it sends
 * ClickFeaturedMallNew for the index and ignores the type. With any other actionType it navigates
 * to BrandDetail for Brand, does nothing for Mall and throws NoWhenBranchMatchedException for any
 * other type.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModelImpl

internal class PribeZaActionHandler(
    private val viewModel: PribeZaViewModel,
    private val actionType: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(index: Any, providerType: Any) {
        // A non-Int index throws ClassCastException before any branch runs.
        val idx = index as Int
        when (actionType) {
            // The cast throws if viewModel is any other PribeZaViewModel implementation.
            0 -> {
                (viewModel as PribeZaViewModelImpl).createInput(
                    PribeZaViewModel.PribeZaInput.ClickFeaturedMallNew(index = idx)
                )
            }

            else -> {
                // The type is read only in this branch, so branch 0 accepts any second argument.
                val pt = providerType as ProviderType
                if (pt == ProviderType.Brand) {
                    (viewModel as PribeZaViewModelImpl).navigate(
                        PribeZaViewModel.PribeZaNavigation.BrandDetail(
                            index = idx
                        )
                    )
                } else if (pt != ProviderType.Mall) {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
