/*
 * Bootstraps the SDK under a lock. init reads endpoint URLs from the host app's manifest
 * meta-data, registers log appenders, and starts the dependency-injection graph. The graph is
 * built from a basic module, a core module, many feature modules, the host's livestream player
 * modules, and an extended module built last. The extended module is derived from values the
 * earlier modules already supply, so it must be created after they are registered. Mutable
 * settings such as tracking level and player versions live on the object and reach the graph
 * through function providers, so later changes are seen by whoever invokes them. The PiP helpers
 * look up PiP services in the global scope and fall back to a no-op, an error callback or false
 * when the graph cannot supply them.
 */
package com.zendevia.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.getHostAppAnalyticsServiceModule
import com.zendevia.authentication.AuthenticatorConfigProvider
import com.zendevia.authentication.getAuthenticationServiceModule
import com.zendevia.bus.FwBus
import com.zendevia.bus.FwBusFactory
import com.zendevia.bus.FwReadOnlyBus
import com.zendevia.channelconn.getChannelConnectionServiceModule
import com.zendevia.common.AsteriskNotationFilterMatcher
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.SdkStateHolder
import com.zendevia.common.locale.getLocaleModule
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.common.player.VideoPlayerVersion
import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.common.productinfo.getCommonServiceModule
import com.zendevia.datatracking.commerce.trafficsource.TrafficSourceRepository
import com.zendevia.datatracking.getDataTrackingServiceModule
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.environmentsettings.getEnvironmentSettingsModule
import com.zendevia.error.player.PipEnterError
import com.zendevia.feed.getFeedServiceModule
import com.zendevia.feed.getFeedTypeAdapterFactories
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.firework.FireworkImageLoaderFactory
import com.zendevia.livestream.getLivestreamServiceModule
import com.zendevia.logger.Logger
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpClientFactory
import com.zendevia.player.common.GlobalAudioManager
import com.zendevia.player.common.PlayerLaunchMode
import com.zendevia.player.common.analytics.VideoFinishedReporter
import com.zendevia.player.common.pip.PipCommander
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.pip.getPipFeatureModule
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.widget.gateway.getGatewayFeatureModule
import com.zendevia.player.common.widget.giveaway.getGiveawayFeatureModule
import com.zendevia.player.common.widget.more.getMoreFeatureModule
import com.zendevia.player.common.widget.poll.getPollFeatureModule
import com.zendevia.player.common.widget.question.getQuestionFeatureModule
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.common.widget.triviagiveaway.getTriviaGiveawayFeatureModule
import com.zendevia.player.pager.livestreamplayer.getLivestreamPlayerFeatureModule
import com.zendevia.player.pager.livestreamplayer.getLivestreamTypeAdapterFactories
import com.zendevia.player.pager.livestreamplayer.internal.widget.link.getLinkFeatureModule
import com.zendevia.sdk.internal.DefaultAuthenticatorConfigProvider
import com.zendevia.sdk.internal.DefaultHttpClientConfigProvider
import com.zendevia.sdk.internal.FwLogAppenderAdapter
import com.zendevia.sdk.internal.PlayerLauncher
import com.zendevia.sdk.internal.ProductInfoUserAgentConfigProvider
import com.zendevia.sdk.internal.timber.TimberLogAppender
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.sessionmanager.SessionManagerFactory
import com.zendevia.shopping.shoppingFeatureModule
import com.zendevia.storage.CacheWindowManager
import com.zendevia.storage.CacheWindowManagerFactory
import com.zendevia.storage.KeyValueStorage
import com.zendevia.storage.KeyValueStorageFactory
import com.zendevia.tracking.TrackingLevel
import com.zendevia.tracking.filter.getTrackingFilterServiceModule
import com.zendevia.uikit.util.KeyboardUtils
import com.zendevia.uikit.util.impressions.getImpressionsModule
import com.zendevia.useragent.UserAgentConfigProvider
import com.zendevia.useragent.getUserAgentServiceModule
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.EnvironmentInfoProviderFactory
import com.zendevia.utility.TimeHelper
import com.zendevia.utility.TimeHelperFactory
import com.zendevia.utility.UniqueIdProvider
import com.zendevia.utility.UniqueIdProviderFactory
import com.zendevia.utility.getApplicationInfoCompat
import com.zendevia.cta.getCtaFeatureModule

