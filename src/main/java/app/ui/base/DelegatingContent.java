/*
 * Function2 that calls one of two composables again with the arguments captured at construction:
 * variant 0 calls IconActionRow, and any other value calls PaymentOptionList. The generic fields
 * are cast for each variant, so the constructor arguments must match the types of the chosen call
 * or the cast throws ClassCastException. Each call passes the stored change flags with bit 0 set,
 * converted by B7.b_2.C.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.payment.ui.PaymentComposablesKt;
import app.result.RedemptionOption;

public final class DelegatingContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function action;
    public final int changed;

    /**
     * The change flags come before the variant number in the constructor arguments.
     */
    public DelegatingContent(Modifier modifier, Object obj, Object obj2, Object obj3, Function function, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.action = function;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int access = B7.b_2.C(this.changed | 1);
                // Variant 0 needs three Strings in first, second and third, and a Function0 in
                // action.
                MerchantPanelsKt.IconActionRow(this.modifier, (String) this.first, (String) this.second, (String) this.third, (Function0) this.action, composer, access);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int access2 = B7.b_2.C(this.changed | 1);
                // Here first must be a d0.E_2, second a RedemptionOption, third a List and action
                // a Function1.
                List list = (List) this.third;
                Function1 function1 = (Function1) this.action;
                PaymentComposablesKt.PaymentOptionList(this.modifier, (d0.E_2) this.first, (RedemptionOption) this.second, list, function1, composer2, access2);
                return Unit.INSTANCE;
            }
        }
    }
}
