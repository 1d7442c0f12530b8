/*
 * Emits a Back navigation event through the view model's actionEvents.
 */
package parking.redeempoint

import parking.redeempoint.PrivoRoByPointViewModel.RedeemHoursNavigation

suspend fun PrivoRoByPointViewModelImpl.navigateCoroutine() = actionEvents.emit(RedeemHoursNavigation.Back)
