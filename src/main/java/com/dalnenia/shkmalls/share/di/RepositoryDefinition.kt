/*
 * Maps an integer id to a freshly built object for Koin, which calls the instance with its current
 * scope and parameters. invoke keeps no state and constructs a new object on every call. Ids 0 to
 * 6 give validators, repositories and logic objects, and id 7 gives an HTTP client. Id 7 pulls the
 * auth token repository from the same scope, so that repository must be registered in Koin. The
 * remaining ids give view models, and only id 11 reads the passed parameters.
 */
package com.dalnenia.shkmalls.share.di

import app.guest.request.AuthTokenRepository
import app.validation.MobileNumberValidator
import com.dalnenia.shkmalls.share.logic.campaign.CampaignLogic
import com.dalnenia.shkmalls.share.logic.campaign.CampaignRedeemRewardLogic
import com.dalnenia.shkmalls.share.logic.campaign.CampaignSpecificShopLogic
import com.dalnenia.shkmalls.share.repository.PushTokenRepository
import com.dalnenia.shkmalls.share.repository.genericbanner.PartnerNewsDetailRepositoryImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotEmailRequestSentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotSmsRequestSentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.PostLogonVerifyPasswordViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxLandingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.AddCardResultViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tnc.OnboardingTncViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tutorial.OnboardingTutorialViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CompleteAddCarPlateViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemresult.PrivoRoResultSuccessViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.RedeemResultViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFenlaTroViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingPaymentPreferenceViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.singlesignon.SingleSignOnResultViewModelImpl
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each instance is bound to one definitionId. Any value outside 0..28, negatives included, falls
 * through to the else branch and builds MyRewardListMallViewModelImpl rather than failing.
 */
class RepositoryDefinition(@JvmField val definitionId: Int): (Scope, ParametersHolder) -> Any {
    /**
     * The result is typed Any, so the caller's cast is the only type check. A wrong id yields an
     * object of another class, and the failure appears at that cast, not here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when(definitionId) {
            0 -> MobileNumberValidator()
            1 -> PushTokenRepository()
            2 -> PartnerNewsDetailRepositoryImpl()
            3 -> AuthTokenRepository()
            4 -> CampaignLogic()
            5 -> CampaignSpecificShopLogic()
            6 -> CampaignRedeemRewardLogic()
            7 -> {
                // Resolved lazily so the repository is only looked up when the client needs it
                val authTokenRepository = scope.inject<AuthTokenRepository>()

                // The defaultRequest block is applied to every request the client sends. The
                // header name and token are therefore read per request, so a token that changes
                // after the client is built is still picked up.
                HttpClient {
                    defaultRequest {
                        // The lazy injection is resolved on the first request. If
                        // AuthTokenRepository cannot be resolved, that request fails, while
                        // building the client still succeeds.
                        header(authTokenRepository.value.endUserTokenKey, authTokenRepository.value.getEndUserToken())
                    }
                }
            }

            // From here on each branch builds a view model. Id 11 is the only one that uses
            // params.
            8 -> SettingPaymentPreferenceViewModelImpl()
            9 -> PostLogonVerifyPasswordViewModelImpl()
            10 -> SettingFenlaTroViewModelImpl()
            // getOrNull returns the first passed parameter of type Boolean, or null if there is
            // none. For example, resolving with parametersOf(true) passes true, while resolving
            // with no parameters passes null to MallExploreViewModelImpl.
            11 -> MallExploreViewModelImpl(params.getOrNull<Boolean>())
            12 -> InboxLandingViewModelImpl()
            13 -> InboxDetailViewModelImpl()
            14 -> ContactlessParkingRegisterViewModelImpl()
            15 -> ContactlessParkingRegisterFormViewModelImpl()
            16 -> CompleteAddCarPlateViewModelImpl()
            17 -> OnboardingTncViewModelImpl()
            18 -> RestaurantTicketMallViewModelImpl()
            19 -> OnboardingTutorialViewModelImpl()
            20 -> SingleSignOnResultViewModelImpl()
            21 -> RedeemResultViewModelImpl()
            22 -> PrivoRoResultSuccessViewModelImpl()
            23 -> CyviTiaEditViewModelImpl()
            24 -> AddCardResultViewModelImpl()
            25 -> PasswordForgotViewModelImpl()
            26 -> PasswordForgotEmailRequestSentViewModelImpl()
            27 -> PasswordForgotSmsRequestSentViewModelImpl()
            28 -> PasswordForgotViaSmsViewModelImpl()
            else -> MyRewardListMallViewModelImpl()
        }
    }
}
