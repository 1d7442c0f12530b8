/*
 * Turns the current setting list into lazy list items, one SettingScreenItem per entry. Every item
 * gets the same context, biometric prompt objects and view model. It also gets the same error,
 * loading, pin, visibility and reset-pin MutableState instances, so a value written by one item is
 * seen by all the others.
 */
package com.dalnenia.shkmalls.ui.screen.setting

import android.content.Context
import android.content.Intent

import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity

import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDisplayModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel
import com.dalnenia.shkmalls.utils.AppLifecycleHelper

/**
 * Implements the LazyListScope receiver function type, so an instance can be passed directly as
 * lazy list content.
 */
class SettingListContent(
    val settingState: State<List<SettingDisplayModel>>,
    val context: Context,
    val intent: Intent,
    val biometricPrompt: BiometricPrompt,
    val promptInfo: BiometricPrompt.PromptInfo,
    val lifecycleHelper: AppLifecycleHelper,
    val settingViewModel: SettingViewModel,
    val activity: FragmentActivity,
    val errorState: MutableState<ErrorModel?>,
    val loadingState: MutableState<Boolean>,
    val pinState: MutableState<String?>,
    val visibilityState: MutableState<String?>,
    val isResetPinSuccess: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * Reads settingState.value only when called. An empty list adds no items, and with no key
     * given, items are tracked by their position.
     */
    override fun invoke(scope: LazyListScope) {
        // One list item per setting entry
        settingState.value.forEach { settingItem ->
            scope.item {
                // settingState itself goes last so each item can see the whole list, not just its
                // own entry.
                SettingScreenItem(
                    settingItem,
                    context,
                    intent,
                    biometricPrompt,
                    promptInfo,
                    lifecycleHelper,
                    settingViewModel,
                    activity,
                    errorState,
                    loadingState,
                    pinState,
                    visibilityState,
                    isResetPinSuccess,
                    settingState
                )
            }
        }
    }
}
