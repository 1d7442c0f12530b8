/*
 * When run, selects Home in the fragment's navigation menu, and does nothing if the menu is null.
 */
package com.dalnenia.shkmalls.fragment

import model.parking.MainDestination

class SelectHomeTabRunnable(
    private val fragment:
    MainV2Fragment
) : Runnable {
    override fun run() {
        fragment.navigationMenu
            ?.selectTab(
                MainDestination.Home
            )
    }
}
