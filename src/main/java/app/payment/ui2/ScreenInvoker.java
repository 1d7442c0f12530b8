/*
 * Composes WebPaymentScreen again with the card id, card number, card info, completion callback
 * and navigation controller it captured, plus flags derived from its own.
 */
package app.payment.ui2;

import app.soldato.CardType2;

public final class ScreenInvoker implements rf.p_2 {
    public final String cardId;
    public final String cardNumber;
    public final CardType2 cardInfo;
    public final rf.a_2 onDone;
    public final androidx.navigation.e_2 navController;
    public final int flags;

    public ScreenInvoker(String cardId, String cardNumber, CardType2 cardInfo, rf.a_2 onDone, androidx.navigation.e_2 navController, int flags) {
        this.cardId = cardId;
        this.cardNumber = cardNumber;
        this.cardInfo = cardInfo;
        this.onDone = onDone;
        this.navController = navController;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always set before B7.b_2.C: flags 0 passes 1, and flags 6 passes 7.
        int updatedFlags = B7.b_2.C(this.flags | 1);
        WebPaymentKt.WebPaymentScreen(this.cardId, this.cardNumber, this.cardInfo, this.onDone, this.navController, composer, updatedFlags);
        return cf.E_2.a;
    }
}
