/*
 * Zero-argument callback whose kind selects one of eleven actions on the single owner object. Most
 * kinds send one fixed intent, action, event or result singleton to a view model or event source
 * and return Unit. Kind 4 sets a state to null, and kind 1 runs the owner as a Function0. Kinds 5
 * and 9 and the default return values instead: a scope instance, a payment provider and a Boolean
 * about a list state.
 */
package app.ui.page;

import androidx.compose.runtime.MutableState;

import app.payment.result.EventSource;
import app.payment.result.EventSourceImpl;
import app.onboarding2.ScopeHolder;
import app.parking4.ParkingStatusViewModelImpl;
import app.parking4.ParkingViewModel;
import app.payment2.PaymentGateway;
import app.payment.PaymentProvider;
import app.fenlatro.ClickBiometricSetting;
import app.paymentpin.PaymentPinViewModelImpl;
import app.payment3.RedeemViewModelBase;
import app.redeem.RedeemViewModelImpl;
import app.reward3.BaseRewardViewModel;
import app.reward.BaseRewardViewModelImpl;
import app.viewmodel.brand.BrandDetailViewModelImpl;
import app.viewmodel.brand.RewardHubViewModel;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ServiceLazyAction implements Function0 {
    /**
     * The type owner must have depends on kind; a mismatched pair fails with ClassCastException
     * when invoked.
     */
    public ServiceLazyAction(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
    public final int kind;
    public final Object owner;
        @Override
        public final Object invoke() {
            switch (this.kind) {
    // Kind 0 reports the Timeout result to the parking view model.
    case 0: 
                    ((ParkingStatusViewModelImpl) ((ParkingViewModel) this.owner)).handleResult(ParkingViewModel.ParkingResult.Timeout.INSTANCE);
                    return Unit.INSTANCE;

    case 1: 
                    ((Function0) this.owner).invoke();
                    return Unit.INSTANCE;

    case 2: 
                    ((EventSourceImpl) ((EventSource) this.owner)).onEvent(EventSource.Event.Started.INSTANCE);
                    return Unit.INSTANCE;

    case 3: 
                    ((BrandDetailViewModelImpl) ((RewardHubViewModel) this.owner)).handleIntent(RewardHubViewModel.Intent.Retry.INSTANCE);
                    return Unit.INSTANCE;

    case 4: 
                    ((MutableState) this.owner).setValue(null);
                    return Unit.INSTANCE;

    case 5: {
                    ((ScopeHolder) this.owner).getClass();
                    // Looks up the scope by the id "OnboardingScopeComponent" through
                    // callScope.c.b. Only when that returns null is one created, with the same id
                    // and a qualifier built from the ScopeHolder class.
                    Eg.a_2 callScope = Fg.a_2.a_3.a();
                    Og.c_2 named = new Og.c_2(Reflection.getOrCreateKotlinClass(ScopeHolder.class));
                    Rg.a_2 scopeInstance = callScope.c.b("OnboardingScopeComponent");
                    if (scopeInstance == null) {
                        return callScope.b("OnboardingScopeComponent", named, null, null);
                    }
                    return scopeInstance;
    }

    case 6: 
                    ((BaseRewardViewModelImpl) ((BaseRewardViewModel) this.owner)).handleAction(BaseRewardViewModel.Action.ClickFilter.INSTANCE);
                    return Unit.INSTANCE;

    case 7: {
                    RedeemViewModelImpl redeemViewModel = (RedeemViewModelImpl) ((RedeemViewModelBase) this.owner);
                    // Two calls, in this order: the confirm action first, then the show-error
                    // event.
                    redeemViewModel.onAction(RedeemViewModelBase.RedeemAction.RedeemActionConfirm.INSTANCE);
                    redeemViewModel.onEvent(RedeemViewModelBase.RedeemEvent.RedeemEventShowError.INSTANCE);
                    return Unit.INSTANCE;
    }

    case 8: 
                    ((PaymentPinViewModelImpl) this.owner).onIntent(ClickBiometricSetting.INSTANCE);
                    return Unit.INSTANCE;

    case 9: {
                    Rg.a_2 scope = ((PaymentGateway) this.owner).getScope();
                    // A new synchronized Lazy is built on each call and read at once, so every
                    // call gets its provider from a fresh ProviderInitializer over the gateway's
                    // scope.
                    return (PaymentProvider) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaymentGateway.ProviderInitializer(scope)).getValue();
    }

    default: {
                    d0.E_2 listState = (d0.E_2) this.owner;
                    // True only when h() is at least 0 and i() is positive. For example, h() = 0
                    // and i() = 5 give true, while i() = 0 gives false.
                    return Boolean.valueOf(listState.h() >= 0 && listState.i() > 0);
    }
}
        }
}
