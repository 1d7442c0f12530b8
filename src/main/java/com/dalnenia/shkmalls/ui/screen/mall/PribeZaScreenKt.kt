/*
 * Connects the mall detail screen's flows to its state: errors and navigation targets from the
 * view model, and mall selections returned through the back stack. startPribeZaCollection launches
 * one coroutine for each flow in the caller's scope and then asks for a fetch of the current
 * index.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * mallPromotionBannerList() is collected here as the source of Output.Error values.
 */
internal suspend inline fun PribeZaViewModel.collectErrors(
    state: MutableState<Output.Error>
) = mallPromotionBannerList().collect(PribeZaErrorCollector(state))

internal suspend inline fun PribeZaViewModel.collectNavigation(
    state: MutableState<PribeZaViewModel.PribeZaNavigation>
) = navigateTo().collect(PribeZaNavigationCollector(state))

internal suspend inline fun NavController.collectSelectedMall(
    detailState: PribeZaState,
    model: PribeZaViewModel,
) {
    return currentBackStackEntryFlow.collect(PribeZaInputCollector(detailState, model))
}

internal fun CoroutineScope.startPribeZaCollection(
    model: PribeZaViewModel,
    detailState: PribeZaState,
    errorState: MutableState<Output.Error>,
    navigationState: MutableState<PribeZaViewModel.PribeZaNavigation>,
    controller: NavController,
) {
    // Each collector needs its own launch because collect suspends, so one coroutine would never
    // reach the next flow.
    launch { model.collectErrors(errorState) }

    launch { model.collectNavigation(navigationState) }

    // The fetch below is requested without waiting for these collectors to start and uses the
    // index held when this function is called.
    launch { controller.collectSelectedMall(detailState, model) }

    (model as PribeZaViewModelImpl).createInput(
        PribeZaViewModel.PribeZaInput.Fetch(detailState.selectedIndex.intValue)
    )
}
