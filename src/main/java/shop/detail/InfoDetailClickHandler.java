/*
 * Reacts to a tap on an InfoDetail entry by its ordinal. One entry opens the phone dialer with the
 * number held in phoneState, one asks the view model to open the shop, and two send ShopInput. The
 * rest do nothing.
 */
package shop.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import info.InfoDetail;
import viewmodel.BaseViewModel;
import viewmodel.ShopInput;

public final class InfoDetailClickHandler implements rf.l_2 {
    public final Activity activity;
    public final BaseViewModel cartViewModel;
    public final MutableState phoneState;
    public final int restaurantId;

    public InfoDetailClickHandler(Activity activity,
                                  BaseViewModel viewModel, int restaurantId, MutableState phoneState) {
        this.activity = activity;
        this.cartViewModel = viewModel;
        this.restaurantId = restaurantId;
        this.phoneState = phoneState;
    }

    @Override
    public final Object m(Object obj) {
        InfoDetail detailsType = (InfoDetail) obj;
        sf.l_2.f(detailsType, "infoDetail");
        // Dispatch is by ordinal, so reordering the InfoDetail constants changes which action each
        // entry triggers; ordinals 0 to 5 return without effect and any ordinal above 9 throws
        // cf.l_2.
        switch (detailsType.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            case 6:
                // The phone value goes through Af.u_2.h0 and is prefixed with tel:, and
                // ACTION_DIAL opens the dialer with that number filled in without placing the
                // call.
                Uri parse = Uri.parse("tel:" + Af.u_2.h0((String) phoneState.getValue()).toString());
                activity.startActivity(new Intent("android.intent.action.DIAL", parse));
                break;
            case 7:
                // Uses the restaurantId captured at construction, not data from the tapped entry.
                cartViewModel.navigate(new BaseViewModel.ShopDetailEvent.OpenShop(restaurantId));
                break;
            case 8:
            case 9:
                cartViewModel.sendInput(ShopInput.INSTANCE);
                break;
            default:
                throw new cf.l_2(0);
        }
        return cf.E_2.a;
    }
}
