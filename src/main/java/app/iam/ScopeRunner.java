/*
 * Maps thirteen branches, kinds 0 to 11 plus a default for everything else, to actions on a stored
 * target behind one Function0. invoke casts target to the type the chosen case expects, so kind
 * and target must be paired at construction. Kind 0 returns an IamReferrerStore and kind 5 returns
 * a float. Every other branch acts on the target and returns Unit.INSTANCE.
 */
package app.iam;

import N2.y_2;

import app.shop.ticket.ActionDispatcher;
import app.bookmark.MyBookmarkViewModelImpl;
import app.bookmark.RewardsViewModel;
import app.cards.model.CardManagementViewModel;
import app.cards.model.WalletCardListViewModelImpl;
import app.di2.ClearErrorCoroutine;
import app.dialogs.AdvertisementPopupFragment;
import app.iam2.IamReferrerStore;
import app.motion.AnimatedValue;
import app.partner.PartnerDetailState;
import app.partner.PartnerListViewModelImpl;
import app.passwordforgot.PasswordForgotEmailRequestSentViewModelImpl;
import app.passwordforgot.PasswordForgotViewModel;
import app.payment3.ParkingPaymentViewModelBase;
import app.payment3.PaymentCardViewModel;
import app.resetpassword.PasswordViewModel;
import app.resetpassword.ResetPasswordViewModel;

import com.dalnenia.shkmalls.HomeActivity;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import parking.redeempoint.PrivoRoByPointViewModelImpl;
import parking.redeempoint.RedeemHoursState;

public final class ScopeRunner implements Function0 {
    // Selects which action invoke() performs on the target.
    public final int kind;
    /**
     * Receiver for the action; its runtime type must match the cast in the selected case.
     */
    public final Object target;

    public ScopeRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IamScopeComponent iamScopeComponent = (IamScopeComponent) this.target;
                Rg.a_2 scope = iamScopeComponent.createScope();
                // Building and reading the Lazy in one expression means ApiServiceProvider runs on
                // each invoke and nothing is cached here.
                return (IamReferrerStore) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new IamScopeComponent.ApiServiceProvider(scope)).getValue();
            case 1:
                ((ParkingPaymentViewModelBase) this.target).createInput(new PaymentCardViewModel.PaymentEvent.ClickSelectPaymentMethod(false));
                return Unit.INSTANCE;
            case 2:
                ((PrivoRoByPointViewModelImpl) this.target).handleAction(RedeemHoursState.RedeemHoursEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((PartnerListViewModelImpl) ((PartnerDetailState) this.target)).navigate(PartnerDetailState.Intent2.Start.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // Hands a new ClearErrorCoroutine bound to the activity to Df.g_2.c.
                Df.g_2.c(Cf.c_2.e(homeActivity), null, null, new ClearErrorCoroutine(homeActivity, null), 3);
                return Unit.INSTANCE;
            case 5:
                // Accepts any Number and narrows it with floatValue, so an Integer 3 comes back as
                // 3.0f, boxed to Float by the Object return type.
                return ((Number) ((AnimatedValue) this.target).getValue()).floatValue();
            case 6:
                ActionDispatcher actionDispatcher = ((AdvertisementPopupFragment) this.target).adViewModel;
                // With no adViewModel there is nothing to dismiss, so the branch just returns
                // Unit.
                if (actionDispatcher != null) {
                    actionDispatcher.dismiss();
                }
                return Unit.INSTANCE;
            case 7:
                ((androidx.navigation.e_2) this.target).s();
                return Unit.INSTANCE;
            case 8:
                ((PasswordForgotEmailRequestSentViewModelImpl) ((PasswordForgotViewModel) this.target)).handleInput(PasswordForgotViewModel.PasswordForgotAction.Close.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((ResetPasswordViewModel) ((PasswordViewModel) this.target)).handleEvent(PasswordViewModel.PasswordEvent.ShowErrorEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((MyBookmarkViewModelImpl) ((RewardsViewModel) this.target)).handleRequest(RewardsViewModel.RewardsDetail.EmptyDetail.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((y_2) this.target).s();
                return Unit.INSTANCE;
            default:
                ((WalletCardListViewModelImpl) ((CardManagementViewModel) this.target)).onAction(CardManagementViewModel.CardState.Empty.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
