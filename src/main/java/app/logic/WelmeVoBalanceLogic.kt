/*
 * Loads the point balance from the profile query and publishes the raw response to the shared data
 * store. It then derives the expiry history, the point total and the dollar equivalent, and
 * returns them as one WelmeVoWithHistory.
 */
package app.logic

import app.errors.FrontEndException
import app.errors.PaymentStatus
import app.flow2.DateFormatter
import app.flow2.ResponseUtils
import app.graphql.WelmeVoBalanceQuery
import app.onboarding2.FetchDataStateDataStore
import app.points.WelmeVoWithHistory
import app.profile.ExpirePoint
import app.repository.QueueingRepositoryBase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WelmeVoBalanceLogic: KoinComponent {

    private val balanceApi by inject<QueueingRepositoryBase>()
    private val pointCache by inject<FetchDataStateDataStore>()

    suspend fun loadWelmeVoBalance(): WelmeVoWithHistory {


        val balanceResponse = balanceApi.execute<WelmeVoBalanceQuery.PointBalanceData>(WelmeVoBalanceQuery())

        // Emitted before unwrapping, so collectors of this state receive the response even if
        // unwrapping below throws.
        pointCache.welmeVoAndExpireHistoryState.emit(balanceResponse)


        val balData =
            (ResponseUtils.unwrap(balanceResponse, "fetchWelmeVoBalanceFromApi") as WelmeVoBalanceQuery.PointBalanceData).myProfile.welmeVo

        // Entries without an expire date are dropped from the history but still count in the
        // total; an entry without an amount makes the total throw.
        val pointExpireHistory =
            balData.balance.mapNotNull { ele ->
                /*convert into local list*/
                if (null != ele.amount && null != ele.expireDate) {

                    ExpirePoint(
                        point = ele.amount,
                        expireDate = DateFormatter.format(ele.expireDate),
                    )
                } else null


            }
        // Example: balances (100, with a date) and (50, without a date) give a history of one
        // entry and a total of 150.
        val pointBalance = balData.balance.fold(0) { acc, ele ->

            if (null == ele.amount) {


                throw FrontEndException(
                    "missing required data point",
                    PaymentStatus.PaymentCode1010,
                )

            } else {
                //safe to add
                acc + ele.amount
            }

        }
        // A missing dollar value is reported as 0.
        val equivalentWelmeVo = balData.dollar ?: 0

        return WelmeVoWithHistory(
            pointExpireHistory = pointExpireHistory,
            pointBalance = pointBalance,
            equivalentWelmeVo = equivalentWelmeVo
        )}

}
