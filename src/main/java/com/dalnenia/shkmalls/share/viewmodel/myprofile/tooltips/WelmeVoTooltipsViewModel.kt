/*
 * Declares the contract for a tooltips screen. Callers send Fetch or ClickTooltipsClose as input
 * events, read point and welmeVo as integer state flows, and collect navigate for its Back
 * destination.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.tooltips

import kotlinx.coroutines.flow.MutableStateFlow
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class WelmeVoTooltipsViewModel : BaseKMMViewModel() {

  abstract val navigate: Flow<WelmeVoTooltipsNavigation>

  /**
   * Mutable, so holders can write the value as well as observe it.
   */
  abstract val point: MutableStateFlow<Int>

  abstract val welmeVo: MutableStateFlow<Int>

  /* Input */
  interface WelmeVoTooltipsInput: Input.Event {
    object Fetch : WelmeVoTooltipsInput
    object ClickTooltipsClose : WelmeVoTooltipsInput
  }

  /* Navigation */
  interface WelmeVoTooltipsNavigation: Input.Navigation {
    object Back : WelmeVoTooltipsNavigation
  }
}
