/*
 * Bundles many small UI callbacks into one NoArgAction type: the constructor stores a receiver and
 * an index, and invoke() switches on that index to pick the branch. Each branch casts the receiver
 * to the one type it expects. Most branches then pass a fixed input or navigation object to a view
 * model and return Unit.INSTANCE. Cases 1, 15 and 20 return a computed value instead. The
 * receiver's type must match the index, because nothing checks this until invoke() runs.
 */
package com.dalnenia.shkmalls.ui.screen.earn.landing;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.helper.firebase.BrandListEvent;
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper;
import com.dalnenia.shkmalls.share.viewmodel.biometric.BiometricEnableViewModel;
import com.dalnenia.shkmalls.share.viewmodel.biometric.BiometricEnableViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.earnpoint.telnera.TelneRaViewModel;
import com.dalnenia.shkmalls.share.viewmodel.earnpoint.telnera.TelneRaViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModel;
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModel;
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel;
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel;
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.inbox.InboxDetailViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.editProfile.EditProfileViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.pointhistory.PointHistoryViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.pointhistory.PointHistoryViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.receiptstatus.MyReceiptListViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.receiptstatus.MyReceiptListViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyEventDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyEventDetailViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListBaseViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.tooltips.WelmeVoTooltipsViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.tooltips.WelmeVoTooltipsViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletAddCardViewModel;
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tnc.OnboardingTncViewModel;
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tnc.OnboardingTncViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tutorial.OnboardingTutorialViewModel;
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tutorial.OnboardingTutorialViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel;
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentSuccessViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentSuccessViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan.ScanSuperChargeViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan.ScanSuperChargeViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModelImpl;
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel;
import com.dalnenia.shkmalls.share.viewmodel.welmevo.result.PaymentResultViewModel;
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel;
import com.dalnenia.shkmalls.share.viewmodel.singlesignon.SingleSignOnResultViewModel;
import com.dalnenia.shkmalls.share.viewmodel.singlesignon.SingleSignOnResultViewModelImpl;
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallType;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardState;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardTab;
import com.dalnenia.shkmalls.ui.screen.payment.TenantPaymentBottomSheetKt;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.z_2;

import org.koin.core.parameter.ParametersHolderKt;

// Runs one of several no-argument callbacks, chosen by callIndex, on the captured receiver.
public final class ViewModelActionLambda implements NoArgAction {
    /**
     * Chooses the switch branch. It is fixed at construction; 0 to 28 select a named case, and
     * every other int, negative ones included, runs the default analytics branch.
     */
    public final int callIndex;
    /**
     * Kept as Object, so a wrong pairing with callIndex surfaces only as a ClassCastException when
     * invoke() runs, not when the action is built. A null receiver passes every cast, but each
     * branch that calls a method on it then throws NullPointerException.
     */
    public final Object receiver;

