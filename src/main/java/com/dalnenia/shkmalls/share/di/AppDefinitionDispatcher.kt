/*
 * Maps a fixed integer case to the object Koin should build, so one class can serve as the
 * definition body for many registrations. Each call to invoke switches on caseIndex and constructs
 * a new instance for that case. Case 0 alone assembles a Ktor HttpClient: its configuration
 * receives lazily resolved data stores from the calling Scope, and its send pipeline is
 * intercepted. Every other case calls a no-argument constructor.
 */
package com.dalnenia.shkmalls.share.di

import com.dalnenia.shkmalls.fragment.main.MultiCaseLambda
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.ga.GaWalletCardDataStore
import com.dalnenia.shkmalls.share.data.ga.UnScopeGaEntranceDataStore
import com.dalnenia.shkmalls.share.logic.MyBookmarkLogic
import com.dalnenia.shkmalls.share.logic.MyReceiptStatusListLogic
import com.dalnenia.shkmalls.share.logic.MyVehicleListLogic
import com.dalnenia.shkmalls.share.logic.MyWalletCardListLogic
import com.dalnenia.shkmalls.share.logic.campaign.CampaignRewardDetailLogic
import com.dalnenia.shkmalls.share.logic.campaign.CampaignSelectReceiptLogic
import com.dalnenia.shkmalls.share.logic.campaign.MyCampaignLogic
import com.dalnenia.shkmalls.share.logic.mall.SelectMallMyCampaignLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardCouponDetailLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardDetailLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardHistoryDetailLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardHistoryLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardListLogic
import com.dalnenia.shkmalls.share.logic.tenant.TenantQueuingLogic
import com.dalnenia.shkmalls.share.logic.tenant.TenantSelectPaymentLogic
import com.dalnenia.shkmalls.share.logic.webview.WebViewLogic
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryF
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryG
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryH
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryI
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryM
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryC
import com.dalnenia.shkmalls.share.repository.client.RESTHttpClient
import com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerRequestRepository
import com.dalnenia.shkmalls.share.repository.genericbanner.YearRoundOfferRepositoryImpl
import com.dalnenia.shkmalls.share.repository.interceptors.GeneralHeaderInterceptor
import com.dalnenia.shkmalls.share.repository.tnc.UrlRepository

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin

import app.member.request.MemberRequestStore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition body that builds the component selected by [caseIndex].
 */
class AppDefinitionDispatcher(
    private val caseIndex: Int
) : (Scope, ParametersHolder) -> Any? {
    /**
     * Returns Any? so that unrelated types can come from one class, and builds the value anew on
     * every call.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): Any? {
        // caseIndex is fixed at construction, so a given dispatcher always builds the same kind of
        // object. Values 0 to 28 pick an explicit branch; anything else, including negatives,
        // falls to the else branch.
        return when (caseIndex) {
            0 -> {
                // Each dependency is wrapped in a synchronized lazy, so it is fetched from scope
                // only when first read and at most once, even if several threads read it together.
                // Building the client therefore does not itself require these stores to be
                // resolvable.
                val entranceDataStore = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<UnScopeGaEntranceDataStore>(qualifier = null, parameters = null) }
                val walletCardDataStore = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<GaWalletCardDataStore>(qualifier = null, parameters = null) }
                val campaignDataStore = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<CampaignDataStore>(qualifier = null, parameters = null) }
                val appDataStore = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<AppDataStore>(qualifier = null, parameters = null) }
                // Read once when the client is built and captured by the interceptor below, so
                // every response is compared against the same value.
                val errorCode = Constant.ApiCode.Error.statusCode510
                val memberInfoDataStore = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<MemberInfoDataStore>(qualifier = null, parameters = null) }
                // The four lazies and the number 1 go to MultiCaseLambda unread, so resolution is
                // left to whenever that configuration touches them.
                val client = HttpClient(MultiCaseLambda(campaignDataStore, walletCardDataStore, appDataStore, memberInfoDataStore, 1))
                // HttpSend is installed in every Ktor client by default; plugin() looks it up and
                // would throw if it were absent.
                val send = client.plugin(HttpSend)
                // Every request passes through here; the error code response touches the entrance data store
                send.intercept { request ->
                    val call = execute(request)
                    // Only an exact match on the numeric status enters the branch; for example, a
                    // 200 or 404 goes straight to returning the call.
                    if (call.response.status.value == errorCode) {
                        // Reading value resolves UnScopeGaEntranceDataStore from scope on the
                        // first matching response and reuses it afterwards; the value is not kept
                        // here.
                        entranceDataStore.value
                    }
                    // The original call is returned in every case, so the interceptor never
                    // changes the response the caller sees.
                    call
                }
                client
            }

            // From here down, each case, including else, constructs its type with no arguments and
            // pulls nothing from scope.
            1 -> CampaignSelectReceiptLogic()
            2 -> MyCampaignLogic()
            3 -> SelectMallMyCampaignLogic()
            4 -> CampaignRewardDetailLogic()
            5 -> TenantSelectPaymentLogic()
            6 -> TenantQueuingLogic()
            7 -> YearRoundOfferRepositoryImpl()
            8 -> MemberRequestStore()
            9 -> SharedRequestRepositoryC()
            10 -> MemberRequestRepositoryH()
            11 -> RESTHttpClient()
            12 -> FavouriteMallRepository()
            13 -> WebViewLogic()
            14 -> MemberRequestRepositoryM()
            15 -> MemberRequestRepositoryG()
            16 -> MemberRequestRepositoryF()
            17 -> MemberRequestRepositoryI()
            18 -> GenericBannerRequestRepository()
            19 -> MyWalletCardListLogic()
            20 -> MyVehicleListLogic()
            21 -> MyReceiptStatusListLogic()
            22 -> GeneralHeaderInterceptor()
            23 -> MyBookmarkLogic()
            24 -> MyRewardListLogic()
            25 -> UrlRepository()
            26 -> MyRewardHistoryLogic()
            27 -> MyRewardDetailLogic()
            28 -> MyRewardHistoryDetailLogic()
            else -> MyRewardCouponDetailLogic()
        }
    }
}
