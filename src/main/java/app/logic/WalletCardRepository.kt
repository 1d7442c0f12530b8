/*
 * Manages the user's wallet cards through the injected CardService: fetching them, deleting one,
 * and making one the default. fetchWalletCards and deleteCard both pass the list through
 * applyCardFilter, which asks hasAnyCard whether the vehicle list from MyVehicleListLogic is
 * non-empty. When it is and exactly one card exists, the filter clears that card's isDeletable
 * flag. deleteCard then refuses to delete when any shown card is not explicitly deletable.
 * setDefaultCard works on a caller-supplied list and returns a new list with updated statuses
 * instead of fetching again.
 */
package app.logic

import app.errors.FrontEndException
import app.errors.PaymentStatus
import app.soldato.CardStatus
import app.soldato.MyWalletSoldaToStore
import app.soldato.WalletCard
import app.graphql.DeleteCardMutation
import app.graphql.FetchWalletCardsRequest
import app.graphql.SetCardAsDefaultMutation
import app.gql.input.PaymentMeanDeleteInput
import app.gql.input.PaymentMeansSetDefaultInput
import app.flow2.ResponseUtils
import app.mapping.WalletCardMapper
import app.repository.CardService
import ixberix.GaWalletCardDataStore
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WalletCardRepository : KoinComponent {

    private val cardService: CardService by inject()
    private val walletCardSource: MyWalletSoldaToStore by inject()
    private val hasCardsState: GaWalletCardDataStore by inject()
    private val walletState: MyVehicleListLogic by inject()


    /**
     * Returns the position of cardId in the list, turning indexOfFirst's -1 into a
     * FrontEndException with PaymentCode1009.
     */
    private fun indexOfCard(cardId: Int, cardItems: List<WalletCard>): Int {
        return cardItems.indexOfFirst { it.cardId == cardId }.takeIf { it != -1 }
            ?: throw FrontEndException(
                "card id:$cardId not found in wallet card list",
                PaymentStatus.PaymentCode1009
            )
    }

    /**
     * True when the first loaded vehicle list is non-empty. Any exception also counts as true,
     * except one whose message is exactly "null vehicleList", which counts as false.
     */
    private suspend fun hasAnyCard(): Boolean {
        val result: Boolean = try {
            walletState
                .let {
                    coroutineScope {
                        localDataStoreLoadFirstData(CarPlateListFetcher(it))
                    }.isNotEmpty()
                }
        } catch (e: Throwable) {
            e.message != "null vehicleList"
        }
        return result
    }

    /**
     * Returns false without calling the API when any card in the filtered list has isDeletable
     * other than true, e.g. a single card while vehicles exist, whose flag the filter set to null.
     * Otherwise it checks that cardId is in the list, throwing if not, and returns the server's
     * deleted flag.
     */
    suspend fun deleteCard(cardItems: List<WalletCard>, cardId: Int): Boolean {
        val cardItemsToShow = applyCardFilter(cardItems)
        return if (cardItemsToShow.any { it.isDeletable != true }) {
            false
        } else {
            indexOfCard(cardId, cardItems)
            val response = cardService.mutate(
                DeleteCardMutation(
                    paymentMean = PaymentMeanDeleteInput(
                        paymentMeanId = cardId,
                    ),
                )
            )
            ResponseUtils.requireData(response, "deleteCardFromApi").payment.deleted
        }
    }

    /**
     * carListHasItem is set from the filtered list when applyFilter is true, but the filter only
     * changes flags, not the count, so the result is the same either way.
     */
    suspend fun fetchWalletCards(applyFilter: Boolean): List<WalletCard> {
        val response = cardService.query(FetchWalletCardsRequest())

        return WalletCardMapper.map(ResponseUtils.requireData(response, "fetchWalletCardListFromApi"))
            .let {
                if (applyFilter) {
                    applyCardFilter(it)
                } else it
            }
            .also { hasCardsState.carListHasItem = it.isNotEmpty() }
    }

    suspend fun setDefaultCard(
        cardItems: List<WalletCard>,
        cardId: Int,
    ): List<WalletCard> {

        val setCardIndex = cardItems.let {
            indexOfCard(cardId, cardItems)
        }

        // Only a PendingStatus card can become default; each of the other three statuses throws
        // with its own code before any request is sent.
        when (cardItems[setCardIndex].cardStatus) {
            is CardStatus.ActiveStatus -> throw FrontEndException("card id:$cardId has been set default before", PaymentStatus.PaymentCode1005)
            is CardStatus.ClosedStatus -> throw FrontEndException("card id:$cardId is expired", PaymentStatus.PaymentCode1006)
            is CardStatus.BlockedStatus -> throw FrontEndException("card id:$cardId is deleted", PaymentStatus.PaymentCode1007)
            is CardStatus.PendingStatus -> Unit
        }

        val response = cardService.mutate(
            SetCardAsDefaultMutation(
                paymentMean = PaymentMeansSetDefaultInput(
                    paymentMeanId = cardId,
                ),
            )
        )

        val result = ResponseUtils.requireData(response, "setCardAsDefaultFromApi")

        // On success the chosen card becomes ActiveStatus and every other card except ClosedStatus
        // ones becomes PendingStatus; e.g. [A Active, B Pending, C Closed] with B chosen gives [A
        // Pending, B Active, C Closed]. A false setAsDefault throws PaymentCode1008.
        val newCardItems = if (result.payment.setAsDefault) {
            cardItems.map { card ->
                if (card.cardId == cardId) {
                    card.copy(cardStatus = CardStatus.ActiveStatus)
                } else {
                    if (card.cardStatus != CardStatus.ClosedStatus) {
                        card.copy(cardStatus = CardStatus.PendingStatus)
                    } else card
                }
            }
        } else {
            throw FrontEndException(
                "set card as default fail",
                PaymentStatus.PaymentCode1008
            )
        }

        return newCardItems
    }

    private suspend fun applyCardFilter(it: List<WalletCard>): List<WalletCard> {
        // hasAnyCard is evaluated first, so it runs even for lists whose size is not 1.
        return if (hasAnyCard() && it.size == 1) {
            it.map { card ->
                card.copy(isDeletable = null)
            }
        } else {
            it
        }
    }
}
