/*
 * Collects NavigationEvent values and turns each one into a navigation action on the fragment's
 * NavController.
 */
package com.dalnenia.shkmalls.fragment

import androidx.navigation.fragment.findNavController
import com.dalnenia.shkmalls.R
import common.NavigationEvent
import common.navigateTo
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEventHandler(private val fragment: MainFragment) : FlowCollector<NavigationEvent> {
    override suspend fun emit(value: NavigationEvent) {
        // Navigation runs inside emit, on the collecting coroutine. ToIam forwards value.args with
        // its action, and ToSplash passes no arguments.
        when (value) {
            is NavigationEvent.ToSplash ->
                fragment.findNavController().navigateTo(R.id.action_main_to_splash)

            is NavigationEvent.ToIam ->
                fragment.findNavController().navigateTo(R.id.action_main_to_iam, value.args)
        }
    }
}
