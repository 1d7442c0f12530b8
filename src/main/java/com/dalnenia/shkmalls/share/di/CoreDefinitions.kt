/*
 * Builds one object per call, picking the type by the index fixed at construction, so one class
 * can serve as the factory for many Koin definitions. Koin passes the resolving Scope and the
 * ParametersHolder. Most branches call a no-argument constructor, and a few pull collaborators
 * from the scope or the parameters. The two HttpClient branches wrap a scope lookup in a
 * synchronized lazy, so that lookup waits until something first reads the lazy value.
 */
package com.dalnenia.shkmalls.share.di

import app.function.ComposableFunction2
import app.validation.RegistrationValidator
import app.guest.request.GuestRequestStore
import guestrequest.GuestRequestRepositoryImpl
import onboardingservice.OnboardingService
import guestauth.GuestAuthorizeRepository
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.DeviceTokenLogic
import com.dalnenia.shkmalls.share.logic.MarkedDirtyCleanJobLogic
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.NotificationLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.iam.PasswordForgotLogic
import com.dalnenia.shkmalls.share.logic.iam.PasswordForgotSentRequestLogic
import com.dalnenia.shkmalls.share.logic.iam.PasswordForgotViaSmsLogic
import com.dalnenia.shkmalls.share.logic.onboarding.OnboardingNavigationLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingFeeSettleStatusLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingPaymentSuccessLogic
import com.dalnenia.shkmalls.share.logic.parking.PrivoRoLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.AutoPayLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.BadDebtLogic
import com.dalnenia.shkmalls.share.logic.payment.RedeemResultLogic
import com.dalnenia.shkmalls.share.logic.singlesignon.SingleSignOnLogic
import com.dalnenia.shkmalls.share.logic.singlesignon.SingleSignOnResultLogic
import com.dalnenia.shkmalls.share.repository.MemberAuthorizeRepository
import com.dalnenia.shkmalls.share.repository.genericbanner.HomePromotionDetailRepositoryImpl
import com.dalnenia.shkmalls.share.repository.genericbanner.MallNewsDetailRepositoryImpl
import com.dalnenia.shkmalls.share.repository.interceptors.RefreshTokenInterceptor
import io.ktor.client.HttpClient
import kotlinx.coroutines.z_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

// Koin factory/single definitions selected by index.
class CoreDefinitions(val index: Int) : ComposableFunction2 {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // The casts throw ClassCastException unless Koin passes a Scope first and a
        // ParametersHolder second.
        arg1 as Scope
        arg2 as ParametersHolder
        // Indices 0 to 28 each have a branch; any other value, negative ones included, falls
        // through to PasswordForgotViaSmsLogic.
        return when (index) {
            0 -> com.dalnenia.shkmalls.share.logic.WelmeVoDisplayInfoLogic()
            1 -> SingleSignOnLogic()
            2 -> SingleSignOnResultLogic()
            3 -> OnboardingService()
            // Resolves MemberDataLogic at once from the same scope, with no qualifier and no
            // parameters, so that definition must be resolvable before this interceptor can be
            // built.
            4 -> RefreshTokenInterceptor(arg1.get<MemberDataLogic>(MemberDataLogic::class, null, null))
            5 -> OnboardingNavigationLogic()
            6 -> GuestRequestRepositoryImpl()
            // Index 7 builds the same type as index 6, and each call still returns a new instance.
            7 -> GuestRequestRepositoryImpl()
            8 -> MallNewsDetailRepositoryImpl()
            9 -> DeviceTokenLogic()
            10 -> NotificationLogic()
            11 -> RedeemResultLogic()
            // The caller must pass a z_2 value in the injection parameters; if getOrNull finds
            // none, the definition fails with DefinitionParameterException naming the full type.
            12 -> MarkedDirtyCleanJobLogic(
                arg2.getOrNull<z_2>(z_2::class) ?: throw DefinitionParameterException("No value found for type '${z_2::class.getFullName()}'")
            )
            13 -> PrivoRoLogic()
            14 -> ParkingPaymentSuccessLogic()
            15 -> {
                // In SYNCHRONIZED mode only one thread runs the initializer from
                // lazyInjectNetworkModule1, and later reads share its result.
                val dependency = lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    lazyInjectNetworkModule1(arg1, null),
                )
                // Ktor's HttpClient constructor that takes only a configuration block finds its
                // engine itself; the configurator gets the lazy before it is read, together with
                // selector 1.
                HttpClient(HttpClientConfigurator(dependency, 1))
            }
            16 -> MemberAuthorizeRepository()
            17 -> GuestAuthorizeRepository()
            18 -> ParkingFeeSettleStatusLogic()
            19 -> RegistrationValidator()
            20 -> HomePromotionDetailRepositoryImpl()
            21 -> AutoPayLogic()
            22 -> BadDebtLogic()
            23 -> AppErrorFlows()
            24 -> RefreshTokenErrorNotifier()
            25 -> PasswordForgotLogic()
            26 -> {
                // Index 26 is built the same way as index 15, but with lazyInjectNetworkModule2
                // and selector 2.
                val dependency = lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    lazyInjectNetworkModule2(arg1, null),
                )
                HttpClient(HttpClientConfigurator(dependency, 2))
            }
            27 -> GuestRequestStore()
            28 -> PasswordForgotSentRequestLogic()
            else -> PasswordForgotViaSmsLogic()
        }
    }
}
