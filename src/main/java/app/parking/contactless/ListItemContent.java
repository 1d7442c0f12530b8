/*
 * Composable item content that shows a Header for the CarParkType at a fixed position in items,
 * falling back to an empty label. Reading items during composition makes the header compose again
 * when the list changes.
 */
package app.parking.contactless;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.cards.HeaderKt;

import app.parking3.CarParkType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.ParkingLabels;

public final class ListItemContent implements Function3 {
    public final int index;
    public final androidx.compose.ui.e_2 modifier;
    public final MutableState<List<CarParkType>> items;

    public ListItemContent(int index, androidx.compose.ui.e_2 modifier, MutableState<List<CarParkType>> items) {
        this.index = index;
        this.modifier = modifier;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips the body when the flags report no change and the composer may skip.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List<CarParkType> value = this.items.getValue();
            // df.u_2.F is given the position and the list. A null result means no type, which
            // later becomes an empty label.
            CarParkType type = (CarParkType) df.u_2.F(this.index, value);
            String label;
            // The group wraps the conditional getLabel call, so the composition has the same group
            // whether or not a type was found.
            composer.startReplaceableGroup(-1389645558);
            if (type == null) {
                label = null;
            } else {
                label = ParkingLabels.getLabel(type, composer);
            }
            composer.endReplaceableGroup();
            if (label == null) {
                // Falls back to an empty string instead of null, so Header always gets text.
                label = "";
            }
            HeaderKt.Header(6, composer, this.modifier, label);
        }
        return Unit.INSTANCE;
    }
}
