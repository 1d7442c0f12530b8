/*
 * Builds the object for an integer id when Koin invokes the instance, mixing platform services
 * with view models. Ids 6, 9 and 11 need an Android Context from the scope. Ids 9 and 11 wrap a
 * preferences file in a SharedPreferencesSettings, with id 9 encrypted and id 11 plain. Id 7 needs
 * BuildConfig to be registered. The params argument is never read in this class.
 */
package com.dalnenia.shkmalls.share.di

import android.content.Context
import analytics.AndroidLogger
import analytics.ContentResolverHolder
import app.config.BuildConfig
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.russhwolf.settings.SharedPreferencesSettings
import com.dalnenia.shkmalls.share.viewmodel.advertise.AdvertiseViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemResultViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRewardDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSelectReceiptViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSpecificShopViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyCampaignMallViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.pointhistory.PointHistoryViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinOTPViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupResultViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.tutorial.MemberTierTutorialViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.RedirectWebViewViewModelImpl
import kotlinx.datetime.Clock
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * definitionId picks the branch. Values outside 0..28 build PointHistoryViewModelImpl instead of
 * raising an error.
 */
class StorageAndViewModelDefinition(@JvmField val definitionId: Int): (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (definitionId) {
            0 -> {
                OnboardingNavigationViewModelImpl()
            }

            1 -> {
                DeeplinkViewModelImpl()
            }

            2 -> {
                AdvertiseViewModelImpl()
            }

            3 -> {
                MemberTierTutorialViewModelImpl()
            }

            4 -> {
                RedirectWebViewViewModelImpl()
            }

            5 -> {
                LoginMobileNumberViewModelImpl()
            }

            6 -> {
                // androidContext() throws if Koin was started without an Android context, so id 6
                // can only be resolved after that context is supplied.
                ContentResolverHolder(scope.androidContext().contentResolver)
            }

            7 -> {
                // Returns a one-element list, so this branch resolves to a List and not to a
                // single logger. The debug flag comes from the BuildConfig registered in the scope
                // at the time of the call.
                listOf(
                    AndroidLogger(isDebug = scope.get<BuildConfig>().isDebug)
                )
            }

            // A constant String, identical on every call. A lookup by type String would resolve to
            // this branch.
            8 -> {
                "ANDROID"
            }

            9 -> {
                /* Create/retrieve the encrypted preferences here */
                val context = scope.get<Context>()

                // The file name locates the stored data. Changing it opens a new, empty file and
                // leaves values written under the old name unreachable.
                val prefsFilename = "encrypted"

                // The master key lives in the Android Keystore under the library's default alias.
                // Building it again returns the existing key, so earlier data stays decryptable.
                val masterKey =
                    MasterKey
                        .Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build()

                // AES256_SIV encrypts keys deterministically, so the same key name always maps to
                // the same stored entry and lookups by name work. Values use AES256_GCM, which is
                // randomized.
                val aeadScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
                val valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM

                // create can throw if the keystore or the file is unusable. Nothing in this branch
                // catches that, so the error reaches the Koin resolution that asked for id 9.
                val encryptedSharedPreferences = EncryptedSharedPreferences.create(
                    context, prefsFilename, masterKey, aeadScheme, valueScheme)

                SharedPreferencesSettings(encryptedSharedPreferences)
            }
            10 -> {
                CampaignDetailViewModelImpl()
            }
            11 -> {
                // Plain, unencrypted storage. MODE_PRIVATE limits the file to this app, and
                // renaming the file drops its existing values just as with id 9.
                SharedPreferencesSettings(scope.get<Context>().getSharedPreferences("normal", Context.MODE_PRIVATE))
            }
            12 -> {
                // Captures the instant at which this definition is invoked. The returned value
                // does not advance afterward.
                Clock.System.now()
            }
            13 -> {
                CampaignRedeemResultViewModelImpl()
            }
            14 -> {
                LoginViewModelImpl()
            }
            15 -> {
                CampaignSpecificShopViewModelImpl()
            }
            16 -> {
                CampaignRedeemRewardViewModelImpl()
            }
            17 -> {
                CampaignSelectReceiptViewModelImpl()
            }
            18 -> {
                MyCampaignViewModelImpl()
            }
            19 -> {
                MyCampaignMallViewModelImpl()
            }
            20 -> {
                CampaignRewardDetailViewModelImpl()
            }
            21 -> {
                TenantSelectPaymentViewModelImpl()
            }
            22 -> {
                PaymentPinViewModelImpl()
            }
            23 -> {
                TenantPaymentQueuingViewModelImpl()
            }
            24 -> {
                PaymentPinTurnstileViewModelImpl()
            }
            25 -> {
                OtpVerificationViewModelImpl()
            }
            26 -> {
                PaymentPinOTPViewModelImpl()
            }
            27 -> {
                PaymentPinSetupViewModelImpl()
            }
            28 -> {
                PaymentPinSetupResultViewModelImpl()
            }
            else ->{
                // Reached for every id not matched above, including any id added to a caller
                // without a branch here.
                PointHistoryViewModelImpl()
            }
        }
    }
}
