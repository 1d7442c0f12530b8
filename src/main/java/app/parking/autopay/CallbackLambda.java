/*
 * Routes a one-argument callback by kind to one of five effects. These are: calling s() on a
 * navigation controller, sending a shop click to the restaurant view model, storing a keyboard
 * flag in state, pushing a layout measurement into three NavViewModel fields, or sending a sort
 * choice to the reward list view model. target holds whatever object the kind needs, and every
 * branch returns cf.E_2.a.
 */
package app.parking.autopay;

import androidx.compose.runtime.MutableState;
import app.config3.Shop;
import app.navigation.NavViewModel;
import app.rewards.list.RewardListViewModel;
import app.rewards.list.SelectedSortingAction;
import app.rewards.SortOption;
import app.shop.ticket.ClickToRestaurantNavigation;
import app.shop.ticket.RestaurantViewModel;

public final class CallbackLambda implements rf.l_2 {

    public final int kind;
    public final Object target;

    public CallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.navigation.n_2 navigateTo = (androidx.navigation.n_2) obj;
                // The builder argument is only null-checked, and the effect comes entirely from
                // s() on the controller held in target.
                sf.l_2.f(navigateTo, "$this$navigate");
                ((androidx.navigation.e_2) this.target).s();
                return cf.E_2.a;
            case 1:
                Shop it = (Shop) obj;
                sf.l_2.f(it, "it");
                ClickToRestaurantNavigation action = new ClickToRestaurantNavigation(new RestaurantViewModel.RestaurantEvent.ShopItemEvent(it));
                ((RestaurantViewModel) this.target).onAction(action);
                return cf.E_2.a;
            case 2:
                Boolean isKeyboardOpen = (Boolean) obj;
                // booleanValue() does not affect the result, but it throws NullPointerException on
                // a null argument before the state is written.
                isKeyboardOpen.booleanValue();
                ((MutableState) this.target).setValue(isKeyboardOpen);
                return cf.E_2.a;
            case 3:
                b1.s_2 coordinates = (b1.s_2) obj;
                sf.l_2.f(coordinates, "it");
                NavViewModel vm = (NavViewModel) this.target;

                // finishEvents receives a() wrapped in A1.r_2. The two positions after it are
                // truncated to int, so a y of 12.7f arrives as 12.
                vm.finishEvents.o(new A1.r_2(coordinates.a()));
                // The packed position keeps x in the upper and y in the lower 32 bits.
                vm.dialogEvents.o((int) Float.intBitsToFloat((int) (coordinates.y(0L) >> 32)));
                vm.backEvents.o((int) Float.intBitsToFloat((int) (coordinates.y(0L) & 0xffffffffL)));
                return cf.E_2.a;
            default:
                // Handles any kind other than 0 to 3.
                SortOption it2 = (SortOption) obj;
                sf.l_2.f(it2, "it");
                SelectedSortingAction action2 = new SelectedSortingAction(it2);
                ((RewardListViewModel) this.target).onAction(action2);
                return cf.E_2.a;
        }
    }
}
