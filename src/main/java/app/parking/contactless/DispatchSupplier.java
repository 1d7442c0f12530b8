/*
 * Ten no-argument callbacks share one captured object and pick their action by kind. Most send a
 * fixed action to a home, profile, order or settings view model, clear a BooleanRef, or navigate
 * up, and return Unit. The rest return a Boolean derived from a padding state, an Actions bundle
 * built from a view model owner's scope, or the current user session.
 */
package app.parking.contactless;

import collections.ArrayConversions;
import core.LazyValue;
import core.Unit;
import functions.Function0;
import home.HomeScreenModel;
import home.HomeScreenViewModel;
import intrinsics.BooleanRef;
import app.overscroll.PaddingValues;
import lifecycle.Scopes;
import navigation.NavController;
import offers.OfferViewModel;
import orders.OrderContract;
import orders.OrderViewModel;
import params.Actions;
import profile.ProfileContract;
import profile.ProfileViewModel;
import services.UserSession;
import settings.SettingsHost;
import settings.SettingsViewModel;
import shops.ShopDetailViewModel;

public final class DispatchSupplier implements Function0<Object> {
    public final int kind;
    public final Object target;

    public DispatchSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // z starts false and only case 2 can set it.
        boolean z = false;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                HomeScreenModel.Action.Retry retry = HomeScreenModel.Action.Retry.INSTANCE;
                ((HomeScreenViewModel) ((HomeScreenModel) obj)).dispatch(retry);
                return Unit.INSTANCE;
            case 1:
                ((BooleanRef) obj).element = false;
                return Unit.INSTANCE;
            case 2:
                // Only a strictly positive value gives true: 1 gives true, while 0 or -1 gives
                // false.
                if (((PaddingValues) obj).state.getIntValue() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                // Each call builds a new SetLoading(true) action, unlike the singleton actions in
                // the other cases.
                ProfileContract.Action.SetLoading setLoading = new ProfileContract.Action.SetLoading(true);
                ((ProfileViewModel) obj).dispatch(setLoading);
                return Unit.INSTANCE;
            case 4:
                OrderContract.Action.Close close = OrderContract.Action.Close.INSTANCE;
                ((OrderViewModel) ((OrderContract) obj)).dispatch(close);
                return Unit.INSTANCE;
            case 5:
                SettingsViewModel.Action.Back back = SettingsViewModel.Action.Back.INSTANCE;
                ((SettingsViewModel) obj).dispatch(back);
                return Unit.INSTANCE;
            case 6:
                // Packs the scope of the shop detail view model's owner as the only element of the
                // list handed to Actions with 2.
                return new Actions(2, ArrayConversions.toList(new Object[]{Scopes.scopeOf(((ShopDetailViewModel) obj).owner)}));
            case 7:
                ((NavController) obj).navigateUp();
                return Unit.INSTANCE;
            case 8:
                return new Actions(2, ArrayConversions.toList(new Object[]{Scopes.scopeOf(((OfferViewModel) obj).owner)}));
            default:
                // Goes through the component's lazy holder on every call and returns what current
                // gives at that moment, so nothing is cached by this callback.
                return ((UserSession) ((LazyValue) ((SettingsHost) obj).getComponent().sessionLazy).getValue()).current();
        }
    }
}
