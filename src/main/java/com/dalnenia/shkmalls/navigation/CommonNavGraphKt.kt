/*
 * Builds a nested navigation graph of shared destinations: in-app browsers, an image viewer, a
 * payment browser, a web-view bridge, two bottom sheets, a welcome screen, a hot-key screen and
 * another web view. Each destination declares a route pattern and typed arguments. Its content
 * block reads those arguments from the back stack entry's Bundle, wraps them in that destination's
 * Args holder, and passes the unwrapped values to a screen composable. Required arguments throw
 * when absent and optional ones stay null. Most screens close by popping the shared navController,
 * and the pdfLauncher is handed to the screens that start external activities.
 */
package com.dalnenia.shkmalls.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.bottomSheet
import com.dalnenia.shkmalls.model.EncodedString
import model.parking.InAppBrowserRedirectType
import model.parking.MainDestination
import com.dalnenia.shkmalls.model.global.GeneralEntityList
import com.dalnenia.shkmalls.ui.base.GeneralListBottomSheetConfig
import com.dalnenia.shkmalls.ui.base.GeneralListBottomSheet
import com.dalnenia.shkmalls.ui.base.screen.InAppBrowserScreen
import com.dalnenia.shkmalls.ui.base.screen.InAppBrowserWithRedirectScreen
import com.dalnenia.shkmalls.ui.base.screen.ViewImageWithTitleScreen
import com.dalnenia.shkmalls.ui.screen.brand.GoRoyalWelcomeScreen
import com.dalnenia.shkmalls.ui.screen.selreRo.SolbeLioWebViewScreen
import com.dalnenia.shkmalls.ui.screen.global.location.AskForLocationBottomSheet
import com.dalnenia.shkmalls.ui.screen.global.webview.CustomWebViewBridgeScreen
import com.dalnenia.shkmalls.ui.screen.payment.PaymentInAppBrowser
import com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey.WelmeVoHotKeyScreen2
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.launch
import card.CardType2

/**
 * Runs as a NavGraphBuilder extension, so it registers its routes into whatever graph builder
 * calls it. navController is captured by every close action and passed directly to two screens.
 * pdfLauncher goes to three screens.
 */
