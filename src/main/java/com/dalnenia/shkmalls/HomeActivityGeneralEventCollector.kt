/*
 * Reacts to general view-model events on the home screen. A successful app-config update marks the
 * config as loaded with the config's version-update type and clears the stored config error and
 * the maintenance error. Only when the config changed does it also rebuild the tab bar items and
 * the indicator list from the config's display tabs. A relaunch event moves the lifecycle helper
 * into the Relaunch state.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.share.data.abstract_.Output.Info
import com.dalnenia.shkmalls.share.viewmodel.genernal.GeneralViewModel
import com.dalnenia.shkmalls.utils.AppLifecycleState
import kotlinx.coroutines.flow.FlowCollector
import model.parking.TabBarMenuDisplayItem
import model.parking.MainDestination
import com.dalnenia.shkmalls.share.data.TabBarType

internal class HomeActivityGeneralEventCollector(
    private val activity: com.dalnenia.shkmalls.HomeActivity,
) : FlowCollector<Info> {
    override suspend fun emit(value: Info) {
        // Any other Info subtype matches neither branch and is ignored.
        when (value) {
            is GeneralViewModel.GeneralEventResult.UpdateAppConfigSuccess -> {
                // This runs for unchanged configs too, so onVersionUpdate is applied on every
                // successful update.
                activity.appLifecycleHelper.handleJobAfterAppConfig(
                    updateConfigLoaded = true,
                    updateForceType = value.result.config.onVersionUpdate,
                )
                // Both error holders are reset to null on each success, before the
                // changed/unchanged split.
                activity.appLifecycleHelper.appConfigError.value = null
                activity.logicService.maintenanceErrorFlow.emit(null)
                when (val state = value.result) {
                    is GeneralViewModel.AppConfigState.AppConfigChanged -> {
                        // Tab order follows displayTabBar, and each entry keeps its nameEn, nameTc
                        // and nameSc values next to the mapped destination.
                        activity.memberIdPageHandler.items.value =
                            state.config.displayTabBar.map {
                                TabBarMenuDisplayItem(
                                    item = it.toTabBarItem(),
                                    remoteNameEn = it.nameEn,
                                    remoteNameTc = it.nameTc,
                                    remoteNameSc = it.nameSc,
                                )
                            }
                        // selectedMall receives the tabs that show an indicator, mapped to tab bar items.
                        activity.memberIdPageHandler.selectedMall.value =
                            state.config.displayTabBarIndicators.map {
                                (it.toTabBarItem())
                            }
                    }
                    is GeneralViewModel.AppConfigState.AppConfigUnchanged -> {}
                }
            }

            is GeneralViewModel.GeneralEventResult.Relaunch -> {
                activity.appLifecycleHelper.updateRelaunchState(AppLifecycleState.Relaunch)
            }
        }
    }
}

/**
 * The bottom tab that a config tab bar stands for.
 */
private fun TabBarType.toTabBarItem(): MainDestination = when (this) {
    is TabBarType.Home -> MainDestination.Home
    is TabBarType.Reward -> MainDestination.Reward
    is TabBarType.ShopDeals -> MainDestination.ShopDeals
    is TabBarType.Me -> MainDestination.Me
}
