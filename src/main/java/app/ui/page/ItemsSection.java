/*
 * Renders one lazy-list item holding the redeem options for a parking status. It passes the
 * redeem-by-point and redeem-by-spending statuses, the free count, amountCents and three
 * callbacks. Each callback is stored in the composer inside its own composer.L block and rebuilt
 * only when the item or the view model changes, or when nothing is stored yet. Redeem by point
 * goes through EventDispatch kind 0 and redeem by spending through WebActions kind 0, both with
 * the item as owner and the view model as payload.
 */
package app.ui.page;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import app.base.Unit;

import app.enquiry.RedeemOptionsKt;

import app.functions.Function0;
import app.functions.Function3;

import app.intrinsics.Intrinsics;

import app.lazy.LazyItemScope;

import app.parking3.CarPlateParkingStatus;
import app.parking3.PrivoRo;
import app.parking3.PrivoRoStatus;

import app.parking4.ParkingViewModel;

import app.restaurant.ui.ActionRunnable;

import app.theme.AppDimens;

public final class ItemsSection implements Function3 {
    public final CarPlateParkingStatus item;
    public final ParkingViewModel eventSink;
    public final long amountCents;

    public ItemsSection(CarPlateParkingStatus item, ParkingViewModel eventSink, long amountCents) {
        this.item = item;
        this.eventSink = eventSink;
        this.amountCents = amountCents;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        j_2 composer = (j_2) composerObj;
        int intValue = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            e_2 modifier = g_2.h(i_2.a, AppDimens.padding, 0.0F, 2);
            CarPlateParkingStatus item = this.item;
            // item.privoRo is dereferenced at once, so a null value throws
            // NullPointerException here.
            PrivoRo privoRo = item.privoRo;
            PrivoRoStatus redeemByPointStatus = privoRo.redeemByPointStatus;
            // All three blocks use the key -1633490746 and run one after another. Each must close
            // with composer.z() before the next opens.
            composer.L(-1633490746);
            boolean changed = composer.n(item);
            ParkingViewModel eventSink = this.eventSink;
            boolean changedAction = changed | composer.n(eventSink);
            Object rememberedAction = composer.i();
            // The sentinel is read once and compared in all three blocks.
            j_2.a_2.a emptyValue = j_2.a_2.a;
            if (changedAction || rememberedAction == emptyValue) {
                // ActionRunnable is built with kind 1 over the same item and view model.
                rememberedAction = new ActionRunnable(item, 1, eventSink);
                composer.A(rememberedAction);
            }
            Function0 onAction = (Function0) rememberedAction;
            composer.z();
            composer.L(-1633490746);
            boolean changedRedeemByPoint = composer.n(item) | composer.n(eventSink);
            Object rememberedRedeemByPoint = composer.i();
            if (changedRedeemByPoint || rememberedRedeemByPoint == emptyValue) {
                rememberedRedeemByPoint = new EventDispatch(item, 0, eventSink);
                composer.A(rememberedRedeemByPoint);
            }
            Function0 onRedeemByPoint = (Function0) rememberedRedeemByPoint;
            composer.z();
            composer.L(-1633490746);
            // Both change checks are evaluated every time because | does not short-circuit.
            boolean changedRedeemBySpending = composer.n(item) | composer.n(eventSink);
            Object rememberedRedeemBySpending = composer.i();
            if (changedRedeemBySpending || rememberedRedeemBySpending == emptyValue) {
                rememberedRedeemBySpending = new WebActions(item, 0, eventSink);
                composer.A(rememberedRedeemBySpending);
            }
            Function0 onRedeemBySpending = (Function0) rememberedRedeemBySpending;
            composer.z();
            int freePrivoRo = privoRo.freePrivoRo;
            // The point status was read before the callbacks were built and the spending status is
            // read here, both from the same privoRo value.
            RedeemOptionsKt.RedeemOptions(modifier, redeemByPointStatus, privoRo.redeemBySpendingStatus, freePrivoRo, onAction, onRedeemByPoint, onRedeemBySpending, amountCents, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
