/*
 * Fetches the general app configuration, caches its feature map in FeatureFlags, and turns it into
 * an AppConfigInitialization carrying the update status and tab bar layout. fetchAppConfig lets
 * one caller at a time reach the repository while concurrent callers await a shared deferred.
 * readFeatureFlag reads the cached map and fetches only when nothing is cached. updateAppConfig
 * fetches first, then validates versions, builds tabs from the cached flags and emits, and last
 * publishes the feature flows, which stay null until a non-forced update completes.
 */
package app.logic

import app.config3.AppConfigInitialization
import app.config3.AppConfigResult
import app.config3.AppVersion
import app.config3.Language
import app.config3.TabBarItem
import app.config3.UpdateStatus
import app.config3.Version
import app.errors.FrontEndException
import app.errors.GeneralError
import app.errors.VersionError
import app.flow2.ResponseUtils
import app.links.ConfigHolder
import app.links.FeatureFlags
import app.mapping.MappingUtils
import app.pages.BottomTabNames
import app.preferences.PreferenceManager
import app.repository.AppConfigRepository
import app.ui.layout.CompositeLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.regex.Pattern

/**
 * The repository and logger are injected lazily from Koin on first use, so Koin must be started
 * before fetchAppConfig or updateAppConfig runs.
 */
class AppConfigLogic : KoinComponent {

    /**
     * Null until updateAppConfig finishes a non-forced update, then the strict boolean of the
     * memberTier display flag.
     */
    val memberTierFlow = MutableStateFlow<Boolean?>(null)
    val ipeResultFlow = MutableStateFlow<Boolean?>(null)
    /**
     * With replay 0, only collectors active at emit time receive the initialization; with none,
     * the value is dropped.
     */
    val appConfigInitialization = MutableSharedFlow<AppConfigInitialization>(0)
    val hotOffersFlow = MutableStateFlow<Boolean?>(null)

    /**
     * Module and flag pairs that updateAppConfig requires as strict booleans before emitting a
     * non-forced initialization.
     */
    private val displayFeatureKeys = mapOf("memberTier" to "display", "edirectory" to "displayShopFeaturedIndicator", "ipeResult" to "display", "amexCard" to "display")

    /**
     * firstNotNullOf takes the first map in the module's list holding the key and throws
     * NoSuchElementException if none does; a missing module or any value other than exactly "true"
     * or "false" becomes a FrontEndException.
     */
    suspend fun readFeatureFlag(moduleName: String, configName: String): Boolean {
        val fresh = FeatureFlags.featureFlags ?: fetchAppConfig().nodal
        val value = fresh[moduleName]
            ?.firstNotNullOf { it[configName] }
            ?.toBooleanStrictOrNull()
        return value ?: throw FrontEndException(message = "AppConfig update reception error", GeneralError.AppConfig)
    }

    suspend fun isShopFeaturedIndicatorEnabled(): Boolean = readFeatureFlag("edirectory", "displayShopFeaturedIndicator")

