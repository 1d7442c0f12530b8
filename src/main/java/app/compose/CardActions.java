/*
 * Bundles several small no-argument callbacks into one class. The constructor stores a case index
 * and a target object. invoke switches on the index, casts the target to the type that case
 * expects, and either sends it one event or action or returns a value read from it. The creator
 * must pair each index with the right target type, because a mismatched target fails with
 * ClassCastException at the cast. Action cases return Unit. Cases 7, 8, 11 and the default return
 * a list size, a scope, a state snapshot and a Boolean.
 */
package app.compose;

import androidx.compose.runtime.State;

import app.account.ServiceAction;

import common.DialogController;

import coroutines.Job;

import myreward.MyRewardDetailLogic2;

import di.DiContainer;

import diglobal.GlobalContainer;

import functions.Function0;
import functions.Function1;

import internal.Reflection;

import java.util.List;

import lang.Unit;

import lifecycle.HostObserver;
import lifecycle.LifecycleHost;

import main.RewardsViewModelImpl;

import navigation.Navigator;

import app.payment.pinsetup.CancelAction;
import app.payment.pinsetup.SendOtpViewModel;

import parking.ParkingActionViewModel;
import parking.ParkingActionViewModelImpl;

import app.payment3.PaymentCardViewModel;
import app.payment3.RewardRedeemBase;

import qualifier.TypeQualifier;

import scope.Scope;

import scopecomponents.PaymentPinSetupScopeComponent;

import app.fenlatro.PaymentPinViewModel;
import app.fenlatro.SwitchingBiometric;

import shop.ShopUiStore;
import shop.ShopUiStoreImpl;

public final class CardActions implements Function0<Object> {
    /**
     * Selects the branch in invoke. Any value without its own case, including negative values,
     * runs the default branch and reads a Boolean state.
     */
    public final int index;
    /**
     * Holds a different type for each case, so it is only read through casts inside invoke.
     */
    public final Object target;

    public CardActions(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Function1 onEvent = (Function1) this.target;
                onEvent.invoke(ServiceAction.EvCharging.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ParkingActionViewModelImpl) (ParkingActionViewModel) this.target).onAction(ParkingActionViewModel.ParkingAction.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                Job countdownJob = ((MyRewardDetailLogic2) this.target).countdownJob;
                // A null job means no countdown is running. In that case there is nothing to
                // cancel and the branch just returns Unit.
                if (countdownJob != null) {
                    countdownJob.cancel(null);
                }
                return Unit.INSTANCE;
            case 3:
                LifecycleHost host = (LifecycleHost) this.target;
                // The observer is constructed around the same host whose lifecycle it is
                // registered on.
                host.lifecycle().addObserver(new HostObserver(host));
                return Unit.INSTANCE;
            case 4:
                ((RewardRedeemBase) this.target).onEvent(PaymentCardViewModel.PaymentEvent.Submit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((PaymentPinViewModel) this.target).onEvent(new SwitchingBiometric(false));
                return Unit.INSTANCE;
            case 6:
                ((SendOtpViewModel) this.target).onAction(CancelAction.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return Integer.valueOf(((List) this.target).size());
            case 8:
                ((PaymentPinSetupScopeComponent) this.target).getClass();
                DiContainer container = GlobalContainer.Holder.get();
                TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaymentPinSetupScopeComponent.class));
                // The lookup by the fixed name comes first, so repeated calls return the scope
                // already registered under that name instead of creating another with the same id.
                Scope existingScope = container.scopeRegistry.find("PaymentPinSetupScope");
                // Reuse the scope if it already exists, otherwise create it
                return existingScope == null ? container.createScope("PaymentPinSetupScope", qualifier, null, null) : existingScope;
            case 9:
                ((DialogController) this.target).setVisible(false);
                return Unit.INSTANCE;
            case 10:
                ((ShopUiStoreImpl) (ShopUiStore) this.target).dispatch(ShopUiStore.Action.ClearSearch.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                return ((RewardsViewModelImpl) this.target).currentState();
            case 12:
                ((Navigator) this.target).navigateBack();
                return Unit.INSTANCE;
            default:
                // The default branch reads the current Boolean from the state. getClass throws
                // NullPointerException if the state holds null, so a non-null value is required.
                Boolean showNonMemberUI = (Boolean) ((State) this.target).getValue();
                showNonMemberUI.getClass();
                return showNonMemberUI;
        }
    }
}
