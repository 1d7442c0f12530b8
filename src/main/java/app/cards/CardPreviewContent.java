/*
 * Content lambda that draws one WalletCard through PaymentCardComponents.CreditCardRow, on the
 * fill modifier padded by AppDimens.contentSpacing; changeCardEntry uses it as its surface
 * content.
 */
package app.cards;

import app.soldato.WalletCard;
import app.payment.ui4.PaymentCardComponents;
import app.theme.AppDimens;

import cf.E_2;

import rf.p_2;

public final class CardPreviewContent implements p_2 {
    public final WalletCard state;

    public CardPreviewContent(WalletCard walletCard) {
        this.state = walletCard;
    }

    @Override
    public final Object k(Object composerArg, Object changed) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // (changed & 3) == 2 means bit 0 is clear and bit 1 is set; only then, and when
        // composer.C() is true, is drawing skipped.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            PaymentCardComponents.CreditCardRow(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, AppDimens.contentSpacing), this.state, composer, 6);
        }
        return E_2.a;
    }
}
