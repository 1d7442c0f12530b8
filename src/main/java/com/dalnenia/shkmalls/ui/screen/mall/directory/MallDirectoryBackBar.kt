/*
 * Draws the directory screen's top bar with a left chevron, wiring back navigation and the bar's
 * click to remembered action objects.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.BackActionNavBar
import com.dalnenia.shkmalls.ui.screen.mall.NavigationAction
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun mallDirectoryBackBar(
    controller: NavController,
    scope: CoroutineScope,
    index: Int,
) {
    // The remember keys mean a new NavigationAction is built only when controller changes, and a
    // new MallDirectoryTabAction only when scope, controller or index changes; other
    // recompositions reuse the same instances.
    BackActionNavBar(
        title = stringResource(R.string.tab_directory),
        onNavigationBackAction = remember(controller) { NavigationAction(3, controller) },
        iconResId = R.drawable.ic_chevron_left,
        onClickAction = remember(scope, controller, index) { MallDirectoryTabAction(controller, scope, index) },
    )
}
