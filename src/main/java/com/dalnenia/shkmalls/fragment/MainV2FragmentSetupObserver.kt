/*
 * Shows the navigation menu and hot-key view when visible is true, otherwise sets both GONE.
 */
package com.dalnenia.shkmalls.fragment

import android.view.View

fun MainV2Fragment.setupObserver(visible: Boolean) {
    navigationMenu?.visibility = if (visible) { View.VISIBLE } else { View.GONE }

    hotKeyView?.visibility = if (visible) { View.VISIBLE } else { View.GONE }
}
