/*
 * Wraps one district row's action as a no-argument function. On invoke it launches a coroutine
 * that runs FilterByRegionAction with the captured index, view model, district and selected-index
 * state.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import kotlinx.coroutines.launch

internal class MallEditLaunchAction(
    val scope: kotlinx.coroutines.CoroutineScope,
    val index: Int,
    val viewModel: com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel,
    val district: com.dalnenia.shkmalls.share.type.MallDistrict,
    val selectedState: androidx.compose.runtime.MutableIntState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // `this` is the new coroutine's scope, passed on so FilterByRegionAction runs inside
            // it.
            FilterByRegionAction(index, viewModel, district, selectedState)(this)
        }
    }
}
