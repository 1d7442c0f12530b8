/*
 * Wraps the queueing result content in ThePointTheme, always passing false. The result, fragment
 * and view are handed through unchanged.
 */
package com.dalnenia.shkmalls.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import app.theme.ThePointTheme

class RestaurantQueueingResultDialog(private val result: RestaurantQueueingResult?, private val fragment: MainV2Fragment, private val view: ComposeView) {
    @Composable
    fun invoke() {
        ThePointTheme(false) {
            RestaurantQueueingResultContent(result, fragment, view).invoke()
        }
    }
}
