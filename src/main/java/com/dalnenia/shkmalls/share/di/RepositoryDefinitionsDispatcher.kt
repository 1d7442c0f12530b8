/*
 * Works as a second Koin definition function with its own index space: the same number maps to a
 * different object here than in ModuleDefinitionsDispatcher. Each instance is bound to one index
 * and builds that object when Koin invokes it. Indexes 6 and 17 build Apollo clients that use the
 * BuildConfig endpoint. They take the header, refresh-token and logging interceptors from the
 * scope, so those must already be resolvable. The other indexes construct a password validator,
 * repositories and screen logic classes with no arguments.
 */
package com.dalnenia.shkmalls.share.di

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.http.LoggingInterceptor
import com.dalnenia.shkmalls.share.logic.EditProfileLogic
import com.dalnenia.shkmalls.share.logic.GenericDetailLogic
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.MyWalletAddCardLogic
import com.dalnenia.shkmalls.share.logic.PasswordSetupLogic
import com.dalnenia.shkmalls.share.logic.TelneRaLogic
import com.dalnenia.shkmalls.share.logic.RegistrationFormLogic
import com.dalnenia.shkmalls.share.logic.iam.OtpRequestLogic
import com.dalnenia.shkmalls.share.logic.mall.SelectMallMyRewardLogic
import com.dalnenia.shkmalls.share.logic.mall.SelectMallRestaurantLogic
import com.dalnenia.shkmalls.share.logic.pribeza.PribeZaLogic
import com.dalnenia.shkmalls.share.logic.pribeza.QuabeMexDetailLogic
import com.dalnenia.shkmalls.share.logic.pribeza.ParkingLogic
import com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic
import com.dalnenia.shkmalls.share.logic.pribeza.RealTimeEventLogic
import com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketLogic
import com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketMallLogic
import com.dalnenia.shkmalls.share.logic.reward.RealRewardListLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardLandingLogic
import com.dalnenia.shkmalls.share.logic.obvenex.TenantLogic
import com.dalnenia.shkmalls.share.repository.GeneralAppConfigRepository
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryP
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryB
import com.dalnenia.shkmalls.share.repository.StaticContentRepository
import com.dalnenia.shkmalls.share.repository.UserProfileRepository
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryL
import com.dalnenia.shkmalls.share.repository.interceptors.AuthorizationInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.GeneralHeaderInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.MaintenanceInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.RefreshTokenInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.ResponseCatchInterceptor
import app.config.BuildConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.validation.PasswordValidator

@Suppress("ktlint:standard:wrap-after-single-line", "ktlint:standard:chain-method-continuation", "ktlint:standard:max-line-length")
class RepositoryDefinitionsDispatcher(
    private val index: Int
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // The index spaces are separate. For example, index 0 yields a PasswordValidator here but
        // a MyEventDetailLogic in ModuleDefinitionsDispatcher, and index 6 yields a client here
        // but a CyviTiaEditLogic there.
        return when (index) {
            //region Network Clients
            6 -> {
                val buildConfig = p1.get<BuildConfig>()
                // Same interceptor order as ModuleDefinitionsDispatcher index 25, except that the
                // required AuthorizationInterceptor stands in for the optional one. The scoped
                // RefreshTokenInterceptor sees each HTTP request before authorization, maintenance
                // and logging.
                ApolloClient
                    .Builder()
                    .serverUrl(buildConfig.endpoint.url)
                    .addInterceptor(p1.get<GeneralHeaderInterceptor>())
                    .addHttpInterceptor(p1.get<RefreshTokenInterceptor>())
                    .addHttpInterceptor(AuthorizationInterceptor())
                    .addHttpInterceptor(MaintenanceInterceptor())
                    .addHttpInterceptor(p1.get<LoggingInterceptor>())
                    .addInterceptor(ResponseCatchInterceptor())
                    .build()
            }
            // A reduced client: beyond the general header and logging interceptors, it adds only
            // MaintenanceInterceptor. It has no refresh-token or authorization interceptor and no
            // ResponseCatchInterceptor, so responses reach callers without that catch step.
            17 -> {
                val buildConfig = p1.get<BuildConfig>()
                ApolloClient
                    .Builder()
                    .serverUrl(buildConfig.endpoint.url)
                    .addInterceptor(p1.get<GeneralHeaderInterceptor>())
                    .addHttpInterceptor(MaintenanceInterceptor())
                    .addHttpInterceptor(p1.get<LoggingInterceptor>())
                    .build()
            }
            //endregion
            0 -> PasswordValidator()
            // From here on, every branch calls a no-argument constructor, so these objects take
            // nothing from the scope or the request parameters at creation time.
            1 -> PaymentRepository()
            2 -> RegistrationFormLogic()
            3 -> StaticContentRepository()
            5 -> GuestRequestRepositoryL()
            7 -> UserProfileRepository()
            8 -> MemberRequestRepositoryP()
            9 -> EditProfileLogic()
            10 -> MemberDataLogic()
            11 -> OtpRequestLogic()
            12 -> MyWalletAddCardLogic()
            25 -> GeneralAppConfigRepository()

            16 -> TelneRaLogic()

            4 -> PasswordSetupLogic()

            13 -> SharedRequestRepositoryB()

            20 -> PribeZaLogic()
            21 -> RestaurantTicketLogic()
            22 -> RestaurantTicketMallLogic()
            23 -> RealTimeEventLogic()
            27 -> QuabeMexDetailLogic()

            18 -> SelectMallRestaurantLogic()
            19 -> SelectMallMyRewardLogic()

            15 -> GenericDetailLogic()

            28 -> RewardLandingLogic()

            14 -> TenantLogic()

            24 -> ParkingLogic()

            // All indexes from 0 to 28 are listed explicitly, so only an out-of-range index falls
            // through to else and gets a RealRewardListLogic.
            26 -> QueueingLogic()

            else -> RealRewardListLogic()
        }
    }
}
