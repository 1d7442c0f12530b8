/*
 * Binds up to four MainMenuItemView slots, by position, to the fixed ids in tabIds. setupTabs maps
 * each slot id to its destination and routes clicks to selectTab. selectTab asks
 * onItemClickListener whether to switch, and only on true moves the highlight from the old slot to
 * the new one. selectedIndex is -1 while no slot is highlighted, so after setupTabs every bound
 * tab shows as unselected.
 */
package com.dalnenia.shkmalls.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalnenia.shkmalls.R
import model.parking.MainDestination
import model.parking.TabBarMenuDisplayItem

class MainNavigationMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val tabIds: List<Int> = listOf(
        R.id.item_0,
        R.id.item_1,
        R.id.item_2,
        R.id.item_3,
    )
    var tabs: List<TabBarMenuDisplayItem>? = null

    val tabItems: MutableMap<Int, MainDestination> = mutableMapOf()
    private var selectedIndex: Int = -1

    var onItemClickListener: ((MainDestination) -> Boolean)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_main_navigation_menu, this, true)
    }

    fun findTabId(item: MainDestination?): Int? {
        // Matches by identity (===), so an equal but distinct MainDestination finds no tab and
        // yields null.
        return tabItems.entries.firstOrNull { it.value === item }?.key
    }

    fun selectTab(tabBarMenuItem: MainDestination) {
        val tabId = findTabId(tabBarMenuItem) ?: return
        // A missing listener counts as a refusal, so no tab can be highlighted until a listener
        // returns true.
        val shouldProceed = onItemClickListener?.invoke(tabBarMenuItem) == true
        if (!shouldProceed) {
            return
        }

        val index = tabIds.indexOf(tabId)
        // Re-selecting the current tab still calls the listener but leaves the highlight
        // unchanged.
        if (index > -1 && selectedIndex != index) {
            setTabSelected(selectedIndex, false)
            selectedIndex = index
            setTabSelected(selectedIndex, true)
        }
    }

    private fun setTabSelected(index: Int, isSelected: Boolean) {
        if (index > -1 && index < tabIds.size) {
            val tabView = findViewById<MainMenuItemView>(tabIds[index])
            tabView?.updateSelection(isSelected)
        }
    }

    fun setupTabs(tabs: List<TabBarMenuDisplayItem>) {
        this.tabs = tabs
        tabItems.clear()
        selectedIndex = -1
        for ((index, item) in tabs.withIndex()) {
            // Tabs beyond the fourth are kept in tabs but get no slot, id mapping or click
            // handler.
            if (index < tabIds.size) {
                val tabId = tabIds[index]
                tabItems[tabId] = item.item
                val tabView = requireViewById<MainMenuItemView>(tabId)
                tabView.setupView(item)
                tabView.setOnClickListener {
                    selectTab(item.item)
                }
            }
        }
    }
}
