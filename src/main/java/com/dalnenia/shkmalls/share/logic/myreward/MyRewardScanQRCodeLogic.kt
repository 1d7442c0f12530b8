/*
 * Redeems the reward currently selected in the shared scope state by sending its redemption
 * transaction id and a shop password to the API. The response is then converted into a
 * RewardRedeemResult with a code display type. The id is read from the MyRewardScopeDataStore
 * provided by MyRewardScopeComponent, so a reward must be selected there before redeemReward is
 * called.
 */
package com.dalnenia.shkmalls.share.logic.myreward

import com.dalnenia.shkmalls.share.MyRewardCollectRewardMutation
import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.APIExceptions
import com.dalnenia.shkmalls.share.repository.MemberRewardRepository
import com.dalnenia.shkmalls.share.type.GqlMyRewardCodeDisplayType
import errors.MissingDataException
import app.gql.input.GqlMyRewardRedemptionUseInput
import org.koin.core.component.inject
import app.myreward.QrCodeResultType
import app.myreward.RewardRedeemResult

class MyRewardScanQRCodeLogic : MyRewardScopeComponent() {
    private val repository by inject<MemberRewardRepository>()

    sealed class RewardScanQRCodeLogicException : Exception() {
        data class ScanFailByServer(override val message: String) :
            RewardScanQRCodeLogicException()
    }

    suspend fun redeemReward(shopPassword: String): RewardRedeemResult {

        // A null or blank transaction id fails with MissingDataException before any network call.
        // This throw sits outside the try, so it is not turned into ScanFailByServer.
        val rewardId = state.currentMyReward.value?.rewardRedemptionTransactionId?.ifBlank { null }
            ?: throw MissingDataException(
                "unset reward id", RewardSectionErrorCode.RewardIdNotFoundErrorCode
            )


        return try {
            repository.sendMutation(
                MyRewardCollectRewardMutation(
                    GqlMyRewardRedemptionUseInput(rewardId, shopPassword)
                )
            ).throwApiResponseException("redeemRewardFromApi").myReward.redemptionUse.let { redeem ->

                val codeType = when (redeem.displayType) {
                    // Display types without an explicit branch fall back to NONE, the same as
                    // GqlMyRewardCodeDisplayType.NONE.
                    GqlMyRewardCodeDisplayType.BARCODE -> QrCodeResultType.BARCODE
                    GqlMyRewardCodeDisplayType.QRCODE -> QrCodeResultType.QRCODE
                    GqlMyRewardCodeDisplayType.NONE -> QrCodeResultType.NONE
                    else -> QrCodeResultType.NONE
                }

                // couponRedemptionTransactionId is the coupon transaction id from the response, not the id that was
                // sent.
                RewardRedeemResult(
                    code = redeem.code,
                    couponRedemptionTransactionId = redeem.couponRedemptionTransactionId,
                    displayType = codeType
                )
            }
        } catch (e: APIExceptions) {
            // Any APIExceptions raised inside the try is replaced by ScanFailByServer with a fixed
            // message, and the original exception is not attached as the cause.
            throw RewardScanQRCodeLogicException.ScanFailByServer("fail scan by server")
        }
    }
}