    /**
     * The parameters come as receiver then index, and neither is validated here; an index with no
     * case is still accepted and later falls to default.
     */
    public ViewModelActionLambda(Object receiver, int index) {
        this.callIndex = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (callIndex) {
            case 0: {
                var viewModel = (TelneRaViewModel)receiver;
                // This branch casts twice, first to the interface and then to TelneRaViewModelImpl
                // to reach navigate. A receiver that implements the interface but is not that Impl
                // class fails on the second cast. The same two-step cast is used in every branch
                // that names an Impl class.
                var result = TelneRaViewModel.TelneRaNavigation.Back.INSTANCE;
                ((TelneRaViewModelImpl)viewModel).navigate(result);
                // Unit.INSTANCE is returned so Kotlin callers see the usual no-result value rather
                // than null.
                return Unit.INSTANCE;
            }
            case 1: {
                var it = (ExploreMallType)receiver;
                // The conditional has type Boolean, so it becomes one varargs element. For
                // example, UploadReceipt yields parametersOf(TRUE), and any other ExploreMallType
                // yields a holder with a single null value, not an empty holder.
                return ParametersHolderKt.parametersOf(it == ExploreMallType.UploadReceipt ? Boolean.TRUE : null);
            }
            case 2: {
                var viewModel = (OnboardingTncViewModel)receiver;
                // The tap-next action is sent through createInput as an input, not through
                // navigate.
                var result = OnboardingTncViewModel.OnboardingTncInput.ClickNext.INSTANCE;
                ((OnboardingTncViewModelImpl)viewModel).createInput(result);
                return Unit.INSTANCE;
            }
            case 3: {
                var screenStateViewModel = (OnboardingTutorialViewModel)receiver;
                // Sends the tutorial's ClickStart input through createInput; as in the other
                // branches, the object is a shared singleton, so nothing is allocated per call.
                var result = OnboardingTutorialViewModel.TutorialInput.ClickStart.INSTANCE;
                ((OnboardingTutorialViewModelImpl)screenStateViewModel).createInput(result);
                return Unit.INSTANCE;
            }
            case 4: {
                var viewModel = (SingleSignOnResultViewModel)receiver;
                // Confirm on the sign-on result screen is likewise routed through createInput.
                var result = SingleSignOnResultViewModel.SingleSignOnInput.Confirm.INSTANCE;
                ((SingleSignOnResultViewModelImpl)viewModel).createInput(result);
                return Unit.INSTANCE;
            }
            case 5: {
                var viewModel = (BiometricEnableViewModel)receiver;
                // Closing this screen is sent as an event through createInput, unlike the Back
                // branches that call navigate.
                var result = BiometricEnableViewModel.BiometricEnableEvent.Close.INSTANCE;
                ((BiometricEnableViewModelImpl)viewModel).createInput(result);
                return Unit.INSTANCE;
            }
            case 6: {
                var viewModel = (PasswordForgotViewModel)receiver;
                var result = PasswordForgotViewModel.PasswordForgotNavigation.Back.INSTANCE;
                ((PasswordForgotViewModelImpl)viewModel).navigate(result);
                return Unit.INSTANCE;
            }
            case 7: {
                var viewModel = (OtpVerificationViewModel)receiver;
                var result = OtpVerificationViewModel.OtpVerificationNavigation.Back.INSTANCE;
                ((OtpVerificationViewModelImpl)viewModel).navigate(result);
                return Unit.INSTANCE;
            }
            case 8: {
                var viewModel = (RegistrationFormViewModel)receiver;
                // Back here is a RegistrationFormEvent handled by createInput, not a navigation
                // object handled by navigate.
                var result = RegistrationFormViewModel.RegistrationFormEvent.Back.INSTANCE;
                ((RegistrationFormViewModelImpl)viewModel).createInput(result);
                return Unit.INSTANCE;
            }
            case 9: {
                var viewModel = (PasswordSetupViewModel)receiver;
                var result = PasswordSetupViewModel.PasswordSetupNavigation.Back.INSTANCE;
                ((PasswordSetupViewModelImpl)viewModel).navigate(result);
                return Unit.INSTANCE;
            }
            case 10: {
                var viewModel = (InboxDetailViewModel)receiver;
                // Back on the inbox detail screen is also an input object passed to createInput.
                var result = InboxDetailViewModel.InboxDetailInput.Back.INSTANCE;
                ((InboxDetailViewModelImpl)viewModel).createInput(result);
                return Unit.INSTANCE;
            }
            case 11: {
                var viewModel = (FloorPlanViewModel)receiver;
                var result = FloorPlanViewModel.FloorPlanNavigation.Back.INSTANCE;
                ((FloorPlanViewModelImpl)viewModel).navigate(result);
                return Unit.INSTANCE;
            }
            case 12: {
                var viewModel = (EditProfileViewModel)receiver;
                var result = EditProfileViewModel.EditProfileNavigation.Back.INSTANCE;
                // navigate is called through the interface with no Impl cast, so any
                // implementation of EditProfileViewModel works here. Cases 16, 19, 25, 26, 28 and
                // default follow the same pattern.
                viewModel.navigate(result);
                return Unit.INSTANCE;
            }
            case 13: {
                var viewModel = (PointHistoryViewModel)receiver;
                var result = PointHistoryViewModel.PointHistoryInput.ClickBack.INSTANCE;
                ((PointHistoryViewModelImpl)viewModel).createInput(result);
                return Unit.INSTANCE;
            }
            case 14: {
                var viewModel = (MyReceiptListViewModel)receiver;
                var result = MyReceiptListViewModel.MyReceiptListInput.ClickBack.INSTANCE;
                ((MyReceiptListViewModelImpl)viewModel).createInput(result);
                return Unit.INSTANCE;
            }
            case 15: {
                var it = (MyRewardTab)receiver;
                // Builds a new MyRewardState around the captured tab on every call, so two
                // invocations never return the same instance.
                return new MyRewardState(it);
            }
            case 16: {
                var it = (MyRewardListViewModel)receiver;
                // The navigation object comes from the base type's nested class, while the call is
                // made on MyRewardListViewModel.
                var result = MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation.ExploreReward.INSTANCE;
                it.navigate(result);
                return Unit.INSTANCE;
            }
            case 17: {
                var viewModel = (MyEventDetailViewModel)receiver;
                var result = MyEventDetailViewModel.MyEventDetailViewModelNavigation.Back.INSTANCE;
                ((MyEventDetailViewModelImpl)viewModel).navigate(result);
                return Unit.INSTANCE;
            }
            case 18: {
                var viewModel = (WelmeVoTooltipsViewModel)receiver;
                // Closing the tooltip is sent as the ClickTooltipsClose input.
                var result = WelmeVoTooltipsViewModel.WelmeVoTooltipsInput.ClickTooltipsClose.INSTANCE;
                ((WelmeVoTooltipsViewModelImpl)viewModel).createInput(result);
                return Unit.INSTANCE;
            }
            case 19: {
                var viewModel = (MyWalletAddCardViewModel)receiver;
                var result = MyWalletAddCardViewModel.MyWalletAddCardNavigation.Back.INSTANCE;
                viewModel.navigate(result);
                return Unit.INSTANCE;
            }
            case 20: {
                // The size is read at the moment of the call and autoboxed. For example, a list
                // holding 3 items returns Integer 3, and an empty list returns 0. The element type
                // is not checked, but a List that is not an ArrayList fails the cast.
                return ((ArrayList<?>)receiver).size();
            }
            case 21: {
                var viewModel = (ScanSuperChargeViewModel)receiver;
                var result = ScanSuperChargeViewModel.ScanSuperChargeNavigation.Back.INSTANCE;
                ((ScanSuperChargeViewModelImpl)viewModel).navigate(result);
                return Unit.INSTANCE;
            }
            case 22: {
                var viewModel = (SuperChargeTutorialViewModel)receiver;
                var result = SuperChargeTutorialViewModel.SuperChargeTutorialNavigation.Back.INSTANCE;
                ((SuperChargeTutorialViewModelImpl)viewModel).navigate(result);
                return Unit.INSTANCE;
            }
            case 23: {
                var viewModel = (PaymentSuccessViewModel)receiver;
                // The payment success screen's Ok button maps to the Ok input via createInput.
                var result = PaymentSuccessViewModel.PaymentSuccessInput.Ok.INSTANCE;
                ((PaymentSuccessViewModelImpl)viewModel).createInput(result);
                return Unit.INSTANCE;
            }
            case 24: {
                var onComplete = (z_2)receiver;
                // The captured value is handed unchanged to the static close accessor generated
                // for TenantPaymentBottomSheet; this branch does no other work.
                TenantPaymentBottomSheetKt._access$TenantPaymentBottomSheet$close(onComplete);
                return Unit.INSTANCE;
            }
            case 25: {
                var viewModel = (TenantSelectPaymentViewModel)receiver;
                // The AddCard input goes to the view model's createInput directly through the
                // interface.
                var result = TenantSelectPaymentViewModel.TenantSelectPaymentInput.AddCard.INSTANCE;
                viewModel.createInput(result);
                return Unit.INSTANCE;
            }
            case 26: {
                var viewModel = (MemberQRcodeViewModel)receiver;
                var result = MemberQRcodeViewModel.MemberQRcodeNavigation.Back.INSTANCE;
                viewModel.navigate(result);
                return Unit.INSTANCE;
            }
            case 27: {
                var viewModel = (PaymentResultViewModel)receiver;
                var result = PaymentResultViewModel.PaymentResultViewModelNavigation.Close.INSTANCE;
                ((com.dalnenia.shkmalls.share.viewmodel.welmevo.result.PaymentResultViewModelImpl)viewModel).navigate(result);
                return Unit.INSTANCE;
            }
            case 28: {
                var viewModel = (RestaurantTicketViewModel)receiver;
                // Unlike the other branches, this one allocates a new ClickToNavigation on each
                // call. It wraps the shared AllMall click target, so every invocation sends a
                // fresh event object.
                var result = new RestaurantTicketViewModel.RestaurantTicketEvent.ClickToNavigation(RestaurantTicketViewModel.ClickEvent.AllMall.INSTANCE);
                viewModel.createInput(result);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any callIndex outside 0 to 28, such as 29 or -1, so the receiver for
                // those indexes must be a FirebaseAnalyticsHelper.
                var helper = (FirebaseAnalyticsHelper)receiver;
                var event = BrandListEvent.BrandListClickSearchingIcon.INSTANCE;
                // Logs the brand list's search-icon click event and returns Unit.INSTANCE; the
                // event object is a shared singleton.
                helper.logEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}
