/*
 * Holds twelve no-argument callbacks in one class. invoke switches on the stored index and casts
 * the stored target to the type that case needs. Most cases send one fixed event, action or
 * navigation and return Unit. Case 4 returns a Boolean from a state. Cases 3 and 7 return a
 * dependency scope, either reusing one already registered under an id derived from the class or
 * creating it. An index paired with a target of another type fails with ClassCastException.
 */
package app.compose;

import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import app.account.ServiceAction;

import myreward.MyEventDetailLogic;

import di.DiContainer;

import diglobal.GlobalContainer;

import functions.Function0;
import functions.Function1;

import internal.Reflection;

import lang.Unit;

import home.viewmodel.jobs.MallStore;

import names.ClassNames;

import navigation.Navigator;

import app.onboarding4.OnboardingNavigationViewModel;
import app.onboarding4.OnboardingNavigationViewModelImpl;

import app.otp.OtpFlow;
import app.otp.OtpVerificationViewModelImpl;

import parking.ParkingActionViewModel;
import parking.ParkingActionViewModelImpl;

import qualifier.TypeQualifier;

import rewardlist.RewardListViewModel;
import rewardlist.RewardListViewModelImpl;

import scope.Scope;

import app.scope.RecentListStore;

public final class VehicleActions implements Function0 {
    /**
     * Unmatched values, negatives included, run the default branch, which sends the onboarding
     * back action.
     */
    public final int index;
    public final Object target;


    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ((Function1) this.target).invoke(new ServiceAction.EvReservation(false));
                return Unit.INSTANCE;
            case 1:
                // Navigates to the vehicle list screen by its route string.
                NavController.q((NavController) this.target, "MyVehicleListScreen", null, 6);
                return Unit.INSTANCE;
            case 2:
                ((ParkingActionViewModelImpl) (ParkingActionViewModel) this.target).onAction(ParkingActionViewModel.ParkingAction.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 3: {
                MyEventDetailLogic myEventDetailLogic = (MyEventDetailLogic) this.target;
                // getClass dereferences the target, so a null logic object throws before any scope
                // work begins.
                myEventDetailLogic.getClass();
                DiContainer container = GlobalContainer.Holder.get();
                // Scope id is the full class name followed by the class hash code
                String scopeId = ClassNames.fullName(Reflection.getOrCreateKotlinClass(MyEventDetailLogic.class)) + '@' + Reflection.getOrCreateKotlinClass(MyEventDetailLogic.class).hashCode();
                TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(MyEventDetailLogic.class));
                // find runs before createScope. A second call with the same id therefore returns
                // the scope the first call registered rather than creating a duplicate.
                Scope existingScope = container.scopeRegistry.find(scopeId);
                return existingScope == null ? container.createScope(scopeId, qualifier, null, null) : existingScope;
            }
            case 4:
                Boolean showNonMemberUI = (Boolean) ((State) this.target).getValue();
                // Dereferencing the value makes a null state value throw NullPointerException
                // rather than being returned.
                showNonMemberUI.getClass();
                return showNonMemberUI;
            case 5:
                ((RewardListViewModelImpl) (RewardListViewModel) this.target).onAction(RewardListViewModel.Action.ClickRetry.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((MallStore) this.target).dispatch(new MallStore.Action.ClickToNavigationAction(MallStore.Navigation.EditMallNavigation.INSTANCE));
                return Unit.INSTANCE;
            case 7: {
                RecentListStore recentListStore = (RecentListStore) this.target;
                recentListStore.getClass();
                DiContainer container = GlobalContainer.Holder.get();
                // Uses the same id scheme and find-then-create order as case 3, keyed on the store
                // class instead.
                String scopeId = ClassNames.fullName(Reflection.getOrCreateKotlinClass(RecentListStore.class)) + '@' + Reflection.getOrCreateKotlinClass(RecentListStore.class).hashCode();
                TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(RecentListStore.class));
                Scope existingScope = container.scopeRegistry.find(scopeId);
                return existingScope == null ? container.createScope(scopeId, qualifier, null, null) : existingScope;
            }
            case 8:
                ((OtpVerificationViewModelImpl) (OtpFlow) this.target).onResult(OtpFlow.OtpResult.OtpSent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 10:
                ((Navigator) this.target).navigateBack();
                return Unit.INSTANCE;
            default:
                OnboardingNavigationViewModelImpl viewModel = (OnboardingNavigationViewModelImpl) (OnboardingNavigationViewModel) this.target;
                // getClass forces a NullPointerException for a null view model before the back
                // action is sent.
                viewModel.getClass();
                viewModel.onAction(OnboardingNavigationViewModel.OnboardingNavigationAction.BackAction.instance);
                return Unit.INSTANCE;
        }
    }

    public VehicleActions(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
