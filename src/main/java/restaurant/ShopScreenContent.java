/*
 * Builds the restaurant list screen inside a nested-scroll box. It reads the loading flag, the
 * shop-selection list, the selected shop, the shop list and the refreshing flag from their states.
 * These go to RestaurantComponentKt.RestaurantListScreen together with listState and four
 * remembered callbacks. The tab callback is a MarketingConsentHandler of kind 0. Tapping index i
 * sends the i-th entry of restaurants to the view model and launches GrantAction on the scope with
 * listState.
 */
package restaurant;

import app.restaurant.callback.RestaurantItemCallback;
import app.restaurant.callback.RestaurantItemListener;
import app.config3.Shop;
import app.restaurant.state.ShopSelection;
import app.restaurant.ui.RestaurantComponentKt;
import app.shop.ticket.RestaurantViewModel;

import app.ui.base.CallbackRunner;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2$a_2$a;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShopScreenContent implements Function3 {
    public final d0.E_2 source;
    public final RestaurantViewModel viewModel;
    public final Df.I_2 scope;
    public final Context context;
    public final MutableState<Boolean> loadingState;
    public final MutableState<List<ShopSelection>> restaurants;
    public final MutableState<ShopSelection> selectedShop;
    public final MutableState<List<Shop>> shops;
    public final MutableState<Boolean> refreshing;

    public ShopScreenContent(d0.E_2 listState, RestaurantViewModel restaurantViewModel, Df.I_2 coroutineScope, Context context, MutableState<Boolean> loadingState, MutableState<List<ShopSelection>> restaurants, MutableState<ShopSelection> selectedShop, MutableState<List<Shop>> shops, MutableState<Boolean> refreshing) {
        this.source = listState;
        this.viewModel = restaurantViewModel;
        this.scope = coroutineScope;
        this.context = context;
        this.loadingState = loadingState;
        this.restaurants = restaurants;
        this.selectedShop = selectedShop;
        this.shops = shops;
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.j_2 boxScope = (b0.j_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(boxScope, "$this$NestedScrollLayout");
        // changed 16 with composer.C() true goes to composer.f(). Any other pattern, such as 17,
        // builds the body.
        if ((changed & 17) != 16 || !composer.C()) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
            boolean loading = this.loadingState.getValue().booleanValue();
            List<ShopSelection> value = this.restaurants.getValue();
            composer.L(-1224400529);
            RestaurantViewModel restaurantViewModel = this.viewModel;
            boolean viewModelChanged = composer.n(restaurantViewModel);
            Df.I_2 coroutineScope = this.scope;
            boolean scopeChanged = viewModelChanged | composer.n(coroutineScope);
            d0.E_2 listState = this.source;
            // The | operators make composer.n and composer.K run for all three inputs on every
            // pass. A change in the view model, the scope or listState rebuilds the handler.
            boolean anyChanged = scopeChanged | composer.K(listState);
            Object remembered = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (anyChanged || remembered == empty) {
                // The handler keeps the restaurants state itself rather than a snapshot, so it
                // indexes the list that is current at tap time.
                remembered = new MarketingConsentHandler(restaurantViewModel, coroutineScope, this.restaurants, listState);
                composer.A(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.z();
            ShopSelection value2 = this.selectedShop.getValue();
            // A null selection falls back to ShopSelection.AllSelection.instance, so
            // RestaurantListScreen never receives null here.
            if (value2 == null) {
                value2 = ShopSelection.AllSelection.instance;
            }
            ShopSelection shopSelection = value2;
            List<Shop> value3 = this.shops.getValue();
            composer.L(5004770);
            boolean viewModelChanged2 = composer.n(restaurantViewModel);
            Object remembered2 = composer.i();
            if (viewModelChanged2 || remembered2 == empty) {
                // RestaurantItemCallback and the RestaurantItemListener below are keyed on the
                // view model alone, so a new scope or listState leaves them in place.
                remembered2 = new RestaurantItemCallback(1, restaurantViewModel);
                composer.A(remembered2);
            }
            Function1 function12 = (Function1) remembered2;
            composer.z();
            composer.L(5004770);
            boolean viewModelChanged3 = composer.n(restaurantViewModel);
            Object remembered3 = composer.i();
            if (viewModelChanged3 || remembered3 == empty) {
                remembered3 = new RestaurantItemListener(2, restaurantViewModel);
                composer.A(remembered3);
            }
            Function1 function13 = (Function1) remembered3;
            composer.z();
            boolean isRefreshing = this.refreshing.getValue().booleanValue();
            composer.L(5004770);
            Context context = this.context;
            boolean contextChanged = composer.n(context);
            Object remembered4 = composer.i();
            if (contextChanged || remembered4 == empty) {
                // CallbackRunner kind 2 is keyed on context alone.
                remembered4 = new CallbackRunner(2, context);
                composer.A(remembered4);
            }
            Function0 function0 = (Function0) remembered4;
            composer.z();
            // Argument order: loading, the selection list, the tab handler, the effective
            // selection, the shop list, the two item callbacks, isRefreshing and the context
            // callback.
            RestaurantComponentKt.RestaurantListScreen(fillMaxSize, listState, loading, value, function1, shopSelection, value3, function12, function13, isRefreshing, function0, composer, 6, 0);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
