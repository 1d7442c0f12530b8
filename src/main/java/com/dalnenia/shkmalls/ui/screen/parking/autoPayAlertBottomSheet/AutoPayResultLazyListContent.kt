/*
 * Supplies the item list for an auto-pay result bottom sheet, as a LazyColumn content block. The
 * variant chooses between two four-item layouts: 0 builds the failure layout, and every other
 * value builds the success layout. In both layouts the first and last items wrap the same
 * onConfirm callback, while the middle two are shared item contents reused on every call.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class AutoPayResultLazyListContent(
    private val onConfirm: () -> Unit,
    private val variant: Int
): Function1<LazyListScope, Unit> {
    override fun invoke(it: LazyListScope) {
        // Only exactly 0 selects the failure items; for example, variant 1 and variant -1 both
        // fall through to the success branch.
        when (variant) {
            0 -> {
                // Items are added with null keys, so LazyColumn tells them apart by position, and
                // the order of these four calls is their order on screen.
                it.item(
                    contentType = null,
                    key = null,
                    content = composableLambdaInstance(-1345795082, true, AutoPayFailOnCloseLambda(onConfirm))
                )
                it.item(
                    contentType = null,
                    key = null,
                    content = ComposableSingletonsAutoPayFailBottomSheetKt.secondItemContent
                )
                it.item(
                    contentType = null,
                    key = null,
                    content = ComposableSingletonsAutoPayFailBottomSheetKt.thirdItemContent
                )
                it.item(
                    contentType = null,
                    key = null,
                    content = composableLambdaInstance(1890998173, true, AutoPayFailActionLambda(onConfirm))
                )
            }
            else -> {
                it.item(
                    contentType = null,
                    key = null,
                    content = composableLambdaInstance(938978122, true, AutoPaySuccessOnCloseLambda(onConfirm))
                )
                it.item(
                    contentType = null,
                    key = null,
                    content = ComposableSingletonsAutoPaySuccessBottomSheetKt.secondItemContent
                )
                it.item(
                    contentType = null,
                    key = null,
                    content = ComposableSingletonsAutoPaySuccessBottomSheetKt.thirdItemContent
                )
                it.item(
                    contentType = null,
                    key = null,
                    content = composableLambdaInstance(1468112305, true, AutoPaySuccessActionLambda(onConfirm))
                )
            }
        }
    }
}
