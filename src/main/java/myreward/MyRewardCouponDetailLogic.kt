/*
 * Loads the terms and description of the reward held in the reward repository: it reads the stored
 * id and tnc, sends both in a detail query through a lazily resolved ApiRepository, and returns
 * the tnc and desc texts as a pair.
 */
package myreward

import app.errors.FrontEndException
import app.errors.RwdPaymentStatus
import app.flow2.unwrap
import app.graphql.MyRewardDetailQuery
import app.gql.input.MyRewardDetailSearchInput
import app.repository.ApiRepository

class MyRewardCouponDetailLogic : MyEventDetailLogic() {
    private val service: Lazy<ApiRepository> = lazy { getKoin().get() }

    @Throws(FrontEndException::class)
    suspend fun fetchCouponDetail(): Pair<String, String> {
        // A null result means nothing is stored, so the call fails with code 1023 before any
        // request is sent.
        val (id, tnc) = rewardRepository.getRewardHistory()
                ?: throw FrontEndException("data store scope exception",
                        RwdPaymentStatus.RwdPaymentCode1023)

        val response = service.value.runPostLogonFlow(
                input = MyRewardDetailQuery(
                        searchParam = MyRewardDetailSearchInput(myRewardDetailId = id, tnc = tnc))
        )

        val data = unwrap<MyRewardDetailQuery.Data>(
                response,
                "fetchMyRewardCouponDetailFromApi").myReward.data

        return data.tnc to data.desc
    }
}
