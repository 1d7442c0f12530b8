/*
 * Shows a payment card for the WalletCard held in the shared state, padded by contentPadding, and
 * draws nothing while that state holds null.
 */
package app.parking.autopay;

import app.soldato.WalletCard;
import app.payment.ui4.PaymentCardComponents;
import app.theme.AppDimens;

public final class LogoContent implements rf.p_2 {
    public final androidx.compose.runtime.p0_2 walletCardState;

    public LogoContent(androidx.compose.runtime.p0_2 walletCardState) {
        this.walletCardState = walletCardState;
    }

    @Override
    public final Object k(Object object, Object object2) {
        // Unlike the three-argument items, the change mask is the second argument and is tested
        // against 3: a value of 2 may skip, while 3 or 0 always draws.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) object;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        }
        else {
            // The cast requires the state to hold a WalletCard or null; any other type throws
            // ClassCastException.
            final WalletCard walletCard = (WalletCard) walletCardState.getValue();
            if (walletCard != null) {
                PaymentCardComponents.PaymentCard(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, AppDimens.contentPadding),
                        walletCard, composer, 6);
            }
        }
        return cf.E_2.a;
    }
}
