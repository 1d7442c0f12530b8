/*
 * Turns the value of a Compose State into what a screen needs, choosing how to read it by kind.
 * The reading can be a list size, a plain Boolean, a check of a loading value against one
 * constant, the isShown flag of a nullable ButtonLoading, or a call to a screen helper. Each call
 * reads state.value afresh, so the result follows the current value rather than the one present at
 * construction.
 */
package com.dalnenia.shkmalls.ui.screen

import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel
import com.dalnenia.shkmalls.share.viewmodel.singlesignon.SingleSignOnResultViewModel
import com.dalnenia.shkmalls.ui.screen.brand.brandPartnerDetailLambda15
import com.dalnenia.shkmalls.ui.screen.earn.landing.telneRaLambda7
import com.dalnenia.shkmalls.ui.screen.home.homeScreen2Lambda18
import com.dalnenia.shkmalls.ui.screen.home.homeScreen3Lambda21
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.forgotPasswordLambda4
import com.dalnenia.shkmalls.ui.screen.iam.otp.otpLambda28
import com.dalnenia.shkmalls.ui.screen.iam.registration.registrationFormLambda13
import com.dalnenia.shkmalls.ui.screen.iam.registration.registrationFormLambda58
import com.dalnenia.shkmalls.ui.screen.iam.registration.setupPasswordLambda3
import com.dalnenia.shkmalls.ui.screen.inbox.inboxLandingLambda13
import com.dalnenia.shkmalls.ui.screen.mall.floorPlanLambda21

class StateValueSupplier(val state: State<*>, val kind: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        when (kind) {
            // The cast is unchecked, so a value that is not a List throws ClassCastException,
            // while an empty list gives 0.
            0 -> return (state.value as List<*>).size
            1 -> return genericDetailLambda16(state)
            2 -> return brandPartnerDetailLambda15(state)
            // Kinds 3, 7, 9, 11 and 27 and any kind outside 0 to 28 return the value as a non-null
            // Boolean, so a null value throws here.
            3 -> return state.value as Boolean
            4 -> return telneRaLambda7(state)
            // Kinds 5 and 6 read the same loading value but test different constants, so at most
            // one of them is true for a given value.
            5 -> return (state.value as CyviTiaEditViewModel.CyviTiaEditLoading) == CyviTiaEditViewModel.CyviTiaEditLoading.BlockLoadingShow
            6 -> return (state.value as CyviTiaEditViewModel.CyviTiaEditLoading) == CyviTiaEditViewModel.CyviTiaEditLoading.ButtonLoadingShow
            7 -> return state.value as Boolean
            8 -> return (state.value as MallExploreViewModel.MallExploreLoading) == MallExploreViewModel.MallExploreLoading.LoadingShow
            9 -> return state.value as Boolean
            10 -> return (state.value as SingleSignOnResultViewModel.SingleSignOnLoading) == SingleSignOnResultViewModel.SingleSignOnLoading.LoadingShow
            11 -> return state.value as Boolean
            12 -> return homeScreen2Lambda18(state)
            // A null ButtonLoading counts as hidden and gives false. Kinds 15, 20 and 23 read the
            // value the same way.
            13 -> return (state.value as ButtonLoading?)?.isShown ?: false
            14 -> return homeScreen3Lambda21(state)
            15 -> return (state.value as ButtonLoading?)?.isShown ?: false
            16 -> return forgotPasswordLambda4(state)
            // Kinds 17 and 18 split the OTP loading value the same way that kinds 5 and 6 split
            // theirs.
            17 -> return (state.value as OtpVerificationViewModel.OtpVerificationLoading) == OtpVerificationViewModel.OtpVerificationLoading.BlockLoadingShow
            18 -> return (state.value as OtpVerificationViewModel.OtpVerificationLoading) == OtpVerificationViewModel.OtpVerificationLoading.ButtonLoadingShow
            19 -> return otpLambda28(state)
            20 -> return (state.value as ButtonLoading?)?.isShown ?: false
            21 -> return registrationFormLambda58(state)
            // Falls back to an empty string when the helper result, its district selector or the
            // district name is null.
            22 -> return registrationFormLambda13(state)?.districtSelector?.districtName ?: ""
            23 -> return (state.value as ButtonLoading?)?.isShown ?: false
            24 -> return setupPasswordLambda3(state)
            25 -> return inboxLandingLambda13(state)
            26 -> return floorPlanLambda21(state)
            27 -> return state.value as Boolean
            28 -> return (state.value as QuabeMexDetailViewModel.QuabeMexDetailLoading) == QuabeMexDetailViewModel.QuabeMexDetailLoading.LoadingShow
            else -> return state.value as Boolean
        }
    }
}
