/*
 * Calls BioAuthPaymentCodeSetupScreen again with the stored navController, the composer it is
 * given and the stored changed flags.
 */
package app.payment.ui3;

import androidx.compose.runtime.Composer;

import composeutil.ChangedBitsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavHostScreen  implements Function2 {
    public final androidx.navigation.e_2 navController;
    public final int changedBits;


    public NavHostScreen(int changedBits, androidx.navigation.e_2 navController) {
        this.navController = navController;
        this.changedBits = changedBits;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // ORing in bit 0 turns stored flags of 6 into 7 before
        // ChangedBitsHelper.updateChangedFlags processes them; the incoming int is only unboxed,
        // and its value is ignored.
        BioAuthPaymentCodeSetupScreenKt.BioAuthPaymentCodeSetupScreen(this.navController, (Composer) obj, ChangedBitsHelper.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
