/*
 * Composable callback whose selector picks what to render with the stored argument: 0 shows
 * PaymentPinSetupScreen, 1 shows MyVehicleListScreen and any other value shows DismissDialog. The
 * stored changed value is passed on with value 1 set, through B7.b_2.C.
 */
package app.payment.ui3;

import B7.b_2;
import androidx.compose.runtime.Composer;
import androidx.navigation.e_2;
import app.list.EditFavouriteMallScreenKt;
import app.myprofile.vehicle.MyVehicleListScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RouteContent implements Function2 {
    public final int selector;
    public final Object argument;
    public final int changed;

    /**
     * Parameter order differs from field order: RouteContent(0, 1, entry) means changed 0 and
     * selector 1, so it renders the vehicle list.
     */
    public RouteContent(int i, int i2, Object obj) {
        this.selector = i2;
        this.argument = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Cases 0 and 1 cast the argument to e_2 and the default case to Function0; a
                // mismatched argument throws ClassCastException.
                PaymentPinSetupScreenKt.PaymentPinSetupScreen((e_2) this.argument, composer, b_2.C(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                MyVehicleListScreenKt.MyVehicleListScreen((e_2) this.argument, composer, b_2.C(this.changed | 1));
                return Unit.INSTANCE;
            default:
                EditFavouriteMallScreenKt.DismissDialog((Function0) this.argument, composer, b_2.C(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
