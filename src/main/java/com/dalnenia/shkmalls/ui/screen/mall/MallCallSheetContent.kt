/*
 * Fills a lazy list for the mall call sheet. It adds a close button row built from the
 * NavController, then a header row, then one row per entry of items; each of those rows is drawn
 * by PhoneCallItemContent with its index.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.navigation.NavController
import app.mall.PhoneCall

class MallCallSheetContent(
    private val items: List<Any?>,
    private val navController: NavController,
    private val activity: Activity
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            MallCallCloseButton(navController)(this)
        }
        scope.item {
            MallCallBottomSheetItem()
        }
        // The list is cast unchecked to List<PhoneCall> and passed twice, with the activity and
        // the row index.
        @Suppress("UNCHECKED_CAST")
        scope.itemsIndexed(items) { index, item ->
            PhoneCallItemContent(items as List<PhoneCall>, activity, items as List<PhoneCall>)(this, index)
        }
    }
}
