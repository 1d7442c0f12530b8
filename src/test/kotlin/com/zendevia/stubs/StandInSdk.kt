/*
 * Clears the modules list and starts one module of fixed singles: the context, the client, user,
 * session and device ids, the tracking level and the base URLs from ZendeviaStubServer. The SDK's
 * own service modules are added after it, and the HTTP client built here discards every log
 * message.
 */
package com.zendevia.stubs

import android.content.Context
import com.google.gson.GsonBuilder
import com.zendevia.analyticsevents.getHostAppAnalyticsServiceModule
import com.zendevia.authentication.AuthenticatorConfigProvider
import com.zendevia.authentication.getAuthenticationServiceModule
import com.zendevia.bus.FwBus
import com.zendevia.bus.FwBusFactory
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.AsteriskNotationFilterMatcher
import com.zendevia.common.locale.getLocaleModule
import com.zendevia.common.productinfo.getCommonServiceModule
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.functions.startDi
import com.zendevia.environmentsettings.getEnvironmentSettingsModule
import com.zendevia.feed.getFeedTypeAdapterFactories
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpClientConfigProvider
import com.zendevia.network.http.HttpClientFactory
import com.zendevia.network.http.HttpClientLogger
import com.zendevia.storage.KeyValueStorage
import com.zendevia.storage.KeyValueStorageFactory
import com.zendevia.tracking.TrackingLevel
import com.zendevia.tracking.filter.getTrackingFilterServiceModule
import com.zendevia.useragent.UserAgentConfigProvider
import com.zendevia.useragent.getUserAgentServiceModule
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.EnvironmentInfoProviderFactory
import com.zendevia.utility.TimeHelper
import com.zendevia.utility.TimeHelperFactory

/**
 * Starts the SDK's global DI graph the way its init does (basic and core singles plus the service
 * modules), with the hosts pointed at [server]. Clears whatever an earlier test registered.
 */
fun startStandInSdk(
    context: Context,
    server: ZendeviaStubServer,
    clientId: String = "stand-in-client",
    trackingLevel: TrackingLevel = TrackingLevel.ALL,
) {
    GlobalDiScope.modules.clear()
    startDi {
        modules(
            com.zendevia.di.functions.module {
                singleProvide(Context::class.java, "") { context }
                singleProvide(String::class.java, "CLIENT_ID_QUALIFIER") { clientId }
                singleProvide(String::class.java, "NABOO_BASE_URL_QUALIFIER") { server.baseUrl }
                singleProvide(String::class.java, "PIXEL_BASE_URL_QUALIFIER") { server.pixelBaseUrl }
                singleProvide(String::class.java, "WEB_SOCKET_BASE_URL_QUALIFIER") { server.webSocketUrl }
                singleProvide(String::class.java, "DEVICE_ID_QUALIFIER") { "stand-in-device" }
                singleProvide(Function0::class.java, "TRACKING_LEVEL_QUALIFIER") { { trackingLevel } }
                singleProvide(UserAgentConfigProvider::class.java, "") {
                    object : UserAgentConfigProvider {
                        override val productName = "embed.android.sdk"
                        override val productVersion = "test"
                    }
                }
                singleProvide(AuthenticatorConfigProvider::class.java, "") {
                    object : AuthenticatorConfigProvider {
                        override val clientId = clientId
                        override val userId = "stand-in-guest"
                        override val hostUserId: String? = null
                        override val sessionId = "stand-in-session"
                    }
                }
                singleProvide(NetworkMonitor::class.java, "") { NetworkMonitor(context = context) }
                singleProvide(AsteriskNotationFilterMatcher::class.java, "") { AsteriskNotationFilterMatcher() }
                singleProvide(com.google.gson.Gson::class.java, "") {
                    GsonBuilder().apply { getFeedTypeAdapterFactories().forEach { registerTypeAdapterFactory(it) } }.create()
                }
                singleProvide(KeyValueStorage::class.java, "") { KeyValueStorageFactory.create(context) }
                singleProvide(EnvironmentInfoProvider::class.java, "") { EnvironmentInfoProviderFactory.create(context) }
                singleProvide(TimeHelper::class.java, "") { TimeHelperFactory.create() }
                singleProvide(FwBus::class.java, "") { FwBusFactory.create() }
                singleProvide(HttpClient::class.java, "") {
                    HttpClientFactory.createOkHttp(object : HttpClientConfigProvider {
                        override val baseUrl = server.baseUrl
                        override val logger = object : HttpClientLogger {
                            override fun i(message: String) = Unit
                            override fun v(message: String) = Unit
                            override fun w(message: String, e: Throwable?) = Unit
                            override fun e(message: String, e: Throwable?) = Unit
                        }
                    })
                }
            },
            getLocaleModule(),
            getUserAgentServiceModule(),
            getAuthenticationServiceModule(),
            getCommonServiceModule(),
            getEnvironmentSettingsModule(),
            getTrackingFilterServiceModule(),
            getHostAppAnalyticsServiceModule(),
        )
    }
}
