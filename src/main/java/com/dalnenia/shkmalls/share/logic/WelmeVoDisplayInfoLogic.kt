/*
 * Fetches the member's point balance and publishes the query response to the onboarding state
 * store. It then builds a WelmeVoWithHistory from that response. Each balance entry feeds both the
 * expiry list and the summed total, but the two treat a missing amount differently.
 */
package com.dalnenia.shkmalls.share.logic

import app.points.WelmeVoWithHistory
import com.dalnenia.shkmalls.share.WelmeVoBalanceQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.myprofile.ExpirePoint
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import errors.MissingDataException

internal class WelmeVoDisplayInfoLogic: KoinComponent {

    private val memberRepository: MemberRequestRepositoryImpl by inject()
    private val onboardingStore: FetchDataStateDataStore by inject()
    suspend fun fetchWelmeVoAndExpireHistory(): WelmeVoWithHistory {

        val response = memberRepository.sendQuery(query = WelmeVoBalanceQuery())
        // Emitted before unwrapping, so observers of this state receive the response even when the
        // unwrap call below throws.
        onboardingStore.fetchWelmeVoAndExpireHistoryState.emit(response)
        val data = response.throwApiResponseException("fetchWelmeVoBalanceFromApi").myProfile.point
        val balances = data.balance
        val pointsList = ArrayList<ExpirePoint>()
        balances.forEach { balance ->
            if (balance.amount != null && balance.expireDate != null) {
                pointsList.add(
                    ExpirePoint(
                        point = balance.amount,
                        expireDate = balance.expireDate.toLocalDate()
                    )
                )
            }
        }
        // Example: balances (100, with date) and (50, no date) give one expiry entry but a total
        // of 150. Any null amount makes the fold throw MissingDataException with the
        // balance-amount error code, and a null dollar becomes 0.
        return WelmeVoWithHistory(
            expirePointList = pointsList,
            pointBalance = balances.fold(0) { acc, balance ->
                acc + (balance.amount ?: throw MissingDataException("missing required data point", PaymentSectionErrorCode.WelmeVoBalanceAmountNotFoundErrorCode))
            },
            equivalentWelmeVo = data.dollar ?: 0
        )
    }
}
