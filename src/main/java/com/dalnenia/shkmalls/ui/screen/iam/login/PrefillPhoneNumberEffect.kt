/*
 * Copies the stored mobile number into the phone-number field once, only while prefillPending is
 * still set.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable

class PrefillPhoneNumberEffect(
    private val prefillPending: MutableState<Boolean>,
    private val mobileData: MutableState<UserMobileDataDisplayable?>,
    private val phoneNumber: MutableState<String>,
) {
    suspend operator fun invoke() {
        if (prefillPending.value) {
            mobileData.value?.phoneNumber?.let {
                // A null or empty number leaves prefillPending true, so a later call can still
                // perform the prefill.
                if (it.isNotEmpty()) {
                    phoneNumber.value = it
                    prefillPending.value = false
                }
            }
        }
    }
}
