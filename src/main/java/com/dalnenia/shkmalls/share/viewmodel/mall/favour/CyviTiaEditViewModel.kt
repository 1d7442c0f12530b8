/*
 * Declares the contract for an editing screen of CyviTia items. The view sends CyviTiaEditInput
 * events to fetch, add, remove, filter by region and save. It observes state flows for the
 * filtered and favourite lists, the regions, an unsaved-changes flag, loading, errors and back
 * navigation.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import app.config.AlertAnswerListener
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class CyviTiaEditViewModel : BaseKMMViewModel() {

    /**
     * Typed MutableStateFlow rather than StateFlow, so any holder of the view model can overwrite
     * the list directly.
     */
    abstract val filteredMallList: MutableStateFlow<List<CyviTia>>

    /**
     * Also a MutableStateFlow, so the flag is writable from outside the class.
     */
    abstract val hasFavouriteListUnSave: MutableStateFlow<Boolean>

    interface CyviTiaEditInput : Input.Event {
        data class Fetch(val navigationType: AlertAnswerListener) : CyviTiaEditInput

        data class AddToFavourite(val mallId: Int) : CyviTiaEditInput

        data class FilterByRegion(val regionId: MallDistrict) : CyviTiaEditInput

        data class RemoveFavourite(val mallId: Int) : CyviTiaEditInput

        // Carries no data, so it is a single shared instance, as are the other object inputs.
        object SaveFavourite : CyviTiaEditInput
    }

    abstract val favouriteMallList: StateFlow<List<CyviTia>>
    abstract val regionsList: StateFlow<List<MallDistrict>>

    interface CyviTiaEditNavigation : Input.Navigation {
        object Back : CyviTiaEditNavigation
    }

    abstract val navigate: Flow<CyviTiaEditNavigation>

    /**
     * Sealed, so a when over CyviTiaEditError can cover all three subclasses without an else
     * branch. Each subclass overrides message, so message feeds its generated equals, hashCode and
     * toString.
     */
    sealed class CyviTiaEditError(open val message: String) : Output.Error {
        data class UnSavedChangeError(override val message: String) : CyviTiaEditError(message)
        data class AmountLimitError(override val message: String) : CyviTiaEditError(message)
        data class UnSelectCyviTiaError(override val message: String) : CyviTiaEditError(message)
    }

    abstract val error: MutableSharedFlow<Output.Error>

    /**
     * Button and block loading are separate show/dismiss pairs. The one loading flow keeps only
     * the latest of these four objects, or null.
     */
    interface CyviTiaEditLoading : Output.Loading {
        object ButtonLoadingShow : CyviTiaEditLoading
        object ButtonLoadingDismiss : CyviTiaEditLoading
        object BlockLoadingShow : CyviTiaEditLoading
        object BlockLoadingDismiss : CyviTiaEditLoading
    }

    abstract val loading: StateFlow<CyviTiaEditLoading?>

}
