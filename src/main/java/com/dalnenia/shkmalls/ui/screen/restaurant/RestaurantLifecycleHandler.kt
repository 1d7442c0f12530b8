/*
 * Reacts to lifecycle events for two screens, chosen by kind, casting its loosely typed fields
 * differently per kind. If a field does not match what its kind expects, the cast throws
 * ClassCastException. For kind 0, each ON_RESUME while the Boolean flag is true builds location
 * callbacks around the restaurant view model and valueState. It then either fetches the location
 * or asks for permission, and clears the flag. For any other kind, ON_RESUME focuses the target,
 * stores a new OTPReceiver in flagState, registers it for SMS retrieved broadcasts and attaches a
 * listener that feeds the payment PIN OTP view model. ON_PAUSE unregisters whatever receiver is
 * stored.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dalnenia.shkmalls.extensions.getLocation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinOTPViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
import com.dalnenia.shkmalls.ui.component.inbox.InboxMultiLambda
import com.dalnenia.shkmalls.ui.screen.editMall.SwitchUnitAction
import com.dalnenia.shkmalls.ui.screen.iam.otp.OTPReceiver
import com.dalnenia.shkmalls.ui.screen.payment.PaymentScreenStateHandler
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentPinOTPReceiveListener
import com.dalnenia.shkmalls.ui.view.SwitchFunction

/**
 * Lifecycle observer shared by two screens; [kind] 0 is the restaurant location refresh,
 * any other value is the payment PIN OTP receiver handling.
 */
@Suppress("UNCHECKED_CAST")
class RestaurantLifecycleHandler(
    private val target: Any?,
    private val context: Context,
    private val flagState: MutableState<*>,
    private val viewModel: BaseKMMBridgeViewModel,
    private val valueState: MutableState<*>,
    private val kind: Int,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (kind) {
            0 -> when (event) {
                // Only ON_RESUME is acted on, and only while the flag is true; because the flag is
                // reset to false at the end, later resumes do nothing until something sets it true
                // again.
                Lifecycle.Event.ON_RESUME ->
                    if (flagState.value as Boolean) {
                        // Both callbacks share valueState; the viewModel must be a
                        // RestaurantTicketViewModel here or the cast throws.
                        val myLocationEnable = InboxMultiLambda(3, viewModel as RestaurantTicketViewModel, valueState)
                        val requestPermission = PaymentScreenStateHandler(valueState, 11)
                        val multiplePermissionsState = target as MutableMultiplePermissionsState
                        // The first matching check wins: when a() holds, getLocation runs with 0L
                        // and the two wrapped callbacks; otherwise, when c() holds, the permission
                        // request runs directly; if neither holds, nothing runs, but the flag is
                        // still cleared.
                        when {
                            multiplePermissionsState.a() ->
                                multiplePermissionsState.getLocation(
                                    context,
                                    SwitchFunction(myLocationEnable, 1),
                                    0L,
                                    SwitchUnitAction(requestPermission, 14),
                                )

                            multiplePermissionsState.c() -> requestPermission.invoke()
                            else -> Unit
                        }
                        (flagState as MutableState<Boolean>).value = false
                    }

                else -> {}
            }

            else -> {
                // Outside kind 0, flagState holds the current OTP receiver, or null if none has
                // been stored yet.
                val otpReceiverState = flagState as MutableState<OTPReceiver?>
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        (target as FocusRequester).requestFocus()
                        // Every resume creates a fresh receiver and replaces the previous
                        // reference; the pause branch unregisters the one stored here.
                        otpReceiverState.value = OTPReceiver()
                        // From API 33 (TIRAMISU) a separate registration call is used. Below it,
                        // ContextCompat registers it exported, limited to SEND_PERMISSION.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            com.zendevia.player.common.pip.a_2.r(
                                context,
                                otpReceiverState.value,
                                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                            )
                        } else {
                            ContextCompat.registerReceiver(
                                context,
                                otpReceiverState.value,
                                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                                SmsRetriever.SEND_PERMISSION,
                                null,
                                ContextCompat.RECEIVER_EXPORTED,
                            )
                        }
                        // The listener is set after registration and gets the viewModel, which
                        // must be a PaymentPinOTPViewModel, together with valueState.
                        otpReceiverState.value?.listener =
                            PaymentPinOTPReceiveListener(viewModel as PaymentPinOTPViewModel, valueState)
                    }

                    // The null check skips unregistering when no receiver has been stored, such as
                    // a pause that comes before any resume.
                    Lifecycle.Event.ON_PAUSE ->
                        if (otpReceiverState.value != null) {
                            context.unregisterReceiver(otpReceiverState.value)
                        }

                    else -> {}
                }
            }
        }
    }
}
