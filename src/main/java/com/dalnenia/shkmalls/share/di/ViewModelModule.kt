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
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotEmailRequestSentViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotSmsRequestSentViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModel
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

import org.koin.dsl.module

/**
 * Koin module that registers the view models. A definition is only run when something requests its
 * type. A get() with no matching definition therefore fails as a resolution error at that request,
 * not when the module is loaded. Most entries are factory, so each request builds a new instance
 * and no state carries over between requesters.
 */
val viewModelsPart1 = module {
    // The explicit type argument binds this definition under HomeV2ViewModel. A caller must
    // request that exact type to receive it.
    factory<HomeV2ViewModel> {
        // Because this is a factory, profileRepository is resolved again every time an instance is
        // built. Whether those calls return the same repository depends on the repository's own
        // definition.
        HomeV2ViewModel(profileRepository = get())
    }

    // Created once, on the first request, then handed to every caller for the life of the Koin
    // container, so its state is shared across screens. The idToken it holds is resolved at that
    // first request and kept. Later requests never re-run this block, so they never resolve
    // idToken again.
    single<UserViewModel> {
        UserViewModel(idToken = get())
    }

    // The constructor argument is passed as a literal null rather than resolved with get(). This
    // entry, and the other null-argument entries below, therefore need no other definition to be
    // registered.
    factory {
        MemberQRcodeViewModel(null)
    }

    factory {
        MemberTierViewModel(null)
    }

    factory {
        RedeemWelmeVoViewModel(qrCodeRepository = get())
    }

    factory {
        PaymentQRcodeViewModel(qrCodeRepository = get())
    }

    factory {
        PaymentResultViewModel(
            motPaymentRepository = get()
        )
    }

    factory {
        MallExploreViewModel(mallDashboardRepository = get())
    }

    factory {
        CyviTiaEditViewModel(mallDashboardRepository = get())
    }

    // Both arguments come from the container. Resolution fails at this point if either idToken or
    // settingStorage has no definition, and the same holds for the two entries that follow.
    factory {
        LoginMobileNumberViewModel(idToken = get(), settingStorage = get())
    }

    factory {
        LoginViewModel(idToken = get(), settingStorage = get())
    }

    factory {
        OtpVerificationViewModel(idToken = get(), settingStorage = get())
    }

    factory {
        PointHistoryViewModel(idToken = get())
    }

    factory {
        WelmeVoTooltipsViewModel()
    }

    factory {
        MyBookmarkViewModel(null)
    }

    factory {
        MyReceiptListViewModel(null)
    }

    factory {
        MyWalletCardListViewModel(null)
    }

    factory {
        MyVehicleListViewModel(null)
    }

    factory {
        MyWalletAddCardViewModel(null)
    }

    factory {
        ResetPasswordViewModel(null)
    }

    factory {
        RegistrationFormViewModel(null)
    }

    factory {
        PasswordSetupViewModel(null)
    }

    factory {
        MyRewardListViewModel(null)
    }

    factory {
        MyRewardHistoryViewModel(null)
    }

    factory {
        MyRewardDetailViewModel(null)
    }

    factory {
        MyEventDetailViewModel(null)
    }

    factory {
        MyRewardHistoryDetailViewModel(null)
    }

    factory {
        MyRewardScanQRCodeViewModel(null)
    }

    factory {
        UseCouponSuccessViewModel(null)
    }

    factory {
        EditProfileViewModel(null)
    }

    factory {
        BiometricEnableViewModel(null)
    }

    factory {
        EditProfileViewModel(null)
    }

    factory {
        TenantViewModel(null)
    }

    factory {
        GenericDetailViewModel(null)
    }

    factory {
        TelneRaViewModel(null)
    }

    factory {
        PribeZaViewModel(null)
    }

    factory {
        QuabeMexDetailViewModel(null)
    }

    factory {
        RewardLandingViewModel(null)
    }

    factory {
        RewardSearchingViewModel(null)
    }

    factory {
        RewardListViewModel(null)
    }

    factory {
        FloorPlanViewModel(null)
    }

    factory {
        MallDirectorySearchViewModel(null)
    }

    factory {
        NorroNiaDirectoryViewModel(null)
    }

    factory {
        ShopDetailViewModel(null)
    }

    factory {
        BrandDetailViewModel(null)
    }

    factory {
        PartnerListViewModel(null)
    }

    factory {
        BrandListViewModel(null)
    }

    factory {
        RewardDetailViewModel(null)
    }

    factory {
        RewardQueuingViewModel(null)
    }

    factory {
        RewardPaymentViewModel(null)
    }

    factory {
        ParkingPaymentViewModel(null)
    }

    factory {
        SelectCardWeChatViewModel(null)
    }

    factory {
        ConfirmPaymentViewModel(null)
    }

    factory {
        MyQueueRecordViewModel(null)
    }

    factory {
        QueueDetailViewModel(null)
    }

    factory {
        RewardEventDetailViewModel(null)
    }

    factory {
        RewardRedeemStatusViewModel(null)
    }

    factory {
        ParkingViewModel(null)
    }

    factory {
        ParkingAutoPaymentViewModel(null)
    }

    factory {
        ParkingLotViewModel(null)
    }

    factory {
        ParkingStatusViewModel(null)
    }

    factory {
        PrivoRoByPointViewModel(null)
    }

    factory {
        CarParkViewModel(null)
    }

    factory {
        ConfirmRedeemParkingByPointViewModel(null)
    }

    factory {
        PrivoRoBySpendingViewModel(null)
    }

    factory {
        ConfirmRedeemParkingBySpendingViewModel(null)
    }

    factory {
        OutStandingFeeViewModel(null)
    }

    factory {
        SuperChargeTutorialViewModel(null)
    }

    factory {
        ScanSuperChargeViewModel(null)
    }

    factory {
        PaymentSuccessViewModel(null)
    }

    factory {
        PaymentFailViewModel(null)
    }

    factory {
        PostLogonVerifyPasswordViewModel(null)
    }

    factory {
        SettingViewModel(null)
    }

    factory {
        SettingFeedbacksComplaintsViewModel(null)
    }

    factory {
        SettingDeleteAccountConfirmationViewModel(null)
    }

    factory {
        SettingDeleteAccountSuccessfulViewModel(null)
    }

    factory {
        SettingAuthenticationViewModel(null)
    }

    factory {
        SettingPaymentPreferenceViewModel(null)
    }

    factory {
        PostLogonVerifyPasswordViewModel(settingRepository = get())
    }

    factory {
        SettingFenlaTroViewModel(settingRepository = get())
    }

    // Resolved per instance like every factory here. Two of these view models alive at once share
    // only what the inboxRepository definition shares.
    factory {
        InboxLandingViewModel(inboxRepository = get())
    }

    factory {
        InboxDetailViewModel(inboxRepository = get())
    }

    factory {
        ContactlessParkingRegisterViewModel(parkingRepository = get())
    }

    factory {
        ContactlessParkingRegisterFormViewModel(parkingRepository = get())
    }

    factory {
        CompleteAddCarPlateViewModel(parkingRepository = get())
    }

    // OnboardingTncViewModel and OnboardingTutorialViewModel each get a new instance. Any state
    // they have in common must come through the onboardingRepository definition, not through the
    // view models themselves.
    factory {
        OnboardingTncViewModel(onboardingRepository = get())
    }

    factory {
        OnboardingTutorialViewModel(onboardingRepository = get())
    }

    factory {
        SingleSignOnResultViewModel(profileRepository = get())
    }

    factory {
        RedeemResultViewModel(profileRepository = get())
    }

    factory {
        PrivoRoResultSuccessViewModel(profileRepository = get())
    }

    factory {
        AddCardResultViewModel(profileRepository = get())
    }

    factory {
        PasswordForgotViewModel(
            profileRepository = get()
        )
    }


    factory {
        PasswordForgotEmailRequestSentViewModel(
            profileRepository = get()
        )

    }

    factory {
        PasswordForgotSmsRequestSentViewModel(
            profileRepository = get()
        )
    }

    factory {
        PasswordForgotViaSmsViewModel(
            profileRepository = get()
        )
    }

    // Takes no constructor arguments, so it resolves even when no repository definitions are
    // loaded. Each request builds an independent instance.
    factory {
        OnboardingNavigationViewModel()
    }

    // A single, unlike the factory entries around it. All callers get the same instance, and
    // whatever it holds stays between callers until the Koin container is stopped.
    single<DeeplinkViewModel> {
        DeeplinkViewModel()
    }

    // Single scope, as above: every caller sees one instance and the state it keeps.
    single<AdvertiseViewModel> {
        AdvertiseViewModel()
    }

    // Single, so memberRepository is resolved once, on the first request, and kept for the life of
    // the container. The block does not run again for later callers.
    single<MemberTierTutorialViewModel> {
        MemberTierTutorialViewModel(
            memberRepository = get()
        )
    }

    // The web view model entries from here take nothing from the container and always produce a
    // new, separate instance per request.
    factory {
        RedirectWebViewViewModel()
    }

    factory {
        GeneralViewModel()
    }

    factory {
        SolbeLioWebViewModelImpl()
    }

    factory<MyProfileWebViewModelImpl> {
        MyProfileWebViewModelImpl()
    }

    factory<RestaurantTicketingWebViewModelImpl> {
        RestaurantTicketingWebViewModelImpl()

    }

    factory<BridaZoModelImpl> {
        BridaZoModelImpl()

    }

    // Resolves ticketRepository. RestaurantTicketViewModel does not use mallDashboardRepository,
    // unlike the mall-list view models next to it.
    factory<RestaurantTicketViewModel> {
        RestaurantTicketViewModel(ticketRepository = get())
    }

    factory<RestaurantTicketMallViewModel> {
        RestaurantTicketMallViewModel(mallDashboardRepository = get())
    }

    factory<MyRewardListMallViewModel> {
        MyRewardListMallViewModel(mallDashboardRepository = get())
    }

    // Every campaign view model below resolves campaignRepository separately each time it is
    // built. A campaign screen and its result screen share data only as far as that repository's
    // definition does.
    factory<CampaignDetailViewModel> {
        CampaignDetailViewModel(
            campaignRepository = get()
        )
    }

    factory<CampaignRedeemResultViewModel> {
        CampaignRedeemResultViewModel(
            campaignRepository = get()
        )
    }

    factory<CampaignSpecificShopViewModel> {
        CampaignSpecificShopViewModel(
            campaignRepository = get()
        )
    }

    factory<CampaignRedeemRewardViewModel> {
        CampaignRedeemRewardViewModel(
            campaignRepository = get()
        )
    }

    factory<CampaignSelectReceiptViewModel> {
        CampaignSelectReceiptViewModel(
            campaignRepository = get()
        )
    }

    factory<MyCampaignViewModel> {
        MyCampaignViewModel(
            campaignRepository = get()
        )
    }

    factory<MyCampaignMallViewModel> {
        MyCampaignMallViewModel(
            campaignRepository = get()
        )
    }

    factory<CampaignRewardDetailViewModel> {
        CampaignRewardDetailViewModel(
            campaignRepository = get()
        )
    }

    // Each payment-PIN and tenant-payment view model below is its own factory instance, and all of
    // them resolve tenantPaymentRepository. State handed from one step of the flow to the next can
    // only pass through that repository or through the caller, never through a shared view model.
    factory<TenantSelectPaymentViewModel> {
        TenantSelectPaymentViewModel(
            tenantPaymentRepository = get(),
        )
    }

    factory<PaymentPinViewModel> {
        PaymentPinViewModel(
            tenantPaymentRepository = get(),
        )
    }

    factory<TenantPaymentQueuingViewModel> {
        TenantPaymentQueuingViewModel(
            tenantPaymentRepository = get(),
        )
    }

    factory<PaymentPinTurnstileViewModel> {
        PaymentPinTurnstileViewModel(
            tenantPaymentRepository = get(),
        )
    }

    factory<PaymentPinOTPViewModel> {
        PaymentPinOTPViewModel(
            tenantPaymentRepository = get(),
        )
    }

    factory<PaymentPinSetupViewModel> {
        PaymentPinSetupViewModel(
            tenantPaymentRepository = get(),
        )
    }

    factory<PaymentPinSetupResultViewModel> {
        PaymentPinSetupResultViewModel(
            tenantPaymentRepository = get(),
        )
    }

}

val viewModelsPart2 = module {
}

val viewModelsPart3 = module {
}
