/*
 * Maps each view-model interface that a screen asks Koin for to the implementation class that
 * answers it. A caller resolves a type, Koin finds the definition registered under that type and
 * runs its block. A factory block runs on every request and returns a new object, while a single
 * block runs once and its result is reused. Only three blocks read the caller's parameters: two
 * require one and one accepts its absence. The rest ignore anything passed. The module must be
 * loaded into a started Koin before any of these types is resolved.
 */
package com.dalnenia.shkmalls.share.di

import com.dalnenia.shkmalls.share.viewmodel.advertise.AdvertiseViewModel
import com.dalnenia.shkmalls.share.viewmodel.biometric.BiometricEnableViewModel
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModel
import com.dalnenia.shkmalls.share.viewmodel.brand.list.PartnerListViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRewardDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSelectReceiptViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSpecificShopViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.earnpoint.telnera.TelneRaViewModel
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModel
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.genernal.GeneralViewModel
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotEmailRequestSentViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotSmsRequestSentViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.PostLogonVerifyPasswordViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel
import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxLandingViewModel
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyCampaignMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.merchant.TenantViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.editProfile.EditProfileViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberTierViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.pointhistory.PointHistoryViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.receiptstatus.MyReceiptListViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyEventDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.history.MyRewardHistoryDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardHistoryViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardHistoryViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.tooltips.WelmeVoTooltipsViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.AddCardResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletAddCardViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModel
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tnc.OnboardingTncViewModel
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tutorial.OnboardingTutorialViewModel
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.ParkingViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.baddebt.OutStandingFeeViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CarParkViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CompleteAddCarPlateViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentFailViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentSuccessViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.PrivoRoByPointViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemresult.PrivoRoResultSuccessViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan.ScanSuperChargeViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.RedeemResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.RewardPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinOTPViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModel
import com.dalnenia.shkmalls.share.viewmodel.welmevo.payment.PaymentQRcodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel
import com.dalnenia.shkmalls.share.viewmodel.welmevo.result.PaymentResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.queueing.MyQueueRecordViewModel
import com.dalnenia.shkmalls.share.viewmodel.queueing.MyQueueRecordViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardQueuingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardRedeemStatusViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingAuthenticationViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountSuccessfulViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFenlaTroViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFeedbacksComplaintsViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingPaymentPreferenceViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
import com.dalnenia.shkmalls.share.viewmodel.singlesignon.SingleSignOnResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.tutorial.MemberTierTutorialViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.RedirectWebViewViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.ev.SolbeLioWebViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.tenant.BridaZoModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.ticketing.RestaurantTicketingWebViewModelImpl

import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.AddCardResultViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.advertise.AdvertiseViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.biometric.BiometricEnableViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemResultViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRewardDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSelectReceiptViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSpecificShopViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CarParkViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CompleteAddCarPlateViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.editProfile.EditProfileViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.genernal.GeneralViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxLandingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.tutorial.MemberTierTutorialViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberTierViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyCampaignMallViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyEventDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.receiptstatus.MyReceiptListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.history.MyRewardHistoryDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletAddCardViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tnc.OnboardingTncViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tutorial.OnboardingTutorialViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.baddebt.OutStandingFeeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.ParkingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.brand.list.PartnerListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotEmailRequestSentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotSmsRequestSentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentFailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinOTPViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupResultViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.welmevo.payment.PaymentQRcodeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.welmevo.result.PaymentResultViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentSuccessViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.pointhistory.PointHistoryViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.PostLogonVerifyPasswordViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.PrivoRoByPointViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemresult.PrivoRoResultSuccessViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.RedeemResultViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.RedirectWebViewViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.RewardPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardQueuingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardRedeemStatusViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan.ScanSuperChargeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingAuthenticationViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountSuccessfulViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFeedbacksComplaintsViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFenlaTroViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingPaymentPreferenceViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.singlesignon.SingleSignOnResultViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.earnpoint.telnera.TelneRaViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.merchant.TenantViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.myprofile.tooltips.WelmeVoTooltipsViewModelImpl
import org.koin.dsl.module