fun NavGraphBuilder.commonNavGraph(
    navController: NavHostController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // Nested graph, starting at the in-app browser
    navigation(
        startDestination = "InAppBrowser/{title}/{isDisableNavigate}/{url}?backRoute={backRoute},",
        route = NavGraph.CommonNavGraph.route
    ) {
        presentComposable(
            "InAppBrowser/{title}/{isDisableNavigate}/{url}?backRoute={backRoute},",
            arguments = listOf(
                navArgument("title") {
                    // The value comes back as an EncodedString parcelable, which is why the
                    // content block reads it with getParcelable rather than getString.
                    type = InAppBrowser_TitleNavType
                    nullable = false
                },
                navArgument("isDisableNavigate") {
                    type = NavType.BoolType
                    nullable = false
                },
                navArgument("url") {
                    type = InAppBrowser_UrlNavType
                    nullable = false
                },
                navArgument("backRoute") {
                    type = InAppBrowser_BackRouteNavType
                    // Nullable, so the route can be opened without the backRoute query;
                    // args.backRoute is then null and the back action falls through to a plain
                    // pop.
                    nullable = true
                }
            )
        ) { backStackEntry ->
            val title = backStackEntry.arguments?.getParcelable<EncodedString>("title")
                ?: throw NullPointerException("parcel value not found")
            // The elvis only applies when the Bundle itself is null; a missing key already gives
            // false from getBoolean.
            val isDisableNavigate = backStackEntry.arguments?.getBoolean("isDisableNavigate") ?: false
            // Like title, url is required and a missing value throws NullPointerException; only
            // backRoute may be absent here.
            val url = backStackEntry.arguments?.getParcelable<EncodedString>("url")
                ?: throw NullPointerException("parcel value not found")
            val backRoute = backStackEntry.arguments?.getParcelable<EncodedString>("backRoute")
            val args = InAppBrowserDestination.InAppBrowserArgs(title, isDisableNavigate, url, backRoute)
            val coroutineScope = rememberCoroutineScope()
            // Keyed on args, the coroutine scope and navController, so the close lambda is rebuilt
            // only when one of them changes and stays stable across recompositions otherwise.
            val backAction = remember(args, coroutineScope, navController) {
                {
                    // Pops to the back route if one is given; falls back to the main home screen when nothing was popped
                    val backRouteValue = args.backRoute?.value
                    val popped = if (backRouteValue != null) {
                        // Pops down to the entry with that route and keeps it on top. Example:
                        // with Home, Shop, InAppBrowser on the stack and backRoute "Shop", only
                        // the browser is removed. If "Shop" is not on the stack, nothing is popped
                        // and false is returned.
                        navController.popBackStack(backRouteValue, inclusive = false)
                    } else {
                        navController.popBackStack()
                    }
                    // A false result means no entry was removed, so leaving this screen needs a
                    // different path.
                    if (!popped) {
                        // Runs in the scope from rememberCoroutineScope, which is cancelled when
                        // this entry leaves composition.
                        coroutineScope.launch {
                            FragmentNavigator.navigateToMain(FragmentTag.Host(), MainDestination.Home)
                        }
                    }
                }
            }
            // canGoBack is the inverse of isDisableNavigate, so passing true for that argument
            // turns browser back navigation off.
            InAppBrowserScreen(
                title = args.title.value,
                urlLink = args.url.value,
                onClose = backAction,
                canGoBack = !args.isDisableNavigate,
                pdfLauncher = pdfLauncher
            )
        }

        // Image viewer route; imgURL and isColorBlack are path segments and title is an optional
        // query value.
        presentComposable(
            "ViewImageScreen/{imgURL}/{isColorBlack}?title={title},",
            arguments = listOf(
                navArgument("imgURL") {
                    type = ViewImageScreen_ImgURLNavType
                    nullable = false
                },
                navArgument("title") {
                    type = ViewImageScreen_TitleNavType
                    // Nullable, so the screen receives a null title when the query is omitted.
                    nullable = true
                },
                navArgument("isColorBlack") {
                    type = NavType.BoolType
                    nullable = false
                }
            )
        ) { backStackEntry ->
            val imgURL = backStackEntry.arguments?.getParcelable<EncodedString>("imgURL")
                ?: throw NullPointerException("parcel value not found")
            val title = backStackEntry.arguments?.getParcelable<EncodedString>("title")
            // A missing key gives false from getBoolean, so the light theme is the default.
            val isColorBlack = backStackEntry.arguments?.getBoolean("isColorBlack") ?: false
            val args = ViewImageScreenDestination.ViewImageScreenArgs(imgURL, title, isColorBlack)
            val backAction = remember(navController) {
                { navController.popBackStack() }
            }
            // isColorBlack maps straight to isDarkTheme; onClose wraps the pop so its Boolean
            // result is ignored.
            ViewImageWithTitleScreen(
                imgURL = args.imgURL.value,
                title = args.title?.value,
                onClose = { backAction() },
                isDarkTheme = args.isColorBlack
            )
        }

        // Payment browser route; redirectUrl is required in the path, and cardType and title are
        // optional query values.
        presentComposable(
            "PaymentInAppBrowserScreenNav/{redirectUrl}?cardType={cardType},title={title},",
            arguments = listOf(
                navArgument("redirectUrl") {
                    type = redirectUrlNavType
                    nullable = false
                },
                navArgument("cardType") {
                    // cardType is read back with getSerializable, not getParcelable, so this
                    // NavType holds a Serializable.
                    type = cardTypeNavType
                    nullable = true
                },
                navArgument("title") {
                    type = titleNavType
                    nullable = true
                }
            )
        ) { backStackEntry ->
            val redirectUrl = backStackEntry.arguments?.getParcelable<EncodedString>("redirectUrl")
                ?: throw NullPointerException("parcel value not found")
            // Safe cast, so a missing or non-CardType2 value gives null instead of throwing.
            val cardType = backStackEntry.arguments?.getSerializable("cardType") as? CardType2
            val title = backStackEntry.arguments?.getParcelable<EncodedString>("title")
            val args = PaymentInAppBrowserScreenNavDestination.PaymentInAppBrowserScreenNavArgs(
                redirectUrl,
                cardType,
                title
            )
            // A missing title becomes an empty string. navController is passed so the payment
            // screen drives its own navigation, with no back action built here.
            PaymentInAppBrowser(
                args.redirectUrl.value,
                args.title?.value ?: "",
                args.cardType,
                null,
                navController
            )
        }

        // Redirecting browser route; title, url, isFromEarnBanner and inAppBrowserRedirectType are
        // path segments and jsonData is an optional query value.
        presentComposable(
            "InAppBrowserWithRedirectScreenNav/{title}/{url}/{isFromEarnBanner}/{inAppBrowserRedirectType}?jsonData={jsonData},",
            arguments = listOf(
                navArgument("title") {
                    type = InAppBrowserWithRedirectScreenNav_TitleNavType
                    nullable = false
                },
                navArgument("url") {
                    type = InAppBrowserWithRedirectScreenNav_UrlNavType
                    nullable = false
                },
                navArgument("isFromEarnBanner") {
                    type = NavType.BoolType
                    nullable = false
                },
                navArgument("inAppBrowserRedirectType") {
                    // Required, and read back with getSerializable below.
                    type = inAppBrowserRedirectTypeNavType
                    nullable = false
                },
                navArgument("jsonData") {
                    type = jsonDataNavType
                    nullable = true
                }
            )
        ) { backStackEntry ->
            val title = backStackEntry.arguments?.getParcelable<EncodedString>("title")
                ?: throw NullPointerException("parcel value not found")
            val url = backStackEntry.arguments?.getParcelable<EncodedString>("url")
                ?: throw NullPointerException("parcel value not found")
            val isFromEarnBanner = backStackEntry.arguments?.getBoolean("isFromEarnBanner") ?: false
            // A plain cast rather than the safe cast used for cardType, so the argument must be
            // present and of this type or the cast throws.
            val inAppBrowserRedirectType =
                backStackEntry.arguments?.getSerializable("inAppBrowserRedirectType") as InAppBrowserRedirectType
            val jsonData = backStackEntry.arguments?.getParcelable<EncodedString>("jsonData")
            val args = InAppBrowserWithRedirectScreenNavDestination.InAppBrowserWithRedirectScreenNavArgs(
                title,
                url,
                isFromEarnBanner,
                inAppBrowserRedirectType,
                jsonData
            )
            // onClose and inAppNavigation each get their own remembered lambda, but both pop
            // exactly one entry.
            val navigateBackAction = remember(navController) {
                { navController.popBackStack() }
            }
            val onEarnBannerRedirect = remember(navController) {
                { navController.popBackStack() }
            }
            // Unlike the first browser, canGoBack takes isFromEarnBanner as is, not inverted.
            // jsonData is passed on as redirectUrl.
            InAppBrowserWithRedirectScreen(
                title = args.title.value,
                urlLink = args.url.value,
                onClose = { navigateBackAction() },
                canGoBack = args.isFromEarnBanner,
                inAppBrowserRedirectType = args.inAppBrowserRedirectType,
                redirectUrl = args.jsonData?.value,
                activityLauncher = pdfLauncher,
                inAppNavigation = { onEarnBannerRedirect() }
            )
        }

        // Web-view bridge route with url and jsonData both as path segments; jsonData is declared
        // nullable and read with no throw.
        presentComposable(
            "CustomWebViewBridgeScreenNav/{url}/{jsonData}",
            arguments = listOf(
                navArgument("url") {
                    type = CustomWebViewBridgeScreenNav_UrlNavType
                    nullable = false
                },
                navArgument("jsonData") {
                    type = CustomWebViewBridgeScreenNav_JsonDataNavType
                    nullable = true
                }
            )
        ) { backStackEntry ->
            val url = backStackEntry.arguments?.getParcelable<EncodedString>("url")
                ?: throw NullPointerException("parcel value not found")
            val jsonData = backStackEntry.arguments?.getParcelable<EncodedString>("jsonData")
            val args = CustomWebViewBridgeScreenNavDestination.CustomWebViewBridgeScreenNavArgs(url, jsonData)
            val backAction = remember(navController) {
                { navController.popBackStack() }
            }
            // jsonData reaches the screen as its data parameter, or null when absent.
            CustomWebViewBridgeScreen(
                url = args.url.value,
                data = args.jsonData?.value,
                onClose = { backAction() }
            )
        }

        // Registered with accompanist's bottomSheet, so it is shown as a sheet destination; it
        // takes no arguments and closes by popping.
        bottomSheet("AskForLocationBottomSheet") {
            val backAction = remember(navController) {
                { navController.popBackStack() }
            }
            AskForLocationBottomSheet(onClose = { backAction() })
        }

        // List picker sheet. The list is an EncodedString-style parcelable, title and
        // stackEntryTag are plain strings, and selectedIndex is an Int.
        bottomSheet(
            "GeneralListBottomSheet/{list}/{title}/{selectedIndex}/{stackEntryTag}",
            arguments = listOf(
                navArgument("list") {
                    type = GeneralListBottomSheet_ListNavType
                    nullable = false
                },
                navArgument("title") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("selectedIndex") {
                    type = NavType.IntType
                    nullable = false
                },
                navArgument("stackEntryTag") {
                    type = NavType.StringType
                    nullable = false
                }
            )
        ) { backStackEntry ->
            val list = backStackEntry.arguments?.getParcelable<GeneralEntityList>("list")
                ?: throw NullPointerException("parcel value not found")
            val title = backStackEntry.arguments?.getString("title") ?: ""
            // getInt gives 0 for a missing key, so the first item is preselected by default.
            val selectedIndex = backStackEntry.arguments?.getInt("selectedIndex") ?: 0
            val stackEntryTag = backStackEntry.arguments?.getString("stackEntryTag") ?: ""
            val args = GeneralListBottomSheetDestination.GeneralListBottomSheetArgs(
                list,
                title,
                selectedIndex,
                stackEntryTag
            )
            // The sheet shows args.list.child under args.title and starts at selectedIndex.
            GeneralListBottomSheet(
                initialIndex = args.selectedIndex,
                config = GeneralListBottomSheetConfig(
                    title = args.title,
                    list = args.list.child
                ),
                action = remember(navController, args) {
                    { selected ->
                        // Hands the selection back to the entry that opened the sheet
                        navController.previousBackStackEntry?.savedStateHandle?.set(args.stackEntryTag, selected)
                        // The order matters. The result is written to the opener's
                        // savedStateHandle under stackEntryTag before popping, because after the
                        // pop previousBackStackEntry would be a different entry. Example: opened
                        // with tag "city", the choice lands under "city" for the screen below.
                        // With no previous entry the null-safe chain skips the write, but the pop
                        // still runs.
                        navController.popBackStack()
                    }
                }
            )
        }

        // Welcome screen route with one required goRoyalLink path segment.
        pushComposable(
            "GoRoyalWelcomeScreen/{goRoyalLink}",
            arguments = listOf(
                navArgument("goRoyalLink") {
                    type = goRoyalLinkNavType
                    nullable = false
                }
            )
        ) { backStackEntry ->
            val goRoyalLink = backStackEntry.arguments?.getParcelable<EncodedString>("goRoyalLink")
                ?: throw NullPointerException("parcel value not found")
            // The Args holder is built only to read the decoded link back out.
            val link = GoRoyalWelcomeScreenDestination.GoRoyalWelcomeScreenArgs(goRoyalLink).goRoyalLink.value
            val backAction = remember(navController) {
                { navController.popBackStack() }
            }
            // The trailing lambda is the close action and pops one entry.
            GoRoyalWelcomeScreen(link, pdfLauncher) { backAction() }
        }

        // Hot-key screen route with one required entrance segment.
        presentComposable(
            "WelmeVoHotKeyScreen2/{entrance}",
            arguments = listOf(
                navArgument("entrance") {
                    type = WelmeVoHotKeyScreen2_EntranceNavType
                    nullable = false
                }
            )
        ) { backStackEntry ->
            val entrance = backStackEntry.arguments?.getParcelable<EncodedString>("entrance")
                ?: throw NullPointerException("parcel value not found")
            val args = WelmeVoHotKeyScreen2Destination.WelmeVoHotKeyScreen2Args(entrance)
            // Gets navController directly and builds no back action here, so all navigation out of
            // it happens inside the screen.
            WelmeVoHotKeyScreen2(
                navController,
                entrance = args.entrance.value
            )
        }

        // Web view route with one required url segment.
        presentComposable(
            "SolbeLioWebViewScreenNav/{url}",
            arguments = listOf(
                navArgument("url") {
                    type = SolbeLioWebViewScreenNav_UrlNavType
                    nullable = false
                }
            )
        ) { backStackEntry ->
            val url = backStackEntry.arguments?.getParcelable<EncodedString>("url")
                ?: throw NullPointerException("parcel value not found")
            val args = SolbeLioWebViewScreenNavDestination.SolbeLioWebViewScreenNavArgs(url)
            val backAction = remember(navController) {
                { navController.popBackStack() }
            }
            // backAction is passed as is rather than wrapped, so the screen receives the pop
            // lambda itself.
            SolbeLioWebViewScreen(
                url = args.url.value,
                backAction = backAction
            )
        }
    }
}
