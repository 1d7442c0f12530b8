/*
 * Turns the stream of app configurations from AppConfigLogic into three signals: configUpdates for
 * a first or changed config, forceUpdates when the stored config arrives again, and reloadRequired
 * when parking status version, tenant module flag or tab layout changes. Each config is compared
 * against the last one kept in currentConfig.
 */
package com.dalnenia.shkmalls.share.logic

import app.config.AppConfigInitialization
import com.dalnenia.shkmalls.share.data.ForceUpdateType
import com.dalnenia.shkmalls.share.data.TabBarType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import analytics.CompositeLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

class GeneralLogic : KoinComponent  {

    private val appConfigLazy: Lazy<AppConfigLogic> = lazy(KoinPlatformTools.defaultLazyMode()) { get() }
    val appConfig: AppConfigLogic get() = appConfigLazy.value
    private val loggerLazy: Lazy<CompositeLogger> = lazy(KoinPlatformTools.defaultLazyMode()) { get() }

    private var currentConfig: AppConfigInitialization? = null
    /**
     * These flows have no replay or buffer, so emit suspends until every current subscriber takes
     * the value, and values emitted with no subscriber are lost.
     */
    val configUpdates: MutableSharedFlow<AppConfigInitialization> = MutableSharedFlow()
    val forceUpdates: MutableSharedFlow<AppConfigInitialization> = MutableSharedFlow()
    val reloadRequired: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * A cold flow, so handleConfigUpdate runs only while some caller collects it, and null configs
     * are skipped.
     */
    val appConfigJob = appConfigLazy.value.configFlow.filterNotNull().onEach { config ->
        handleConfigUpdate(config)
    }

    private suspend fun handleConfigUpdate(config: AppConfigInitialization) {
        loggerLazy.value.debug("[KMM]", "handleConfigUpdate $config")
        val previousConfig = currentConfig
        // The first config after start, or after a reload cleared currentConfig, is stored and
        // announced without any comparison.
        if (previousConfig == null) {
            currentConfig = config
            configUpdates.emit(config)
        } else if (config.onVersionUpdate is ForceUpdateType.ForceUpdate) {
            currentConfig = config
            if (previousConfig == config) {
                forceUpdates.emit(config)
            } else {
                configUpdates.emit(config)
            }
        } else if (previousConfig.parkingStatusVersion != config.parkingStatusVersion) {
            // Clearing the stored config makes the next incoming config take the first-config
            // path.
            currentConfig = null
            reloadRequired.emit(true)
        } else if (previousConfig.displayTenantModule != config.displayTenantModule) {
            currentConfig = null
            reloadRequired.emit(true)
        } else if (previousConfig.displayTabBar.size != config.displayTabBar.size || previousConfig.displayTabBar.zip(config.displayTabBar).any { (current, new) ->
                // A position counts as unchanged only when both sides hold the same known tab kind
                !(current is TabBarType.Home && new is TabBarType.Home ||
                    current is TabBarType.Reward && new is TabBarType.Reward ||
                    current is TabBarType.ShopDeals && new is TabBarType.ShopDeals ||
                    current is TabBarType.Me && new is TabBarType.Me)
            }) {
            currentConfig = null
            reloadRequired.emit(true)
        } else {
            currentConfig = config
            if (previousConfig != config) {
                configUpdates.emit(config)
            } else {
                forceUpdates.emit(config)
            }
        }
    }
}
