/*
 * Dispatches one of five deferred actions by kind, casting owner and payload to the types that
 * kind needs. Kinds 0 to 3 send a redeem-by-point action, clear a held state and call into
 * navigation, store a registration year, or pass a shop to a callback. The default kind instead
 * returns a Boolean telling whether a list is scrolled near its end.
 */
package app.ui.page;

import androidx.compose.runtime.MutableState;

import app.account.RegistrationYear;

import app.base.Unit;

import app.collections.ListUtils;

import app.config3.Shop;

import app.functions.Function0;
import app.functions.Function1;

import app.intrinsics.ObjectRef;

import app.lazy.LazyListItemInfo;
import app.lazy.LazyListLayoutInfo;
import app.lazy.LazyListState;

import app.parking3.CarPlateParkingStatus;
import app.parking4.ParkingStatusViewModelImpl;
import app.parking4.ParkingViewModel;

import java.util.Collection;
import java.util.List;

public final class EventDispatch implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public EventDispatch(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Unlike DeferredAction, the status is the owner and the view model the
                    // payload, matching EventDispatch(item, 0, eventSink) in ItemsSection.
                    String carPlate = ((CarPlateParkingStatus) owner).carPlate;
                    ParkingViewModel.ParkingAction.RedeemByPoint redeemByPoint = new ParkingViewModel.ParkingAction.RedeemByPoint(carPlate);
                    ((ParkingStatusViewModelImpl) (ParkingViewModel) payload).handleInput(redeemByPoint);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((MutableState) ((ObjectRef) owner).element).setValue(null);
                    androidx.navigation.e_2.t((androidx.navigation.e_2) payload, "PaymentPinTurnstileScreen", true);
                    return Unit.INSTANCE;
                }
            case 2:
                ((MutableState) owner).setValue((RegistrationYear) payload);
                return Unit.INSTANCE;
            case 3:
                {
                    ((Function1) owner).invoke((Shop) payload);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // true when the list has items and is scrolled to within two items of its end
                    Collection items = (Collection) (List) ((MutableState) payload).getValue();
                    boolean result = false;
                    if (items != null && !items.isEmpty()) {
                        LazyListLayoutInfo layoutInfo = ((LazyListState) owner).layoutInfo();
                        int totalCount = layoutInfo.totalItemsCount();
                        LazyListItemInfo lastVisibleItem = ListUtils.lastOrNull(layoutInfo.visibleItemsInfo());
                        int lastVisibleIndex = lastVisibleItem != null ? lastVisibleItem.getIndex() : -1;
                        // With 10 items the threshold becomes 8, so a last visible index of 8 or 9
                        // gives true and 7 gives false. With no visible items the index is -1,
                        // which passes only when the total is 1 or less. A null or empty list in
                        // payload gives false without reading the layout.
                        totalCount -= 2;
                        if (lastVisibleIndex >= totalCount) {
                            result = true;
                        }
                    }
                    return result;
                }
        }
    }
}