/**
 * Every definition in this block is keyed by the type in angle brackets, or by the built class
 * where none is given. Resolving a type that no loaded module declares fails with a
 * missing-definition error. Declaring one of these types again in another loaded module either
 * overrides this entry or is rejected, depending on how Koin is configured.
 */
val viewModelsPart1 = module {
    // No parameters are read, so each request gets a fresh HomeV2ViewModelImpl. Two callers that
    // each resolve HomeV2ViewModel hold separate objects and see none of each other's in-memory
    // state.
    factory<HomeV2ViewModel> {
        HomeV2ViewModelImpl()
    }

    // Created once, on the first request, then handed to every caller for the life of the Koin
    // container, so its state is shared across screens.
    single<UserViewModel> {
        // This block reads no parameters, so whatever the first caller passes cannot shape the
        // shared instance. Values passed by later callers are never seen at all.
        UserViewModelImpl()
    }

    // Each abstract view model is bound to its Impl, which injects what it needs itself. The
    // entrance (or the free-parking flag below) comes from the caller's parametersOf.
    factory<MemberQRcodeViewModel> {
        // it.get() looks among the caller's parameters for one of the type this constructor
        // expects. If the caller supplies none of that type, the lookup throws during resolution.
        // Every call site must therefore provide it, for example through parametersOf(value).
        MemberQRcodeViewModelImpl(it.get())
    }

    factory<MemberTierViewModel> {
        // Unlike MemberQRcodeViewModel above, this one takes nothing from the caller. It can be
        // resolved with a plain get or inject and no parametersOf.
        MemberTierViewModelImpl()
    }

    factory<RedeemWelmeVoViewModel> {
        // As with MemberQRcodeViewModel, the constructor argument must come from the caller, and
        // resolving without it throws. The block reruns on each request, so two callers that pass
        // different values each keep their own in separate instances.
        RedeemWelmeVoViewModelImpl(it.get())
    }

    factory<PaymentQRcodeViewModel> {
        // A new PaymentQRcodeViewModelImpl is built per request. Resolving the type again starts
        // from a fresh object, and nothing held in an earlier instance carries over through Koin.
        PaymentQRcodeViewModelImpl()
    }

    factory<PaymentResultViewModel> {
        // The result view model is unrelated to the QR view model above in this module. Any
        // outcome it shows must reach it through its own dependencies or the caller, never through
        // a shared instance.
        PaymentResultViewModelImpl()
    }

    factory<MallExploreViewModel> {
        // getOrNull() makes the parameter optional. When the caller supplies a value of the
        // expected type, it is passed on; when it supplies nothing, the implementation is built
        // with null instead of resolution failing. The constructor must therefore accept a
        // nullable argument.
        MallExploreViewModelImpl(it.getOrNull())
    }

    factory<CyviTiaEditViewModel> {
        // Registered under CyviTiaEditViewModel only, so code asking Koin for
        // CyviTiaEditViewModelImpl by its concrete class finds no definition.
        CyviTiaEditViewModelImpl()
    }

    // The mobile-number login, password login and OTP view models are three independent factories.
    // Moving from one of these steps to the next cannot rely on Koin handing back an object it
    // created earlier.
    factory<LoginMobileNumberViewModel> {
        LoginMobileNumberViewModelImpl()
    }

    factory<LoginViewModel> {
        LoginViewModelImpl()
    }

    factory<OtpVerificationViewModel> {
        OtpVerificationViewModelImpl()
    }

    factory<PointHistoryViewModel> {
        // Each profile-area view model from here down to the add-card entry is a no-argument
        // factory. Parameters passed at any of these call sites are simply left unread and never
        // reach the implementation.
        PointHistoryViewModelImpl()
    }

    factory<WelmeVoTooltipsViewModel> {
        WelmeVoTooltipsViewModelImpl()
    }

    factory<MyBookmarkViewModel> {
        MyBookmarkViewModelImpl()
    }

    factory<MyReceiptListViewModel> {
        MyReceiptListViewModelImpl()
    }

    factory<MyWalletCardListViewModel> {
        MyWalletCardListViewModelImpl()
    }

    factory<MyVehicleListViewModel> {
        MyVehicleListViewModelImpl()
    }

    factory<MyWalletAddCardViewModel> {
        // The card list and the add-card view model each get their own instance. A card added
        // through MyWalletAddCardViewModel reaches an already-built MyWalletCardListViewModel only
        // through their own dependencies, not through any link made here.
        MyWalletAddCardViewModelImpl()
    }

    factory<ResetPasswordViewModel> {
        // Reset, registration and password setup are factories rather than singles. Input kept in
        // one of these objects is not reused the next time the type is resolved.
        ResetPasswordViewModelImpl()
    }

    factory<RegistrationFormViewModel> {
        RegistrationFormViewModelImpl()
    }

    factory<PasswordSetupViewModel> {
        PasswordSetupViewModelImpl()
    }

    factory<MyRewardListViewModel> {
        MyRewardListViewModelImpl()
    }

    factory<MyRewardHistoryViewModel> {
        // The object returned must be assignable to the type argument, which the compiler checks.
        // Swapping the implementation therefore only means changing the block, as long as the new
        // class still implements MyRewardHistoryViewModel.
        MyRewardHistoryViewModelImpl()
    }

    factory<MyRewardDetailViewModel> {
        MyRewardDetailViewModelImpl()
    }

    factory<MyEventDetailViewModel> {
        MyEventDetailViewModelImpl()
    }

    factory<MyRewardHistoryDetailViewModel> {
        MyRewardHistoryDetailViewModelImpl()
    }

    factory<MyRewardScanQRCodeViewModel> {
        // MyRewardScanQRCodeViewModel and UseCouponSuccessViewModel are separate factories. A
        // scanned value held by the first is not visible to the second through this module.
        MyRewardScanQRCodeViewModelImpl()
    }

    factory<UseCouponSuccessViewModel> {
        UseCouponSuccessViewModelImpl()
    }

    factory<EditProfileViewModel> {
        // EditProfileViewModel is a factory, while UserViewModel is a single. Many edit-profile
        // instances can exist over time, but any of them that resolves UserViewModel reaches the
        // same shared object.
        EditProfileViewModelImpl()
    }

    factory<BiometricEnableViewModel> {
        BiometricEnableViewModelImpl()
    }

    factory<TenantViewModel> {
        TenantViewModelImpl()
    }

    factory<GenericDetailViewModel> {
        // Detail view models such as this one take no caller parameters here. The identifier of
        // the item shown must reach them by some path other than parametersOf.
        GenericDetailViewModelImpl()
    }

    factory<TelneRaViewModel> {
        TelneRaViewModelImpl()
    }

    factory<PribeZaViewModel> {
        PribeZaViewModelImpl()
    }

    factory<QuabeMexDetailViewModel> {
        QuabeMexDetailViewModelImpl()
    }

    factory<RewardLandingViewModel> {
        RewardLandingViewModelImpl()
    }

    factory<RewardSearchingViewModel> {
        // Whatever the search view model holds lives only in the instance returned here. A second
        // resolution of RewardSearchingViewModel starts with none of it.
        RewardSearchingViewModelImpl()
    }

    factory<RewardListViewModel> {
        RewardListViewModelImpl()
    }

    factory<FloorPlanViewModel> {
        FloorPlanViewModelImpl()
    }

    factory<MallDirectorySearchViewModel> {
        // MallDirectorySearchViewModel and NorroNiaDirectoryViewModel are bound separately. A
        // query held in the search view model is not shared with the directory view model through
        // Koin.
        MallDirectorySearchViewModelImpl()
    }

    factory<NorroNiaDirectoryViewModel> {
        NorroNiaDirectoryViewModelImpl()
    }

    factory<ShopDetailViewModel> {
        ShopDetailViewModelImpl()
    }

    factory<BrandDetailViewModel> {
        BrandDetailViewModelImpl()
    }

    factory<PartnerListViewModel> {
        PartnerListViewModelImpl()
    }

    factory<BrandListViewModel> {
        BrandListViewModelImpl()
    }

    factory<RewardDetailViewModel> {
        RewardDetailViewModelImpl()
    }

    factory<RewardQueuingViewModel> {
        RewardQueuingViewModelImpl()
    }

    factory<RewardPaymentViewModel> {
        // RewardPaymentViewModel and ParkingPaymentViewModel are distinct types with their own
        // entries. A request for one never yields the other's implementation.
        RewardPaymentViewModelImpl()
    }

    factory<ParkingPaymentViewModel> {
        ParkingPaymentViewModelImpl()
    }

    factory<SelectCardWeChatViewModel> {
        SelectCardWeChatViewModelImpl()
    }

    factory<ConfirmPaymentViewModel> {
        // ConfirmPaymentViewModel gets a new instance per request. A confirmation opened twice,
        // say for two payments, never sees the earlier payment's state through this object.
        ConfirmPaymentViewModelImpl()
    }

    factory<MyQueueRecordViewModel> {
        // MyQueueRecordViewModel and QueueDetailViewModel are separate factories. Choosing a
        // record in the first does not by itself hand that record to the second.
        MyQueueRecordViewModelImpl()
    }

    factory<QueueDetailViewModel> {
        QueueDetailViewModelImpl()
    }

    factory<RewardEventDetailViewModel> {
        RewardEventDetailViewModelImpl()
    }

    factory<RewardRedeemStatusViewModel> {
        RewardRedeemStatusViewModelImpl()
    }

    factory<ParkingViewModel> {
        // Every parking entry from here down to OutStandingFeeViewModel is a factory with no
        // parameters. Unlike UserViewModel, none of them is cached, so each request builds its own
        // object.
        ParkingViewModelImpl()
    }

    factory<ParkingAutoPaymentViewModel> {
        ParkingAutoPaymentViewModelImpl()
    }

    factory<ParkingLotViewModel> {
        ParkingLotViewModelImpl()
    }

    factory<ParkingStatusViewModel> {
        ParkingStatusViewModelImpl()
    }

    factory<PrivoRoByPointViewModel> {
        // The redeem-by-point view model and its confirmation counterpart below are built
        // independently. Points chosen in the first reach the second only through the caller or a
        // shared dependency, not through this module.
        PrivoRoByPointViewModelImpl()
    }

    factory<CarParkViewModel> {
        CarParkViewModelImpl()
    }

    factory<ConfirmRedeemParkingByPointViewModel> {
        ConfirmRedeemParkingByPointViewModelImpl()
    }

    factory<PrivoRoBySpendingViewModel> {
        PrivoRoBySpendingViewModelImpl()
    }

    factory<ConfirmRedeemParkingBySpendingViewModel> {
        ConfirmRedeemParkingBySpendingViewModelImpl()
    }

    factory<OutStandingFeeViewModel> {
        OutStandingFeeViewModelImpl()
    }

    factory<SuperChargeTutorialViewModel> {
        SuperChargeTutorialViewModelImpl()
    }

    factory<ScanSuperChargeViewModel> {
        ScanSuperChargeViewModelImpl()
    }

    factory<PaymentSuccessViewModel> {
        // Success and failure are separate bindings. A caller resolves only the type for the
        // outcome it shows, and nothing in this module chooses between them.
        PaymentSuccessViewModelImpl()
    }

    factory<PaymentFailViewModel> {
        PaymentFailViewModelImpl()
    }

    factory<PostLogonVerifyPasswordViewModel> {
        PostLogonVerifyPasswordViewModelImpl()
    }

    factory<SettingViewModel> {
        SettingViewModelImpl()
    }

    factory<SettingFeedbacksComplaintsViewModel> {
        SettingFeedbacksComplaintsViewModelImpl()
    }

    factory<SettingDeleteAccountConfirmationViewModel> {
        // The delete-account confirmation and success view models are separate factories. The
        // success view model cannot read the confirmation object's state through Koin.
        SettingDeleteAccountConfirmationViewModelImpl()
    }

    factory<SettingDeleteAccountSuccessfulViewModel> {
        SettingDeleteAccountSuccessfulViewModelImpl()
    }

    factory<SettingAuthenticationViewModel> {
        SettingAuthenticationViewModelImpl()
    }

    factory<SettingPaymentPreferenceViewModel> {
        SettingPaymentPreferenceViewModelImpl()
    }

    factory<SettingFenlaTroViewModel> {
        SettingFenlaTroViewModelImpl()
    }

    // Resolved per instance like every factory here. Two of these view models alive at once share
    // only what their injected logic's definitions share.
    factory<InboxLandingViewModel> {
        InboxLandingViewModelImpl()
    }

    factory<InboxDetailViewModel> {
        InboxDetailViewModelImpl()
    }

    factory<ContactlessParkingRegisterViewModel> {
        ContactlessParkingRegisterViewModelImpl()
    }

    factory<ContactlessParkingRegisterFormViewModel> {
        // Register, register-form and complete-add-car-plate each resolve to a new object. Fields
        // entered in ContactlessParkingRegisterFormViewModel do not carry over into
        // CompleteAddCarPlateViewModel through this module.
        ContactlessParkingRegisterFormViewModelImpl()
    }

    factory<CompleteAddCarPlateViewModel> {
        CompleteAddCarPlateViewModelImpl()
    }

    // OnboardingTncViewModel and OnboardingTutorialViewModel each get a new instance. Any state
    // they have in common must come through the singles they inject, not through the view models
    // themselves.
    factory<OnboardingTncViewModel> {
        OnboardingTncViewModelImpl()
    }

    factory<OnboardingTutorialViewModel> {
        OnboardingTutorialViewModelImpl()
    }

    factory<SingleSignOnResultViewModel> {
        SingleSignOnResultViewModelImpl()
    }

    factory<RedeemResultViewModel> {
        RedeemResultViewModelImpl()
    }

    factory<PrivoRoResultSuccessViewModel> {
        PrivoRoResultSuccessViewModelImpl()
    }

    factory<AddCardResultViewModel> {
        // AddCardResultViewModel has no tie to MyWalletAddCardViewModel in this module. The result
        // view model is built fresh and knows of the add-card attempt only if its own dependencies
        // or the caller supply it.
        AddCardResultViewModelImpl()
    }

    factory<PasswordForgotViewModel> {
        // The forgot-password entries are four factories: the starting view model, the email-sent
        // and SMS-sent view models, and the via-SMS view model. Moving between them never reuses
        // an earlier instance.
        PasswordForgotViewModelImpl()
    }


    factory<PasswordForgotEmailRequestSentViewModel> {
        PasswordForgotEmailRequestSentViewModelImpl()

    }

    factory<PasswordForgotSmsRequestSentViewModel> {
        PasswordForgotSmsRequestSentViewModelImpl()
    }

    factory<PasswordForgotViaSmsViewModel> {
        PasswordForgotViaSmsViewModelImpl()
    }

    factory<OnboardingNavigationViewModel> {
        // This is bound as a factory, unlike the singles that follow. Each caller gets its own
        // navigation object rather than a shared one.
        OnboardingNavigationViewModelImpl()
    }

    single<DeeplinkViewModel> {
        // A single, so every caller shares one DeeplinkViewModelImpl built on the first request. A
        // value stored in it by one caller is visible to any other that resolves DeeplinkViewModel
        // until the Koin container is stopped.
        DeeplinkViewModelImpl()
    }

    single<AdvertiseViewModel> {
        // Also a single: state left in it stays there for the next caller, since Koin never
        // rebuilds it for the container's life. A caller that needs a fresh state cannot get one
        // by resolving the type again.
        AdvertiseViewModelImpl()
    }

    // Single, so it is built once, on the first request, and kept for the life of the container.
    // The block does not run again for later callers.
    single<MemberTierTutorialViewModel> {
        MemberTierTutorialViewModelImpl()
    }

    factory<RedirectWebViewViewModel> {
        RedirectWebViewViewModelImpl()
    }

    factory<GeneralViewModel> {
        GeneralViewModelImpl()
    }

    factory {
        // With no type argument, Koin takes the binding type from the block's result, so this
        // entry is registered under SolbeLioWebViewModelImpl itself. Callers must request that
        // concrete class, and asking for any interface it implements finds no definition.
        SolbeLioWebViewModelImpl()
    }

    factory<MyProfileWebViewModelImpl> {
        // The type argument names the implementation class, so this entry is keyed just like the
        // untyped one above. Callers resolve MyProfileWebViewModelImpl directly, not an abstract
        // view-model type.
        MyProfileWebViewModelImpl()
    }

    factory<RestaurantTicketingWebViewModelImpl> {
        // RestaurantTicketingWebViewModelImpl and BridaZoModelImpl below are also keyed by their
        // concrete classes. Swapping either implementation means changing every call site that
        // names it, unlike the interface-keyed entries.
        RestaurantTicketingWebViewModelImpl()

    }

    factory<BridaZoModelImpl> {
        BridaZoModelImpl()

    }

    factory<RestaurantTicketViewModel> {
        // RestaurantTicketViewModel and RestaurantTicketMallViewModel are distinct types with
        // separate entries, so neither resolves to the other's implementation.
        RestaurantTicketViewModelImpl()
    }

    factory<RestaurantTicketMallViewModel> {
        RestaurantTicketMallViewModelImpl()
    }

    factory<MyRewardListMallViewModel> {
        // MyRewardListMallViewModel is bound apart from MyRewardListViewModel. Resolving both in
        // one place yields two unrelated objects.
        MyRewardListMallViewModelImpl()
    }

    // Every campaign view model below is built anew each time. A campaign screen and its result
    // screen share data only as far as the definitions they inject do.
    factory<CampaignDetailViewModel> {
        CampaignDetailViewModelImpl()
    }

    factory<CampaignRedeemResultViewModel> {
        CampaignRedeemResultViewModelImpl()
    }

    factory<CampaignSpecificShopViewModel> {
        CampaignSpecificShopViewModelImpl()
    }

    factory<CampaignRedeemRewardViewModel> {
        CampaignRedeemRewardViewModelImpl()
    }

    factory<CampaignSelectReceiptViewModel> {
        CampaignSelectReceiptViewModelImpl()
    }

    factory<MyCampaignViewModel> {
        MyCampaignViewModelImpl()
    }

    factory<MyCampaignMallViewModel> {
        MyCampaignMallViewModelImpl()
    }

    factory<CampaignRewardDetailViewModel> {
        CampaignRewardDetailViewModelImpl()
    }

    // Each payment-PIN and tenant-payment view model below is its own factory instance. State
    // handed from one step of the flow to the next can only pass through what they inject or
    // through the caller, never through a shared view model.
    factory<TenantSelectPaymentViewModel> {
        TenantSelectPaymentViewModelImpl()
    }

    factory<PaymentPinViewModel> {
        // PaymentPinViewModel and PaymentPinSetupViewModel are different types with different
        // implementations. Entering an existing PIN and setting one up therefore never share an
        // object.
        PaymentPinViewModelImpl()
    }

    factory<TenantPaymentQueuingViewModel> {
        TenantPaymentQueuingViewModelImpl()
    }

    factory<PaymentPinTurnstileViewModel> {
        PaymentPinTurnstileViewModelImpl()
    }

    factory<PaymentPinOTPViewModel> {
        PaymentPinOTPViewModelImpl()
    }

    factory<PaymentPinSetupViewModel> {
        PaymentPinSetupViewModelImpl()
    }

    factory<PaymentPinSetupResultViewModel> {
        PaymentPinSetupResultViewModelImpl()
    }

}

val viewModelsPart2 = module {
}

val viewModelsPart3 = module {
}
