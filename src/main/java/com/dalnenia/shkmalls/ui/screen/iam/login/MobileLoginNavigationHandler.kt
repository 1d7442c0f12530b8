/*
 * Acts once on a pending login navigation event held in a MutableState: some events move between
 * fragments through FragmentNavigator, others navigate Compose routes, and CountriesMenu only sets
 * a visibility flag. Once handled, the state is reset to null so the same event is not handled
 * again; an empty state returns at once.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationType
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dalnenia.shkmalls.model.OTPOperationType

internal suspend fun handleLoginNavigation(
    navController: NavController,
    coroutineScope: CoroutineScope,
    navigationValue: MutableState<LoginMobileNumberViewModel.LoginMobileNumberNavigation?>,
    onCountryMenuVisibilityChange: MutableState<Boolean>,
) {
    val navigation = navigationValue.value ?: return

    when (navigation) {
        LoginMobileNumberViewModel.LoginMobileNumberNavigation.Back -> {
            FragmentNavigator.navigateToPrevious(FragmentTag.IAM)
        }

        is LoginMobileNumberViewModel.LoginMobileNumberNavigation.CountriesMenu -> {
            onCountryMenuVisibilityChange.value = true
        }

        LoginMobileNumberViewModel.LoginMobileNumberNavigation.ForgotPassword -> {
            navController.navigate("ForgotPasswordMobileScreen")
        }

        LoginMobileNumberViewModel.LoginMobileNumberNavigation.HomePopUpSessionExpired -> {
            // Launched in the given scope, so the state below is cleared without waiting for this
            // navigation to finish.
            coroutineScope.launch {
                FragmentNavigator.navigateToMain(
                    FragmentTag.IAM,
                    extras = bundleOf("IS_ACCOUNT_LOCKED" to true)
                )
            }
        }

        LoginMobileNumberViewModel.LoginMobileNumberNavigation.LoginWithPasswordOrBiometric -> {
            navController.navigate("PasswordLoginScreen")
        }

        is LoginMobileNumberViewModel.LoginMobileNumberNavigation.OtpValidation -> {
            // Only LOGIN_OR_REGISTRATION leads anywhere; FORGOT_PW and UNKNOWN give null, so no
            // navigation happens but the event is still cleared. The when has no else, so it
            // compiles only while it covers every constant.
            val destination = when (navigation.type) {
                OtpOperationType.FORGOT_PW -> null
                OtpOperationType.LOGIN_OR_REGISTRATION -> OTPOperationType.NavigateToRegistrationScreen
                OtpOperationType.UNKNOWN -> null
            }
            if (destination != null) {
                val arg = a.toJson(destination)
                // Uri.encode escapes characters such as / into %2F, so the whole argument stays
                // one path segment after OTPScreen/.
                val fullPath = "OTPScreen/${Uri.encode(arg)}" // build path
                navController.navigate(fullPath)
            }
        }

        LoginMobileNumberViewModel.LoginMobileNumberNavigation.Setting -> {
            navController.navigate("SettingScreen")
        }

    }

    navigationValue.value = null
}
