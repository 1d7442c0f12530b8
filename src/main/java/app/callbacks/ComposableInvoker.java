/*
 * Two-argument composable callback that renders one of two screens with the Composer it is given.
 * Kind 0 draws ParkingLotsScreen with a navigation object and a ParamsHolder. Any other kind draws
 * ItemCard with a CardItem and a click callback.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import app.model.CardItem;
import app.ui.ItemCardKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final Object target;
    public final Object content;
    public final int changed;

    public ComposableInvoker(int changed, int kind, Object target, Object content) {
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        switch (kind) {
            case 0: {
                // Both branches set the low bit of the stored flags before passing them through
                // B7.b_2.C, so changed=6 becomes 7.
                int updatedChanged = B7.b_2.C(changed | 1);
                ParkingLotsScreenKt.ParkingLotsScreen((androidx.navigation.e_2) target, (ParamsHolder) content, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = B7.b_2.C(changed | 1);
                ItemCardKt.ItemCard((CardItem) target, (Function0) content, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
