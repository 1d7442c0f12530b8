/*
 * One callable serving two jobs selected by a private mode. Modes 0 and 1 take a latitude and
 * longitude pair and forward it to the home view model. Mode 2 reacts to lifecycle events by
 * registering and unregistering an SMS-retrieved broadcast receiver for OTP entry. Each public
 * constructor fixes the mode and stores its arguments in shared generic fields, so the casts in
 * invoke depend on which constructor built the object. The home constructor reorders its states:
 * the second goes into mState, the fourth Boolean into param2 and the third into mState3.
 */
package com.dalnenia.shkmalls.ui.screen.home

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel
import com.dalnenia.shkmalls.ui.screen.iam.otp.OTPReceiver
import com.dalnenia.shkmalls.ui.screen.iam.otp.OTPScreenListener

class NearbyFetchHandler private constructor(
    private val nearbyFetchHandler_mode: Int,
    private val nearbyFetchHandler_param1: Any,
    private val nearbyFetchHandler_mState: MutableState<Any?>,
    private val nearbyFetchHandler_param2: Any?,
    private val nearbyFetchHandler_mState3: MutableState<Any?>,
) : (Any?, Any?) -> Any {

    /**
     * OTP variant: always mode 2, with the context as param1, the view model as param2 and the
     * code-sent state as mState3.
     */
    constructor(nearbyFetchHandler_context:Context, mState4: MutableState<Any?>, nearbyFetchHandler_viewModel: OtpVerificationViewModel, nearbyFetchHandler_otpCodeSent:MutableState<Any?>) : this(2, nearbyFetchHandler_context,mState4,nearbyFetchHandler_viewModel,nearbyFetchHandler_otpCodeSent)
    /**
     * Home variant: the mode passed should be 0 or 1, since any other value reaches the OTP branch
     * and fails its Context cast.
     */
    constructor(nearbyFetchHandler_viewModel: HomeV2ViewModel, nearbyFetchHandler_mState2:MutableState<Any?>, nearbyFetchHandler_mState3:MutableState<Any?>, nearbyFetchHandler_mState4:MutableState<Boolean>, mode:Int) : this(mode, nearbyFetchHandler_viewModel,nearbyFetchHandler_mState2 , nearbyFetchHandler_mState4, nearbyFetchHandler_mState3)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (nearbyFetchHandler_mode) {
            0,1->{
                val nearbyFetchHandler_homeViewModel = nearbyFetchHandler_param1 as HomeV2ViewModel //Home View Model
                // p1 and p2 must be boxed Doubles, latitude first, for example (1.35, 103.8);
                // other types throw ClassCastException.
                val nearbyFetchHandler_latitude = p1 as Double
                val nearbyFetchHandler_longitude = p2 as Double
                println("fetchNearBy - latitude $nearbyFetchHandler_latitude" + " - longitude $nearbyFetchHandler_longitude")

                val nearbyFetchHandler_buildInputEvent = HomeV2ViewModel.HomeEvent.FetchNearby(
                    nearbyFetchHandler_latitude,
                    nearbyFetchHandler_longitude
                )
                nearbyFetchHandler_homeViewModel.createInput(nearbyFetchHandler_buildInputEvent)
                // The coordinates are stored only after FetchNearby is sent, and the Boolean state
                // in param2 is then set to false.
                nearbyFetchHandler_mState.value = p1
                nearbyFetchHandler_mState3.value = p2
                (nearbyFetchHandler_param2 as MutableState<Any?>).value = false
            }

            else -> {
                val nearbyFetchHandler_context = nearbyFetchHandler_param1 as Context
                val nearbyFetchHandler_viewModel = nearbyFetchHandler_param2 as OtpVerificationViewModel
                // Matches on ordinals, so events other than ON_RESUME and ON_PAUSE fall through
                // without action.
                when ((p2 as Lifecycle.Event).ordinal) {
                    Lifecycle.Event.ON_RESUME.ordinal -> {
                        // A new receiver is made on each resume and kept in the state, so the
                        // pause branch can unregister that same instance.
                        nearbyFetchHandler_mState.value = OTPReceiver()
                        // From Android 13 (TIRAMISU) upward, registration goes through a_2.r.
                        // Older versions call Context.registerReceiver directly. Both use the
                        // SMS_RETRIEVED action filter, and the listener is attached after
                        // registering.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) com.zendevia.player.common.pip.a_2.r(
                            nearbyFetchHandler_context,
                            nearbyFetchHandler_mState.value as OTPReceiver,
                            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                        )
                        else nearbyFetchHandler_context.registerReceiver(
                            nearbyFetchHandler_mState.value as OTPReceiver,
                            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                        )
                        (nearbyFetchHandler_mState.value as OTPReceiver?)?.listener =
                            OTPScreenListener(nearbyFetchHandler_viewModel, nearbyFetchHandler_mState3)
                    }

                    Lifecycle.Event.ON_PAUSE.ordinal -> {
                        // Skips unregistering when no receiver has been stored, for example on a
                        // pause before any resume.
                        if (nearbyFetchHandler_mState.value != null) nearbyFetchHandler_context.unregisterReceiver(
                            nearbyFetchHandler_mState.value as OTPReceiver
                        )
                    }
                }
            }
        }
        // Unit is returned in every mode.
        return Unit
    }
}
