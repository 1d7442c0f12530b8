package com.dalnenia.shkmalls.share.logic.setting

import com.dalnenia.shkmalls.share.StaticContentFenlaTroQuery
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.setting.SettingRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingDeleteAccountLogic : KoinComponent {
    private val settingRepository: SettingRepository by inject()

    suspend fun fetchFenlaTro(): String {
        // The dependency is read through value on every call rather than being held in a field.
        val response = settingRepository.settingDependency.value.sendQuery(
            StaticContentFenlaTroQuery()
        ).throwApiResponseException()
        val htmlString = response.general.content
        return htmlString
    }
}
