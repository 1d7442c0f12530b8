/*
 * Supplies the body of a navigation graph as a function object: invoking it with a NavGraphBuilder
 * registers destinations chosen by the mode fixed at construction. The two public constructors
 * each pair a mode with its matching dependency, and invoke casts the shared component back to
 * that type, so the mode and the component must stay in step. Mode 0 nests the splash, tutorial,
 * terms and favourite-mall destinations under the onboarding graph route, then adds the common
 * graph. Other modes add four WelmeVo destinations straight to the builder. Each destination
 * passes the shared navController, and where needed the back stack entry or the result launcher,
 * to its screen.
 */
package com.dalnenia.shkmalls.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModel
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModelImpl
import com.dalnenia.shkmalls.ui.screen.editMall.EditFavouriteMallScreen
import com.dalnenia.shkmalls.ui.screen.global.onBoarding.OnBoardingTNCScreen
import com.dalnenia.shkmalls.ui.screen.global.onBoarding.TutorialScreen
import com.dalnenia.shkmalls.ui.screen.splash.SplashScreen2
import org.koin.core.component.KoinComponent

/**
 * Graph builder shared by two callers: mode 0 builds the onboarding nav host,
 * mode 1 builds the point dollar payment graph.
 */
class NavGraphBuilderLambda private constructor(
    val mode: Int,
    val component: KoinComponent,
    val navController: NavHostController,
    val resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : Function1<NavGraphBuilder, Unit> {

    /**
     * Sets mode 0 and stores the view model as the KoinComponent, which the cast in invoke later
     * recovers.
     */
    constructor(
        navController: NavHostController,
        viewModel: OnboardingNavigationViewModel,
        resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) : this(0, viewModel, navController, resultLauncher)

    /**
     * Sets mode 1 and stores the analytics helper as the component that the else branch casts
     * back.
     */
    constructor(
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        navController: NavHostController,
        resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) : this(1, firebaseAnalyticsHelper, navController, resultLauncher)

    /**
     * Implementing Function1 lets an instance stand in for a NavGraphBuilder.() -> Unit lambda.
     * The call works only through its side effects on the builder.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Only 0 is matched explicitly, so any other value, including 1, falls to the WelmeVo
        // branch. The private primary constructor limits mode to 0 or 1.
        when (mode) {
            0 -> {
                // The cast holds because mode 0 is only set by the constructor that takes this
                // view model. Pairing mode 0 with any other component would throw
                // ClassCastException here.
                val viewModel = component as OnboardingNavigationViewModel
                // The start destination string must equal the splash route registered below, or
                // the nested graph would have no matching start.
                builder.navigation(
                    startDestination = "SplashScreenNav",
                    route = NavGraph.OnBoardingNavGraph.route
                ) {
                    // Uses a plain composable with every transition passed as null, so the splash
                    // sets no transitions of its own, unlike the pushComposable entries.
                    composable(
                        route = "SplashScreenNav",
                        enterTransition = null,
                        exitTransition = null,
                        popEnterTransition = null,
                        popExitTransition = null
                    ) {
                        SplashScreen2(viewModel)
                    }
                    pushComposable("TutorialScreenNav") {
                        TutorialScreen()
                    }
                    pushComposable("OnBoardingTNCScreen") {
                        OnBoardingTNCScreen(navController)
                    }
                    // isOnBoarding is a required path segment. entrance sits in the query and is
                    // nullable, so a route such as EditFavouriteMallScreen/true with no query
                    // still matches and leaves entrance unset.
                    pushComposable(
                        "EditFavouriteMallScreen/{isOnBoarding}?entrance={entrance},",
                        arrayListOf(
                            navArgument("isOnBoarding") {
                                type = NavType.BoolType
                                nullable = false
                            },
                            navArgument("entrance") {
                                type = entranceNavType
                                nullable = true
                            }
                        )
                    ) {
                        // Reads both typed arguments out of the back stack entry before they are
                        // handed to the screen.
                        val args = EditFavouriteMallScreenDestination.parseArguments(it)
                        EditFavouriteMallScreen(args.isOnBoarding, args.entrance, navController) {}
                    }
                }
                // Called on the outer builder after the nested block closes, so the common
                // destinations become siblings of the onboarding graph rather than members of it.
                // Only mode 0 adds them.
                builder.commonNavGraph(navController, resultLauncher)
            }
            else -> {
                // Destinations in this branch go directly onto the caller's builder, with no
                // nested graph route around them.
                builder.pushComposable(
                    "WelmeVoRedeemScreen/{entrance}",
                    arrayListOf(
                        navArgument("entrance") {
                            type = WelmeVoRedeemScreen_EntranceNavType
                            nullable = false
                        }
                    )
                ) {
                    // The screen gets the raw back stack entry and reads its entrance argument
                    // itself.
                    WelmeVoRedeemContent(navController, it)
                }
                // All four segments are required. userInput and expiryTime use IntType, so a
                // segment that is not an integer, such as abc in place of 500, is not accepted for
                // that argument.
                builder.pushComposable(
                    "WelmeVoPaymentQRCodeScreen/{convertId}/{userInput}/{qrCodeContent}/{expiryTime}",
                    arrayListOf(
                        navArgument("convertId") {
                            type = WelmeVoPaymentQRCodeScreen_ConvertIdNavType
                            nullable = false
                        },
                        navArgument("userInput") {
                            type = NavType.IntType
                            nullable = false
                        },
                        navArgument("qrCodeContent") {
                            type = WelmeVoPaymentQRCodeScreen_QrCodeContentNavType
                            nullable = false
                        },
                        navArgument("expiryTime") {
                            type = NavType.IntType
                            nullable = false
                        }
                    )
                ) {
                    WelmeVoQRCodeContent(navController, it)
                }
                // success, welmeVoRedeem and entrance are required path segments. failReason alone
                // is an optional, nullable query value, so a route can leave it out.
                builder.presentComposable(
                    "WelmeVoPaymentResultScreen/{success}/{welmeVoRedeem}/{entrance}?failReason={failReason},",
                    arrayListOf(
                        navArgument("success") {
                            type = NavType.BoolType
                            nullable = false
                        },
                        navArgument("welmeVoRedeem") {
                            type = NavType.IntType
                            nullable = false
                        },
                        navArgument("entrance") {
                            type = WelmeVoPaymentResultScreen_EntranceNavType
                            nullable = false
                        },
                        navArgument("failReason") {
                            type = WelmeVoPaymentResultScreen_FailReasonNavType
                            nullable = true
                        }
                    )
                ) {
                    WelmeVoResultContent(navController, it)
                }
                // Path arguments are non-nullable. Only welmeVoInvalidMsg and backRoute,
                // passed as query parameters, may be null.
                val browserArguments = arrayListOf(
                    navArgument("title") {
                        type = WelmeVoInAppBrowserNav_TitleNavType
                        nullable = false
                    },
                    navArgument("isDisableNavigate") {
                        type = NavType.BoolType
                        nullable = false
                    },
                    navArgument("url") {
                        type = WelmeVoInAppBrowserNav_UrlNavType
                        nullable = false
                    },
                    navArgument("entrance") {
                        type = WelmeVoInAppBrowserNav_EntranceNavType
                        nullable = false
                    },
                    navArgument("isEnoughPoint") {
                        type = NavType.BoolType
                        nullable = false
                    },
                    navArgument("welmeVoInvalidMsg") {
                        type = WelmeVoInAppBrowserNav_InvalidMsgNavType
                        nullable = true
                    },
                    navArgument("backRoute") {
                        type = WelmeVoInAppBrowserNav_BackRouteNavType
                        nullable = true
                    }
                )
                // The cast runs once while the graph is built, outside the content lambda. It
                // holds because mode 1 is only set by the constructor that takes the helper.
                val firebaseAnalyticsHelper = component as FirebaseAnalyticsHelper
                // The list built above is passed as is, so its argument names must match every
                // placeholder in this pattern.
                builder.presentComposable(
                    "WelmeVoInAppBrowserNav/{title}/{isDisableNavigate}/{url}/{entrance}/{isEnoughPoint}?welmeVoInvalidMsg={welmeVoInvalidMsg},backRoute={backRoute},",
                    browserArguments
                ) {
                    // This is the only destination in this branch that receives the analytics
                    // helper and the activity result launcher given to the constructor.
                    WelmeVoInAppBrowserContent(firebaseAnalyticsHelper, navController, resultLauncher, it)
                }
            }
        }
    }
}
