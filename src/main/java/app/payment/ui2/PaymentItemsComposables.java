/*
 * Keeps one shared wrapper for each payment list item, each with its own fixed key. Being static
 * final, each is created once and reused.
 */
package app.payment.ui2;

public final class PaymentItemsComposables {
    public static final A0.d_2 hintItemContent = new A0.d_2(-670745017, HintItemContent.INSTANCE, false);
    public static final A0.d_2 bindCardPromptItemContent = new A0.d_2(1230777167, BindCardPromptItemContent.INSTANCE, false);
    public static final A0.d_2 footerHintItemContent = new A0.d_2(3579148, FooterHintItemContent.INSTANCE, false);
}
