/*
 * Emits the user's point balance to redeemEnabledState, or null when there is no user.
 */
package parking.redeempoint

import app.advertise.User

suspend fun PrivoRoByPointViewModelImpl.redeemUserCoroutine(user: User?) = this.redeemEnabledState.emit(user?.pointBalance)