/**
 * Process-wide holder of SDK settings and of the entry points that build and query the global DI
 * graph; its state is shared by every caller.
 */
internal object FireworkIoc {

    /**
     * Read lazily through the TRACKING_LEVEL_QUALIFIER function provider, so assigning a new value
     * before or after init changes what later invocations return.
     */
    internal var trackingLevel: FwTrackingLevel = FwTrackingLevel.ALL

    /**
     * Read through LIVESTREAM_PLAYER_VERSION_QUALIFIER on each invocation, like trackingLevel.
     */
    internal var livestreamPlayerVersion: FwLivestreamPlayerVersion = FwLivestreamPlayerVersion.V1

    /**
     * Read through VIDEO_PLAYER_VERSION_QUALIFIER on each invocation, like trackingLevel.
     */
    internal var videoPlayerVersion: FwVideoPlayerVersion = FwVideoPlayerVersion.V1

    /**
     * Read both by the launch-mode function provider and by playerLauncherMode each time they are
     * queried.
     */
    internal var launchMode: FwPlayerActivityLaunchMode = FwPlayerActivityLaunchMode.SINGLE_TASK

    /**
     * Provided as the REDIRECT_COUNT_QUALIFIER integer in the basic module, independent of the
     * host config.
     */
    private const val ADS_CONFIG_REDIRECT_RETRIES_COUNT = 5
    /**
     * Manifest meta-data keys that let the host app override the API, pixel and web-socket base
     * URLs; a missing key falls back to the built-in default in init.
     */
    private const val BASE_URL_METADATA_KEY = "fw_base_url"
    private const val PIXEL_BASE_URL_METADATA_KEY = "fw_pixel_base_url"
    private const val WEB_SOCKET_METADATA_KEY = "fw_web_socket"
    /**
     * Cache window handed to CacheWindowManagerFactory: 864,000,000 ms is 10 days.
     */
    private const val DISK_CACHE_INVALIDATE_TIME_IN_MILLIS = 864000000L

