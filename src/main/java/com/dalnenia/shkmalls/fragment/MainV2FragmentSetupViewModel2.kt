package com.dalnenia.shkmalls.fragment

import android.view.View
import android.widget.ImageView
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.view.MainMenuItemView

private suspend fun MainV2Fragment.setupViewModel2() {
    viewModel.getTabBarState().badgeDestinations.collect { destinations ->
        if (destinations == null) return@collect
        val menu = navigationMenu ?: return@collect
        val badgeDestinations = destinations.toSet()
        menu.tabItems.forEach { (id, item) ->
            val menuItemView = menu.findViewById<MainMenuItemView>(id) ?: return@forEach
            val show = badgeDestinations.contains(item)
            menuItemView.findViewById<ImageView>(R.id.imgvBadge).visibility =
                when (show) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
        }
    }
}
