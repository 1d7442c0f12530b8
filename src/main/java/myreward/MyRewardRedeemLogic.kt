/*
 * Redeems the offer held in the reward repository at a given store. It reads the offer's
 * redemption transaction id and sends a collect mutation with that id and the store id. The reply
 * becomes a RewardRedeemResult with the code, the coupon redemption transaction id and the display
 * type. An ApiException surfaces as RedeemException.ScanFailByServer, and a missing id as a
 * FrontEndException.
 */
package myreward

import app.errors.FrontEndException
import app.errors.RwdPaymentStatus
import app.flow2.unwrap
import app.gql.input.GqlDisplayType.BARCODE
import app.gql.input.GqlDisplayType.QRCODE
import app.gql.input.GqlMyRewardRedemptionUseInput
import app.graphql.MyRewardCollectRewardMutation
import app.repository.ApiException
import app.repository.ApiRepository
import app.rewards.CodeType
import app.rewards.RewardRedeemResult
import com.apollographql.apollo3.api.ApolloResponse

class MyRewardRedeemLogic : MyEventDetailLogic() {
    private val service: Lazy<ApiRepository> = lazy { getKoin().get() }

    /**
     * Sealed, so callers can match on its single subtype; the message has a default text.
     */
    sealed class RedeemException : Exception() {
        data class ScanFailByServer(override val message: String = "fail scan by server") : RedeemException()
    }

    suspend fun redeemReward(storeId: String): RewardRedeemResult {

        val couponItem = rewardRepository.getOffer().value

        val offerId: String? = couponItem?.redemptionTransactionId

        // A null, empty or whitespace-only id skips the request and fails with code 1004.
        if (!offerId.isNullOrBlank()) {
            try {
                val response: ApolloResponse<MyRewardCollectRewardMutation.Data> = service.value.runPostLogon(
                        MyRewardCollectRewardMutation(GqlMyRewardRedemptionUseInput(rewardRedemptionTransactionId = offerId,
                                storeId = storeId))
                )

                val myRewardCollectRewardMutationData: MyRewardCollectRewardMutation.CollectRewardData = unwrap<MyRewardCollectRewardMutation.Data>(
                        response,
                        "redeemRewardFromApi").myReward.data

                // Display types other than BARCODE and QRCODE map to CodeType.NONE instead of
                // failing.
                val displayType = when(myRewardCollectRewardMutationData.displayType) {
                    BARCODE -> CodeType.BARCODE
                    QRCODE -> CodeType.QRCODE
                    else -> CodeType.NONE
                }

                return RewardRedeemResult(
                        couponId = myRewardCollectRewardMutationData.code,
                        redemptionTransactionId = myRewardCollectRewardMutationData.couponRedemptionTransactionId,
                        displayType = displayType
                    )
            } catch (exception: ApiException) {
                // Only ApiException is turned into ScanFailByServer, and its detail is dropped;
                // other exception types are not caught here.
                throw RedeemException.ScanFailByServer()
            }
        } else {
            throw FrontEndException("unset reward id", RwdPaymentStatus.RwdPaymentCode1004)
        }
    }



}
