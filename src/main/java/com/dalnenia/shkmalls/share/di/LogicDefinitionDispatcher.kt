/*
 * Maps a fixed integer case to the object Koin should build for a second group of registrations,
 * building the value on each invoke call. Besides plain no-argument constructions, it produces two
 * Ktor HttpClient variants configured through HttpClientInstaller, the three standard coroutine
 * dispatchers and several data stores. Two cases chain through the scope: case 28 wraps the
 * scope's LinkAccountDataStore in a list, and the fallback builds a CompositeLogger from a List
 * resolved from the scope.
 */
package com.dalnenia.shkmalls.share.di

import analytics.CompositeLogger
import app.config.BuildConfig
import com.dalnenia.shkmalls.share.data.ga.GAPaymentDataStore
import com.dalnenia.shkmalls.share.data.ga.GaWalletCardDataStore
import com.dalnenia.shkmalls.share.data.ga.UnScopeGaEntranceDataStore
import com.dalnenia.shkmalls.share.data.myprofile.LinkAccountDataStore
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataState
import com.dalnenia.shkmalls.share.logic.DeepLinkLogic
import com.dalnenia.shkmalls.share.logic.DeepLinkNavigationLogic
import com.dalnenia.shkmalls.share.logic.FloorPlanLogic
import com.dalnenia.shkmalls.share.logic.MallDirectoryLogic
import com.dalnenia.shkmalls.share.logic.MallDirectorySearchLogic
import com.dalnenia.shkmalls.share.logic.PartnerListLogic
import com.dalnenia.shkmalls.share.logic.ShopDetailLogic
import com.dalnenia.shkmalls.share.logic.brand.BrandDetailLogic
import com.dalnenia.shkmalls.share.logic.brand.BrandListLogic
import com.dalnenia.shkmalls.share.logic.brand.BrandLogic
import com.dalnenia.shkmalls.share.logic.norronia.NorroNiaDirectoryLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardDetailLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardListLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardQueuingLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardSearchingLogic
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryN
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryO
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository

import io.ktor.client.HttpClient

import kotlinx.coroutines.Dispatchers

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition body that builds the component selected by [caseIndex].
 */
class LogicDefinitionDispatcher(
    private val caseIndex: Int
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): Any? {
        // Values 0 to 28 pick an explicit branch. Any other caseIndex, including negatives,
        // reaches the CompositeLogger fallback, which needs a List to be resolvable in the scope.
        return when (caseIndex) {
            0 -> RewardListLogic()
            1 -> FloorPlanLogic()
            2 -> MallDirectoryLogic()
            3 -> NorroNiaDirectoryLogic()
            4 -> MallDirectorySearchLogic()
            5 -> ShopDetailLogic()
            6 -> RewardSearchingLogic()
            7 -> BrandLogic()
            // Both dependencies stay lazy, so the client can be built before AppDataStore or
            // ShkUserInfoRepository is resolvable; they are only fetched when HttpClientInstaller
            // first reads them.
            8 -> {
                val appDataStore = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<AppDataStore>(qualifier = null, parameters = null) }
                val userInfoRepository = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<ShkUserInfoRepository>(qualifier = null, parameters = null) }
                HttpClient(
                    HttpClientInstaller(
                        userInfoRepository,
                        appDataStore,
                        1
                    )
                )
            }

            9 -> BrandDetailLogic()
            10 -> PartnerListLogic()
            11 -> DeepLinkNavigationLogic()
            12 -> DeepLinkLogic()
            13 -> RewardDetailLogic()
            14 -> RewardQueuingLogic()
            15 -> MemberRequestRepositoryN()
            16 -> MemberRequestRepositoryO()
            17 -> BrandListLogic()
            18 -> RealTimeEventRepository()
            // Unlike case 8, BuildConfig is fetched eagerly here, so a missing BuildConfig
            // definition fails while this client is being built. AppDataStore, by contrast, is
            // resolved only when first read.
            19 -> HttpClient(
                HttpClientInstaller(
                    lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<AppDataStore>(qualifier = null, parameters = null) },
                    scope.get<BuildConfig>(qualifier = null, parameters = null),
                    2
                )
            )

            // These return the shared dispatcher objects from kotlinx.coroutines rather than new
            // instances, so every resolution yields the same dispatcher.
            20 -> Dispatchers.Main
            21 -> Dispatchers.Default
            22 -> Dispatchers.IO
            23 -> FetchDataState()
            // Cases 24 to 27 each construct a separate data store per call, so any sharing depends
            // on how the definition is registered.
            24 -> UnScopeGaEntranceDataStore()
            25 -> GAPaymentDataStore()
            26 -> GaWalletCardDataStore()
            27 -> LinkAccountDataStore()
            // Resolves LinkAccountDataStore from the scope at call time, the type case 27
            // constructs, and returns a one-element list holding it. The else branch below asks
            // the scope for a List<*>, the kind of value this case returns.
            28 -> listOf(scope.get<LinkAccountDataStore>(qualifier = null, parameters = null))
            else -> CompositeLogger(scope.get<List<*>>(qualifier = null, parameters = null))
        }
    }
}
