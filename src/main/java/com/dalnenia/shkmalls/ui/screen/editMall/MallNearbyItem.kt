/*
 * Renders one lazy-list item holding the nearby-mall view, full width with top and side padding
 * but none at the bottom. Its navigation callback hands the stored permission state, controller
 * and expanded flag, unchanged, to handleMapExploreMallNavigation.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.google.accompanist.permissions.a_2
import com.dalnenia.shkmalls.ui.component.editMall.MallNearbyView
import app.theme.Dimens

class MallNearbyItem(
    private val permissionState: a_2,
    private val backStackEntry: NavController,
    private val selectedIndex: Int?,
    private val expandedState: MutableState<Boolean>
) {

    @Composable
    fun LazyItemScope.invoke() {
        // selectedIndex is a plain Int? captured at construction rather than state, so showing a
        // different selection needs a new MallNearbyItem.
        MallNearbyView(
            modifier = Modifier.fillMaxWidth().padding(
                start = Dimens.horizontalPadding,
                top = Dimens.verticalPadding,
                end = Dimens.horizontalPadding
            ),
            navigationCallback = {
                handleMapExploreMallNavigation(
                    permissionState,
                    this@MallNearbyItem.backStackEntry,
                    expandedState
                )
            },
            selectedIndex = selectedIndex
        )
    }
}
