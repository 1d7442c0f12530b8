/*
 * Turns a tapped CardInfo into a SelectCard input on the view model, passing the card id parsed as
 * an Int.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import card.CardInfo
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModelImpl

class CreateCardInputHandler(
    private val viewModel: SelectCardWeChatViewModel
) : (CardInfo) -> Unit {

    /**
     * Throws ClassCastException if the view model is not SelectCardWeChatViewModelImpl, and
     * NumberFormatException if the id is not an integer string, for example "12a".
     */
    override fun invoke(card: CardInfo) {
        (viewModel as SelectCardWeChatViewModelImpl).createInput(SelectCardWeChatViewModel.SelectCardWeChatInput.SelectCard(card.id.toInt()))
    }
}
