package com.dalnenia.shkmalls

import app.config.BuildConfig
import app.datastore2.DevicePlatform
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The platform this build runs as, read from the device config of the build config that Koin holds. */
object PlatformConfig : KoinComponent {
    val platform: DevicePlatform get() = get<BuildConfig>().deviceConfig.type
}
