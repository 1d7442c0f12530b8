/*
 * Loads parking data through three Koin-injected services: a parking-pictures query, the default
 * payment card from the wallet query, and an auto-pay status update whose outcome becomes a
 * Boolean. Both query methods pass each response through unwrap with a label naming the call
 * before reading its nested fields.
 */
package app.parking2

import application.AppEntry
import app.soldato.WalletCard
import app.graphql.StaticContentParkingPicsQuery
import app.graphql.WalletCardQuery
import app.flow2.getSecondPair
import app.flow2.spaceEveryFour
import app.flow2.unwrap
import app.mapping.CardMapping
import app.parking.autopay2.AutoPayLogic
import app.repository.CardService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.cancellation.CancellationException

internal class ParkingRepository : KoinComponent {

    private val parkingPicsService: AppEntry by inject()
    private val walletCardService: CardService by inject()
    private val tutorialService: AutoPayLogic by inject()

    /**
     * Returns true only when updateAutoPayStatus completes; cancellation is rethrown, any other
     * Exception is swallowed and reported as false.
     */
    suspend fun fetchTutorialState() : Boolean {
        try {
            tutorialService.updateAutoPayStatus()
            return true
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so without this rethrow the next catch
            // would turn coroutine cancellation into a false result.
            throw e
        } catch (e: Exception) {
            // 失敗時回傳 false
        }
        return false
    }

    suspend fun fetchParkingPics() =
        parkingPicsService.execute(
            StaticContentParkingPicsQuery()
        ).unwrap("fetchParkingPics")
            .staticContent
            .parkingPics

    suspend fun fetchWalletCard(): WalletCard {
        // first throws NoSuchElementException when no payment card has isDefault set. The mask
        // puts twelve X's before the suffix, so suffix 1234 gives a 16-character string before
        // spaceEveryFour is applied. isDefault is set to true because only a default card passes
        // the filter.
        return walletCardService.execute(
            WalletCardQuery()
        ).unwrap("fetchWalletCardListFromApi")
            .walletCardList
            .payment
            .first { it.isDefault }
            .let { card ->
                WalletCard(
                    id = card.id,
                    cardNumber = ("X".repeat(12) + card.cardNumberSuffix)
                        .spaceEveryFour(),
                    expiryDate = "${card.expiryMonth}/${card.expiryYear.getSecondPair()}",
                    cardType = CardMapping.toCardType(card.paymentProvider),
                    status = CardMapping.toCardStatus(card.status, card.isDefault),
                    isDefault = true
                )
            }
    }

}
