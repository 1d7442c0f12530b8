/*
 * Binds each emitted menu list to the navigation menu. It stores the list, records each resolvable
 * view id against its route in viewIdToItem, and sets the item and a title in the current language
 * on the matching MainMenuItemView.
 */
package app.main.compose

import app.links.MemberTierHelper
import com.dalnenia.shkmalls.fragment.MainV2Fragment
import com.dalnenia.shkmalls.ui.view.MainMenuItemView

internal suspend fun MainV2Fragment.mainV2SetupMenuJob() {
    viewModel.getMallQueue().menuItems.collect { menuItems ->
        if (menuItems != null) {
            val nav = navigationMenu
            if (nav != null) {
                val lang = MemberTierHelper.instance.getLanguage()
                nav.menuItems = menuItems
                for (item in menuItems) {
                    val viewId = nav.getViewIdForItem(item.route)
                    // Items with no view id are not added to viewIdToItem, the map that the badge
                    // job iterates.
                    if (viewId != null) {
                        nav.viewIdToItem.put(viewId.toInt(), item.route)
                        val view = nav.findViewById<MainMenuItemView>(viewId.toInt())
                        if (view != null) {
                            view.item = item
                            view.bindTitle(lang)
                        }
                    }
                }
            }
        }
    }
}
