/*
 * Draws one card row of the payment list, a CreditCardViewContent and a divider, plus a trailing
 * spacer after the last row; taps go through a CreateCardInputHandler remembered per view model.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import card.CardInfo
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.payment.CreditCardViewContent

class IndexedItemComposable(
    private val cards: List<CardInfo>,
    private val selectedIndex: Int?,
    private val viewModel: SelectCardWeChatViewModel,
    private val cardList: List<CardInfo>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val card = cards[index]
        // A row is selected only when selectedIndex is non-null and equals the card id parsed as
        // Int, not the row position: id "7" with selectedIndex 7 is selected, while an id like
        // "x7" never is.
        CreditCardViewContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens.contentPadding),
            cardInfo = card,
            selected = selectedIndex != null && selectedIndex == card.id.toIntOrNull(),
            onClick = remember(viewModel) { CreateCardInputHandler(viewModel) },
        )
        GenericDivider()
        // The spacer follows the last entry of cardList, so with three cards only index 2 gets it;
        // SelectPaymentMethodContent passes the same list as both cards and cardList.
        if (index == cardList.size - 1) {
            Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
        }
    }
}
