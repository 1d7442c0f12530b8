package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.share.data.abstract_.Output.Info
import com.dalnenia.shkmalls.share.viewmodel.genernal.GeneralViewModel
import com.dalnenia.shkmalls.utils.AppLifecycleState
import kotlinx.coroutines.flow.FlowCollector
import model.parking.TabBarMenuDisplayItem
import tabbar.toTabBarItem

internal class HomeActivityOnCreate91(
    private val activity: com.dalnenia.shkmalls.HomeActivity,
) : FlowCollector<Info> {
    override suspend fun emit(value: Info) {
        when (value) {
            is GeneralViewModel.GeneralEventResult.UpdateAppConfigSuccess -> {
                // Post-config jobs run first, then config and maintenance errors are cleared.
                activity.appLifecycleHelper.handleJobAfterAppConfig(
                    updateConfigLoaded = true,
                    updateForceType = value.result.config.onVersionUpdate,
                )
                activity.appLifecycleHelper.appConfigError.value = null
                // Emitting null clears any maintenance error currently shown.
                activity.logicService.maintenanceErrorFlow.emit(null)
                // Tab bars are rebuilt only when the config changed; an unchanged config keeps the
                // current items.
                when (val state = value.result) {
                    is GeneralViewModel.AppConfigState.AppConfigChanged -> {
                        activity.memberIdPageHandler.items.value =
                            state.config.tabBars.map {
                                TabBarMenuDisplayItem(
                                    tabBarItem = it.toTabBarItem(),
                                    nameEn = it.nameEn,
                                    nameTc = it.nameTc,
                                    nameSc = it.nameSc,
                                )
                            }
                        // selectedMall receives the menu tab bars mapped to tab bar items.
                        activity.memberIdPageHandler.selectedMall.value =
                            state.config.menuTabBars.map {
                                (it.toTabBarItem())
                            }
                    }
                    is GeneralViewModel.AppConfigState.AppConfigUnchanged -> {}
                }
            }

            is GeneralViewModel.GeneralEventResult.Relaunch -> {
                // A relaunch only updates the lifecycle state; config and tabs stay untouched.
                activity.appLifecycleHelper.updateRelaunchState(AppLifecycleState.Relaunch)
            }
        }
    }
}
