/*
 * Registers the nested navigation graph for sign-in, registration, OTP entry and password
 * recovery, with mobile login as its first screen. Every destination gets the shared
 * NavController. Routes with arguments decode them from the back stack entry's Bundle before the
 * screen is shown. Screens that need a back action get a remembered popBackStack lambda.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dalnenia.shkmalls.model.OTPOperationType
import com.dalnenia.shkmalls.model.SelectedResidential
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordEmailRequestScreen
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordMobileScreen
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordSMSRequestScreen
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.ForgotPasswordSMSResultScreen
import com.dalnenia.shkmalls.ui.screen.iam.login.MobileLoginScreen
import com.dalnenia.shkmalls.ui.screen.iam.login.PasswordLoginScreen
import com.dalnenia.shkmalls.ui.screen.iam.otp.OTPScreen
import com.dalnenia.shkmalls.ui.screen.iam.registration.RegistrationFormScreen
import com.dalnenia.shkmalls.ui.screen.iam.registration.ResidentialDistrictSelectorScreen
import com.dalnenia.shkmalls.ui.screen.iam.registration.SetupPasswordScreen

/**
 * navigation() nests these destinations under NavGraph.IAMNavGraph.route, so navigating to that
 * route opens Screen.MobileLoginScreen.route first.
 */
fun NavGraphBuilder.buildIAMNavGraph(navController: NavController) = navigation(startDestination = Screen.MobileLoginScreen.route, route = NavGraph.IAMNavGraph.route) {
    presentComposable(route = Screen.MobileLoginScreen.route) {
        MobileLoginScreen(navController)
    }

    pushComposable(route = Screen.PasswordLoginScreen.route) {
        // remember keyed on navController keeps the same lambda instance across recompositions and
        // rebuilds it only when the controller changes; calling it pops this entry off the back
        // stack.
        val navigateBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
        PasswordLoginScreen(navController, navigateBack)
    }

    pushComposable(route = Screen.RegistrationFormScreen.route) {
        val navigateBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
        RegistrationFormScreen(navController, navigateBack)
    }

    // The route is a literal pattern, and the {selectedResidential} segment is filled by the
    // custom NavType named in the argument below.
    pushComposable(
        route = "ResidentialDistrictSelectorScreen/{selectedResidential}",
        arguments = listOf(
            navArgument("selectedResidential") {
                type = ResidentialDistrictSelectorScreen_SelectedResidentialNavType
                nullable = false
            }
        )
    ) { backStackEntry ->
        val selectedResidential = backStackEntry.arguments?.getParcelable<SelectedResidential>("selectedResidential")
            ?: throw NullPointerException("parcel value not found")
        // The value is wrapped in the destination's args class and then unpacked straight away, so
        // the screen receives the same SelectedResidential.
        val args = ResidentialDistrictSelectorScreenDestination.ResidentialDistrictSelectorScreenArgs(selectedResidential)
        val navigateBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
        ResidentialDistrictSelectorScreen(navController, navigateBack, args.selectedResidential)
    }

    pushComposable(
        route = "OTPScreen/{otpOperationType}",
        arguments = listOf(
            navArgument("otpOperationType") {
                type = OTPScreen_OtpOperationTypeNavType
                nullable = false
            }
        )
    ) { backStackEntry ->
        val otpOperationType = backStackEntry.arguments?.getSerializable("otpOperationType") as OTPOperationType
        val args = OTPScreenDestination.OTPScreenArgs(otpOperationType)
        val navigateBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
        OTPScreen(navController, navigateBack, args.otpOperationType)
    }

    pushComposable(route = Screen.SetupPasswordScreen.route) {
        val navigateBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
        SetupPasswordScreen(navController, navigateBack)
    }

    // The password-recovery screens get only navController, with no separate back lambda.
    pushComposable(route = Screen.ForgotPasswordMobileScreen.route) {
        ForgotPasswordMobileScreen(navController)
    }

    pushComposable(route = Screen.ForgotPasswordEmailRequestScreen.route) {
        ForgotPasswordEmailRequestScreen(navController)
    }

    pushComposable(route = Screen.ForgotPasswordSMSRequestScreen.route) {
        ForgotPasswordSMSRequestScreen(navController)
    }

    // Like the start screen, the recovery result is registered with presentComposable rather than
    // pushComposable.
    presentComposable(route = Screen.ForgotPasswordSMSResultScreen.route) {
        ForgotPasswordSMSResultScreen(navController)
    }
}
