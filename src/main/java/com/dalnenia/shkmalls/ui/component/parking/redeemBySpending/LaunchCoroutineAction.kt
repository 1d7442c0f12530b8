/*
 * Invoking it launches a coroutine in coroutineScope that sets selectedDayType to holidays[day].
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemBySpending

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCoroutineAction(
    val coroutineScope: CoroutineScope,
    val holidays: Array<DayType>,
    val day: Int,
    val selectedDayType: MutableState<DayType?>
) : () -> Unit {
    /**
     * A day outside the bounds of holidays fails inside the coroutine, not in invoke.
     */
    override fun invoke()  { coroutineScope.launch { selectedDayType.value = holidays[day] } }
}
