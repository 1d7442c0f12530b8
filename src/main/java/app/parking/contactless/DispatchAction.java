/*
 * Groups eleven one-target actions in a single Function0 chosen by kind, with target cast in each
 * branch to the type that kind expects. Most branches return Unit after sending a fixed intent,
 * action or effect to a view model, store or coroutine scope. Kind 0 instead returns a list size,
 * and kind 6 returns a scroll test. Several branches reach view model implementation classes
 * through a cast, so target must be that implementation, not only the interface.
 */
package app.parking.contactless;

import app.campaign.viewmodel.FilterAction;
import app.campaign.viewmodel.FilterStateSubjectsAlt;
import app.home4.MyCampaignListEffect;
import app.parking.baddebt.OutStandingFeeViewModel;
import app.parking.baddebt.PaymentState;
import app.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModelImpl;
import app.parking.redeemspending.RedeemViewModel;
import app.queueing.MyQueueRecordViewModelImpl;
import app.queueing.RedeemState;
import app.viewmodel.brand.BrandListViewModel;
import app.viewmodel.brand.BrandListViewModelImpl;
import home.viewmodel.jobs.MallStore;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ArrayList holder = (ArrayList) target;
                // Current element count, boxed to Integer. An empty list gives 0.
                return holder.size();
            }
            case 1: {
                // Resets the outstanding-fee view model with the EmptyInitState input.
                PaymentState.InitState.EmptyInitState event = PaymentState.InitState.EmptyInitState.INSTANCE;
                ((OutStandingFeeViewModel) (PaymentState) target).submitInput(event);
                return Unit.INSTANCE;
            }
            case 2: {
                // Sends RedeemDismiss to the confirm-redeem-by-spending view model.
                RedeemViewModel.RedeemAction.RedeemDismiss event = RedeemViewModel.RedeemAction.RedeemDismiss.INSTANCE;
                ((ConfirmRedeemParkingBySpendingViewModelImpl) (RedeemViewModel) target).createInput(event);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 action = (Function0) target;
                // Runs the wrapped Function0 and drops its result, so this kind always returns
                // Unit.
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState state = (MutableState) target;
                // Writes false into the Boolean state.
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 5: {
                // Sends the Dismiss effect to onNavigate of the queue record view model.
                RedeemState.Effect.Dismiss event = RedeemState.Effect.Dismiss.INSTANCE;
                ((MyQueueRecordViewModelImpl) (RedeemState) target).onNavigate(event);
                return Unit.INSTANCE;
            }
            case 6: {
                LazyListState state = (LazyListState) target;
                // True once the list has moved at all. Index 0 with offset 0 gives false, index 0
                // with offset 8 gives true, and index 3 with offset 0 gives true.
                return Boolean.valueOf(state.getFirstVisibleItemIndex() != 0 || state.getFirstVisibleItemScrollOffset() != 0);
            }
            case 7: {
                // Clears the brand search through the ClearSearch intent.
                BrandListViewModel.SearchIntent.ClearSearch intent = BrandListViewModel.SearchIntent.ClearSearch.INSTANCE;
                ((BrandListViewModelImpl) (BrandListViewModel) target).onAction(intent);
                return Unit.INSTANCE;
            }
            case 8: {
                // A new ClickToNavigationAction wrapping SignInNavigation is built on every call
                // and dispatched to the store.
                MallStore.AppAction.ClickToNavigationAction dispatch = new MallStore.AppAction.ClickToNavigationAction(MallStore.Navigation.SignInNavigation.INSTANCE);
                MallStore mallStore = (MallStore) target;
                mallStore.dispatch(dispatch);
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineScope launcher = (CoroutineScope) target;
                // Launches MyCampaignListEffect in the caller's scope without waiting for it.
                BuildersKt.launch$default(launcher, null, null, new MyCampaignListEffect(2, null), 3, null);
                return Unit.INSTANCE;
            }
            default: {
                // Kind 10 and any unlisted kind dispatch the FilterAction singleton.
                FilterAction action = FilterAction.INSTANCE;
                ((FilterStateSubjectsAlt) target).dispatch(action);
                return Unit.INSTANCE;
            }
        }
    }
}
