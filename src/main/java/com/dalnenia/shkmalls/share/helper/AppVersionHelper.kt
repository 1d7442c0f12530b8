/*
 * Singleton giving lazy access to the Koin-injected BuildConfig as appVersion.
 */
package com.dalnenia.shkmalls.share.helper

import app.config.BuildConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AppVersionHelper : KoinComponent {

    val appVersion by inject<BuildConfig>()

}
