package com.dalnenia.shkmalls.ui.component.home

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/**
 * The Hot Offers page of the home pager: the reward web fragment, shown in a container of its own
 * through the screen's fragment manager, and taken out again when the page leaves the pager.
 */
@Composable
fun RewardWebContent(modifier: Modifier, fragment: Fragment, fragmentManager: FragmentManager) {
    val containerId = remember { View.generateViewId() }
    AndroidView(
        factory = { context -> FragmentContainerView(context).apply { id = containerId } },
        modifier = modifier.fillMaxSize(),
        update = {
            if (!fragment.isAdded) fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
        }
    )
    DisposableEffect(fragment) {
        onDispose {
            if (fragment.isAdded && !fragmentManager.isDestroyed) fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