    internal fun init(
        fireworkSdkConfig: FireworkSdkConfig,
        onSuccess: (() -> Unit)? = null,
        onError: ((FireworkInitError) -> Unit)? = null
    ) {
        // Holding the object's lock across the initialized check and the later sdkInitialized call
        // means two concurrent init calls cannot both build the graph; the second one sees the
        // flag and gets AlreadyInitializedError.
        synchronized(this) {
            if (SdkStateHolder.isSdkInitialized()) {
                // A repeat call reports the error and returns without invoking onSuccess; with a
                // null onError it returns silently.
                onError?.invoke(FireworkInitError.AlreadyInitializedError)
                return
            }

            val context = fireworkSdkConfig.context
            // Android leaves metaData null when the app declares no meta-data, which is why every
            // lookup below is null-safe.
            val metaData: BaseBundle? = context.getApplicationInfoCompat(PackageManager.GET_META_DATA).metaData

            // getString returns the default when the key is absent or holds a non-string value,
            // and the elvis covers a null bundle, so baseUrl is never null; the two URLs below
            // follow the same pattern.
            val baseUrl = metaData?.getString(
                BASE_URL_METADATA_KEY,
                "https://api.video-platform.example"
            ) ?: "https://api.video-platform.example"

            val pixelBaseUrl = metaData?.getString(
                PIXEL_BASE_URL_METADATA_KEY,
                "https://p2.pixel-tracker.example/"
            ) ?: "https://p2.pixel-tracker.example/"

            val webSocketBaseUrl = metaData?.getString(
                WEB_SOCKET_METADATA_KEY,
                "wss://api.video-platform.example/socket/websocket"
            ) ?: "wss://api.video-platform.example/socket/websocket"

            // The host's appender, if given, is wrapped in an adapter and registered before the
            // Timber appender, which is added on every init that passes the check.
            fireworkSdkConfig.logAppender?.let { userLogAppender ->
                Logger.registerAppender(FwLogAppenderAdapter(userLogAppender))
            }
            Logger.registerAppender(TimberLogAppender())

            // The URLs feed the basic and core modules directly; the web-socket URL goes to
            // startDi because it belongs to the extended module created inside it.
            startDi(
                createBasicModule(fireworkSdkConfig, baseUrl, pixelBaseUrl),
                createCoreModule(baseUrl), fireworkSdkConfig, webSocketBaseUrl
            )

            // Fails fast when the DI graph cannot provide a session manager
            GlobalDiScope.provide(createKey("", SessionManager::class.java), ParametersHolder())
                ?: error("No value found for type ${SessionManager::class.java}")
            // A host loader invalidates its own disk cache; otherwise a default loader is created
            // from the context just for this call, and this code keeps no reference to it.
            val imageLoader = fireworkSdkConfig.imageLoaderImpl

            if (imageLoader != null) {
                imageLoader.invalidateDiskCacheIfNeeded()
            } else {
                val fireworkImageLoader = FireworkImageLoaderFactory.createInstance(context)
                fireworkImageLoader.invalidateDiskCacheIfNeeded()
            }

            // Reached only if nothing above threw; an exception from startDi or a missing binding
            // propagates out of init, leaving the SDK marked uninitialized with neither callback
            // invoked.
            SdkStateHolder.sdkInitialized()
            onSuccess?.invoke()
        }
    }

    /**
     * Exhaustive mappings from public enums to internal ones; as when-expressions they stop
     * compiling if a constant is added without a branch.
     */
    private fun FwLivestreamPlayerVersion.toPlayerVersion(): LivestreamPlayerVersion = when (this) {
        FwLivestreamPlayerVersion.V1 -> LivestreamPlayerVersion.V1
        FwLivestreamPlayerVersion.V2 -> LivestreamPlayerVersion.V2
    }

    private fun FwVideoPlayerVersion.toPlayerVersion(): VideoPlayerVersion = when (this) {
        FwVideoPlayerVersion.V1 -> VideoPlayerVersion.V1
        FwVideoPlayerVersion.V2 -> VideoPlayerVersion.V2
    }

