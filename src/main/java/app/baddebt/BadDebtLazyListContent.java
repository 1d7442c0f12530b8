/*
 * Fills the lazy column of the bad-debt payment list in a fixed order: an item from ItemLambdas,
 * one item per receipt, the gross-total header, then the payment-method card. The view model and
 * both state holders pass unchanged into PaymentMethodItem, and grossTotal goes into
 * BadDebtHeaderItem.
 */
package app.baddebt;

import androidx.compose.runtime.p0_2;

import app.list.ItemContentType;

import cf.E_2;

import java.util.List;

import rf.l_2;

public final class BadDebtLazyListContent implements l_2 {
    public final List receipts;
    public final double grossTotal;
    public final app.payment3.ParkingPaymentViewModelBase onPayClick;
    public final p0_2 selectedMethod;
    public final p0_2 isProcessing;

    public BadDebtLazyListContent(List receipts, double grossTotal, app.payment3.ParkingPaymentViewModelBase onPayClick, p0_2 selectedMethod, p0_2 isProcessing) {
        this.receipts = receipts;
        this.grossTotal = grossTotal;
        this.onPayClick = onPayClick;
        this.selectedMethod = selectedMethod;
        this.isProcessing = isProcessing;
    }

    @Override
    public final Object m(Object obj) {
        d0.B_2 $this$LazyColumn = (d0.B_2) obj;
        sf.l_2.f($this$LazyColumn, "$this$LazyColumn");
        L0.g1_2.b($this$LazyColumn, null, ItemLambdas.itemLambda, 3);
        List receipts = this.receipts;
        int size = receipts.size();
        // The key and the item body both capture the same list, and size() sets the item count.
        // With 3 receipts, BadDebtReceiptItem is called for indexes 0, 1 and 2 and reads each from
        // this list, so the list must keep at least that many entries.
        ItemContentType key = new ItemContentType(1, receipts);
        BadDebtReceiptItem content$iv = new BadDebtReceiptItem(receipts);
        $this$LazyColumn.b(size, null, key, new A0.d_2(-632812321, content$iv, true));
        // The order of these calls is the on-screen order: the total comes after the receipts and
        // the payment card comes last.
        L0.g1_2.b($this$LazyColumn, null, new A0.d_2(1805320357, new BadDebtHeaderItem(grossTotal), true), 3);
        L0.g1_2.b($this$LazyColumn, null, new A0.d_2(-1632996796, new PaymentMethodItem(onPayClick, selectedMethod, isProcessing), true), 3);
        return E_2.a;
    }
}
