/*
 * Acts as a Koin definition function that builds one object for the index it was constructed with.
 * Koin passes in the resolving Scope and the ParametersHolder for the request. The index is fixed
 * at construction, so each dispatcher instance always builds the same kind of object: a storage
 * object, the Apollo logging interceptor, an Apollo client, or a logic or repository class. The
 * client and logger branches resolve BuildConfig and the shared interceptors from the scope, so
 * those must be registered in the same Koin graph before these indexes are requested.
 */
package com.dalnenia.shkmalls.share.di

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.http.LoggingInterceptor
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.CyviTiaEditLogic
import com.dalnenia.shkmalls.share.logic.GeneralLogic
import com.dalnenia.shkmalls.share.logic.LoginMobileNumberLogic
import com.dalnenia.shkmalls.share.logic.MallExploreLogic
import com.dalnenia.shkmalls.share.logic.MemberQRcodeLogic
import com.dalnenia.shkmalls.share.logic.OtpVerificationLogic
import com.dalnenia.shkmalls.share.logic.WelmeVoPaymentLogic
import com.dalnenia.shkmalls.share.logic.WelmeVoRedeemLogic
import com.dalnenia.shkmalls.share.logic.WelmeVoTooltipsLogic
import com.dalnenia.shkmalls.share.logic.PointHistoryLogic
import com.dalnenia.shkmalls.share.logic.ResetPasswordLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.UserWebBridgeLogic
import com.dalnenia.shkmalls.share.logic.home.HomeV2Logic
import com.dalnenia.shkmalls.share.logic.loginflow.IAMLogic
import com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyEventDetailLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardLogic
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardScanQRCodeLogic
import com.dalnenia.shkmalls.share.logic.webview.RestaurantTicketingWebLogic
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryJ
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryK
import com.dalnenia.shkmalls.share.repository.MemberAuthorizeRepository
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.repository.interceptors.AuthorizationInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.AuthorizationOptionalInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.GeneralHeaderInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.MaintenanceInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.RefreshTokenInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.ResponseCatchInterceptor
import app.config.BuildConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.LocalStorage
import storage.SecureStorage

@Suppress("ktlint:standard:wrap-after-single-line", "ktlint:standard:max-line-length")
class ModuleDefinitionsDispatcher(
    private val index: Int
) : (Scope, ParametersHolder) -> Any {
    /**
     * p1 is used only to resolve dependencies and p2 only for the index-21 constructor argument;
     * neither is kept after the call.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // Every index from 0 to 28 has its own branch, and when matches exact values, so the
        // grouping into regions has no effect. Any other index, such as 29 or -1, reaches else and
        // gets a ResetPasswordLogic instead of an error.
        return when (index) {
            //region Local Storage
            16 -> LocalStorage()
            // Each invoke constructs a fresh object; whether it is shared depends on how Koin
            // registers this definition.
            28 -> SecureStorage()
            //endregion
            //region Network Interceptors
            3 -> {
                // Full body logging only when the config flag is set
                val level =
                    if (p1.get<BuildConfig>().isDebug) LoggingInterceptor.Level.BODY else LoggingInterceptor.Level.NONE
                // With isDebug true, the level is BODY; otherwise it is NONE. The clients built at
                // indexes 14 and 25 here, and at 6 and 17 in RepositoryDefinitionsDispatcher, get
                // their LoggingInterceptor from the scope, so this level applies to them when this
                // definition supplies it.
                LoggingInterceptor(level)
            }
            //endregion
            //region Network Clients
            14 -> {
                val buildConfig = p1.get<BuildConfig>()
                // addInterceptor adds Apollo-level interceptors and addHttpInterceptor adds ones
                // that see the HTTP request; each list runs in the order added, so the logger sees
                // the request after Authorization and Maintenance have processed it.
                ApolloClient
                    .Builder()
                    .serverUrl(buildConfig.endpoint.url)
                    .addInterceptor(p1.get<GeneralHeaderInterceptor>())
                    .addHttpInterceptor(AuthorizationInterceptor())
                    .addHttpInterceptor(MaintenanceInterceptor())
                    .addHttpInterceptor(p1.get<LoggingInterceptor>())
                    .addInterceptor(ResponseCatchInterceptor())
                    .build()
            }
            // Differs from index 14 in two ways: it runs the scoped RefreshTokenInterceptor first
            // among the HTTP interceptors, and it uses AuthorizationOptionalInterceptor instead of
            // AuthorizationInterceptor.
            25 -> {
                val buildConfig = p1.get<BuildConfig>()
                ApolloClient
                    .Builder()
                    .serverUrl(buildConfig.endpoint.url)
                    .addInterceptor(p1.get<GeneralHeaderInterceptor>())
                    .addHttpInterceptor(p1.get<RefreshTokenInterceptor>())
                    .addHttpInterceptor(AuthorizationOptionalInterceptor())
                    .addHttpInterceptor(MaintenanceInterceptor())
                    .addHttpInterceptor(p1.get<LoggingInterceptor>())
                    .addInterceptor(ResponseCatchInterceptor())
                    .build()
            }
            //endregion
            1 -> MyRewardScanQRCodeLogic()
            2 -> MyRewardLogic()
            4 -> PointHistoryLogic()
            5 -> WelmeVoTooltipsLogic()
            6 -> CyviTiaEditLogic()
            9 -> UserLogic()
            10 -> HomeV2Logic()
            11 -> LoginLogic()
            12 -> AppConfigLogic()
            15 -> IAMLogic()
            17 -> MemberQRcodeLogic()
            18 -> UserWebBridgeLogic()
            20 -> RestaurantTicketingWebLogic()
            // This is the only branch that reads p2. A caller requesting this object must pass a
            // parameter matching the constructor's type, or Koin cannot resolve it.
            21 -> WelmeVoRedeemLogic(p2.get())
            22 -> WelmeVoPaymentLogic()
            23 -> LoginMobileNumberLogic()
            26 -> OtpVerificationLogic()
            0 -> MyEventDetailLogic()

            8 -> MallExploreLogic()

            27 -> GuestRequestRepositoryK()

            24 -> GuestRequestRepositoryJ()

            19 -> ParkingRepository()

            7 -> MemberAuthorizeRepository()

            13 -> GeneralLogic()

            else -> ResetPasswordLogic()
        }
    }
}
