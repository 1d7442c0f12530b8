/*
 * Builds the rows of the add-card lazy list from the view model and observed state. An instance is
 * itself a LazyListScope function, so it can be handed straight to a lazy list's content
 * parameter. Each call reads the current error and cards values and emits a header and the
 * description item. It then adds either one error row or the card form followed by one row per
 * card.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletAddCardViewModel

class AddCardListContent(
    val viewModel: MyWalletAddCardViewModel,
    val errorState: MutableState<Output.Error?>,
    val cardTypeState: State<Any?>,
    val selectedCardState: State<Any?>,
    val cardsState: State<List<Any?>>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = with(scope) {
        item {
            AddCardHeaderItem(viewModel)
        }

        item(
            content = AddCardBottomSheetLambda
        )

        // GeneralError and NetworkError each replace the form and card list with a single error
        // item. Any other value, including null, shows the normal content.
        when (val error = errorState.value) {
            is Output.Error.GeneralError -> {
                item {
                    AddCardGeneralErrorItem(error)
                }
            }
            is Output.Error.NetworkError -> {
                item {
                    AddCardNetworkErrorItem(error)
                }
            }
            else -> {
                item {
                    AddCardContentItem(viewModel, cardTypeState, selectedCardState)
                }

                // card list
                val cards = cardsState.value
                // Adds one row per entry in the current list, so an empty list adds no rows. No
                // key is given, so rows are identified by position.
                items(cards) { card ->
                    AddCardListItem(card, viewModel)
                }
            }
        }
    }
}
