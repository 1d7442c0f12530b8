/*
 * Recompose callback that calls one of three bottom-sheet composables again with the stored
 * navController and a value derived from changedBit.
 */
package app.parking.autopay;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import app.parking.payment.ParkingPaymentResultFailScreenKt;
import app.parking.redeem.ParkingConfirmToRedeemBottomSheetKt;

// Recompose lambda that re-invokes one of several bottom sheet composables, chosen by kind
public final class SheetContentDispatcher implements rf.p_2 {
    public final int kind;
    public final NavController navController;
    public final int changedBit;

    /**
     * The first argument is changedBit and the second is kind, which is the reverse of the field
     * order.
     */
    public SheetContentDispatcher(int i, int i2, NavController navController) {
        kind = i2;
        this.navController = navController;
        changedBit = i;
    }


    @Override
    public final Object k(Object obj, Object obj2) {
        int $changed = changedBit;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 re-runs the no-card auto-pay sheet, kind 1 the payment failure screen, and any
        // other value the redeem confirmation sheet.
        switch (kind) {
            case 0:
                // Bit 0 is forced on before B7.b_2.C; for example, changedBit 4 becomes C(5).
                int i3 = B7.b_2.C($changed | 1);
                EnableAutoPayWithNoCardButEnabledBottomSheetKt.EnableAutoPayWithNoCardButEnabledBottomSheet(
                        navController,
                        composer,
                        i3
                );
                return cf.E_2.a;
            case 1:
                int i2 = B7.b_2.C($changed | 1);
                ParkingPaymentResultFailScreenKt.ParkingPaymentResultFailScreen(
                        navController,
                        composer,
                        i2
                );
                return cf.E_2.a;
            default:
                int i = B7.b_2.C($changed | 1);
                ParkingConfirmToRedeemBottomSheetKt.ParkingConfirmToRedeemBottomSheet(
                        navController,
                        composer,
                        i
                );
                return cf.E_2.a;
        }
    }
}
