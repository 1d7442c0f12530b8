/*
 * Hosts the onboarding flow in a bottom sheet around a nested navigation host, and moves between
 * screens as the view model's step changes. One effect combines a three-second delay, the step
 * flow and app visibility, so no screen changes before the delay ends. After that, each new step
 * or visibility change navigates again while the app is visible. The Back step hands control to
 * the app-wide dispatcher. Two Context helpers walk wrapper chains to find the hosting activities.
 */
package app.navigation2

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.di2.BaseActivity
import app.navigation.AppLifecycleHelper
import app.navigation.BackRoute
import app.navigation.NavDispatcher
import app.onboarding4.OnboardingNavigationViewModel
import app.serialization.gson.GsonHolder
import app.config3.EntranceType
import app.onboarding2.OnboardingStep
import com.dalnenia.shkmalls.HomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import org.koin.compose.koinInject

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnBoardingNavScreen(
    viewModel: OnboardingNavigationViewModel,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val appLifecycleHelper: AppLifecycleHelper = koinInject()
    // The sheet opens expanded and skips the half-expanded state. It refuses any change to Hidden,
    // so it cannot be swiped closed.
    val sheetState =
        androidx.compose.material.rememberModalBottomSheetState(
            androidx.compose.material.ModalBottomSheetValue.Expanded,
            confirmValueChange = { it != androidx.compose.material.ModalBottomSheetValue.Hidden },
            skipHalfExpanded = true,
        )
    // The same navigator goes to the controller and to the sheet host below, so both act on one
    // sheet.
    val bottomSheetNavigator = rememberBottomSheetNavigator(sheetState)
    val navController = rememberNavController(bottomSheetNavigator)
    // The collection runs in this composition's scope, so it is cancelled when the screen leaves
    // the composition.
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        // Keeps the start screen up for at least three seconds
        val minDelayFlow = flow { delay(3000); emit(Unit) }
        // The delay flow emits only once, so combine holds back its first emission for three
        // seconds. After that it reacts to the latest step and visibility.
        combine(minDelayFlow, viewModel.getState(), appLifecycleHelper.isAppVisible) { _, state, appVisible ->
            try {
                if (appVisible) {
                    when (state) {
                        OnboardingStep.TermsAndConditions -> navController.navigate("OnBoardingTNCScreen")
                        OnboardingStep.Tutorial -> navController.navigate("TutorialScreenNav")
                        // The entrance type is written as JSON and URL-escaped so it fits into the
                        // route's query string.
                        OnboardingStep.EditFavourite ->
                            navController.navigate(
                                "EditFavouriteMallScreen/true?entrance=${
                                    Uri.encode(
                                        GsonHolder.gson.toJson(
                                            EntranceType.Onboarding
                                        )
                                    )
                                },"
                            )
                        OnboardingStep.Back -> {
                            NavDispatcher.navigateTabWithDefaults(BackRoute)
                        }
                        // A null step performs no navigation.
                        null -> Unit
                    }
                }
            } catch (e: Exception) {
            }
        }.launchIn(scope)
    }

    BottomSheetNavHost(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetState = sheetState,
        modifier = Modifier,
        sheetShape = RectangleShape,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            NavHost(
                navController = navController,
                startDestination = "OnBoardingNavGraph",
            ) {
                OnBoardingNavGraph(
                    viewModel = viewModel,
                    initialNavController = navController,
                    pdfLauncher = pdfLauncher,
                )
            }
        }
    }
}

/**
 * Unwraps ContextWrapper layers recursively until it finds a BaseActivity. It returns null when
 * the chain ends on a context that is neither.
 */
fun Context.findHostContext(): BaseActivity? {
    return if (this is BaseActivity) this
    else if (this is ContextWrapper) baseContext.findHostContext()
    else null
}

/**
 * Walks the wrapper chain the same way, stopping at the first HomeActivity.
 */
fun Context.findHomeActivity(): HomeActivity? {
    return if (this is HomeActivity) this
    else if (this is ContextWrapper) baseContext.findHomeActivity()
    else null
}
