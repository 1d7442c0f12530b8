/*
 * Holds ten no-argument callbacks in one class. invoke switches on the stored index, casts the
 * stored target to that case's type, and either forwards one fixed event, intent or navigation
 * call or returns a value. Case 2 returns a list state value and the default returns a Boolean.
 * Every other case returns Unit. A target that does not match its index fails at the cast with
 * ClassCastException.
 */
package app.compose;

import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import app.account.ServiceAction;

import brand.BrandDetailViewModel;
import app.viewmodel.brand.BrandDetailViewModelImpl;

import functions.Function0;
import functions.Function1;

import lang.Unit;

import lazylist.ListState;

import lists.ListStates;

import main.MainIntent;
import app.campaign2.MainViewModel;

import home.viewmodel.jobs.MallStore;

import app.rewards.list.PromoActionViewModel;
import promo.PromoActionViewModelImpl;

import app.queue.detail.QueueDetailViewModel;
import queue.QueueDetailViewModelImpl;

import app.fenlatro.NotificationSettingsViewModel;
import app.fenlatro.SettingViewModelImpl;

public final class ProfileActions implements Function0<Object> {
    /**
     * Any index outside 0 to 8, including negative values, falls through to the default branch.
     */
    public final int index;
    public final Object target;

    public ProfileActions(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The target is an event callback, and this case sends it the use-point action.
                Function1 onEvent = (Function1) this.target;
                onEvent.invoke(ServiceAction.UsePoint.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((NavController) this.target).s();
                return Unit.INSTANCE;
            case 2:
                return ListStates.currentValue((ListState) this.target);
            case 3:
                ((BrandDetailViewModelImpl) (BrandDetailViewModel) this.target).navigate(BrandDetailViewModel.Navigation.Close.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((QueueDetailViewModelImpl) (QueueDetailViewModel) this.target).onEvent(QueueDetailViewModel.QueueEvent.RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((MallStore) this.target).dispatch(new MallStore.Action.ClickToNavigationAction(MallStore.Navigation.AllMallNavigation.INSTANCE));
                return Unit.INSTANCE;
            case 6:
                ((SettingViewModelImpl) (NotificationSettingsViewModel) this.target).onIntent(new NotificationSettingsViewModel.Intent2.ToggleBiometricAuth(false));
                return Unit.INSTANCE;
            case 7:
                ((MainViewModel) this.target).onIntent(MainIntent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((PromoActionViewModelImpl) this.target).onAction(PromoActionViewModel.PromoAction.PromoActionThree.INSTANCE);
                return Unit.INSTANCE;
            default:
                Boolean showNonMemberUI = (Boolean) ((State) this.target).getValue();
                // Dereferencing the Boolean makes a null state value throw NullPointerException
                // instead of being returned.
                showNonMemberUI.getClass();
                return showNonMemberUI;
        }
    }
}
