/*
 * Keeps each bottom-menu tab's badge in step with the latest destination list, so a tab shows its
 * badge only while its item is in that list.
 */
package com.dalnenia.shkmalls.fragment

import android.view.View
import android.widget.ImageView
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.view.MainMenuItemView

internal suspend fun MainV2Fragment.collectTabBadges() {
    viewModel.appSettings.selectedMall.collect { destinations ->
        if (destinations == null) return@collect
        val menu = navigationMenu ?: return@collect
        val badgeDestinations = destinations.toSet()
        // tabItems is filled by collectTabItems, so a tab not yet bound there keeps its current
        // badge state.
        menu.tabItems.forEach { (id, item) ->
            val menuItemView = menu.findViewById<MainMenuItemView>(id) ?: return@forEach
            val show = badgeDestinations.contains(item)
            menuItemView.requireViewById<ImageView>(R.id.imgvBadge).visibility =
                when (show) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
        }
    }
}
