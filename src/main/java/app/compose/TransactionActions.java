/*
 * Seven no-argument callbacks share this class. invoke switches on the stored index and casts the
 * stored target to the view model, store, callback or navigator that case expects. It then sends
 * one fixed action, input or navigation request. Every branch returns Unit, so callers use it only
 * for its side effect. A target of the wrong type for its index fails with ClassCastException.
 */
package app.compose;

import app.account.ServiceAction;

import midalor.AutoPayViewModel;
import autopay.AutoPayViewModelImpl;

import functions.Function0;
import functions.Function1;

import lang.Unit;

import home.viewmodel.jobs.MallStore;

import navigation.Navigator;

import parking.ParkingActionViewModel;
import parking.ParkingActionViewModelImpl;

import app.welmevo.redeem.PointFlowModel;
import app.welmevo.redeem.RedeemWelmeVoViewModelImpl;

import rewardlist.RewardListViewModel;
import rewardlist.RewardListViewModelImpl;

public final class TransactionActions implements Function0<Object> {
    /**
     * Values other than 0 to 5, negatives included, reach the default branch and navigate back.
     */
    public final int index;
    public final Object target;

    public TransactionActions(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Function1 onEvent = (Function1) this.target;
                onEvent.invoke(ServiceAction.UseCoupon.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                AutoPayViewModelImpl autoPay = (AutoPayViewModelImpl) (AutoPayViewModel) this.target;
                autoPay.onAction(AutoPayViewModel.Actions.Action.instance);
                return Unit.INSTANCE;
            case 2:
                ParkingActionViewModelImpl parking = (ParkingActionViewModelImpl) (ParkingActionViewModel) this.target;
                parking.onAction(ParkingActionViewModel.ParkingAction.Submit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                RedeemWelmeVoViewModelImpl welmeVo = (RedeemWelmeVoViewModelImpl) (PointFlowModel) this.target;
                // This case sends an input rather than an action, marking the point-redeem flow as
                // confirmed.
                welmeVo.onInput(PointFlowModel.UpdateInput.Confirmed.instance);
                return Unit.INSTANCE;
            case 4:
                RewardListViewModelImpl rewardList = (RewardListViewModelImpl) (RewardListViewModel) this.target;
                rewardList.onAction(RewardListViewModel.Action.ClickMore.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                MallStore mallStore = (MallStore) this.target;
                // Inbox navigation is requested through the same click-to-navigation action that
                // the other callback classes use for their mall destinations.
                mallStore.dispatch(new MallStore.Action.ClickToNavigationAction(MallStore.Navigation.InboxNavigation.INSTANCE));
                return Unit.INSTANCE;
            default:
                ((Navigator) this.target).navigateBack();
                return Unit.INSTANCE;
        }
    }
}
