/*
 * Removes a given fragment from its FragmentManager when a Compose DisposableEffect that returns
 * this object is disposed.
 */
package com.dalnenia.shkmalls.ui.component.fragment

import androidx.compose.runtime.DisposableEffectResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentDisposeEffect(private val fragmentManager: FragmentManager, private val containerId: Int, private val fragment: Fragment): DisposableEffectResult {
    override fun dispose() {
        // Only remove the fragment while the container still holds one
        fragmentManager.findFragmentById(containerId)?.let{
            // commitAllowingStateLoss lets the removal go through even after the host's state was
            // saved.
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
