/*
 * Pops the back stack when invoked and ignores its argument; with actionId 0 it first stores -1
 * under "SELECT_PHASE" in the handle reached through n() and b().
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.navigation.NavController

internal class NavigationLambda(
    private val actionId: Int,
    private val navController: NavController
) : Function1<Any, Unit> {
    override fun invoke(p: Any) {
        when (actionId) {
            0 -> {
                // Marks no phase as selected before going back
                val entry = navController.n()
                // A null from n() or b() skips the write, but the pop still runs.
                val savedHandle = entry?.b()
                savedHandle?.set("SELECT_PHASE", -1)
                navController.popBackStack()
            }
            else -> {
                navController.popBackStack()
            }
        }
    }
}
