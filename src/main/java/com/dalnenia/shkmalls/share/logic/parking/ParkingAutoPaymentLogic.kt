/*
 * Gathers parking payment helpers, each calling one injected collaborator. They enable auto pay
 * through AutoPayLogic, read the parking terms from a guest static content query, and build a
 * displayable CardInfo from the member wallet's default card. The methods share no state beyond
 * the lazily injected dependencies and can be called in any order. Both query methods let API
 * errors escape through throwApiResponseException.
 */
package com.dalnenia.shkmalls.share.logic.parking

import card.CardInfo
import com.dalnenia.shkmalls.share.StaticContentParkingPicsQuery
import com.dalnenia.shkmalls.share.WalletCardQuery
import com.dalnenia.shkmalls.share.extension.extractSecondDigitPair
import com.dalnenia.shkmalls.share.extension.dataconvert.toCardStatus
import com.dalnenia.shkmalls.share.extension.dataconvert.toCardType
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.parking.baddebt.AutoPayLogic
import com.dalnenia.shkmalls.share.repository.MemberRepository
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl as GuestRepository
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ParkingAutoPaymentLogic: KoinComponent {
    private val guestRepository : GuestRepository by inject()
    private val memberRepository : MemberRepository by inject()
    private val autoPayLogic: AutoPayLogic by inject()

    /**
     * Cancellation is rethrown; any other Exception becomes false, so callers cannot tell why
     * enabling failed.
     */
    suspend fun enableAutoPay(): Boolean{
        return try{
            // True is returned only when enableMidaLor completes without throwing.
            autoPayLogic.enableMidaLor()
            true
        }catch (e: CancellationException){
            // Rethrowing keeps coroutine cancellation working, since the generic Exception catch
            // below would otherwise swallow it.
            throw e
        }catch (e: Exception){
            false
        }
    }

    suspend fun fetchTNC() = guestRepository.sendQuery(
        StaticContentParkingPicsQuery()
    ).throwApiResponseException(
        "fetchParkingPics"
    ).general.parkingTnC

    suspend fun fetchWalletDefaultCard(): CardInfo{

        // first throws NoSuchElementException when no payment mean is marked default, so this
        // method fails rather than returning a card.
        val defaultCardAttributes =
            memberRepository.sendQuery(WalletCardQuery())
                .throwApiResponseException(
                    "fetchWalletCardListFromApi"
                ).payment.myPaymentMean.first {
                    it.isDefault
                }

        return CardInfo(
            id = defaultCardAttributes.id.toString(),
            // Masked card number grouped in blocks of four
            displayCardNumber = ("X".repeat(12) + defaultCardAttributes.cardNumberSuffix)
                .replace(Regex("(.{4})"), "$1 ").trim(),
            displayExpireDate = defaultCardAttributes.expiryMonth + "/" + defaultCardAttributes.expiryYear.toString().extractSecondDigitPair(),
            cardType = defaultCardAttributes.paymentProvider.toCardType(),
            cardStatus = toCardStatus(defaultCardAttributes.isDefault, defaultCardAttributes.status),
        )
    }
}
