/*
 * Single-argument mapper whose kind picks the job. Kind 0 returns a credit card's card id, and
 * PaymentListBuilder uses it as the row key. Any other kind returns the negation of ve.r_2.b
 * applied to a content item's text.
 */
package app.payment.ui2;

import app.content.ContentItem;
import app.payment.PaymentMethod2;

public final class PaymentItemMapper implements rf.l_2 {
    /** Selects which mapping this instance performs. */
    public final int kind;

    public PaymentItemMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // An argument that is not a CreditCard throws ClassCastException here.
                    PaymentMethod2.CreditCard cardPaymentMethod = (PaymentMethod2.CreditCard) obj;
                    sf.l_2.f(cardPaymentMethod, "it");
                    return cardPaymentMethod.card.id;
                }
            // Every kind other than 0 expects a ContentItem.
            default:
                {
                    ContentItem item = (ContentItem) obj;
                    sf.l_2.f(item, "it");
                    return !ve.r_2.b(item.getText());
                }
        }
    }
}
