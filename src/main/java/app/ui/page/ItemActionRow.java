/*
 * Renders one lazy-list item: a button followed by a spacer of AppDimens.sectionSpacing. The
 * button's callback sends a SuperCharge action for the item's plate to the view model. The
 * callback is stored in the composer and reused across passes until the view model or the item
 * changes.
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

import app.layout.box.PaddingValues;

import app.lazy.LazyItemScope;

import app.location.ComposeModifiersKt;

import app.parking3.CarPlateParkingStatus;
import app.parking4.ParkingViewModel;

import app.spacer.SpacerKt;

import app.theme.AppDimens;

public final class ItemActionRow implements Function3 {
    public final ParkingViewModel eventSink;
    public final CarPlateParkingStatus item;

    public ItemActionRow(ParkingViewModel eventSink, CarPlateParkingStatus item) {
        this.eventSink = eventSink;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        j_2 composer = (j_2) composerObj;
        int intValue = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // This is the same flags test as the other item renderers: when bit 0x10 is set, bit 0x01
        // is clear and composer.C() is true, only composer.f() runs.
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            e_2.a_2 companion = e_2.a_2.g;
            e_2 paddedModifier = ComposeModifiersKt.defaultShadow(g_2.e(i_2.a, new PaddingValues(16, 16, 16, 8)));
            composer.L(-1633490746);
            ParkingViewModel eventSink = this.eventSink;
            boolean changed = composer.n(eventSink);
            CarPlateParkingStatus item = this.item;
            // The | operator evaluates both composer.n calls every time, where || would skip the
            // second once the first is true.
            boolean changedAll = changed | composer.n(item);
            Object rememberedValue = composer.i();
            // A new DeferredAction of kind 0 is built when either input changed or when
            // composer.i() returns the j_2.a_2.a sentinel. Otherwise the stored one is reused as
            // is.
            if (changedAll || rememberedValue == j_2.a_2.a) {
                rememberedValue = new DeferredAction(eventSink, 0, item);
                composer.A(rememberedValue);
            }
            Function0 onAction = (Function0) rememberedValue;
            composer.z();
            RedeemOptionsKt.EvButton(0, composer, paddedModifier, onAction);
            SpacerKt.spacer(composer, i_2.i(companion, AppDimens.sectionSpacing));
        }
        return Unit.INSTANCE;
    }
}
