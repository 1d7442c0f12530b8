/*
 * Defines the contract for app-wide lifecycle and config events. The app sends GeneralEventInput
 * events for going to the background, resuming and updating the config. Outcomes are emitted on
 * the result shared flow and failures on the error flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.genernal

import app.config.AppConfigInitialization
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class GeneralViewModel : BaseKMMViewModel() {
    /*** Input ***/
    sealed interface GeneralEventInput : Input.Event {
        data object AppOnBackground : GeneralEventInput
        data object AppOnResume : GeneralEventInput
        data object UpdateAppConfig : GeneralEventInput

    }

    /*** Result ***/
    sealed class AppConfigState(open val config: AppConfigInitialization) {
        /**
         * Both variants carry the config, so a consumer can read config through AppConfigState
         * without checking which variant it got.
         */
        data class AppConfigChanged(override val config: AppConfigInitialization) : AppConfigState(config)
        data class AppConfigUnchanged(override val config: AppConfigInitialization) : AppConfigState(config)
    }
    /**
     * These extend Output.Info, so they can be emitted on result, which is typed as Output.Info;
     * collectors must check for these subtypes.
     */
    sealed interface GeneralEventResult : Output.Info {
        data object Relaunch : GeneralEventResult
        data class UpdateAppConfigSuccess(val result: AppConfigState) : GeneralEventResult
    }

    /**
     * @Output: Show Error / Alert
     */
    abstract val error: MutableSharedFlow<Output.Error>

    /**
     * @Output: Event results, such as relaunching the app or an updated app config
     */
    abstract val result: MutableSharedFlow<Output.Info>
}
