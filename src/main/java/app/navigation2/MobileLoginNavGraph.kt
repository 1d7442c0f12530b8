/*
 * Registers the sign-in and password-recovery screens as one nested graph under the route
 * "iamNavGraph", starting at the mobile login screen. Each destination builds its screen with the
 * shared NavHostController, and the back callbacks pop the back stack. Two routes carry typed path
 * arguments that are read back from the entry's argument bundle before their screen is composed.
 */
package app.navigation2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.forgotpassword.ForgotPasswordMobileScreen
import app.forgotpassword.ForgotPasswordEmailRequestScreen
import app.forgotpassword.ForgotPasswordSMSRequestScreen
import app.forgotpassword.ForgotPasswordSMSResultScreen
import app.login3.MobileLoginScreen
import app.login3.PasswordLoginScreen
import app.residential.RegistrationFormScreen
import app.residential.ResidentialDistrictSelectorScreen
import app.residential.SetupPasswordScreen
import app.otp.screen.OTPScreen
import c8.OTPOperationType
import com.dalnenia.shkmalls.model.SelectedResidential

fun NavGraphBuilder.buildAuthNavGraph(navController: NavHostController) {
    navigation(startDestination = "MobileLoginScreen", route = "iamNavGraph") {
        presentComposable(route = "MobileLoginScreen") {

            MobileLoginScreen(navController)
        }

        pushComposable(route = "PasswordLoginScreen") {
            PasswordLoginScreen(
                navController = navController,
                onNextButtonClick = {
                    navController.navigate("RegistrationFormScreen") {
                        // popUpTo without inclusive keeps MobileLoginScreen on the stack but
                        // removes anything above it. Going back from registration therefore
                        // returns to the mobile login screen rather than to password login.
                        popUpTo("MobileLoginScreen")
                    }
                })
        }
        pushComposable(route = "RegistrationFormScreen") {
            RegistrationFormScreen(
                rootNav = navController,
                onBackClick = { navController.popBackStack() })
        }
        // The route's path segment is decoded by SelectedResidentialNavType and then read back as
        // a Parcelable. If the bundle or key is missing, an explicit NullPointerException is
        // thrown during composition instead of building the screen.
        pushComposable(route = "ResidentialDistrictSelectorScreen/{selectedResidential}",
            arguments = listOf(navArgument("selectedResidential") {
                type = SelectedResidentialNavType
                nullable = false
            })) { backStackEntry ->

            val selectedResidential =
                backStackEntry.arguments?.getParcelable<SelectedResidential>(
                    "selectedResidential"
                ) ?: throw NullPointerException("parcel value not found")

            ResidentialDistrictSelectorScreen(
                navController = navController,
                onBackClick = { navController.popBackStack() },
                selectedResidential = selectedResidential
            )
        }
        // The value is read with getSerializable and cast with a plain as. A missing argument
        // yields null, and casting null to the non-null OTPOperationType throws, so callers must
        // always fill the segment.
        pushComposable(
            route = "OTPScreen/{otpOperationType}",
            arguments = listOf(navArgument("otpOperationType") {
                type = OtpOperationTypeNavType
                nullable = false
            })
        ) { backStackEntry ->
            val otpOperationType =
                backStackEntry.arguments?.getSerializable("otpOperationType") as OTPOperationType

            OTPScreen(
                navController = navController,
                onBack = { navController.popBackStack() },
                operationType = otpOperationType
            )
        }
        pushComposable(route = "SetupPasswordScreen") {
            SetupPasswordScreen(
                onBackClick = { navController.popBackStack() },
                navController = navController
            )
        }

        pushComposable(route = "ForgotPasswordMobileScreen") {
            ForgotPasswordMobileScreen(navController)
        }
        pushComposable(route = "ForgotPasswordEmailRequestScreen") {
            ForgotPasswordEmailRequestScreen(navController)
        }
        pushComposable(route = "ForgotPasswordSMSRequestScreen") {
            ForgotPasswordSMSRequestScreen(navController)
        }
        // The SMS result screen is registered with presentComposable, the same builder used for
        // the start destination.
        presentComposable(route = "ForgotPasswordSMSResultScreen") {
            ForgotPasswordSMSResultScreen(navController)
        }
    }
}
