/*
 * Composable function object that captures a modifier, wallet card, title and subtitle and, when
 * invoked, renders them through PaymentComponents.CreditCardSummary.
 */
package app.payment4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.soldato.WalletCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParkingPaymentCardContent implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final Modifier $modifier;
    public final WalletCard paymentData;
    public final String subtitle;
    public final String title;

    public ParkingPaymentCardContent(Modifier modifier, WalletCard paymentData, String title, String subtitle, int changed) {
        this.$modifier = modifier;
        this.paymentData = paymentData;
        this.title = title;
        this.subtitle = subtitle;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Bit 0 is set on the captured flags before B7.b_2.C, e.g. 6 becomes 7; the $changed
        // argument of this call is not used.
        PaymentComponents.CreditCardSummary(this.$modifier, this.paymentData, this.title, this.subtitle, $composer, B7.b_2.C(this.$$changed | 1));
    }
}
