/*
 * Handles a tap on a drawer entry in the reward detail screen. For a location entry it compares
 * the entry id with each stock's mallId in the list held by locationsState$delegate, picks the
 * matching RedeemStock and sends it in a ClickRedeemLocation action to RewardDetailViewModelImpl.
 * Entries of any other DrawerItem kind are ignored, and the call returns Unit either way.
 */
package app.home2;

import app.payment.ui.DrawerItem;
import app.result.RedeemStock;
import app.reward3.RewardDetailState;
import app.reward3.RewardDetailViewModelImpl;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSelectHandler implements Function1 {
    public final MutableState locationsState$delegate;
    public final RewardDetailState viewModel;

    @Override
    public final Object invoke(Object obj) {
        DrawerItem drawerItem = (DrawerItem) obj;
        Intrinsics.checkNotNullParameter(drawerItem, "location");
        if (drawerItem instanceof DrawerItem.LocationDrawerItem) {
            State locationsState = this.locationsState$delegate;
            List list = (List) locationsState.getValue();
            // Starts at 0, so an id that matches nothing selects the first stock. The loop never
            // stops early, so the last match wins: mallIds [A, B, A] with id A give 2.
            int i2 = 0;
            if (list != null) {
                int i3 = 0;
                for (Object obj2 : list) {
                    int i4 = i3 + 1;
                    // The counter can only go negative after int overflow, and then the Kotlin
                    // helper throws.
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RedeemStock redeemStock = (RedeemStock) obj2;
                    DrawerItem.LocationDrawerItem locationDrawerItem = (DrawerItem.LocationDrawerItem) drawerItem;
                    String mallId = redeemStock.mallId;
                    if (locationDrawerItem.id.equals(mallId)) {
                        i2 = i3;
                    }
                    i3 = i4;
                }
            }
            // The list is read again here. If it is null, checkNotNull throws, and an empty list
            // makes get(0) throw.
            List list2 = (List) locationsState.getValue();
            Intrinsics.checkNotNull(list2);
            RedeemStock selectedStock = (RedeemStock) list2.get(i2);
            RewardDetailState.RewardDetailAction.ClickRedeemLocation clickRedeemLocation = new RewardDetailState.RewardDetailAction.ClickRedeemLocation(selectedStock);
            ((RewardDetailViewModelImpl) this.viewModel).sendInput(clickRedeemLocation);
        }
        return Unit.INSTANCE;
    }

    public LocationSelectHandler(RewardDetailState rewardDetailState, MutableState mutableState) {
        this.viewModel = rewardDetailState;
        this.locationsState$delegate = mutableState;
    }
}
