/*
 * Asks the navigation dispatcher to go to a new HostRoute instance.
 */
package app.home4

import app.navigation.NavDispatcher
import app.navigation.NavRoute

suspend fun MyCampaignListEffect() {
    NavDispatcher.navigateIam(NavRoute.HostRoute())
}
