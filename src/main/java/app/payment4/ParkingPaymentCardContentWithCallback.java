/*
 * Composable function object that captures a card row's modifier, card, page select handler,
 * selection callback and selected flag, and when invoked renders PaymentComponents.CreditCardRow
 * with exactly those values.
 */
package app.payment4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.soldato.WalletCard;

import app.wallet.PageSelectHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParkingPaymentCardContentWithCallback implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final Function1 $onCardSelected;
    public final WalletCard paymentData;
    public final PageSelectHandler pageSelectHandler;

    public ParkingPaymentCardContentWithCallback(Modifier modifier, WalletCard paymentData, PageSelectHandler pageSelectHandler, Function1 onCardSelected, boolean isSelected, int changed) {
        this.$modifier = modifier;
        this.paymentData = paymentData;
        this.pageSelectHandler = pageSelectHandler;
        this.$onCardSelected = onCardSelected;
        this.$isSelected = isSelected;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer and delegates to the int overload; a null num throws.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $dirty) {
        // Bit 0 is set on the captured flags before B7.b_2.C, e.g. 4 becomes 5; the $dirty
        // argument of this call is ignored, so only flags captured at construction reach the row.
        int changed = B7.b_2.C(this.$$changed | 1);
        WalletCard paymentData = this.paymentData;
        PageSelectHandler pageSelectHandler = this.pageSelectHandler;
        Function1 onCardSelected = this.$onCardSelected;
        boolean isSelected = this.$isSelected;
        PaymentComponents.CreditCardRow(this.$modifier, paymentData, pageSelectHandler, onCardSelected, isSelected, $composer, changed);
    }
}
