/*
 * Holds dependencies resolved from Koin: a LanguageDataStore and UserLogic, looked up lazily, plus
 * a BuildConfig.
 */
package com.dalnenia.shkmalls.share.logic.setting

import com.dalnenia.shkmalls.share.logic.UserLogic
import app.config.BuildConfig
import app.datastore2.LanguageDataStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class SettingFeedbacksComplaintsLogic : KoinComponent {
    val feedbackDependency: LanguageDataStore by inject()
    val userLogic: UserLogic by inject()

    /**
     * get() resolves at construction, unlike the lazy inject() fields.
     */
    val complaintsRepository: BuildConfig = get()
}
