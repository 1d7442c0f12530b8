/*
 * Declares what a TelneRa list view model must expose: the current list as state, errors, and
 * navigation targets (a detail URL, login, brand or back). Callers send Fetch to load the list and
 * ClickTelneRaDetail with the tapped item.
 */
package com.dalnenia.shkmalls.share.viewmodel.earnpoint.telnera

import com.dalnenia.shkmalls.share.data.abstract_.Output
import app.loyalty.TelneRa
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class TelneRaViewModel : BaseKMMViewModel(){

    abstract val telneRaList: StateFlow<List<TelneRa>>
    /**
     * The type is mutable, so code outside the implementation can also emit errors into it.
     */
    abstract val error: MutableSharedFlow<Output.Error>
    abstract val navigateTo: Flow<TelneRaNavigation>

    interface TelneRaInput : Input.Event{

        object Fetch : TelneRaInput
        data class ClickTelneRaDetail(val item: TelneRa) : TelneRaInput
    }

    interface TelneRaNavigation : Input.Navigation {
        data class TelneRaDetail(val url: String) : TelneRaNavigation
        object Login : TelneRaNavigation
        data class BrandDetail(val brandId : Int) : TelneRaNavigation

        object Back : TelneRaNavigation
    }

}