    private val appConfigApi: AppConfigRepository by inject()
    private val logger: CompositeLogger by inject()
    /**
     * Replaced by each caller that wins the lock and completed with its result or failure, so
     * waiting callers share that outcome.
     */
    private var pendingConfig = CompletableDeferred<AppConfigResult>()
    private val fetchMutex = Mutex()
    suspend fun fetchAppConfig(): AppConfigResult {
        // 請求鎖
        if (!fetchMutex.tryLock()) {
            delay(50)
            return pendingConfig.await()
        }
        try {
            pendingConfig = CompletableDeferred<AppConfigResult>()
            val maxRetries = 3
            var nodal: Map<String, List<Map<String, String>>> = emptyMap()
            var version: AppVersion? = null
            var attempt = 0
            // Up to three attempts, 100 ms apart; the last failure is rethrown
            while (attempt < maxRetries) {
                try {
                    val response = appConfigApi.getGeneralAppConfig()
                    val appConfig = ResponseUtils.unwrap(response, "fetchAppConfig").general.config
                    val nodalConfig = MappingUtils.toNodalMap(appConfig.nodal.items)
                    nodal = nodalConfig
                    version = AppVersion(appConfig.minVersion, appConfig.targetVersion, appConfig.redirectLink)
                    // Publishing the map here is what later readFeatureFlag calls and the tab bar
                    // code in updateAppConfig read.
                    FeatureFlags.featureFlags = nodalConfig
                    break
                } catch (e: Exception) {
                    attempt++
                    if (attempt == maxRetries) throw e
                    delay(100)
                }
            }
            pendingConfig.complete(AppConfigResult(version, nodal))
            // The isLocked guard avoids Mutex.unlock throwing when the mutex is not locked.
            if (fetchMutex.isLocked) {
                fetchMutex.unlock()
            }
            return AppConfigResult(version, nodal)
        } catch (e: Exception) {
            // Waiters awaiting the deferred receive the same exception as this caller.
            pendingConfig.completeExceptionally(e)
            if (fetchMutex.isLocked) {
                fetchMutex.unlock()
            }
            throw e
        }
    }

