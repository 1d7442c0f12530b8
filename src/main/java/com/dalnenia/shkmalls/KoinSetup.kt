/*
 * Configures the Koin application for the app. It turns off Koin logging and sets the Android
 * context before any module is registered, so definitions can resolve Context. It then registers
 * three modules: the BuildConfig singleton, the merged app modules and a module holding the base
 * URL string. All singles are built lazily on first request.
 */
package com.dalnenia.shkmalls

import android.os.Build
import app.config.APISignature
import app.config.BuildConfig
import app.config.KsConfig
import app.config.DeviceConfig
import app.config.DomainConfig
import app.config.FoodGuluConfig
import app.config.ParkingChargeConfig
import app.config.RoyalConfig
import app.config.ThirdPartyDomain
import app.config.Ticketing
import app.datastore2.DevicePlatform
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.module

class KoinSetup(
    private val app: App
) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidLogger(Level.NONE)
        koinApplication.androidContext(app)
        // Registers the raw, untrimmed base URL as a String singleton.
        val properties = module { single { com.dalnenia.shkmalls.BuildConfig.BASE_URL } }
        // The app's settings for the shared graph (the original's shared config module): every
        // host is the configured base URL, whose GraphQL endpoint is its "graphql" path.
        val baseUrl = com.dalnenia.shkmalls.BuildConfig.BASE_URL.trimEnd('/')
        val sharedConfig = module {
            single {
                BuildConfig(
                    appVersion = "6.0.2",
                    domain = DomainConfig("$baseUrl/graphql", baseUrl, baseUrl, baseUrl, baseUrl, baseUrl, baseUrl, baseUrl, baseUrl),
                    thirdPartyDomain = ThirdPartyDomain(baseUrl, baseUrl, baseUrl, baseUrl),
                    deviceConfig = DeviceConfig(DevicePlatform.Android, Build.MANUFACTURER + " " + Build.MODEL, Build.VERSION.SDK_INT.toString()),
                    parkingChargeConfig = ParkingChargeConfig(baseUrl, "", "", baseUrl, baseUrl),
                    foodGuluConfig = FoodGuluConfig(baseUrl, ""),
                    royalConfig = RoyalConfig(0, baseUrl),
                    ticketing = Ticketing(emptyList()),
                    apiSignature = APISignature("", ""),
                    ksConfig = KsConfig(baseUrl),
                )
            }
        }
        // The three modules are passed in one call, after androidContext has been set.
        koinApplication.modules(sharedConfig, KoinModules.module, properties)
    }
}
