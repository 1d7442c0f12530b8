/*
 * Adds a nested inbox graph under NavGraph.InboxNavGraph.route, with a landing screen added by
 * presentComposable and a detail screen added by pushComposable. The detail route carries one
 * message argument decoded by messageNavType. Its entry rebuilds InboxMessageDetailScreenArgs from
 * the back stack Bundle, throws NullPointerException when the message is absent, and hands the
 * message to InboxMessageDetailScreen.
 */
package com.dalnenia.shkmalls.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail
import com.dalnenia.shkmalls.ui.screen.inbox.InboxLandingScreen
import com.dalnenia.shkmalls.ui.screen.inbox.InboxMessageDetailScreen

fun NavGraphBuilder.inboxNavGraph(
    navController: NavController
) {
    // The start destination string must equal the landing route declared below, or the graph has
    // no matching start.
    navigation("InboxScreenNav", NavGraph.InboxNavGraph.route) {
        presentComposable("InboxScreenNav") {
            InboxLandingScreen(
                navController = navController
            )
        }
        pushComposable(
            "InboxMessageDetailScreen/{message}",
            listOf(
                navArgument("message") {
                    type = messageNavType
                    nullable = false
                }
            )
        ) { backStackEntry ->
            // The message is passed as a parcelable argument of the route
            val args = InboxMessageDetailScreenDestination.InboxMessageDetailScreenArgs(
                message = backStackEntry.arguments?.getParcelable<InBoxMessageDetail>("message")
                    ?: throw NullPointerException("parcel value not found")
            )
            InboxMessageDetailScreen(
                navController = navController,
                message = args.message
            )
        }
    }

}
