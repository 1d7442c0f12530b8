/*
 * Registers the settings section as a nested navigation graph that opens on the settings screen
 * and maps each settings-related route to its screen. The entry screen is added with
 * presentComposable, the other full screens with pushComposable, and feedback is shown as a bottom
 * sheet that takes a parcelable argument. Every screen gets the same NavController so it can
 * navigate onward. Some screens also get a back callback that pops the back stack.
 */
package com.dalnenia.shkmalls.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.bottomSheet
import com.dalnenia.shkmalls.model.setting.feedback.FeedbackTypeListPhases
import com.dalnenia.shkmalls.ui.screen.setting.SettingScreen
import com.dalnenia.shkmalls.ui.screen.setting.auth.BioAuthPaymentCodeSetupScreen
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentAuthPreferenceScreen
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentPinOTPScreen
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentPinSetupResultScreen
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentPinSetupScreen
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentPinTurnstileScreen
import com.dalnenia.shkmalls.ui.screen.setting.delete.AccountDeletionScreen
import com.dalnenia.shkmalls.ui.screen.setting.delete.AccountDeletionSuccessfulScreen
import com.dalnenia.shkmalls.ui.screen.setting.feedbacks.FeedbackNComplaintBottomSheet
import com.dalnenia.shkmalls.ui.screen.setting.passwordChange.ResetPasswordScreen
import com.dalnenia.shkmalls.ui.screen.setting.passwordChange.SuccessfulResetPasswordScreen
import com.dalnenia.shkmalls.ui.screen.setting.tnc.FenlaTroScreen

fun NavGraphBuilder.buildSettingNavGraph(navController: NavController) {
    // Navigating to NavGraph.SettingNavGraph.route lands on SettingScreen. The startDestination
    // must be one of the routes registered inside this block.
    navigation(
        startDestination = Screen.SettingScreen.route,
        route = NavGraph.SettingNavGraph.route
    ) {
        presentComposable(Screen.SettingScreen.route) {
            SettingScreen(navController) { navController.popBackStack() }
        }
        pushComposable(Screen.FenlaTroScreen.route) {
            FenlaTroScreen(navController) { navController.popBackStack() }
        }
        pushComposable(Screen.AccountDeletionScreen.route) {
            AccountDeletionScreen(navController) { navController.popBackStack() }
        }
        pushComposable(Screen.AccountDeletionSuccessfulScreen.route) {
            AccountDeletionSuccessfulScreen(navController)
        }
        pushComposable(Screen.SuccessfulResetPasswordScreen.route) {
            SuccessfulResetPasswordScreen(
                navController
            )
        }

        // The {phases} placeholder must match the argument name declared below, so that navigation
        // fills it into the entry's arguments.
        bottomSheet(
            "FeedbackNComplainBottomSheet/{phases}",
            listOf(
                navArgument("phases") {
                    // This nav type must put the value into the bundle as a FeedbackTypeListPhases
                    // parcelable under "phases", because the destination reads it back with
                    // getParcelable.
                    type = FeedbackNComplainBottomSheet_PhasesNavType
                    // Non-nullable, so every navigation to this sheet has to supply a phases
                    // value.
                    nullable = false
                }
            )
        ) { backStackEntry ->
            val phases = backStackEntry.arguments?.getParcelable<FeedbackTypeListPhases>("phases")
                ?: throw NullPointerException("parcel value not found")
            // Only the child field of the phases value reaches the sheet. The args wrapper just
            // carries it.
            val args = FeedbackNComplainBottomSheetDestination.FeedbackNComplainBottomSheetArgs(phases)
            FeedbackNComplaintBottomSheet(
                navController,
                args.phases.child
            ) { navController.popBackStack() }
        }

        pushComposable(Screen.ResetPasswordScreenNav.route) {
            ResetPasswordScreen(
                navController
            )
        }
        pushComposable(Screen.BioAuthPaymentCodeSetupScreen.route) {
            BioAuthPaymentCodeSetupScreen(navController)
        }
        pushComposable(Screen.PaymentAuthPreferenceScreen.route) {
            PaymentAuthPreferenceScreen(navController)
        }
        pushComposable(Screen.PaymentPinSetupScreen.route) {
            PaymentPinSetupScreen(navController)
        }

        pushComposable(Screen.PaymentPinTurnstileScreen.route) {
            PaymentPinTurnstileScreen(navController)
        }
        pushComposable(Screen.PaymentPinOTPScreen.route) {
            PaymentPinOTPScreen(navController)
        }
        pushComposable(Screen.PaymentPinSetupResultScreen.route) {
            PaymentPinSetupResultScreen(navController)
        }
    }
}
