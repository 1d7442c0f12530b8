/*
 * Throttles a click handler so that a call is accepted only once eventTime ms have passed since
 * the time stored in lastClickTime.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.MutableLongState

class IconBorderButtonClickAction(
  private val eventTime: Int,
  private val lastClickTime: MutableLongState,
  private val enabled: Boolean,
  private val onClick: () -> Unit,
) : () -> Unit {
  // The click time is recorded even while disabled
  override fun invoke() {
    val currentTimeMillis = System.currentTimeMillis()
    // For example, with eventTime 500 and a last click at 1000, a click at 1400 gives 900 and is
    // dropped.
    val timeAfterLastClick = currentTimeMillis - eventTime
    if (timeAfterLastClick >= lastClickTime.longValue) {
      if (enabled) {
        onClick()
      }
      lastClickTime.longValue = currentTimeMillis
    }
  }
}
