/*
 * Zero-argument callback that sends one fixed intent or action to a StoreViewModel chosen by kind:
 * a reset event to a QueueDetailViewModel, a RemoveEditList intent to a SelectionResetViewModel, a
 * sign-in navigation action to a MallStore, a navigation intent to a ReserveNumberViewModel, and
 * for any other kind a UI event to a ScreenViewModel. Each branch casts viewModel to the type it
 * expects, so the kind and view model given to the constructor must agree or the cast throws
 * ClassCastException. Every branch returns Unit.
 */
package app.ui.home;

import home.viewmodel.jobs.MallStore;

import app.mall.edit.CyviTiaEditStore;
import app.mall.edit.SelectionResetViewModel;

import app.queue.detail.QueueDetailViewModel;
import app.queue.detail.QueueStore;

import app.receipt.MyReceiptListStore;
import app.model.ScreenViewModel;

import app.reserve.ReserveNumberViewModel;

import app.viewmodel.StoreViewModel;

import kotlin.Unit;

public final class ViewModelActionCallback implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final StoreViewModel viewModel;

    public ViewModelActionCallback(StoreViewModel screenViewModel, int kind) {
        this.kind = kind;
        viewModel = screenViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {


        switch (kind) {
            case 0: {
                QueueStore.Intent.ResetEvent intent = QueueStore.Intent.ResetEvent.INSTANCE;
                ((QueueDetailViewModel) this.viewModel).dispatchInput(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                CyviTiaEditStore.Intent.RemoveEditList intent = CyviTiaEditStore.Intent.RemoveEditList.INSTANCE;
                ((SelectionResetViewModel) this.viewModel).handleInput(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                // Only this branch creates a new action object on each call, wrapping the
                // SignInNavigation instance; the other branches pass existing INSTANCE values.
                MallStore.Action.ClickToNavigationAction action = new MallStore.Action.ClickToNavigationAction(MallStore.Navigation.SignInNavigation.INSTANCE);
                MallStore mallStore = (MallStore) viewModel;
                mallStore.dispatch(action);
                return Unit.INSTANCE;
            }
            case 3: {
                ReserveNumberViewModel.Intent.Navigation reserve = ReserveNumberViewModel.Intent.Navigation.INSTANCE;
                ((ReserveNumberViewModel) viewModel).onIntent(reserve);
                return Unit.INSTANCE;
            }
            default: {
                MyReceiptListStore.Intent.UiEvent input = MyReceiptListStore.Intent.UiEvent.INSTANCE;
                
                ((ScreenViewModel) viewModel).dispatchInput(input);
                return Unit.INSTANCE;
            }
        }
    }
}
