/*
 * Loads the fenlaTro static content through SettingRepository and returns it as a string. The
 * query result passes through throwApiResponseException before general.fenlaTro is read, so a
 * failure there propagates to the suspend caller.
 */
package com.dalnenia.shkmalls.share.logic.setting

import com.dalnenia.shkmalls.share.StaticContentFenlaTroQuery
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.setting.SettingRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingDeleteAccountLogic : KoinComponent {
    private val settingRepository: SettingRepository by inject()

    suspend fun fetchFenlaTro(): String {
        val response = settingRepository.sendQuery(
            StaticContentFenlaTroQuery()
        ).throwApiResponseException()
        val htmlString = response.general.fenlaTro
        return htmlString
    }
}
