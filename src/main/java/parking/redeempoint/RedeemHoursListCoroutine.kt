/*
 * Hands off to the repository to select its default hour option.
 */
package parking.redeempoint

suspend fun PrivoRoByPointViewModelImpl.redeemHoursListCoroutine() = repository.selectDefaultHourOption()
