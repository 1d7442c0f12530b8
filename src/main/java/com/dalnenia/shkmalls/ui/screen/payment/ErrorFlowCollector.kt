/*
 * Turns each emitted Output.Error into a call to navigateToResult with isSuccess false; the
 * error's contents are never read, so every error takes the same failure path.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.abstract_.Output
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlowCollector(
    private val scope: CoroutineScope,
    private val navController: NavController,
) : FlowCollector<Output.Error> {

    override suspend fun emit(value: Output.Error) {
        navigateToResult(
            scope = scope,
            navController = navController,
            isSuccess = false,
        )
    }

}