    /**
     * Module of host-config values and app-level services; providers that call provide resolve
     * their dependencies from the whole graph when they run, so KeyValueStorage here can come from
     * the core module.
     */
    private fun createBasicModule(config: FireworkSdkConfig, baseUrl: String, pixelBaseUrl: String) = module {
        singleProvide(Context::class.java, "") { config.context }

        // Registered only when the host supplied a loader, so without one no binding exists under
        // HOST_APP_IMAGE_LOADER_QUALIFIER.
        if (config.imageLoaderImpl != null) {
            singleProvide(ImageLoader::class.java, "HOST_APP_IMAGE_LOADER_QUALIFIER") { config.imageLoaderImpl }
        }

        // javaObjectType keys bind to java.lang.Boolean rather than the primitive class, so
        // lookups must use that same class and qualifier; false here pairs with
        // StoryBlockCompactStateProvider(false) below.
        singleProvide(Boolean::class.javaObjectType, "IS_STORY_BLOCK_SCOPE_QUALIFIER") { false }
        singleProvide(StoryBlockCompactStateProvider::class.java, "") { StoryBlockCompactStateProvider(false) }
        singleProvide(String::class.java, "CLIENT_ID_QUALIFIER") { config.clientId }

        singleProvide(Int::class.javaObjectType, "REDIRECT_COUNT_QUALIFIER") { ADS_CONFIG_REDIRECT_RETRIES_COUNT }
        // The same baseUrl configures the HttpClient in the core module.
        singleProvide(String::class.java, "NABOO_BASE_URL_QUALIFIER") { baseUrl }
        singleProvide(String::class.java, "PIXEL_BASE_URL_QUALIFIER") { pixelBaseUrl }
        singleProvide(Boolean::class.javaObjectType, "AUTO_PLAY_QUALIFIER") { false }
        singleProvide(Boolean::class.javaObjectType, "ENABLE_CACHE_QUALIFIER") { config.enableCache }
        // The provided limit is the configured value. For example, a configured 50,000,000
        // bytes is provided as 50,000,000.
        singleProvide(Long::class.javaObjectType, "MAX_CACHE_SIZE_IN_BYTE_QUALIFIER") { config.maxCacheSizeBytes }
        singleProvide(Boolean::class.javaObjectType, "CHECKSUM_REQUIRED_QUALIFIER") { config.checksumRequired }
        // createExtendedModule later resolves this single instance to obtain the device id.
        singleProvide(InternalUserIdProvider::class.java, "") {
            InternalUserIdProvider(
                config.context,
                provide(createKey("", KeyValueStorage::class.java), ParametersHolder())
            )
        }

        // All three dependencies are resolved from the global graph when the launcher is first
        // built.
        singleProvide(PlayerLauncher::class.java, "") {
            PlayerLauncher(
                provide(createKey("", Context::class.java), ParametersHolder()),
                provide(createKey("", UniqueIdProvider::class.java), ParametersHolder()),
                provide(createKey("", TrafficSourceRepository::class.java), ParametersHolder())
            )
        }

        singleProvide(UserAgentConfigProvider::class.java, "") {
            ProductInfoUserAgentConfigProvider(
                productInfoProvider = provide(createKey("", ProductInfoProvider::class.java), ParametersHolder())
            )
        }
        singleProvide(SubtitleHelper::class.java, "") {
            SubtitleHelper(config.context, provide(createKey("", KeyValueStorage::class.java), ParametersHolder()))
        }

        factoryProvide(KeyboardUtils::class.java, "") { KeyboardUtils() }

        singleProvide(NetworkMonitor::class.java, "") {
            NetworkMonitor(context = provide(createKey("", Context::class.java), ParametersHolder()))
        }

        singleProvide(AsteriskNotationFilterMatcher::class.java, "") { AsteriskNotationFilterMatcher() }

        // muteOnLaunch is taken from config here and also passed straight to GlobalAudioManager,
        // so both use the value fixed at init.
        singleProvide(Boolean::class.javaObjectType, "MUTE_ON_LAUNCH_QUALIFIER") {
            config.muteOnLaunch
        }
        singleProvide(GlobalAudioManager::class.java, "") {
            GlobalAudioManager(provide(createKey("", Context::class.java), ParametersHolder()), config.muteOnLaunch)
        }
        // The following providers return functions so the current settings are read on every call
        singleProvide(Function0::class.java, "TRACKING_LEVEL_QUALIFIER") {
            { trackingLevel.toTrackingLevel() }
        }
        singleProvide(Function0::class.java, "LIVESTREAM_PLAYER_VERSION_QUALIFIER") {
            { livestreamPlayerVersion.toPlayerVersion() }
        }
        singleProvide(Function0::class.java, "VIDEO_PLAYER_VERSION_QUALIFIER") {
            { videoPlayerVersion.toPlayerVersion() }
        }
        singleProvide(Function0::class.java, "PLAYER_ACTIVITY_LAUNCH_MODE_QUALIFIER") {
            { launchMode.toPlayerLaunchMode() }
        }
        singleProvide(VideoFinishedReporter::class.java, "") {
            VideoFinishedReporter(
                analyticsReporter = provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder())
            )
        }
    }

    /**
     * Module of shared library services that other modules depend on, for example KeyValueStorage
     * used by InternalUserIdProvider and SubtitleHelper in the basic module.
     */
    private fun createCoreModule(baseUrl: String) = module {

        /* Lib level common instances / services: */
        singleProvide(Gson::class.java, "") {
            // Feed factories are registered before livestream ones; if both lists handle the same
            // type, this order decides which adapter Gson uses.
            GsonBuilder().apply {
                getFeedTypeAdapterFactories().forEach { registerTypeAdapterFactory(it) }
                getLivestreamTypeAdapterFactories().forEach { registerTypeAdapterFactory(it) }
            }.create()
        }

        singleProvide(KeyValueStorage::class.java, "") {
            KeyValueStorageFactory.create(context = provide(createKey("", Context::class.java), ParametersHolder()))
        }
        // Shares the KeyValueStorage single and uses the 10-day window.
        singleProvide(CacheWindowManager::class.java, "") {
            CacheWindowManagerFactory.create(
                keyValueStorage = provide(createKey("", KeyValueStorage::class.java), ParametersHolder()),
                cacheWindowInMillis = DISK_CACHE_INVALIDATE_TIME_IN_MILLIS
            )
        }
        singleProvide(EnvironmentInfoProvider::class.java, "") {
            EnvironmentInfoProviderFactory.create(context = provide(createKey("", Context::class.java), ParametersHolder()))
        }
        singleProvide(UniqueIdProvider::class.java, "") { UniqueIdProviderFactory.create() }
        singleProvide(TimeHelper::class.java, "") { TimeHelperFactory.create() }
        singleProvide(SessionManager::class.java, "") { SessionManagerFactory.create() }
        singleProvide(FwBus::class.java, "") { FwBusFactory.create() }
        singleProvide(FwReadOnlyBus::class.java, "") { FwBusFactory.createReadOnly() }

        // The HTTP client is created once per graph, configured from the same baseUrl as
        // NABOO_BASE_URL_QUALIFIER.
        singleProvide(HttpClient::class.java, "") {
            val configProvider = DefaultHttpClientConfigProvider(baseUrl)
            HttpClientFactory.createOkHttp(configProvider)
        }
    }

    /**
     * Resolves the user-id and unique-id providers eagerly through GlobalDiScope, so it works only
     * after the basic and core modules are registered; a missing binding throws via error and
     * aborts init.
     */
    private fun createExtendedModule(config: FireworkSdkConfig, webSocketUrl: String): DiModule {
        val internalUserIdProvider =
            GlobalDiScope.provide(createKey("", InternalUserIdProvider::class.java), ParametersHolder())
                ?: error("No value found for type ${InternalUserIdProvider::class.java}")
        val uniqueIdProvider =
            GlobalDiScope.provide(createKey("", UniqueIdProvider::class.java), ParametersHolder())
                ?: error("No value found for type ${UniqueIdProvider::class.java}")

        return module {
            // Read in the module body rather than in a provider, so DEVICE_ID_QUALIFIER and the
            // authenticator config share one value.
            val generatedUserId = internalUserIdProvider.get()

            singleProvide(String::class.java, "DEVICE_ID_QUALIFIER") { generatedUserId }
            // getUUID is called when this single is created, not when the module is built.
            singleProvide(AuthenticatorConfigProvider::class.java, "") {
                DefaultAuthenticatorConfigProvider(
                    config.clientId,
                    generatedUserId,
                    config.userId,
                    uniqueIdProvider.getUUID()
                )
            }

            singleProvide(String::class.java, "WEB_SOCKET_BASE_URL_QUALIFIER") { webSocketUrl }
        }
    }

    /**
     * Registers the built-in modules first, then the host's livestream player modules, then the
     * extended module; the extended one comes last because building it resolves bindings from the
     * earlier ones.
     */
    private fun startDi(
        basicModule: DiModule,
        coreModule: DiModule,
        fireworkSdkConfig: FireworkSdkConfig,
        webSocketBaseUrl: String
    ) {
        com.zendevia.di.functions.startDi {
            modules(
                basicModule,
                coreModule,
                getImpressionsModule(),
                getLocaleModule(),
                getAuthenticationServiceModule(),
                getChannelConnectionServiceModule(),
                getCommonServiceModule(),
                getTrackingFilterServiceModule(),
                getDataTrackingServiceModule(),
                getEnvironmentSettingsModule(),
                getHostAppAnalyticsServiceModule(),
                getLivestreamServiceModule(),
                getUserAgentServiceModule(),
                getFeedServiceModule(),
                getPipFeatureModule(),
                getMoreFeatureModule(),
                getCtaFeatureModule(),
                shoppingFeatureModule,
                getQuestionFeatureModule(),
                getGiveawayFeatureModule(),
                getTriviaGiveawayFeatureModule(),
                getPollFeatureModule(),
                getLinkFeatureModule(),
                getGatewayFeatureModule(),
                getLivestreamPlayerFeatureModule()
            )

            // Each host-supplied initializer contributes its module; an empty list adds none.
            val livestreamPlayerModules = fireworkSdkConfig.livestreamPlayerInitializers
                .map { it.livestreamPlayerModule }

            modules(livestreamPlayerModules)

            module(createExtendedModule(fireworkSdkConfig, webSocketBaseUrl))
        }
    }

    /**
     * Does nothing when no PipCommander can be resolved.
     */
    internal fun closePip() {
        GlobalDiScope.provideOrNull(createKey("", PipCommander::class.java), ParametersHolder())?.closePip()
    }

    /**
     * Without a PipCommander the caller gets SdkIsNotInitialized; otherwise null callbacks are
     * replaced with no-ops, so the commander always receives non-null lambdas.
     */
    internal fun enterPip(onSuccess: ((success: Boolean) -> Unit)?, onError: ((PipEnterError) -> Unit)?) {
        val pipCommander = GlobalDiScope.provideOrNull(createKey("", PipCommander::class.java), ParametersHolder())
        if (pipCommander == null) {
            onError?.invoke(PipEnterError.SdkIsNotInitialized)
        } else {
            pipCommander.enterPip(onSuccess ?: {}, onError ?: {})
        }
    }

    /**
     * Exhaustive like the other mappings; a new launch mode needs a branch here.
     */
    private fun FwPlayerActivityLaunchMode.toPlayerLaunchMode(): PlayerLaunchMode {
        return when (this) {
            FwPlayerActivityLaunchMode.SINGLE_TASK -> PlayerLaunchMode.SINGLE_TASK
            FwPlayerActivityLaunchMode.SINGLE_INSTANCE -> PlayerLaunchMode.SINGLE_INSTANCE
            FwPlayerActivityLaunchMode.SINGLE_TASK_WITH_OWN_AFFINITY -> PlayerLaunchMode.SINGLE_TASK_WITH_OWN_AFFINITY
        }
    }

    /**
     * Recomputed on every read, so it reflects the current launchMode.
     */
    internal val playerLauncherMode: PlayerLaunchMode
        get() = launchMode.toPlayerLaunchMode()

    private fun FwTrackingLevel.toTrackingLevel(): TrackingLevel {
        return when (this) {
            FwTrackingLevel.ALL -> TrackingLevel.ALL
            FwTrackingLevel.ESSENTIAL_ONLY -> TrackingLevel.ESSENTIAL_ONLY
            FwTrackingLevel.NONE -> TrackingLevel.NONE
        }
    }

    /**
     * False when no PipObservable can be resolved; otherwise the observable's answer for a null
     * argument.
     */
    internal val isInPip: Boolean
        get() = GlobalDiScope.provideOrNull(createKey("", PipObservable::class.java), ParametersHolder())
            ?.isInPipMode(null) ?: false
}
