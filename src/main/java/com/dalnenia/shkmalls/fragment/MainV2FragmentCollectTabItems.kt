/*
 * Rebinds the bottom menu each time the tab list emits, reading the language once per emission and
 * applying it to every bound tab view.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.ui.view.MainMenuItemView

internal suspend fun MainV2Fragment.collectTabItems() {
    viewModel.appSettings.items.collect { tabs ->
        if (tabs == null) return@collect
        val menu = navigationMenu ?: return@collect
        val language = LanguageHelper.getLanguage()
        menu.tabs = tabs
        tabs.forEach { tab ->
            val menuItemId = menu.findTabId(tab.item) ?: return@forEach
            // collectTabBadges walks this map, so a tab with no menu id never gets a badge.
            menu.tabItems[menuItemId] = tab.item
            val menuItemView = menu.findViewById<MainMenuItemView>(menuItemId)
            menuItemView?.item = tab
            menuItemView?.applyLanguage(language)
        }
    }
}
