/*
 * Builds screen params from the view model and navigates to them with NavDispatcher.navigateIam.
 */
package app.main.compose

import app.navigation.NavDispatcher
import com.dalnenia.shkmalls.fragment.MainV2Fragment

internal suspend fun MainV2Fragment.bottomNavJob() {
    val route = viewModel.buildScreenParams()
    NavDispatcher.navigateIam(route, null)
}
