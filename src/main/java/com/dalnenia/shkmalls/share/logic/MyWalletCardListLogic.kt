/*
 * Manages a member's wallet payment cards: it fetches the card list, sets a default card and
 * deletes a card, all through GraphQL queries and mutations sent by the member repository. Each
 * response is unwrapped with throwApiResponseException before use. Whether a card may be deleted
 * depends on the vehicle list, since updateCardDeletableStatus asks MyVehicleListLogic whether any
 * car plate is registered. fetchWalletCardList writes into the shared GaWalletCardDataStore
 * whether the list has items. setCardAsDefault builds the new statuses locally from the list it
 * was given instead of fetching the list again.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.DeleteCardMutation
import com.dalnenia.shkmalls.share.SetCardAsDefaultMutation
import com.dalnenia.shkmalls.share.WalletCardQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.ga.GaWalletCardDataStore
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.extension.dataconvert.toPaymentCards
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryI
import errors.MissingDataException
import app.gql.input.GqlPaymentMeanDeleteInput
import app.gql.input.GqlPaymentMeansSetDefaultInput
import card.CardInfo
import wallet.WalletCache
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyWalletCardListLogic : KoinComponent {

    private val memberRepository: MemberRequestRepositoryI by inject()
    val walletCache: Lazy<WalletCache> = inject()
    /**
     * Shared store whose carListHasItem flag is written by fetchWalletCardList.
     */
    private val cardListState: GaWalletCardDataStore by inject()
    /**
     * Used here only by checkHasRegisterCarPlate to decide whether a lone card stays deletable.
     */
    private val vehicleListLogic: MyVehicleListLogic by inject()

    /**
     * Get card index from card list, throw exception if card id not found
     */
    @Throws(Exception::class)
    private fun indexOfCard(cardId: Int, paymentCards: List<CardInfo>): Int {
        // Ids are compared as strings, so cardId 42 matches a card whose id is "42".
        val index = paymentCards.indexOfFirst { it.id == cardId.toString() }
        if (index == -1) {
            throw MissingDataException(
                "card id:$cardId not found in wallet card list",
                PaymentSectionErrorCode.CardListEmptyErrorCode
            )
        }
        return index
    }

    /**
     * Check if vehicle list is not empty
     */
    suspend fun checkHasRegisterCarPlate(): Boolean {
        // A fetched list gives true only when it is non-empty. A failure with message "null
        // vehicleList" becomes true inside getOrElse and false after not(), so it counts as having
        // no plates. Any other failure ends as true, which keeps a lone card undeletable.
        return runCatching {
            vehicleListLogic.fetchCarPlateList().isEmpty()
        }.getOrElse {
            it.message == "null vehicleList"
        }.not()
    }

    @Throws(Exception::class)
    suspend fun deleteCard(cards: List<CardInfo>, cardId: Int): Boolean {
        // Cards that already carry deletable = false pass through this step unchanged, so any such
        // card also cancels the delete, not only a lone card with a registered plate.
        val resultCards = updateCardDeletableStatus(cards)
        // check if there is any card cannot be deleted
        val hasPaymentCardDeletableFalse = resultCards.any { card ->
            !card.deletable
        }
        // when found the first paymentCard with deletable = false
        // if find failed will return null (false)
        val firstPaymentCardDeletableFalse = hasPaymentCardDeletableFalse

        if (firstPaymentCardDeletableFalse) {
            return false // cancel delete process
        }
        // throws if the card is not in the list
        indexOfCard(cardId, cards)

        val input = GqlPaymentMeanDeleteInput(
            meanId = cardId
        )
        val mut = DeleteCardMutation(input = input)
        val result = memberRepository.sendMutation(mut)
        val res = result.throwApiResponseException("deleteCardFromApi")
        // The result is the server's boolean, returned as is; a false value is not turned into an
        // exception here.
        return res.payment.deletePaymentMean
    }

    /**
     * Fetch wallet card list and record whether it has any card.
     */
    suspend fun fetchWalletCardList(isScreenCreate: Boolean): List<CardInfo> {
        val response = memberRepository.sendQuery(WalletCardQuery())
        val res = response.throwApiResponseException("fetchWalletCardListFromApi")
        var walletCards: List<CardInfo> = res.toPaymentCards()
        // Deletability is recomputed only on screen creation, which avoids a vehicle fetch on
        // other refreshes.
        if (isScreenCreate) {
            walletCards = updateCardDeletableStatus(walletCards)
        }
        // The flag reflects the list after adjustment, so an empty response stores false.
        cardListState.carListHasItem = walletCards.isNotEmpty()
        return walletCards
    }

    @Throws(Exception::class)
    suspend fun setCardAsDefault(cards: List<CardInfo>, cardId: Int): List<CardInfo> {
        // Throws MissingDataException before any status check if the id is absent.
        val cardIndex = indexOfCard(cardId, cards)
        val card = cards[cardIndex]
        // validate card status before call api
        when (card.cardStatus) {
            is CardStatus.Normal -> Unit
            is CardStatus.Default -> throw MissingDataException(
                "card id:$cardId has been set default before",
                PaymentSectionErrorCode.CardIsDefaultAlreadyErrorCode
            )

            is CardStatus.Expired -> throw MissingDataException(
                "card id:$cardId is expired",
                PaymentSectionErrorCode.CardIsExpiredErrorCode
            )

            is CardStatus.Deleted -> throw MissingDataException(
                "card id:$cardId is deleted",
                PaymentSectionErrorCode.CardDeletedErrorCode
            )
        }

        // Only a card whose status is Normal reaches the mutation.
        val input = GqlPaymentMeansSetDefaultInput(meanId = cardId)
        val response = memberRepository.sendMutation(SetCardAsDefaultMutation(input = input))
        val res = response.throwApiResponseException("setCardAsDefaultFromApi")

        if (res.payment.setDefaultCard) {
            // Returns a new list rather than changing the input. The previously default card is
            // demoted to Normal through the else branch unless it is expired.
            return cards.map {
                if (it.id == cardId.toString()) {
                    it.copy(cardStatus = CardStatus.Default)
                } else {
                    // expired cards keep their status, the others become normal
                    if (it.status != CardStatus.Expired) {
                        it.copy(cardStatus = CardStatus.Normal)
                    } else {
                        it
                    }
                }
            }
        } else {
            // A successful response that reports false is still turned into an exception for
            // callers.
            throw MissingDataException("set card as default fail", PaymentSectionErrorCode.SetDefaultCardFailErrorCode)
        }
    }

    /**
     * With one card and a registered plate, the result is that card with deletable = false. Two
     * cards, or an empty list, are returned unchanged. The vehicle check runs before the size
     * check, so it is fetched even when the size rules the case out.
     */
    suspend fun updateCardDeletableStatus(cards: List<CardInfo>): List<CardInfo> {
        // update card deletable status
        return if (checkHasRegisterCarPlate() && cards.size == 1) {
            // only one card in wallet and one and more vehicle register, cannot delete card
            cards.map { card ->
                card.copy(deletable = false)
            }
        } else {
            cards
        }
    }
}
