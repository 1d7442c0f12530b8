/*
 * Bundles several unrelated two-argument callbacks into one function object. It picks the
 * behaviour by kind and reads captured state from arg0 and arg1, which each branch casts to the
 * types it expects. The branches cover a horizontal swipe threshold, district selection, stepping
 * a parking sheet between heights, requesting nearby restaurants, refreshing biometric and
 * notification settings on resume, and filling a coroutine-context array. Callers must pair kind
 * with matching argument types, because a mismatch throws ClassCastException only when the
 * callback runs.
 */
package com.dalnenia.shkmalls.ui.component.inbox

import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModelImpl
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots.ParkingSheetState

/** Shared two-argument callback; [kind] selects which behaviour [invoke] runs. */
class InboxMultiLambda(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
) :
    (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        // Any kind outside 0 to 4 falls to the else branch, so an unexpected kind is handled as
        // the array-filling case.
        when (kind) {
            0 -> {
                val performLeft = arg0 as () -> Unit
                val performRight = arg1 as () -> Unit
                // Only p2 is read. A value of 7 runs performLeft and -7 runs performRight, while
                // anything from -6 up to just under 6 does nothing.
                val v = p2 as Float
                when {
                    v >= 6f -> performLeft()
                    v < -6f -> performRight()
                }
            }

            1 -> {
                val isSelectDistrict =
                    arg0 as androidx.compose.runtime.MutableState<com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector?>
                val selectedDistrictName =
                    arg1 as androidx.compose.runtime.MutableState<String>
                val v = p1 as com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector?
                val v1 = p2 as String
                // Both states are written together so the selected selector and its displayed name
                // stay in step; p1 may be null, which clears the selection.
                isSelectDistrict.value = v
                selectedDistrictName.value = v1
            }

            2 -> {
                val consumedVerticalDrag = arg0 as kotlin.jvm.internal.Ref.BooleanRef
                val sheetState =
                    arg1 as androidx.compose.runtime.MutableState<com.dalnenia.shkmalls.ui.screen.parking.parkingLots.ParkingSheetState>
                val event = p1 as androidx.compose.ui.input.pointer.PointerInputChange
                val dragY = p2 as Float
                // The change is consumed before the flag check, so every drag event is swallowed,
                // even after the sheet has already moved.
                event.consume()
                // This allows one state step per gesture: once the flag is true, further events
                // leave the sheet unchanged until the flag is cleared.
                if (consumedVerticalDrag.element.not()) {
                    // A negative dragY (upward) moves COLLAPSED to HALF to FULL, and a positive
                    // one moves back one step. A zero drag, or a push past either end, keeps the
                    // current state. For example, dragY -3 at HALF gives FULL.
                    val newState =
                        if (dragY < 0 && sheetState.value == ParkingSheetState.COLLAPSED)
                            ParkingSheetState.HALF
                        else if (dragY < 0 && sheetState.value == ParkingSheetState.HALF)
                            ParkingSheetState.FULL
                        else if (dragY > 0 && sheetState.value == ParkingSheetState.FULL)
                            ParkingSheetState.HALF
                        else if (dragY > 0 && sheetState.value == ParkingSheetState.HALF)
                            ParkingSheetState.COLLAPSED
                        else
                            sheetState.value

                    sheetState.value = newState
                    // The flag is set even when newState equals the old state, so a drag past the
                    // end still uses up the gesture's single step.
                    consumedVerticalDrag.element = true
                }
            }

            3 -> {
                val viewModel = arg0 as com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
                val currentLocation = arg1 as androidx.compose.runtime.MutableState<Boolean>
                val latitude = p1 as Double
                val longitude = p2 as Double
                println("fetchNearBy - latitude $latitude - longitude $longitude")
                val event =
                    com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel.RestaurantTicketEvent.FetchRestaurant(
                        latitude,
                        longitude
                    )
                // The fetch event is sent first and currentLocation is cleared only after
                // createInput returns.
                viewModel.createInput(event)
                currentLocation.value = false
            }

            4 -> {
                val viewModel = arg0 as com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel
                val notificationManager = arg1 as NotificationManagerCompat
                val event = p2 as androidx.lifecycle.Lifecycle.Event
                // Only ON_RESUME refreshes settings; all other lifecycle events are ignored.
                when (event) {
                    androidx.lifecycle.Lifecycle.Event.ON_RESUME -> {
                        // The biometric refresh is skipped when the default flag is on. Below API
                        // 29, both reported values are false.
                        if (AppConfigHelper.isDefaultFlagEnabled().not()){
                            val biometricEvent =
                                com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel.SettingEvent.UpdateBiometric(
                                    isBiometricFeatureEnable =
                                        Build.VERSION.SDK_INT >= 29 && com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper.isBiometricAvailable(),
                                    isBiometricLocked =
                                        Build.VERSION.SDK_INT >= 29 && !com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper.isBiometricKeyInvalidated()
                                )
                            (viewModel as SettingViewModelImpl).createInput(biometricEvent)
                        }

                        // Notifications count as enabled only if the app-level switch is on and,
                        // from API 26, no channel has importance NONE. An empty channel list
                        // counts as enabled, while one blocked channel out of three gives false.
                        val enabledNotifications =
                            notificationManager.areNotificationsEnabled() && (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val channels = notificationManager.notificationChannels
                                channels.firstOrNull { channel -> channel.importance == NotificationManagerCompat.IMPORTANCE_NONE } == null
                            } else {
                                true
                            })

                        val event =
                            com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel.SettingEvent.ToggleAllowNotification(
                                enabledNotifications
                            )
                        (viewModel as SettingViewModelImpl).createInput(event)
                    }

                    else -> {}
                }
            }

            else -> {
                val arr = arg0 as Array<kotlin.coroutines.CoroutineContext>
                val index = arg1 as kotlin.jvm.internal.Ref.IntRef
                val element = p2 as kotlin.coroutines.CoroutineContext.Element
                // The element is stored at the current index and the index then advances, so
                // repeated calls fill the array in order. p1 is ignored, and the array must have
                // room or an ArrayIndexOutOfBoundsException is thrown.
                arr[index.element++] = element
            }
        }
    }
}
