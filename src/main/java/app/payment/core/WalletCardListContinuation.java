/*
 * Resumption state for TenantSelectPaymentLogic.fetchWalletCardList: it holds label, the last
 * result and a walletCards list. invokeSuspend records the result, sets the sign bit of label and
 * re-enters that method with this object as its only argument.
 */
package app.payment.core;

import java.util.List;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(
    c = "com.dalnenia.shkmalls.share.logic.tenant.TenantSelectPaymentLogic",
    f = "TenantSelectPaymentLogic.kt",
    l = {71, 79, 80, 83},
    m = "fetchWalletCardList"
)
public final class WalletCardListContinuation extends ContinuationImpl {

    public final TenantSelectPaymentLogic logic;

    public int label;
    public Object result;

    public List walletCards;

    public WalletCardListContinuation(TenantSelectPaymentLogic logic, ContinuationImpl continuation) {
        super(continuation);
        this.logic = logic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.logic.fetchWalletCardList(this);
    }
}
