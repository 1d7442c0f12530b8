/*
 * Drives MainNavigationMenu under Robolectric. The test builds two tabs from TabBarMenuDisplayItem
 * values, routes taps through onItemClickListener, and reads each tab's icon resource to tell
 * whether the tab is drawn as selected. The listener's Boolean result decides whether a tapped tab
 * becomes selected. setupTabs can be fed the menu's own current tabs again, and applyLanguage
 * picks a per-language title or falls back to the tab name.
 */
package com.dalnenia.shkmalls.ui.view

import android.app.Activity
import android.app.Application
import android.widget.ImageView
import android.widget.TextView
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Language
import model.parking.MainDestination
import model.parking.TabBarMenuDisplayItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainNavigationMenuTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Asks Robolectric's drawable shadow which resource id the icon was created from, so the
     * assertions compare resource ids instead of drawable objects.
     */
    private fun iconOf(tab: MainMenuItemView) = shadowOf(tab.requireViewById<ImageView>(R.id.iv_icon).drawable).createdFromResId

    @Test
    fun tappedTabTurnsSelectedOnlyWhenTheListenerAgreesAndTitlesFallBackToTheTabName() {
        val menu = MainNavigationMenu(activity)
        menu.setupTabs(
            listOf(
                TabBarMenuDisplayItem(MainDestination.Home, "Home", "主頁", "主页"),
                TabBarMenuDisplayItem(MainDestination.Reward, null, "獎賞", null),
            )
        )
        val asked = mutableListOf<MainDestination>()
        // Records every destination it is asked about and returns false only for Home. Home's tap
        // is therefore refused, and Reward's is accepted.
        menu.onItemClickListener = { asked += it; it != MainDestination.Home }
        // The ids item_0 and item_1 follow the order of the list passed to setupTabs.
        val home = menu.requireViewById<MainMenuItemView>(R.id.item_0)
        val reward = menu.requireViewById<MainMenuItemView>(R.id.item_1)

        home.performClick()
        // Home still shows its unselected icon because the listener returned false for it, even
        // though it was asked.
        assertEquals(R.drawable.ic_tab_home_unselected, iconOf(home))
        reward.performClick()
        assertEquals(listOf(MainDestination.Home, MainDestination.Reward), asked)
        assertEquals(R.drawable.ic_tab_reward_selected, iconOf(reward))
        // New tabs from a config update start unselected; a tap on the same tab selects it again.
        menu.setupTabs(menu.tabs!!)
        reward.performClick()
        assertEquals(R.drawable.ic_tab_reward_selected, iconOf(reward))

        // The Reward item has a null first title, "獎賞" as its second title and a null third title.
        // TC reads the second title directly.
        reward.applyLanguage(Language.TC)
        assertEquals("獎賞", reward.requireViewById<TextView>(R.id.tv_title).text.toString())
        // With no English title given, the text falls back to "Reward", the destination's own
        // name.
        reward.applyLanguage(Language.EN)
        assertEquals("Reward", reward.requireViewById<TextView>(R.id.tv_title).text.toString())
    }
}
