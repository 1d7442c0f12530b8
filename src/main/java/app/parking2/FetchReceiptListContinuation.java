package app.parking2;

import java.util.ArrayList;

/**
 * Resume frame for PrivoRoBySpendingLogic.fetchReceiptList, which has several suspension
 * points. The resumed value goes into result, while L$0 to L$2 keep locals across suspensions.
 */
@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic", f = "PrivoRoBySpendingLogic.kt", l = {142, 148, 167, 168, 181, 194}, m = "fetchReceiptList")
public final class FetchReceiptListContinuation extends if_.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public ArrayList L$2;
    public Object result;
    public int label;
    public final PrivoRoBySpendingLogic this$0;

    public FetchReceiptListContinuation(PrivoRoBySpendingLogic privoRoBySpendingLogic, if_.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = privoRoBySpendingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrivoRoBySpendingLogic.fetchReceiptList(this.this$0, this);
    }
}
