/*
 * Adapts a one-argument callback into a no-argument action bound to one receipt item. Invoking it
 * hands the callback either the item itself or the item's transaction id, chosen by the stored
 * kind, and both paths return Unit.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import app.function.NoArgAction;

import campaign.CampaignReceiptItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Passes either the whole item or its transaction id to the callback, depending on kind.
public final class CallbackAction implements NoArgAction {
    public final int kind;
    public final Function1 callback;
    public final CampaignReceiptItem item;

    public CallbackAction(Function1 function1, CampaignReceiptItem campaignReceiptItem, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = campaignReceiptItem;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, so the callback must accept a String for those
            // kinds.
            default:
                String transactionId = this.item.transactionId;
                this.callback.invoke(transactionId);
                return Unit.INSTANCE;
        }
    }
}
