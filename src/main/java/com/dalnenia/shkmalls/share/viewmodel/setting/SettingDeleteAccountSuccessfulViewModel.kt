/*
 * Declares the contract for the screen shown after an account is deleted. The view sends its one
 * event, ClickBackToHome, and collects navigateTo, whose only declared destination is Home.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow

abstract class SettingDeleteAccountSuccessfulViewModel : BaseKMMViewModel() {

    abstract val navigateTo: Flow<SettingDeleteAccountSuccessfulNavigation>

    interface SettingDeleteAccountSuccessfulEvent : Event {
        object ClickBackToHome : SettingDeleteAccountSuccessfulEvent
    }

    interface SettingDeleteAccountSuccessfulNavigation : Navigation {
        object Home : SettingDeleteAccountSuccessfulNavigation
    }

}
