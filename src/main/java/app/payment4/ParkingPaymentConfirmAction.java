/*
 * Click action that passes the card's id to the page select handler only when the card was marked
 * selected at construction; otherwise it does nothing and returns Unit.
 */
package app.payment4;

import app.soldato.WalletCard;

import app.wallet.PageSelectHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParkingPaymentConfirmAction implements Function0<Unit> {
    public final boolean $isSelected;
    public final PageSelectHandler $selectHandler;
    public final WalletCard $paymentData;

    public ParkingPaymentConfirmAction(boolean isSelected, PageSelectHandler selectHandler, WalletCard paymentData) {
        this.$isSelected = isSelected;
        this.$selectHandler = selectHandler;
        this.$paymentData = paymentData;
    }

    @Override
    public Unit invoke() {
        if (this.$isSelected) {
            // Only reached when selected, so the card must be non-null in that case.
            Integer cardId = this.$paymentData.cardId;
            this.$selectHandler.selectIndex(cardId);
        }
        return Unit.INSTANCE;
    }
}
