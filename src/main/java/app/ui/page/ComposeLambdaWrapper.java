/*
 * Two-argument lambda that calls one of two screens again with the arguments it captured. Kind 0
 * calls ParkingStatusScreen with a PageState, list state, lifecycle and nav controller. Any other
 * kind calls PopUpAdScreen with an AdvertisementStore and three callbacks. The Integer argument is
 * unboxed but not used. The stored flags, with bit 1 set, pass through B7.b_2.C before they reach
 * the screen.
 */
package app.ui.page;

import app.ads.AdvertisementStore;
import app.ui.popupad.PopUpAdScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * The two ints arrive as flags first and kind second, the reverse of the field order.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flags = i;
    }
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;
        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Only kind 0 is matched explicitly; every other value takes the PopUpAdScreen branch.
            switch (this.kind) {
    case 0: {
                    androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                    ((Integer) obj2).intValue();
                    ParkingStatusScreenKt.ParkingStatusScreen((PageState) this.first, (d0.E_2) this.second, (androidx.lifecycle.l_2) this.third, (androidx.navigation.e_2) this.fourth, composer, B7.b_2.C(this.flags | 1));
                    return Unit.INSTANCE;
    }

    default: {
                    androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) obj;
                    ((Integer) obj2).getClass();
                    PopUpAdScreenKt.PopUpAdScreen((AdvertisementStore) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, composer2, B7.b_2.C(this.flags | 1));
                    return Unit.INSTANCE;
    }
}
        }
}
