/*
 * Renders a design-time preview of three selectable wallet cards stacked in a full-width column,
 * spaced by Dimens.ItemSpacing. The cards share the same id, number and expiry date and differ
 * only in card type and status, so the Normal, Default and Expired looks can be compared side by
 * side. Both click callbacks only print a tag to standard output, so nothing changes when they are
 * tapped in an interactive preview.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import card.CardInfo
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.data.mywallet.CardType

/**
 * The function is private and takes no parameters, which lets the preview tool render it without
 * any arguments.
 */
@Preview
@Composable
private fun walletCardLambda() {
    // Alignment.Start has no visible effect here because each card also fills the full width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // This is a Visa card with Normal status.
        WalletCard(
            modifier = Modifier.fillMaxWidth(),
            cardInfo = CardInfo(
                id = 0,
                number = "1234567812345678",
                expiryDate = "12/23",
                cardType = CardType.Visa,
                status = CardStatus.Normal,
            ),
            onActionClick = {
                println("CardAction")
            },
            onDeleteClick = {
                println("DeleteAction")
            },
            selectable = true
        )
        // This is a Mastercard card with Default status. Compare it with the Visa cards above and
        // below to see how the card type changes the card.
        WalletCard(
            modifier = Modifier.fillMaxWidth(),
            cardInfo = CardInfo(
                id = 0,
                number = "1234567812345678",
                expiryDate = "12/23",
                cardType = CardType.Master,
                status = CardStatus.Default,
            ),
            onActionClick = {
                println("CardAction")
            },
            onDeleteClick = {
                println("DeleteAction")
            },
            selectable = true
        )
        // This is a Visa card with Expired status, so it differs from the first card only in its
        // status.
        WalletCard(
            modifier = Modifier.fillMaxWidth(),
            cardInfo = CardInfo(
                id = 0,
                number = "1234567812345678",
                expiryDate = "12/23",
                cardType = CardType.Visa,
                status = CardStatus.Expired,
            ),
            onActionClick = {
                println("CardAction")
            },
            onDeleteClick = {
                println("DeleteAction")
            },
            selectable = true
        )
    }
}
