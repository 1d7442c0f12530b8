/*
 * Performs one of nine actions on a single stored target, chosen by kind. The actions are invoking
 * a callback, calling AppUtils.openLocationSettings, sending a fixed event to a view model,
 * dispatching a navigation action to a MallStore, or handing a NavigateCoroutine to Df.g_2.c.
 * Every branch returns Unit except kind 4, which returns a Boolean.
 */
package app.ui.base;

import android.content.Context;
import app.fenlatro.SupportViewModel;
import fenlatro.SupportViewModelImpl;
import app.mall.directory2.NavigateCoroutine;
import directory.ShopViewModel;
import app.mall.directory2.ShopViewModelBase;
import brandlist.ClickActionCallback;
import home.viewmodel.jobs.MallStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.reward3.RewardSearchingViewModel;
import reward.RewardSearchingViewModelImpl;
import app.reward.detail.RewardEventDetailViewModel;
import app.reward.detail.RewardEventDetailViewModelImpl;
import app.util2.AppUtils;

public final class DispatchAction implements Function0 {
    public final int kind;
    /**
     * Its type depends on kind; a mismatched pair fails with ClassCastException when invoke runs,
     * not at construction.
     */
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (type) {
            case 0:
                ((Function1) obj).invoke(null);
                return unit;
            case 1:
                ((ClickActionCallback) obj).invoke();
                return unit;
            case 2:
                AppUtils.openLocationSettings((Context) obj);
                return unit;
            case 3:
                // The retry event is a singleton, so each call sends the same instance.
                RewardEventDetailViewModel.Event.RetryFetchRewardEvent retryFetchRewardEvent = RewardEventDetailViewModel.Event.RetryFetchRewardEvent.INSTANCE;
                ((RewardEventDetailViewModelImpl) (RewardEventDetailViewModel) obj).onInput(retryFetchRewardEvent);
                return unit;
            case 4:
                d0.E_2 lazyListState = (d0.E_2) obj;
                // True only when h() is at least 0 and i() is above 0; i() is not called when h()
                // is negative, and h 0 with i 0 gives false.
                return lazyListState.h() >= 0 && lazyListState.i() > 0;
            case 5:
                RewardSearchingViewModel.Event.ScreenOpenedEvent screenOpenedEvent = RewardSearchingViewModel.Event.ScreenOpenedEvent.INSTANCE;
                ((RewardSearchingViewModelImpl) (RewardSearchingViewModel) obj).onInput(screenOpenedEvent);
                return unit;
            case 6:
                // A new ClickToNavigationAction wrapping MyProfileNavigation is built on every
                // call before being dispatched.
                MallStore.Action.ClickToNavigationAction action = new MallStore.Action.ClickToNavigationAction(MallStore.Navigation.MyProfileNavigation.INSTANCE);
                ((MallStore) obj).dispatch(action);
                return unit;
            case 7:
                SupportViewModel.Input.ClearAction action2 = SupportViewModel.Input.ClearAction.INSTANCE;
                ((SupportViewModelImpl) (SupportViewModel) obj).createInput(action2);
                return unit;
            // Any kind other than 0 to 7 lands here, so the target must be a ShopViewModelBase.
            default:
                ShopViewModelBase viewModel = (ShopViewModelBase) (ShopViewModel) obj;
                ShopViewModel.Route.ShopListRoute route = ShopViewModel.Route.ShopListRoute.INSTANCE;
                // Passes D.o_2.k of the view model's owner, its dispatcher() and a
                // NavigateCoroutine for ShopListRoute to Df.g_2.c.
                Df.g_2.c(D.o_2.k(viewModel.owner), viewModel.dispatcher(), null, new NavigateCoroutine(viewModel, route, null), 2);
                return unit;
        }
    }
}