    suspend fun updateAppConfig(): Boolean {
        logger.d(TAG, "appConfigLogic fetchAppConfig")
        val result = fetchAppConfig()
        // app version deal
        val version = result.version ?: throw FrontEndException(message = "AppVersion can not found", GeneralError.AppVersion)
        val minVersionStr = version.minVersion
        val targetVersionStr = version.targetVersion
        val redirectLinkStr = version.redirectLink
        if (minVersionStr.isNullOrBlank() || targetVersionStr.isNullOrBlank() || redirectLinkStr.isNullOrBlank()) {
            throw FrontEndException(message = "AppVersion field can not found", GeneralError.AppVersion)
        }
        val appVersion = ConfigHolder.buildConfig.APP_VERSION
        val versionFormat = Pattern.compile("^(\\d+\\.)(\\d+\\.)(\\d+)(-[a-zA-Z\\d]+)?$")
        val minVersionFormatValid = versionFormat.matcher(minVersionStr).matches()
        val targetVersionFormatValid = versionFormat.matcher(targetVersionStr).matches()
        val currentVersionFormatValid = versionFormat.matcher(appVersion).matches()
        val currentVersion = Version(appVersion)
        val minVersion = Version(minVersionStr)
        val targetVersion = Version(targetVersionStr)
        if (!(minVersionFormatValid && targetVersionFormatValid && currentVersionFormatValid)) {
            throw FrontEndException(message = "App versions are not in targeted format", VersionError.InvalidFormat)
        }
        // Under Version ordering, min 1.1.0 and target 1.3.0 give ForceUpdate for current 1.0.9,
        // OptionalUpdate for 1.2.0 and NoUpdate for 1.3.0.
        val updateStatus = when {
            currentVersion < minVersion -> UpdateStatus.ForceUpdate(redirectLinkStr)
            minVersion <= currentVersion && currentVersion < targetVersion -> UpdateStatus.OptionalUpdate(redirectLinkStr)
            currentVersion >= targetVersion -> UpdateStatus.NoUpdate
            else -> UpdateStatus.NoUpdate
        }

        // tab bar deal
        val bottomTabMapping = BottomTabNames.tabNames
        // Every known tab starts at position 0, so tabs not named in tabBarOrder sort before tabs
        // given a positive position.
        val defaultPositions = bottomTabMapping.associateWith { 0 }
        var customPositions: Map<String, Int> = emptyMap()
        val tabBarOrderRaw = FeatureFlags.featureFlags?.get("tabBarOrder")
        if (tabBarOrderRaw != null) {
            // A map is kept if any key is a known tab, but all its entries pass on; unknown names
            // later drop out in createTabBarItem unless they match one of its four names.
            val filtered = tabBarOrderRaw.filter { currentMap ->
                currentMap.keys.any { key -> bottomTabMapping.contains(key) }
            }
            // Non-integer values are skipped, and for a duplicate key the later entry wins in
            // toMap.
            customPositions = filtered.flatMap { currentMap -> currentMap.entries }.mapNotNull { entry -> entry.value.toString().toIntOrNull()?.let { parsed -> entry.key to parsed } }.toMap()
        }
        // Example: tabs home, reward, shopDeals, me with tabBarOrder [{home: "1"}, {me: "2"}] give
        // reward=0, shopDeals=0, home=1, me=2; the stable sort yields reward, shopDeals, home, me.
        val combinedOrder = defaultPositions + customPositions
        val tabBarItems = combinedOrder.entries.sortedBy { it.value }.mapNotNull { createTabBarItem(it.key) }.toList()

        val additionalTabItems = buildList {
            if (FeatureFlags.isModuleEnabled("displayShopDealsIndicator")) {
                createTabBarItem("shopDeals")?.let { add(it) }
            }
            if (FeatureFlags.isModuleEnabled("displayRewardIndicator")) {
                createTabBarItem("reward")?.let { add(it) }
            }
        }

        val appConfig = AppConfigInitialization(
            updateStatus,
            tabBarItems,
            additionalTabItems,
            FeatureFlags.isDisplayEnabled(),
        )
        logger.d(TAG, "appConfigLogic appConfigInitialization.emit $appConfig")
        // A forced update is emitted before the feature check, so it reaches collectors even when
        // required flags are missing, and the feature flows stay untouched.
        if (updateStatus is UpdateStatus.ForceUpdate) {
            appConfigInitialization.emit(appConfig)
            return true
        }

        // check feature
        displayFeatureKeys.forEach { (moduleName, displayName) ->
            val features = result.nodal[moduleName]
                ?: throw FrontEndException(message = "AppConfig error can not found nodal", GeneralError.AppConfig)
            features.firstNotNullOf { it[displayName] }.toBooleanStrictOrNull()
                ?: throw FrontEndException(message = "AppConfig error can not found feature", GeneralError.AppConfig)
        }
        appConfigInitialization.emit(appConfig)
        try {
            // The stored marker is raised and the not-show flag cleared only when the remote value
            // is a larger integer.
            val newResetVersion = FeatureFlags.getConfigValue("vip", "resetTutorial")?.toIntOrNull()
            if (newResetVersion != null) {
                // Without a stored integer, a fixed baseline is compared instead.
                val storedVersion = PreferenceManager.Key.ResetMemberTierTutorialKey.getValue<String>()?.toIntOrNull() ?: 20241212
                if (newResetVersion > storedVersion) {
                    PreferenceManager.Key.ResetMemberTierTutorialKey.putValue(newResetVersion.toString())
                    PreferenceManager.Key.MemberTierNotShowTutorialKey.putValue(false)
                }
            }
        } catch (e: Exception) {
            // A failed tutorial reset does not stop the update
        }
        // These reads can throw after the initialization has already been emitted.
        memberTierFlow.emit(readFeatureFlag("memberTier", "display"))
        ipeResultFlow.emit(readFeatureFlag("ipeResult", "display"))
        hotOffersFlow.emit(FeatureFlags.isModuleEnabled("displayHotOffersIndicator"))

        return true
    }

    companion object {

        private const val TAG = "[KMM]"

        /**
         * Labels are looked up per language under tabBarName_ plus the tab name; names other than
         * the four handled here return null and are dropped by callers.
         */
        private fun createTabBarItem(tabName: String): TabBarItem? {
            val en = FeatureFlags.getLangKey("tabBarName_$tabName", Language.EN)
            val tc = FeatureFlags.getLangKey("tabBarName_$tabName", Language.TC)
            val sc = FeatureFlags.getLangKey("tabBarName_$tabName", Language.SC)

            return when (tabName) {
                "home" -> TabBarItem.Home(en, tc, sc)
                "reward" -> TabBarItem.Reward(en, tc, sc)
                "shopDeals" -> TabBarItem.ShopDeals(en, tc, sc)
                "me" -> TabBarItem.Me(en, tc, sc)
                else -> null
            }
        }
    }
}
