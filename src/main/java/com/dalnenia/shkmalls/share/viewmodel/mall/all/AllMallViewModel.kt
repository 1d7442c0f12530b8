/*
 * Declares the input types of a mall-list view model: Fetch asks for a load, SwitchingTab carries
 * a tab index, and both interfaces are the type arguments of BaseKMMBridgeViewModel.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.all

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel

abstract class AllMallViewModel : BaseKMMBridgeViewModel<AllMallViewModel.AllMallEvent, AllMallViewModel.AllMallNavigation>() {
    sealed interface AllMallNavigation : Input.Navigation {

    }

    sealed interface AllMallEvent : Input.Event {
        data object Fetch : AllMallEvent
        data class SwitchingTab(val index: Int) : AllMallEvent
    }
}
