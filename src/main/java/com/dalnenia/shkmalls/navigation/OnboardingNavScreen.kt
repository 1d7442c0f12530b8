/*
 * Runs the onboarding flow in Compose: a nav controller that also carries a bottom-sheet navigator
 * drives a NavHost whose nested graph holds splash, tutorial, terms and favourite-mall screens,
 * next to a common graph. A launched effect combines a one-shot three-second delay, the view
 * model's destination flow and the lifecycle helper's readiness flag, and navigates whenever the
 * app is ready and a destination is set. The home-page destination leaves Compose and hands over
 * to the fragment navigator instead.
 */
package com.dalnenia.shkmalls.navigation

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingDestination
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModel
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import app.config.AlertAnswerListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import org.koin.compose.koinInject

@Composable
fun OnBoardingNavScreen(
    viewModel: OnboardingNavigationViewModel,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val lifecycleHelper = koinInject<AppLifecycleHelper>()
    // The sheet opens expanded, accepts every state change, and skips the half-expanded state, so
    // it is only ever expanded or hidden.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = { true },
        skipHalfExpanded = true,
    )
    val bottomSheetNavigator = rememberBottomSheetNavigator(modalSheetState)
    // Passing the bottom-sheet navigator here lets destinations it handles show inside the modal
    // sheet layout below, which receives the same navigator and state.
    val navController = rememberNavController(bottomSheetNavigator)
    val coroutineScope = rememberCoroutineScope()
    
    // Keyed on Unit, so the block runs once when the composable enters composition. The collection
    // is launched in the remembered scope rather than the effect's own, and it ends when that
    // scope leaves composition.
    LaunchedEffect(Unit) {
        // Combine emits only after every source has emitted once, and the delay flow emits a
        // single time after 3000 ms. So nothing navigates before three seconds have passed. For
        // example, a destination at 1 s and readiness at 2 s lead to navigation at 3 s. After
        // that, each new destination or readiness value is checked against the latest of the
        // others.
        combine(
            flow { 
                delay(3000) // Wait 3 seconds before navigating
                emit(Unit)
            },
            viewModel.navigationFlow,
            lifecycleHelper.isReady
        ) { _, destination, isReady ->
            if (isReady && destination != null) {
                // The exception is caught inside the combine transform, so a failed navigate
                // leaves the current screen and collection carries on.
                try {
                    when (destination) {
                        OnboardingDestination.Tutorial -> {
                            navController.navigate(
                                Screen.TutorialScreenNav.route
                            )
                        }
                        OnboardingDestination.EditFavouriteMall -> {
                            // The route built here has to match the EditFavouriteMallScreen
                            // pattern registered in the graph below, or the navigate call fails.
                            navController.navigate(
                                EditFavouriteMallScreenDestination.getDestination(
                                    isOnBoarding = true,
                                    entrance = AlertAnswerListener.Onboarding
                                )
                            )
                        }
                        OnboardingDestination.Tnc -> {
                            navController.navigate(
                                Screen.OnBoardingTNCScreen.route
                            )
                        }
                        OnboardingDestination.HomePage -> {
                            // This branch does not touch the nav controller; control passes to the
                            // fragment side with the Splash tag.
                            FragmentNavigator.navigateToMain(
                                FragmentTag.Splash
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Navigation errors are ignored
                }
            }
        }.launchIn(coroutineScope)
    }

    SHKPModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetState = modalSheetState,
        modifier = Modifier,
        sheetBackgroundColor = Color.Transparent,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The start destination is the nested onboarding graph, which in turn starts at the
            // splash screen.
            NavHost(
                navController = navController,
                startDestination = NavGraph.OnBoardingNavGraph.route,
                builder = {
                    onBoardingCheckNavGraph(
                        navController = navController,
                        viewModel = viewModel,
                        pdfLauncher = pdfLauncher,
                    )
                },
            )
        }
    }
}

/**
 * The onboarding nav host's graph (the mode 0 of NavGraphBuilderLambda, from its content pieces):
 * splash, tutorial, TnC and favourite malls, with the shared graph beside it.
 */
fun NavGraphBuilder.onBoardingCheckNavGraph(
    navController: NavHostController,
    viewModel: OnboardingNavigationViewModel,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    navigation(startDestination = Screen.SplashScreenNav.route, route = NavGraph.OnBoardingNavGraph.route) {
        // Splash is the only screen added with every transition set to null. The other screens go
        // through pushComposable.
        composable(
            Screen.SplashScreenNav.route,
            enterTransition = null,
            exitTransition = null,
            popEnterTransition = null,
            popExitTransition = null,
            content = splashScreenContent(viewModel)
        )
        pushComposable(Screen.TutorialScreenNav.route, content = onBoardingNavGraphComposable)
        pushComposable(Screen.OnBoardingTNCScreen.route, content = onBoardingTncContent(navController))
        // isOnBoarding is a required boolean path segment, while entrance is an optional, nullable
        // query argument parsed by entranceNavType.
        pushComposable(
            "EditFavouriteMallScreen/{isOnBoarding}?entrance={entrance},",
            listOf(
                navArgument("isOnBoarding") {
                    type = NavType.BoolType
                    nullable = false
                },
                navArgument("entrance") {
                    type = entranceNavType
                    nullable = true
                }
            ),
            content = editFavouriteMallContent(navController, viewModel)
        )
    }
    // The common graph sits beside the onboarding graph, not inside it, and is the only one here
    // that gets the PDF launcher.
    commonNavGraph(navController, pdfLauncher)
}

/**
 * Unwraps ContextWrapper base contexts recursively until it finds a HomeActivity. It returns null
 * at the first context that is neither.
 */
fun Context.findHomeActivity(): HomeActivity? {
    return when (this) {
        is HomeActivity -> this
        is ContextWrapper -> baseContext.findHomeActivity()
        else -> null
    }
}
