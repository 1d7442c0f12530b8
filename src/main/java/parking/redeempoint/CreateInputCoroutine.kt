/*
 * Forwards a redeem-hours event into the view model's fetchRequests flow.
 */
package parking.redeempoint

import parking.redeempoint.PrivoRoByPointViewModel.RedeemHoursEvent

suspend fun PrivoRoByPointViewModelImpl.createInputCoroutine(event: RedeemHoursEvent) = fetchRequests.emit(event)
