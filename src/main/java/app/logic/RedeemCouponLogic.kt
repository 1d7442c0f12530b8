/*
 * Checks a coupon's redeem status through the scope's QueueingRepositoryBase and reduces the
 * answer to a RedeemOutcome.
 */
package app.logic

import app.graphql.CheckWelmeVoRedeemStatusQuery
import app.gql.input.WelmeVoCheckRedeemStatusInput
import app.repository.QueueingRepositoryBase
import app.scope.ContextScope

class RedeemCouponLogic:ContextScope() {

    /**
     * Resolved lazily from the ContextScope's scope on the first redeem call.
     */
    private  val apiService by lazy{
        scope.get<QueueingRepositoryBase>()
    }

    sealed interface RedeemOutcome{

        object Success:RedeemOutcome
        object Failure:RedeemOutcome
        object Pending:RedeemOutcome


    }

    sealed interface CountDownState{

        data class CountDown(val time:Int):CountDownState
        object Idle:CountDownState
        object Finished:CountDownState
        object Cancelled:CountDownState
    }

    /**
     * Ordinal 0 maps to Pending, 2 maps to Failure, and every other ordinal maps to Success; a
     * null data field or any exception also yields Pending.
     */
    suspend fun redeemCoupon(couponCode:String):RedeemOutcome{

        return try{

            val response = apiService.execute<CheckWelmeVoRedeemStatusQuery.CheckDollarRedeemData?>(CheckWelmeVoRedeemStatusQuery(WelmeVoCheckRedeemStatusInput(qrcode = couponCode))).data
                ?: throw Exception("null response")


            // the outcome follows the declaration order of the status enum
            when(response.memberWelmeVo.result.status.ordinal){


                0 -> RedeemOutcome.Pending
                2 -> RedeemOutcome.Failure
                else -> RedeemOutcome.Success
            }


        }catch (ex:Exception){

            RedeemOutcome.Pending
        }
    }
}
