/*
 * Bundles startup settings: the force-update type, which tab bars show and which carry indicators,
 * whether the tenant module shows, and the parking status API version.
 */
package app.config

import app.parking.ApiVersion
import com.dalnenia.shkmalls.share.data.ForceUpdateType
import com.dalnenia.shkmalls.share.data.TabBarType

data class AppConfigInitialization(
    val onVersionUpdate: ForceUpdateType,
    val displayTabBar: List<TabBarType>,
    val displayTabBarIndicators: List<TabBarType>,
    val displayTenantModule: Boolean,
    val parkingStatusVersion: ApiVersion
)
