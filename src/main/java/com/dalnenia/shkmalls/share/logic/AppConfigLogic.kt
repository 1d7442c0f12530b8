/*
 * Fetches the general app config from a repository, caches its section-to-feature map in
 * AppConfigHelper, and turns it into a version-update decision, an ordered tab bar, tab indicators
 * and feature flags. fetchAppConfig lets only one fetch run at a time through a mutex, and
 * concurrent callers share that fetch's result through a deferred. checkEnable reads flags from
 * the cache and fetches only when the cache is empty. updateAppConfig is the main entry: it
 * fetches, validates versions, emits on configFlow, and for non-forced updates then emits on
 * nodalEnableFlow, secondaryEnableFlow and completionFlow, in that order.
 */
package com.dalnenia.shkmalls.share.logic

import app.config.AppConfigData
import app.config.AppConfigInitialization
import app.config.AppVersion
import app.config.AppVersionData
import analytics.CompositeLogger
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.ForceUpdateType
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.TabBarType
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.data.errors.frontend.OnboardingSectionErrorCode
import com.dalnenia.shkmalls.share.extension.dataconvert.toSectionFeatureMap
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.helper.AppVersionHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.repository.GeneralAppConfigRepository
import errors.MissingDataException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppConfigLogic : KoinComponent {
    /**
     * Null means not yet known; it is set from the memberTier display flag near the end of
     * updateAppConfig.
     */
    val nodalEnableFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Set from the ipeResult display flag after nodalEnableFlow.
     */
    val secondaryEnableFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Has no replay, so a collector that subscribes after updateAppConfig emits does not receive
     * that value.
     */
    val configFlow = MutableSharedFlow<AppConfigInitialization>()
    /**
     * Emitted last in updateAppConfig with the hot offers indicator flag, so a non-null value
     * means the whole non-forced path finished.
     */
    val completionFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Each nodal key here must hold its paired feature as a strict boolean, or updateAppConfig
     * throws before emitting on configFlow.
     */
    private val nodalFeatureMap =
        mapOf(
            Constant.ApiCode.AppConfig.Nodal.memberTierKey to
                Constant.ApiCode.AppConfig.Feature.displayKey,
            Constant.ApiCode.AppConfig.Nodal.edirectoryKey to
                Constant.ApiCode.AppConfig.Feature.shopFeaturedIndicatorKey,
            Constant.ApiCode.AppConfig.Nodal.ipeResultKey to
                Constant.ApiCode.AppConfig.Feature.displayKey,
            Constant.ApiCode.AppConfig.Nodal.amexCardKey to
                Constant.ApiCode.AppConfig.Feature.displayKey,
        )
    private val repository by inject<GeneralAppConfigRepository>()
    private val logger by inject<CompositeLogger>()
    /**
     * Replaced by the mutex holder at the start of each fetch; callers that lose tryLock await it.
     */
    private var pendingConfig = CompletableDeferred<AppConfigData>()
    /**
     * Held for a whole fetch, including retries.
     */
    private val fetchMutex = Mutex()

    /**
     * Looks up the localized names under "<tabBarNameKey>_<key>" for SC, TC and EN, then picks the
     * variant by key; an unknown key gives null, which both callers drop.
     */
    private fun toTabBarType(key: String): TabBarType? {
        val nameKey = Constant.ApiCode.AppConfig.Feature.LanguageKey.tabBarNameKey
        val notification = AppConfigHelper.getLocalizedConfigValue("${nameKey}_$key", Language.SC)
        val chineseName = AppConfigHelper.getLocalizedConfigValue("${nameKey}_$key", Language.TC)
        val englishName = AppConfigHelper.getLocalizedConfigValue("${nameKey}_$key", Language.EN)
        return when (key) {
            Constant.ApiCode.AppConfig.Feature.TabBar.homeTab ->
                TabBarType.Home(
                    nameEn = englishName,
                    nameTc = chineseName,
                    nameSc = notification,
                )
            Constant.ApiCode.AppConfig.Feature.TabBar.rewardTab ->
                TabBarType.Reward(
                    nameEn = englishName,
                    nameTc = chineseName,
                    nameSc = notification,
                )
            Constant.ApiCode.AppConfig.Feature.TabBar.shopDealsTab ->
                TabBarType.ShopDeals(
                    nameEn = englishName,
                    nameTc = chineseName,
                    nameSc = notification,
                )
            Constant.ApiCode.AppConfig.Feature.TabBar.meTab ->
                TabBarType.Me(
                    nameEn = englishName,
                    nameTc = chineseName,
                    nameSc = notification,
                )
            else -> null
        }
    }

    /**
     * Takes the first value for featureKey among the maps under nodalKey and parses it strictly:
     * only "true" or "false" pass, so "TRUE" or "1" ends in the exception, as does a missing nodal
     * key.
     */
    suspend fun checkEnable(
        nodalKey: String,
        featureKey: String,
    ): Boolean {
        // AppConfigHelper.configs is set by a successful fetchAppConfig, so after the first
        // success no network call is made here.
        val config = AppConfigHelper.configs ?: fetchAppConfig().config

        config[nodalKey]?.let {
            // No map in the list holding featureKey also ends in the MissingDataException below.
            it.firstNotNullOfOrNull {
                it[featureKey]
            }?.toBooleanStrictOrNull()?.let {
                return it
            }
        }

        throw MissingDataException(
            "AppConfig update reception error",
            GeneralErrorCode.AppConfigExceptionErrorCode.code,
        )
    }

    suspend fun checkNodalEnable(): Boolean =
        checkEnable(
            Constant.ApiCode.AppConfig.Nodal.edirectoryKey,
            Constant.ApiCode.AppConfig.Feature.shopFeaturedIndicatorKey,
        )

    suspend fun fetchAppConfig(): AppConfigData {
        run {
            // tryLock does not suspend; failing means another caller holds the mutex.
            if (!fetchMutex.tryLock()) {
                // A fetch is already in flight — wait for it to complete.
                delay(50)
                // If the holder's fetch fails, await rethrows that failure here.
                return pendingConfig.await()
            }
        }
        try {
            // The previous deferred is already completed, so a new one is needed for waiters to
            // get this fetch's outcome.
            pendingConfig = CompletableDeferred()

            var appVersionData: AppVersionData? = null
            var config: Map<String, List<Map<String, String>>> = emptyMap()

            // Up to three attempts, with a short pause after each failed one
            for (attempt in 0 until 3) {
                try {
                    val response = repository.fetchGeneralAppConfig()
                    // Any exception from the request or from converting the response counts as a
                    // failed attempt.
                    val appConfig = response.throwApiResponseException("fetchAppConfig").general.appConfig

                    val sectionFeatureMap = appConfig.config.section.toSectionFeatureMap()
                    config = sectionFeatureMap

                    appVersionData =
                        AppVersionData(
                            minVersion = appConfig.minVersion,
                            targetVersion = appConfig.targetVersion,
                            redirectLink = appConfig.redirectLink,
                        )
                    // The shared cache is written only after a successful attempt.
                    AppConfigHelper.configs = sectionFeatureMap

                    // Breaking skips the pause, so at most two 100 ms pauses happen, after the
                    // first and second failures.
                    break
                } catch (e: Exception) {
                    // The third failure goes to the outer catch, which fails pendingConfig for
                    // waiters.
                    if (attempt == 2) throw e
                }
                delay(100)
            }

            // appVersionData is always set here, because the loop exits only by break after
            // assigning it or by throwing.
            val result =
                AppConfigData(
                    appVersion = appVersionData,
                    config = config,
                )

            // Completing before unlocking lets waiters get the result before a new fetch can
            // replace pendingConfig.
            pendingConfig.complete(result)
            // Mutex is not reentrant and unlocking an unlocked Mutex throws, hence the isLocked
            // guard.
            if (fetchMutex.isLocked) {
                fetchMutex.unlock()
            }

            return result
        } catch (e: Exception) {
            // Waiters blocked in await receive the same exception.
            pendingConfig.completeExceptionally(e)
            if (fetchMutex.isLocked) {
                fetchMutex.unlock()
            }

            throw e
        }
    }

    /**
     * Returns true on both the forced-update and normal paths; every failure is thrown instead.
     */
    suspend fun updateAppConfig(): Boolean {
        logger.debug("[KMM]", "appConfigLogic fetchAppConfig")
        val appConfigData = fetchAppConfig()
        val appVersion =
            appConfigData.appVersion
                ?: throw MissingDataException(
                    msg = "AppVersion can not found",
                    errorCode = GeneralErrorCode.AppVersionExceptionErrorCode.code,
                )
        val minVersion = appVersion.minVersion
        val targetVersion = appVersion.targetVersion
        val redirectURL = appVersion.redirectLink
        // A blank field counts as missing, same as null.
        if (minVersion.isNullOrBlank() || targetVersion.isNullOrBlank() || redirectURL.isNullOrBlank()
        ) {
            throw MissingDataException(
                msg = "AppVersion field can not found",
                errorCode = GeneralErrorCode.AppVersionExceptionErrorCode.code,
            )
        }

        val appVersionPrefix = AppVersionHelper.appVersion.appVersion
        // Requires three dot-separated numeric parts with an optional hyphen suffix: "3.12.0" and
        // "3.12.0-beta1" match, "3.12" does not.
        val appVersionRegex = Regex("^(\\d+\\.)(\\d+\\.)(\\d+)(-[a-zA-Z\\d]+)?$")
        val isMinMatch = appVersionRegex.matches(minVersion)
        val isTargetMatch = appVersionRegex.matches(targetVersion)
        val isAppVersionMatch = appVersionRegex.matches(appVersionPrefix)
        val currentVersion = AppVersion(appVersionPrefix)
        val minAppVersion = AppVersion(minVersion)
        val targetAppVersion = AppVersion(targetVersion)

        if (!isMinMatch || !isTargetMatch || !isAppVersionMatch) {
            throw MissingDataException(
                msg = "App versions are not in targeted format",
                errorCode = OnboardingSectionErrorCode.AppVersionsNotTargetedErrorCode.code,
            )
        }

        // By AppVersion ordering, with min 3.0.0 and target 3.2.0, current 2.9.0 is forced, 3.1.0
        // is optional (range excludes target), and 3.2.0 or higher matches.
        val forceUpdateType =
            when {
                currentVersion < minAppVersion -> ForceUpdateType.ForceUpdate(redirectURL)
                currentVersion in minAppVersion ..< targetAppVersion -> ForceUpdateType.Optional(redirectURL)
                else -> ForceUpdateType.MatchTargetUpdateVersion
            }

        val nodalKeyName = Constant.ApiCode.AppConfig.Nodal.tabBarOrderKey
        // Example: with order values home=1 and reward=2, the defaults leave shopDeals and me at
        // 0; the sort is stable, so the result is shopDeals, me, home, reward. Only config maps
        // holding a tab id are kept, but all their entries are flattened; non-integer values are
        // dropped, and keys that are not tabs become null in toTabBarType and are removed.
        val tabIds = Constant.ApiCode.AppConfig.Feature.TabBar.tabIds
        // Tabs without a configured order default to 0, then all tabs are sorted by order
        val tabs =
            tabIds
                .associateWith { 0 }
                .plus(
                    AppConfigHelper.configs
                        ?.get(nodalKeyName)
                        ?.filter { it.keys.any { k -> k in tabIds } }
                        ?.flatMap { it.entries }
                        ?.mapNotNull { (key, value) -> value.toIntOrNull()?.let { key to it } }
                        ?.toMap()
                        ?: emptyMap(),
                ).entries
                .sortedBy { it.value }
                .mapNotNull { toTabBarType(it.key) }
                .toList()

        // Only shopDeals and reward can get an indicator, in that order, each when its own flag is
        // enabled.
        val tabIndicators =
            buildList {
                if (AppConfigHelper.isFlagEnabled(Constant.ApiCode.AppConfig.Feature.shopDealsIndicatorKey)) {
                    toTabBarType(Constant.ApiCode.AppConfig.Feature.TabBar.shopDealsTab)?.let { add(it) }
                }
                if (AppConfigHelper.isFlagEnabled(Constant.ApiCode.AppConfig.Feature.rewardIndicatorKey)) {
                    toTabBarType(Constant.ApiCode.AppConfig.Feature.TabBar.rewardTab)?.let { add(it) }
                }
            }

        val appConfigInitialization =
            AppConfigInitialization(
                onVersionUpdate = forceUpdateType,
                displayTabBar = tabs,
                displayTabBarIndicators = tabIndicators,
                displayTenantModule = AppConfigHelper.isDefaultFlagEnabled(),
                parkingStatusVersion = AppConfigHelper.getApiVersion(),
            )
        logger.debug("[KMM]", "appConfigLogic appConfigInitialization.emit $appConfigInitialization")
        // A forced update emits and returns at once, skipping feature validation, the tutorial
        // reset and the three flag flows, which keep their previous values.
        if (forceUpdateType is ForceUpdateType.ForceUpdate) {
            configFlow.emit(appConfigInitialization)
            return true
        }

        // Only presence and strict boolean format are checked here; the parsed values are
        // discarded.
        nodalFeatureMap.forEach { (nodalName, featureName) ->
            appConfigData.config[nodalName]?.let {
                it.firstNotNullOfOrNull {
                    it[featureName]
                }?.toBooleanStrictOrNull()
                    ?: throw MissingDataException(
                        msg = "AppConfig error can not found feature",
                        errorCode = GeneralErrorCode.AppConfigExceptionErrorCode.code,
                    )
            } ?: throw MissingDataException(
                msg = "AppConfig error can not found nodal",
                errorCode = GeneralErrorCode.AppConfigExceptionErrorCode.code,
            )
        }

        configFlow.emit(appConfigInitialization)

        // Any failure in the tutorial reset is swallowed, so it cannot stop the flag emissions
        // below.
        try {
            val resetVal =
                AppConfigHelper.getConfigValue(
                    Constant.ApiCode.AppConfig.Nodal.vipKey,
                    Constant.ApiCode.AppConfig.Feature.resetTutorialKey,
                )
            val resetVersion = resetVal?.toIntOrNull()
            if (resetVersion != null) {
                val versionKey = NormalSettingHelper.Key.ResetMemberTierTutorialVersion.key
                val currentVersion =
                    try {
                        NormalSettingHelper
                            .settings
                            .getStringOrNull(versionKey) as? String
                    } catch (e: Exception) {
                        println("Error get value<$versionKey>:  $e")
                        null
                    }
                // A missing or non-numeric stored version falls back to
                // Constant.MemberTier.tierCutoffDate.
                val currentVersionInt = currentVersion?.toIntOrNull() ?: Constant.MemberTier.tierCutoffDate
                // Example: configured reset 5 over stored "3" stores "5" and shows the tutorial
                // again; equal or lower values change nothing.
                if (resetVersion > currentVersionInt) {
                    NormalSettingHelper.Key.ResetMemberTierTutorialVersion.storeValue(resetVersion.toString())

                    NormalSettingHelper.Key.MemberTierNotShowTutorial.storeValue(false)

                    NormalSettingHelper.Key.MemberTierTutorialRecord.containsKey()
                }
            }
        } catch (_: Exception) {
        }

        // The memberTier and ipeResult display pairs are among those checked in the loop above.
        nodalEnableFlow.emit(
            checkEnable(
                Constant.ApiCode.AppConfig.Nodal.memberTierKey,
                Constant.ApiCode.AppConfig.Feature.displayKey,
            ),
        )
        secondaryEnableFlow.emit(
            checkEnable(
                Constant.ApiCode.AppConfig.Nodal.ipeResultKey,
                Constant.ApiCode.AppConfig.Feature.displayKey,
            ),
        )
        val isHotOffers = AppConfigHelper.isFlagEnabled(Constant.ApiCode.AppConfig.Feature.hotOffersIndicatorKey)

        // StateFlow drops an emit equal to its current value, so a repeat run with the same flag
        // does not notify collectors again.
        completionFlow.emit(isHotOffers)

        return true
    }
}
