/*
 * Shows or hides each bottom-menu item's badge dot whenever the mall queue emits badges. It
 * matches against the routes that mainV2SetupMenuJob records in navigationMenu.viewIdToItem.
 */
package app.main.compose

import android.view.View
import android.widget.ImageView
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.fragment.MainV2Fragment
import com.dalnenia.shkmalls.ui.view.MainMenuItemView

internal suspend fun MainV2Fragment.mainV2SetupBadgeJob() {
    viewModel.getMallQueue().badges.collect { badges ->
        if (badges != null) {
            val nav = navigationMenu
            if (nav != null) {
                // A set gives a direct contains check for each menu entry.
                val badgeSet = badges.toSet()
                for ((viewId, route) in nav.viewIdToItem) {
                    val itemView = nav.findViewById<MainMenuItemView>(viewId)
                    // Entries whose view is not found are skipped, so their dot keeps its previous
                    // visibility.
                    if (itemView != null) {
                        val show = badgeSet.contains(route)
                        val badge = itemView.findViewById<ImageView>(R.id.badge_dot)
                        // GONE is used instead of INVISIBLE, so a hidden dot takes no layout
                        // space.
                        badge.setVisibility(if (show) View.VISIBLE else View.GONE)
                    }
                }
            }
        }
    }
}
